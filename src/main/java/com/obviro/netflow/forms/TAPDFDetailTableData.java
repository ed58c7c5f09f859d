/*
 * Builds the table shown in PDF reports from a list of objects, one row per object. Each row has a
 * name cell, optional color, ASN, exporter and percentage cells, and one formatted total per
 * display criterion. The constructor calls initTable, which counts columns from the same
 * conditions that initData later tests, and then initData, which fills the rows. initData also
 * sets the header labels and the name column index while handling the first row. Both methods must
 * agree on which optional columns appear, or a row would overrun its array or leave cells empty.
 */
package com.obviro.netflow.forms;

import com.obviro.commons.utils.text.TypeFormatter;
import com.obviro.netflow.api.model.TAObjectDTO;
import com.obviro.netflow.api.model.TATotalDTO;
import com.obviro.netflow.business.TAContextController;
import com.obviro.netflow.business.TAMetaTypes;
import com.obviro.netflow.business.TAResourceBundle;
import com.obviro.netflow.business.TASortCriteria;
import com.obviro.netflow.business.TASummaryType;

import java.util.Arrays;
import java.util.List;

/**
 * This class prepares data for inclusion into Detail reports.
 * @see {@link ITAPDFDetailTableData ITAPDFDetailTableData} for more details.
 * 
 */
public class TAPDFDetailTableData implements ITAPDFDetailTableData {
    
    /**
     * Neither field is assigned in this class, so both keep the int default of 0 unless code in
     * the same package sets them.
     */
    int sortPropertyIndex;
    int keyPropertyIndex;    
    private List<TAObjectDTO> baseData;
    private TAContextController contextController;
    private ITAGUIConfigView configView;
    private String[] headerLabels;
    private Object[][] data;
    private int columns;
    private int rows;
    private int nameColumnIndex; // index value of the Name column
    
    /**
     * These variables are responsible for a parameter, which can hold corresponding 
     * values.
     */
    public static final String SECONDS_FORMAT = 
		System.getProperty("ta.forms.seconds.format.default","#0.00");
    
    public static final String BINARY_FORMAT = 
		System.getProperty("ta.forms.binary.format.default","#0.00");
    
    public static final String DECIMAL_FORMAT = 
		System.getProperty("ta.forms.decimal.format.default","#0.00");
    
    public static final String PERCENTAGE_FORMAT = 
		System.getProperty("ta.forms.percentage.format.default","#0.00");
    
    public static final String SECONDS_PREFIX = 
		System.getProperty("ta.forms.seconds.prefixes","s");
    
    private static String[] BINARY_PREFIXES; 
    private static String[] DECIMAL_PREFIXES;
    
    static{
	// An unset property makes System.getProperty return null, so split throws
	// NullPointerException. The catch prints the trace and uses TypeFormatter's default prefixes.
	try{
	    BINARY_PREFIXES = 
		System.getProperty("ta.forms.binary.prefixes").split(",");
	}catch(Exception _e){
	    _e.printStackTrace();
	    BINARY_PREFIXES = TypeFormatter.DEFAULT_BINARY_PREFIXES;
	}
	try{
	    DECIMAL_PREFIXES = 
		System.getProperty("ta.forms.decimal.prefixes").split(",");
	}catch(Exception _e){
	    _e.printStackTrace();
	    DECIMAL_PREFIXES = TypeFormatter.DEFAULT_DECIMAL_PREFIXES;
	}	
    }
    
    /**
     * Constructs a new instance of {@link TAPDFDetailTableData TAPDFDetailTableData}.
     * 
     * @param pBaseData
     * @param pController
     * @param pConfigView
     * @throws Exception
     */
    public TAPDFDetailTableData(List<TAObjectDTO> pBaseData, 
	    TAContextController pController, ITAGUIConfigView pConfigView)throws Exception{
	baseData = pBaseData;
	contextController = pController;
	configView = pConfigView;
	// Order matters: initData fills the arrays that initTable allocates, using the column count
	// that initTable computed.
	initTable();
	initData();
    }
    
