/*
 * Turns a list of flow records into a fixed-size table of formatted strings for a detail report
 * and serves it through the ITAPDFDetailTableData accessors. The constructor calls initTable,
 * which sizes the header and data arrays from the list size and the controller's display criteria.
 * It then calls initData, which fills one row per flow and sets each header label while the first
 * row is built. Each row has four fixed cells (time, endpoint A, direction, endpoint Z) followed
 * by one formatted total per display criterion.
 */
package com.obviro.netflow.forms;

import com.obviro.commons.utils.text.TypeFormatter;
import com.obviro.netflow.api.model.TAFlowDTO;
import com.obviro.netflow.api.model.TAObjectDTO;
import com.obviro.netflow.api.model.TATotalDTO;
import com.obviro.netflow.business.TAContextController;
import com.obviro.netflow.business.TAMetaTypes;
import com.obviro.netflow.business.TAResourceBundle;
import com.obviro.netflow.business.TASortCriteria;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * This class prepares data for inclusion into Detail reports.
 * @see {@link ITAPDFDetailTableData ITAPDFDetailTableData} for more details.
 * 
 */
public class TAPDFDetailFlowTableData implements ITAPDFDetailTableData {
    /**
     * Number patterns are read once, at class load, from system properties, and each defaults to
     * "#0.00" when its property is unset.
     */
    private static final String BINARY_FORMAT = 
	System.getProperty("ta.forms.binary.format.default","#0.00");
    private static final String DECIMAL_FORMAT = 
	System.getProperty("ta.forms.decimal.format.default","#0.00");
    private static final String PERCENTAGE_FORMAT = 
	System.getProperty("ta.forms.percentage.format.default","#0.00");
    
