/*
 * Turns a list of traffic objects plus a filter context into a PDF report file under a temporary
 * directory and returns the file's absolute path. The public show methods pick a chart view, write
 * an audit event, build a pie or time-series model and pass it to the synchronized showReport.
 * That method fills the static columnNames and tableData from the model's detail table, derives
 * titles and a filter summary from the context, and builds the report with createReportGenerator.
 * Column widths come from a per-report width map built lazily from the static name and width
 * tables. Failures are logged and become a null or empty-string return rather than an exception.
 */
package com.obviro.netflow.reports;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.commons.charts.model.IChartModel;
import com.obviro.commons.charts.oem.JFreeChart.ConvertUtil;
import com.obviro.commons.charts.view.DefaultBaseChartView;
import com.obviro.commons.charts.view.IChartView;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.netflow.api.model.TAObjectDTO;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAContextKey;
import com.obviro.netflow.business.TAContextUtil;
import com.obviro.netflow.business.TALimitType;
import com.obviro.netflow.business.TAPDFContextController;
import com.obviro.netflow.business.TAResourceBundle;
import com.obviro.netflow.business.TASortCriteria;
import com.obviro.netflow.business.TimeRange;
import com.obviro.netflow.forms.ITAPDFDetailTableData;
import com.obviro.netflow.forms.ITAPDFDetailTableModel;
import com.obviro.netflow.forms.TAGUIConfig;
import com.obviro.netflow.forms.TAGUIConfigView;
import com.obviro.netflow.forms.TAPDFDetailFlowTableData;
import com.obviro.netflow.forms.TAPDFDetailTableData;
import com.obviro.netflow.forms.TAPDFPieChartModel;
import com.obviro.netflow.forms.TAPDFTimeSeriesChartModel;
import com.obviro.netflow.forms.TAPieChartView;
import com.obviro.netflow.forms.TASeriesChartView;
import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.interfaces.IAuditTrailLog;
import com.obviro.redcell.rci.utilities.LogUtility;
import com.obviro.redcell.reportfw.audit.AuditReportExecuteNPC;
import com.obviro.reports.api.IReportDataProvider;
import com.obviro.reports.api.IReportDesign;
import com.obviro.reports.api.IReportTitle;
import com.obviro.reports.api.RCReportStyle;
import com.obviro.reports.api.RCReportTitle;
import com.obviro.reports.api.ReportColumn;
import com.obviro.reports.api.model.TemplateAttributeDTO;
import com.obviro.reports.api.model.TemplateAttributePropertiesDTO;
import com.obviro.reports.impl.util.RPTUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jfree.chart.JFreeChart;

public class TAPDFReportUtil {
    private static Logger log4j = LogUtility.getLogger(TAPDFReportUtil.class);
    /**
     * Directory that receives every generated PDF; the path is fixed once, in the static block.
     */
    private static String TMP_DIR;
    /**
     * Shared scratch state: setDataFromDetailData or setDataFromFlowDetailData fills this and
     * tableData, and showReport reads both straight after, so the two steps must not interleave
     * across threads.
     */
    private static List<String> columnNames;
    private static List<List<String>> tableData;
    private static String DEFAULT_REPORT;
    private static String DETAIL_REPORT;
    private static String AUTONOMOUS_DETAIL_REPORT;
    /**
     * Report name to (lowercased displayed column header to width); left null until the first
     * getColumnWidth call builds it.
     */
    private static Map<String, Map<String, Integer>> columnWidthMap;
    private static final String columnNamesArray[];
    private static final String reportNames[];
    private static final int columnWidths[][];

    public enum ChartType {
        Pie,
        XYLine
    }