    private void initData(){
	TypeFormatter _formatter = getFormatter();
	for(int i=0; i<baseData.size(); i++){
	    TAObjectDTO _base = baseData.get(i);
	    Object[] _row = new Object[columns];
	    int _cellNum = 0;
	    // The color cell holds a Paint chosen by row index, so row i gets the config view's paint
	    // at position i.
	    if (configView.isShowColorCodeColumn()) {
		if (headerLabels[_cellNum] == null)
		    headerLabels[_cellNum] = ""; // no text for this column here
		_row[_cellNum] = configView.getPaintAt(i);
		_cellNum++;
	    }
	    
	    // Only the first row finds this header null, so nameColumnIndex is recorded once. It is 1
	    // when the color column is shown and 0 otherwise.
	    if(headerLabels[_cellNum] == null){
		headerLabels[_cellNum] = TAResourceBundle
			.getTAString("piechart.header.name");
		nameColumnIndex = _cellNum;
	    }
	    _row[_cellNum] = _base.getDisplayName();
	    _cellNum++;
	    
	    // The ASN cell appears only for an autonomous-system report; see isASReport.
	    if (showASNColumn()) {
		if (headerLabels[_cellNum] == null)
		    headerLabels[_cellNum] = TAResourceBundle
			    .getTAString("piechart.header.asn");
		_row[_cellNum] = _base.getAsn();
		_cellNum++;
	    }
	    
	    // The exporter cell appears only for detail data that is not an exporter summary.
	    if (showExporterColumn()) {
		if(headerLabels[_cellNum] == null)
			headerLabels[_cellNum] = TAResourceBundle
				.getTAString("piechart.header.exporter");
		_row[_cellNum] = _base.getExporter().getName();
		_cellNum++;
	    }
	    
	    // The percentage cell sets the shared formatter to percentage mode, and the criterion
	    // cells that follow reset it before they use it.
	    if(TAGUIConfig.SHOW_PERCENTAGE_COLUMN){
		if(headerLabels[_cellNum] == null)
		    headerLabels[_cellNum] = TAResourceBundle
			    .getTAString("piechart.header.percent");
		double _percent = _base.getPercent();
		_formatter.setFormatType(TypeFormatter.FormatType.Percentage);
		_formatter.setPattern(PERCENTAGE_FORMAT);
		_row[_cellNum] = _formatter.format(_percent);
		_cellNum++;
	    }
	    
	    // The criterion cells come last, in the controller's order, and match the criteria count
	    // that initColumns added.
	    List<TASortCriteria> _scList = contextController.getDisplayColumnCriteria();
	    for(TASortCriteria _criteria: _scList){
		if(headerLabels[_cellNum] == null)
		    headerLabels[_cellNum] = _criteria.getResourceString();
		_row[_cellNum] = getFormattedSummaryString(_base, _criteria, _formatter);
		_cellNum++;
	    }
	    data[i] = _row;
	}
    }
    
    @Override
    public int getNameColumnIndex() {
	return nameColumnIndex;
    }
    
    private void initTable(){
	// For an empty list, headerLabels and data are empty and initData adds no rows.
	if(baseData==null || baseData.size()==0){
	    headerLabels = new String[0];
	    data = new Object[0][0];
	    return;
	}
	initColumns();
	initRows();
	
	headerLabels = new String[columns];
	data = new Object[rows][columns];
    }
    
    private void initColumns(){
	// Counting starts at 1 for the name column and adds one for each enabled optional column and
	// each criterion. Example: with the color and percentage columns shown, the exporter column
	// on, no ASN and two criteria, the count is 1+1+1+1+2 = 6, filled as paint, name, exporter,
	// percent, criterion 1, criterion 2.
	int _count = 1;
	if(TAGUIConfig.SHOW_PERCENTAGE_COLUMN)
	    _count++;
	if (configView.isShowColorCodeColumn())
	    _count++;
	if (showASNColumn())
	    _count++;
	if (showExporterColumn())
	    _count++;
	_count+=contextController.getDisplayColumnCriteria().size();
	columns = _count;
    }
    