    private static String[] BINARY_PREFIXES; 
    private static String[] DECIMAL_PREFIXES;
    static{
	// System.getProperty returns null for an unset property, so split throws NullPointerException.
	// The catch prints the trace and falls back to TypeFormatter's default prefixes.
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
    int sortPropertyIndex;

    
    int keyPropertyIndex;


    
    
    private List<TAFlowDTO> baseData;
    private TAContextController contextController;
    private ITAGUIConfigView configView;
    private String[] headerLabels;
    private Object[][] data;
    private int columns;
    private int rows;
    
    /**
     * Set to 0 by the constructor; the first cell of every row is the formatted time.
     */
    private int nameColumnIndex; 
    
    /**
     * Constructs a new instance of {@link TAPDFDetailFlowTableData TAPDFDetailFlowTableData}.
     * 
     * @param pBaseData
     * @param pController
     * @param pConfigView
     * @throws Exception
     */
    public TAPDFDetailFlowTableData(List<TAFlowDTO> pBaseData, 
	    TAContextController pController, ITAGUIConfigView pConfigView)throws Exception{
	baseData = pBaseData;
	contextController = pController;
	configView = pConfigView;
	nameColumnIndex = 0;
	// initTable must run first, because initData writes into the arrays it allocates and relies on
	// the column count it computes.
	initTable();
	initData();
    }
    
    public static String RIGHT_Direction = "RIGHT-->";
    public static String LEFT_Direction = "<--LEFT";
    public static boolean isRightDirection(String pStr) {
	return RIGHT_Direction.equals(pStr);
    }
    
    public static boolean isLeftDirection(String pStr) {
	return LEFT_Direction.equals(pStr);
    }
    
    /**
     * These fixed indices match the order in which initData fills the first four cells of each
     * row.
     */
    public int getTimeColumn() {
	return 0;
    }
    
    public int getFromColumn() {
	return 1;
    }
    
    public int getDirectionColumn() {
	return 2;
    }
    
    public int getToColumn() {
	return 3;
    }
    
    private void initData(){
	TypeFormatter _formatter = getFormatter();
	DateFormat _dateFormatter = TAFormController.getDateFormatter();
	for(int i=0; i<baseData.size(); i++){
	    TAFlowDTO _flow = baseData.get(i);
	    String[] _row = new String[columns];
	    int _cellNum = 0;

	    // A header label is null only while the first row is built, so each label is looked up
	    // once from the resource bundle and kept for later rows.
	    if (headerLabels[_cellNum] == null)
		headerLabels[_cellNum] = 
		    TAResourceBundle.getTAString("flow.detail.header.datetime"); 
	    // The time bucket is boxed to Long so that DateFormat.format(Object) reads it as
	    // milliseconds since the epoch.
	    _row[_cellNum] = 
		_dateFormatter.format(Long.valueOf(_flow.getTimeBucket()));
	    _cellNum++;
	    
	    if (headerLabels[_cellNum] == null)
		headerLabels[_cellNum] = 
		    TAResourceBundle.getTAString("flow.detail.header.endpointa"); 
	    _row[_cellNum] = "EndpointA";
	    _cellNum++;
	    
	    if (headerLabels[_cellNum] == null)
		headerLabels[_cellNum] = 
		    TAResourceBundle.getTAString("flow.detail.header.direction"); 
	    String _direction = _flow.getDirection();
	    // Direction codes "atoz" and "ztoa" become the arrow labels, and any other value is
	    // written as it is. For example, "ztoa" is shown as "<--LEFT".
	    if (_direction.equals("atoz"))
		_direction = RIGHT_Direction;
	    else if (_direction.equals("ztoa"))
		_direction = LEFT_Direction;
	    _row[_cellNum] = _direction;
	    _cellNum++;
	    
	    if (headerLabels[_cellNum] == null)
		headerLabels[_cellNum] = 
		    TAResourceBundle.getTAString("flow.detail.header.endpointz"); 
	    _row[_cellNum] = "EndpointZ";
	    _cellNum++;
	    
	    
	    // One cell is added per display criterion, in the controller's order, after the four fixed
	    // cells that initColumns also counted.
	    List<TASortCriteria> _scList = contextController.getDisplayColumnCriteria();
	    for(TASortCriteria _criteria: _scList){
		if(headerLabels[_cellNum] == null)
		    headerLabels[_cellNum] = _criteria.getResourceString();
		_row[_cellNum] = getFormattedSummaryString(_flow, _criteria, _formatter);
		_cellNum++;
	    }
	    data[i] = _row;
	}
    }
    
    private void initTable(){
	// For an empty list, headerLabels and data are left empty and the loop in initData does not run.
	if(baseData==null || baseData.size()==0){
	    headerLabels = new String[0];
	    data = new String[0][0];
	    return;
	}
	initColumns();
	initRows();
	
	headerLabels = new String[columns];
	data = new String[rows][columns];
    }
    
    private void initColumns(){
	// There are four fixed columns plus one per display criterion, so three criteria give a
	// seven-column table.
	int _count = 4;
	_count+=contextController.getDisplayColumnCriteria().size();
	columns = _count;
    }
    
    private void initRows(){
	rows = baseData.size();
    }
    
    private TypeFormatter getFormatter(){
	TypeFormatter _formatter = new TypeFormatter();
	_formatter.setBinaryPrefixes(BINARY_PREFIXES);
	_formatter.setDecimalPrefixes(DECIMAL_PREFIXES);
	
	return _formatter;
    }
    
    private String getFormattedSummaryString(TAObjectDTO pBase, TASortCriteria pCriteria, 
	    TypeFormatter pFormatter){
	// Decimal and binary metrics get their own pattern and format type, and any other meta type is
	// formatted as a percentage. One formatter is shared by every cell of the table, so both
	// settings are reset on each call.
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
 	// A Double total is formatted as a double and anything else is unboxed as a Long. The 0L
 	// fallback from getTotal takes the Long branch.
 	Number total = getTotal(pCriteria, pBase);
	return pFormatter.format(total instanceof Double ? ((Double) total).doubleValue()
		: ((Long) total).longValue());
    }

    @Override
    public int getNameColumnIndex() {
	return nameColumnIndex;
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
	return contextController.isDetail() && !contextController.isExporterSummary();
    }
    
    /**
     * Compares the criterion's toString with each total's attribute name and returns the first
     * match. If nothing matches the result is 0L, so a missing total prints as zero.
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