    static {
        // The home directory comes from a system property; if it is unset, the path starts with
        // the text "null".
        TMP_DIR = (new StringBuilder()).append(System.getProperty("oware.home")).append(File.separator).append("temp").append(File.separator).append("reportfw").toString();
        columnNames = null;
        tableData = null;
        DEFAULT_REPORT = "Default";
        DETAIL_REPORT = "Detail";
        // Kept as the whole resource string rather than its last word, so getReportSummaryName can
        // match it even when it holds several words.
        AUTONOMOUS_DETAIL_REPORT = TAResourceBundle.getTAString("AutonomousSystem.detail");
        columnWidthMap = null;
        columnNamesArray = (new String[] {
            "piechart.header.percent", "Bytes", "BytesIn", "BytesOut", "Packets", "PacketsIn", "PacketsOut", "piechart.header.name", "Exporter", "piechart.header.asn", 
            "TotalBytes"
        });
        // Entries three to six are the last word of each resource string, which is the same
        // shortening getReportSummaryName applies to a context's summary, so both sides produce
        // the same keys.
        reportNames = (new String[] {
            DEFAULT_REPORT, DETAIL_REPORT, getReportNameFromResource("Endpoint.topX"), getReportNameFromResource("Protocol.topX"), getReportNameFromResource("Conversation.topX"), getReportNameFromResource("AutonomousSystem.topX"), AUTONOMOUS_DETAIL_REPORT
        });
        // One row per entry of reportNames, one width per entry of columnNamesArray
        columnWidths = new int[][] {
            {
                50, 50, 60, 65, 60, 65, 75, 250, 160, 40, 
                65
            }, {
                50, 50, 60, 65, 60, 65, 75, 160, 160, 40, 
                65
            }, {
                50, 50, 60, 65, 60, 65, 75, 160, 160, 40, 
                65
            }, {
                50, 50, 60, 65, 60, 65, 75, 100, 160, 40, 
                65
            }, {
                50, 50, 60, 65, 60, 65, 75, 300, 160, 40, 
                65
            }, {
                50, 50, 60, 65, 60, 65, 75, 250, 160, 40, 
                65
            }, {
                50, 50, 60, 65, 60, 65, 75, 160, 100, 40, 
                65
            }
        };
    }

    /**
     * Pie reports always draw flat; the view only shapes the configuration, because the chart
     * itself comes from imageData.
     */
    public static String showPieReport(List<TAObjectDTO> objectList, TAContext context, String jobID, byte[] imageData) {
        TAPieChartView view = new TAPieChartView();
        view.set3D(false);
        return showReportWithImage(view, objectList, context, jobID, imageData);
    }

    /**
     * Same flow as showPieReport, but with a series view set to line type, which makes
     * showReportWithImage build a time-series model.
     */
    public static String showSeriesReportWithImage(List<TAObjectDTO> objectList, TAContext context, String jobID, byte[] byteImage) {
        if (log4j.isDebugEnabled())
            log4j.debug("Entering showSeriesReportWithImage");
        TASeriesChartView view = new TASeriesChartView();
        view.setChartType(com.obviro.commons.charts.view.IChartView.ChartType.XYLINE);
        return showReportWithImage(view, objectList, context, jobID, byteImage);
    }

    public static String showBarReport(List<TAObjectDTO> objectList, TAContext context, String jobID, byte[] byteImage) {
        TASeriesChartView view = new TASeriesChartView();
        view.setChartType(com.obviro.commons.charts.view.IChartView.ChartType.BAR);
        return showReportWithImage(view, objectList, context, jobID, byteImage);
    }

    public static String showStackedBarReport(List<TAObjectDTO> objectList, TAContext context, String jobID, byte[] byteImage) {
        TASeriesChartView view = new TASeriesChartView();
        view.setChartType(com.obviro.commons.charts.view.IChartView.ChartType.STACKEDBAR);
        return showReportWithImage(view, objectList, context, jobID, byteImage);
    }