    private void initRows(){
	rows = baseData.size();
    }
    
    /**
     * Returns a {@link TypeFormatter TypeFormatter} instance with pre-fetched prefixes.
     * 
     * @return instance of {@link TypeFormatter TypeFormatter} 
     */
    public static TypeFormatter getFormatter(){
	// A new formatter is created on each call, so callers never share its format type or pattern.
	TypeFormatter _formatter = new TypeFormatter();
	_formatter.setBinaryPrefixes(BINARY_PREFIXES);
	_formatter.setDecimalPrefixes(DECIMAL_PREFIXES);
	
	return _formatter;
    }
    
    private String getFormattedSummaryString(TAObjectDTO pBase, TASortCriteria pCriteria, 
	    TypeFormatter pFormatter){
	// Decimal and binary metrics get their own pattern and type, and any other meta type is
	// formatted as a percentage. Both settings are reset on every call because the formatter is
	// shared across cells.
	TAMetaTypes _metaType = pCriteria.getMetaType();
 	if (_metaType.equals(TAMetaTypes.DecimalNumber)) {
 	    pFormatter.setFormatType(TypeFormatter.FormatType.Decimal);
 	    pFormatter.setPattern(DECIMAL_FORMAT);
 	}
 	else if (_metaType.equals(TAMetaTypes.BinaryNumber)) {
 	    pFormatter.setPattern(BINARY_FORMAT);
 	    pFormatter.setFormatType(TypeFormatter.FormatType.Binary);
 	}
 	else {
 	    pFormatter.setFormatType(TypeFormatter.FormatType.Percentage);
 	    pFormatter.setPattern(PERCENTAGE_FORMAT);
  	}	   
 	// A Double total is formatted as a double and anything else is unboxed as a Long, including
 	// the 0L fallback.
 	Number total = getTotal(pCriteria, pBase);
	return pFormatter.format(total instanceof Double ? ((Double) total).doubleValue()
		: ((Long) total).longValue());
    }

    @Override
    public int getKeyPropertyIndex() {
	return keyPropertyIndex;
    }
    
    @Override
    public int getSortPropertyIndex() {
	return sortPropertyIndex;
    }

    @Override
    public String getPropertyNameAt(int pIndex) {
	return headerLabels[pIndex];
    }

    @Override
    public List<String> getPropertiesNames() {
	return Arrays.asList(headerLabels);
    }

    @Override
    public int getPropertiesNamesCount() {
	return headerLabels.length;
    }

    @Override
    public int getDataCount() {
	return data.length;
    }

    @Override
    public Object getPropertyValueAt(int pRow, int pCol) {
	return data[pRow][pCol];
    }

    @Override
    public TAObjectDTO[] getBaseData() {
	return baseData.toArray(new TAObjectDTO[0]);
    }

    @Override
    public boolean isDetailData() {
	// True only when the controller reports a detail view that is not an exporter summary. This
	// also decides whether the exporter column is shown.
	return contextController.isDetail() && !contextController.isExporterSummary();
    }
    
    private boolean showExporterColumn(){
	return isDetailData();
    }
    
    private boolean isASReport(){
	// All three conditions must hold: the controller marks an AS report, the list is non-empty,
	// and the context's summary type is AutonomousSystem.
	if (contextController.isASReport() && baseData != null
		&& !baseData.isEmpty()
		&& contextController.getContext().getSummaryType()
			.equals(TASummaryType.AutonomousSystem))
	    return true;
	else
	    return false;
    }

    private boolean showASNColumn() {
	return isASReport();
    }
    
    /**
     * Returns the value of the first total whose attribute name equals the criterion's toString,
     * or 0L when none matches.
     */
    private Number getTotal(TASortCriteria criteria, TAObjectDTO pBase){
	    String crit = criteria.toString();
	    for (TATotalDTO total: pBase.getTotals())
		    if (total.getAttributeName().equals(crit)) {
			    return total.getValue();
		    }
	    return 0L;
    }
}