    /**
     * Returns the PDF path from showReport, null if building the configuration or the model
     * throws, and null or an empty string for the failures showReport handles itself.
     */
    public static String showReportWithImage(IChartView chartView, List<TAObjectDTO> objectList, TAContext context, String jobID, byte[] byteImage) {
        // byteImage must be non-null. This debug line runs outside the try when debug is on, and
        // showReport reads its length again in any case.
        if (log4j.isDebugEnabled())
            log4j.debug((new StringBuilder()).append("Entering showReportWithImage image size = ").append(byteImage.length).toString());
        try {
            // The audit event is written before the report is built and even if the build later
            // fails; logAuditforReports swallows its own errors.
            logAuditforReports(jobID);
            TAGUIConfig config = new TAGUIConfig();
            TAGUIConfigView configView = new TAGUIConfigView(config, chartView);
            IChartModel chartModel = null;
            // Only a TAPieChartView gets the pie model; every other view, including bar and
            // stacked bar, gets the time-series model.
            if (chartView instanceof TAPieChartView)
                chartModel = new TAPDFPieChartModel(objectList, new TAPDFContextController(context), configView);
            else
                chartModel = new TAPDFTimeSeriesChartModel(objectList, new TAPDFContextController(context), configView);
            // showReport later casts this model to ITAPDFDetailTableModel to read the table rows.
            return showReport(chartModel, context, jobID, byteImage);
        }
        catch(Exception _e) {
            log4j.error("Exception", _e);
        }
        return null;
    }

    /**
     * Keys each inner map by the resource-bundle text of the column key, lowercased. For example,
     * the Detail row maps the displayed name header to 160, while the Default row maps it to 250.
     */
    private static void buildWidthMap() {
        columnWidthMap = new HashMap();
        for(int _reportIndex = 0; _reportIndex < reportNames.length; _reportIndex++) {
            Map<String, Integer> _widthMap = new HashMap();
            for(int _i = 0; _i < columnNamesArray.length; _i++) {
                String _columnName = TAResourceBundle.getTAString(columnNamesArray[_i]);
                _widthMap.put(_columnName.toLowerCase(), new Integer(columnWidths[_reportIndex][_i]));
            }

            columnWidthMap.put(reportNames[_reportIndex], _widthMap);
        }

    }

    /**
     * Builds the report design: a data source over the rows, a page setup chosen by column count,
     * one styled column per header, and a chart taken from image bytes or from a JFreeChart.
     * Errors are logged and rethrown to showReport.
     */
    private static IReportDesign createReportGenerator(String pReportTitle, String pReportSubTitle, JFreeChart pChart, List<String> pColumnNames, List<List<String>> pTableData, String pSummaryName, byte byteImage[]) throws Exception {
        try {
            ReportColumn column = null;
            Vector<ReportColumn> columns = new Vector();
            boolean isLandscape = false;
            // Seven or more columns switch to landscape and also force page breaks; six or fewer
            // stay portrait.
            if(pColumnNames != null && pColumnNames.size() > 6)
                isLandscape = true;
            String title = pReportTitle;
            String subTitle = pReportSubTitle;
            if(log4j.isDebugEnabled())
                log4j.debug((new StringBuilder()).append("  Title: ").append(title).toString());
            if(log4j.isDebugEnabled())
                log4j.debug((new StringBuilder()).append("  Sub  : ").append(subTitle).toString());
            IReportDataProvider dataSource = new TAReportDataSource(pColumnNames, pTableData);
            IReportDesign reportGen = (IReportDesign)Factory.getInstance(IReportDesign.class);
            reportGen.initialize(null, title, dataSource, subTitle, 0);
            reportGen.setOrientation(isLandscape);
            reportGen.setForcePageBreak(isLandscape);
            reportGen.showLastPageFooter(false);
            reportGen.setShowDetailLine(false);
            reportGen.setAutoRowSplit(false);
            reportGen.setPageHeaderPosition(2);
            // A null column list adds no columns, but the report is still created and may still
            // hold a chart.
            if(pColumnNames != null) {
                for(String columnName : pColumnNames) {
                    TemplateAttributePropertiesDTO properties = new TemplateAttributePropertiesDTO();
                    properties.setBackGroundColor("#FFFFFF");
                    properties.setFontColor("#000000");
                    // The width depends on both the header text and the shortened report name;
                    // unknown headers get 65.
                    int width = getColumnWidth(columnName, pSummaryName);
                    properties.setColumnWidth(width);
                    properties.setFontSize(9);
                    properties.setHorizontalAlign("4");
                    properties.setCalcType(4);
                    properties.setColumnText("default");
                    properties.setSortPriority(999);
                    column = new ReportColumn();
                    TemplateAttributeDTO attrib = new TemplateAttributeDTO();
                    attrib.setOwner("RedCell");
                    attrib.setName(columnName);
                    attrib.setAttributeName(columnName);
                    // The column caption ends up as the header name itself, replacing the earlier
                    // "default" text.
                    properties.setColumnText(columnName);
                    attrib.setProperties(properties);
                    column = RPTUtil.getReportColumn(attrib, 1);
                    columns.add(column);
                }

            }
            reportGen.setFieldStyle(1, new RCReportStyle(null, 16, 136));
            reportGen.setFieldStyle(3, new RCReportStyle(null, 12, 136));
            for(int i = 0; i < columns.size(); i++) {
                reportGen.addColumn(columns.get(i));
            }

            if(log4j.isDebugEnabled())
                log4j.debug("--> Columns Added to the Report.");
            // Image bytes take precedence over a JFreeChart; with neither, the report has no
            // chart.
            if(byteImage != null)
                reportGen.addChart(new TAByteChartWrapper(byteImage));
            else
            if(pChart != null)
                reportGen.addChart(new TAChartWrapper(pChart));
            return reportGen;
        }
        catch(Exception _e) {
            log4j.error("Exception: ", _e);
            throw _e;
        }
    }

    /**
     * Reduces a summary string to its width-map key. Any string ending with the autonomous detail
     * name maps to that whole name; otherwise the last space-separated word is kept, e.g. "A B C"
     * gives index 3 and "C". A string with no space is returned unchanged.
     */
    private static String getReportSummaryName(String pSummaryName) {
        String _summaryName = pSummaryName;
        if(_summaryName.endsWith(AUTONOMOUS_DETAIL_REPORT))
            return AUTONOMOUS_DETAIL_REPORT;
        int _lastIndex = _summaryName.lastIndexOf(' ');
        if(_lastIndex > -1)
            _summaryName = _summaryName.substring(_lastIndex + 1);
        return _summaryName;
    }

    /**
     * Lookup falls back in two steps: an unknown report name uses the Default row, and a header
     * missing from that row returns 65. Header case is ignored because both sides are lowercased.
     */
    private static int getColumnWidth(String pColumnName, String pSummaryName) {
        if(log4j.isDebugEnabled())
            log4j.debug((new StringBuilder()).append("getColumnWidth column name = ").append(pColumnName).append(" summary name = ").append(pSummaryName).toString());
        if(columnWidthMap == null)
            buildWidthMap();
        Map<String, Integer> _widthMap = columnWidthMap.get(pSummaryName);
        if(_widthMap == null)
            _widthMap = columnWidthMap.get(DEFAULT_REPORT);
        Integer _width = _widthMap.get(pColumnName.toLowerCase());
        if(_width != null) {
            if(log4j.isDebugEnabled())
                log4j.debug((new StringBuilder()).append("getColumnWidth returning ").append(_width.intValue()).toString());
            return _width.intValue();
        }
        if(log4j.isDebugEnabled())
            log4j.debug("getColumnWidth returning default width of 65");
        return 65;
    }

    /**
     * Same last-word rule as getReportSummaryName, applied to a resource string when the static
     * tables are set up.
     */
    private static String getReportNameFromResource(String pResourceString) {
        String _summaryName = TAResourceBundle.getTAString(pResourceString);
        int _lastIndex = _summaryName.lastIndexOf(' ');
        if(_lastIndex > -1)
            _summaryName = _summaryName.substring(_lastIndex + 1);
        return _summaryName;
    }

    /**
     * The title block records the current user and the moment of the call as the run time.
     */
    private static IReportTitle getReportTitleParams(String pTitle, String pSubtitle, String pFilterSummary) {
        String _userName = (new OWSecurityAPI()).getUserName();
        Date _runDate = new Date();
        return new RCReportTitle(pTitle, pSubtitle, pFilterSummary, _userName, _runDate);
    }

    /**
     * Chooses the table extractor from the concrete type of the detail data and throws for any
     * other type; the RuntimeException ends in showReport's catch.
     */
    private static void setDataFromDetailChartData(ITAPDFDetailTableModel pModel) {
        if(pModel.getDetailTableData() instanceof TAPDFDetailFlowTableData)
            setDataFromFlowDetailData(pModel);
        else
        if(pModel.getDetailTableData() instanceof TAPDFDetailTableData)
            setDataFromDetailData(pModel);
        else
            throw new RuntimeException("Table Data type not supported");
    }

    /**
     * Headers that are null or blank are dropped, and their indices are skipped in every row. For
     * example, headers Name, "", Bytes give columnNames Name, Bytes, and each row keeps only cells
     * 0 and 2.
     */
    private static void setDataFromDetailData(ITAPDFDetailTableModel pModel) {
        ITAPDFDetailTableData _data = pModel.getDetailTableData();
        columnNames = new ArrayList();
        int _colnum = 0;
        Set<Integer> _ignoreColumns = new HashSet();
        for(String _header : _data.getPropertiesNames()) {
            if(_header == null || _header.trim().isEmpty())
                _ignoreColumns.add(new Integer(_colnum));
            else
                columnNames.add(_header);
            _colnum++;
        }

        tableData = new ArrayList();
        // A cell that is not a String is also skipped, so such a row holds fewer entries than
        // columnNames.
        for(int r = 0; r < _data.getDataCount(); r++) {
            List<String> _row = new ArrayList();
            for(int c = 0; c < _data.getPropertiesNamesCount(); c++)
                if(!_ignoreColumns.contains(new Integer(c))) {
                    Object _cell = _data.getPropertyValueAt(r, c);
                    if(_cell instanceof String) {
                        String _prop = (String)_cell;
                        _row.add(_prop);
                    }
                }

            tableData.add(_row);
        }

    }

    /**
     * Drops the from and to columns, by index, from both the headers and every row. If the two
     * indices are equal, only one column is removed. As in setDataFromDetailData, cells that are
     * not Strings are left out.
     */
    private static void setDataFromFlowDetailData(ITAPDFDetailTableModel pModel) {
        TAPDFDetailFlowTableData _data = (TAPDFDetailFlowTableData)pModel.getDetailTableData();
        int _fromColumn = _data.getFromColumn();
        int _toColumn = _data.getToColumn();
        columnNames = new ArrayList();
        int _hcount = 0;
        for(String _header : _data.getPropertiesNames()) {
            if(_hcount == _fromColumn || _hcount == _toColumn);
            else
                columnNames.add(_header);
            _hcount++;
        }

        tableData = new ArrayList();
        for(int _r = 0; _r < _data.getDataCount(); _r++) {
            List<String> _row = new ArrayList();
            for(int _c = 0; _c < _data.getPropertiesNamesCount(); _c++) {
                Object _cell = _data.getPropertyValueAt(_r, _c);
                if(_cell instanceof String) {
                    String _prop = (String)_cell;
                    _data.getPropertyValueAt(_r, _c);
                    if(_c == _fromColumn || _c == _toColumn);
                    else
                        _row.add(_prop);
                }
            }

            tableData.add(_row);
        }

    }

    /**
     * Variant that draws the chart itself through ConvertUtil instead of embedding image bytes;
     * the table, titles, file naming and status logging follow the same path as the synchronized
     * showReport below.
     */
    private static String showReport(IChartModel pModel, IChartView pView, TAContext pContext, String jobID) {
        try {
            boolean _isChartPanelOpen = true;
            boolean _isTablePanelOpen = true;
            JFreeChart _chart = null;
            if(_isChartPanelOpen) {
                RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 2, 1);
                boolean _showLegend = pView.isEmbeddedLegendShown();
                // Non-pie views are forced to embed their legend only while the chart is
                // converted; the earlier setting is restored afterwards, so the caller's view
                // keeps its state.
                if(!(pView instanceof TAPieChartView))
                    ((DefaultBaseChartView)pView).setEmbeddedLegendShown(true);
                _chart = ConvertUtil.getJFreeChart(pModel, pView);
                ((DefaultBaseChartView)pView).setEmbeddedLegendShown(_showLegend);
            }
            if(_isTablePanelOpen) {
                RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 2, 2);
                setDataFromDetailChartData((ITAPDFDetailTableModel)pModel);
            } else {
                tableData = new ArrayList();
                columnNames = new ArrayList();
            }
            // The context strings map is keyed by class: TAContextKey holds the filter path,
            // TALimitType the summary, TASortCriteria the sort, and TimeRange the subtitle.
            Map<Class, Object> _map = TAContextUtil.getContextStrings(pContext);
            Map<TAContextKey, String> _keystringMap = (Map)_map.get(TAContextKey.class);
            StringBuffer _contextKeyBuffer = new StringBuffer();
            // Joins the filter values in the map's iteration order, e.g. A, B, C give "A -> B ->
            // C"; this becomes the filter summary in the title block.
            for(Iterator<String> _iter = _keystringMap.values().iterator(); _iter.hasNext();) {
                String _value = _iter.next();
                _contextKeyBuffer.append(_value);
                if(_iter.hasNext())
                    _contextKeyBuffer.append(" -> ");
            }

            String _summaryName = (String)_map.get(TALimitType.class);
            String _mainTitle = (new StringBuilder()).append(_summaryName).append(", ").append((String)_map.get(TASortCriteria.class)).toString();
            String _subTitle = (String)_map.get(TimeRange.class);
            _summaryName = getReportSummaryName(_summaryName);
            IReportDesign _reportGen = null;
            _reportGen = createReportGenerator(_mainTitle, _subTitle, _chart, columnNames, tableData, _summaryName, null);
            _reportGen.setReportTitleParams(getReportTitleParams(_mainTitle, _subTitle, _contextKeyBuffer.toString()));
            File _dir = new File(TMP_DIR);
            // The directory is created only when nothing exists at the path. If creation fails, a
            // status is logged and null is returned, which differs from the empty string returned
            // on exceptions.
            if(!_dir.isDirectory() && !_dir.exists()) {
                if(!_dir.mkdirs()) {
                    log4j.error((new StringBuilder()).append("Unable to create Directory: ").append(TMP_DIR).toString());
                    RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 5, 10, TMP_DIR);
                    return null;
                }
                if(log4j.isDebugEnabled())
                    log4j.debug((new StringBuilder()).append("executeReport() Directory created: ").append(TMP_DIR).toString());
            }
            // The raw name embeds Date.toString text, which contains spaces and colons;
            // createExportFileName processes it before it is joined onto TMP_DIR.
            String _defaultName = (new StringBuilder()).append("Traffic_").append(_summaryName).append("_").append(new Date()).append(".pdf").toString();
            _defaultName = RPTUtil.createExportFileName(_defaultName);
            _defaultName = (new StringBuilder()).append(TMP_DIR).append(File.separator).append(_defaultName).toString();
            File _tempFile = new File(_defaultName);
            String _pdfFileName = null;
            _pdfFileName = _tempFile.getAbsolutePath();
            RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 2, 3, _pdfFileName);
            _reportGen.createPDF(_pdfFileName);
            return _pdfFileName;
        }
        catch(Exception _e) {
            log4j.error("Exception", _e);
            RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 5, 11, "", _e);
        }
        return "";
    }

    /**
     * Synchronized so that concurrent calls cannot overwrite each other's static columnNames and
     * tableData between extraction and report creation. Returns the absolute PDF path, null if the
     * temporary directory cannot be made, or an empty string after any exception.
     */
    private static synchronized String showReport(IChartModel pModel, TAContext pContext, String jobID, byte byteImage[]) {
        try {
            boolean _isChartPanelOpen = true;
            boolean _isTablePanelOpen = true;
            // A null byteImage fails here; the catch logs the failure status and the method
            // returns an empty string.
            System.out.println((new StringBuilder()).append("showReport image size = ").append(byteImage.length).toString());
            if(_isChartPanelOpen)
                RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 2, 1);
            if(_isTablePanelOpen) {
                RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 2, 2);
                setDataFromDetailChartData((ITAPDFDetailTableModel)pModel);
            } else {
                tableData = new ArrayList();
                columnNames = new ArrayList();
            }
            Map<Class, Object> _map = TAContextUtil.getContextStrings(pContext);
            Map<TAContextKey, String> _keystringMap = (Map)_map.get(TAContextKey.class);
            StringBuffer _contextKeyBuffer = new StringBuffer();
            for(Iterator<String> _iter = _keystringMap.values().iterator(); _iter.hasNext();) {
                String _value = _iter.next();
                _contextKeyBuffer.append(_value);
                if(_iter.hasNext())
                    _contextKeyBuffer.append(" -> ");
            }

            String _summaryName = (String)_map.get(TALimitType.class);
            String _mainTitle = (new StringBuilder()).append(_summaryName).append(", ").append((String)_map.get(TASortCriteria.class)).toString();
            String _subTitle = (String)_map.get(TimeRange.class);
            // The full summary has already gone into the main title; only the shortened form is
            // used for width lookup and the file name.
            _summaryName = getReportSummaryName(_summaryName);
            IReportDesign _reportGen = null;
            // Passes the image bytes and no JFreeChart, so the report shows the caller's
            // prerendered picture.
            _reportGen = createReportGenerator(_mainTitle, _subTitle, null, columnNames, tableData, _summaryName, byteImage);
            _reportGen.setReportTitleParams(getReportTitleParams(_mainTitle, _subTitle, _contextKeyBuffer.toString()));
            File _dir = new File(TMP_DIR);
            if(!_dir.isDirectory() && !_dir.exists()) {
                if(!_dir.mkdirs()) {
                    log4j.error((new StringBuilder()).append("Unable to create Directory: ").append(TMP_DIR).toString());
                    RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 5, 10, TMP_DIR);
                    return null;
                }
                if(log4j.isDebugEnabled())
                    log4j.debug((new StringBuilder()).append("executeReport() Directory created: ").append(TMP_DIR).toString());
            }
            String _defaultName = (new StringBuilder()).append("Traffic_").append(_summaryName).append("_").append(new Date()).append(".pdf").toString();
            _defaultName = RPTUtil.createExportFileName(_defaultName);
            _defaultName = (new StringBuilder()).append(TMP_DIR).append(File.separator).append(_defaultName).toString();
            File _tempFile = new File(_defaultName);
            String _pdfFileName = null;
            _pdfFileName = _tempFile.getAbsolutePath();
            RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 2, 3, _pdfFileName);
            // The path is logged as a job status before writing; if createPDF throws, a failure
            // status follows from the catch.
            _reportGen.createPDF(_pdfFileName);
            return _pdfFileName;
        }
        catch(Exception _e) {
            log4j.error("Exception", _e);
            RCJobUtil.LogJobStatus(jobID, "TA_REPORT_PDF", 5, 11, "", _e);
        }
        return "";
    }

    /**
     * Wraps a report-execution record as XML and hands it to logAudit; any error here is only
     * logged, so auditing never stops a report.
     */
    private static void logAuditforReports(String jobID) {
        try {
            String _xmlData = null;
            AuditReportExecuteNPC _npc = new AuditReportExecuteNPC();
            _npc.setReportName("Traffic Report");
            _xmlData = _npc.toXML();
            logAudit("TrafficReport", _xmlData, jobID);
        }
        catch(Exception _e) {
            log4j.error("Exception during Execute Audit:", _e);
        }
    }

    /**
     * Sends one audit event for the TA component with an empty subject id and the caller's job id;
     * exceptions from the factory or the audit log are logged and swallowed.
     */
    private static void logAudit(String pSubject, String pXMLData, String pJobID) {
        int action = 303;
        try {
            IAuditTrailLog _auditTrail = (IAuditTrailLog)Factory.getInstance(IAuditTrailLog.class);
            AuditTrailEvent _auditEvent = new AuditTrailEvent();
            _auditEvent.setComponentName("TA");
            _auditEvent.setAction(action);
            _auditEvent.setSubjectOID("");
            _auditEvent.setXMLData(pXMLData);
            _auditEvent.setJobID(pJobID);
            if(log4j.isDebugEnabled()) {
                log4j.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                log4j.debug((new StringBuilder()).append("Creating Audit Trail using the following parameters:\n").append(_auditEvent).toString());
                log4j.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
            }
            _auditTrail.createAuditTrail(_auditEvent);
        }
        catch(Exception _e) {
            log4j.error("", _e);
        }
    }

}
