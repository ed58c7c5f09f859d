/*
 * Renders pie, series, bar and stacked-bar PDF reports with TAPDFReportUtil from the ReportFlows
 * traffic and checks their heading, table text, page layout, job statuses and audit entry. Each
 * test queries business objects through ReportFlows.get, and objects turns them into DTOs with a
 * percent share of one measure. chart draws a pie PNG from those DTOs. read opens the resulting
 * file, checks it has one image and the expected page count and orientation, and returns its text
 * with the user run line and all white space removed. Expected strings go through flat the same
 * way, so the comparisons ignore line breaks and spacing.
 */
package com.obviro.netflow.reports;

import static com.obviro.netflow.reports.ReportFlows.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import RedCell.RCJobUtil;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.obviro.common.binder.Factory;
import com.obviro.commons.charts.model.ITimeSeriesChartPoint;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.netflow.api.model.TAFlowDTO;
import com.obviro.netflow.api.model.TAObjectDTO;
import com.obviro.netflow.api.model.TAPointDTO;
import com.obviro.netflow.api.model.TATotalDTO;
import com.obviro.netflow.business.Conversation;
import com.obviro.netflow.business.Flow;
import com.obviro.netflow.business.TABusinessBase;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAContextKey;
import com.obviro.netflow.business.TASortCriteria;
import com.obviro.netflow.business.TASummaryType;
import com.obviro.redcell.rci.audit.AuditTrailLog;
import com.obviro.redcell.rci.audit.interfaces.IAuditTrailLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtils;
import org.jfree.data.general.DefaultPieDataset;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * PDF traffic reports of objects from report queries over the traffic of ReportFlows, turned into
 * the DTOs a client hands over, with a chart image the client drew.
 */
public class TAPDFReportUtilTest
{
    @BeforeAll
    public static void setUp() throws Exception
    {
        // Shared with the other report test class; the data is committed only once per JVM.
        ReportFlows.load();
    }

    @Test
    public void pieReportOfTheApplicationsOfOneProtocol() throws Exception
    {
        TAContext _context = ReportFlows.context(TASummaryType.Application);
        _context.setLimit(10);
        // The first protocol of an unfiltered protocol query becomes the context key; the asserted
        // heading "Protocol: tcp" depends on tcp coming first.
        _context.setContextKey(TAContextKey.Protocol, get(ReportFlows.context(TASummaryType.Protocol)).get(0));
        // Only tcp applications remain: http 15000, https 5000 and ssh 1000, which sum to 21000
        // bytes. That gives 15000 / 21000 = 71.43%, 23.81% and 4.76%. The table shows 15000 / 1024
        // = 14.65 Ki and 5000 / 1024 = 4.88 Ki, while 1000 stays below 1024 and prints as 1000.00.
        List<TAObjectDTO> _objects = objects(get(_context), TASortCriteria.Bytes);

        String _text = read(TAPDFReportUtil.showPieReport(_objects, _context, "pie-report", chart(_objects)), false);
        // The time range's string form is part of the expected heading, so the check follows
        // whatever that string is.
        assertTrue(_text.startsWith(flat("Top 10 Applications, Bytes" + _context.getTimeRange() + "Protocol: tcp")), _text);
        assertTrue(_text.endsWith(flat("Name Percent Bytes Packets http 71.43% 14.65 Ki 15.00 https 23.81% 4.88 Ki 5.00 ssh 4.76% 1000.00 2.00")), _text);
        List<String> _statuses = RCJobUtil.getJobStatuses("pie-report");
        // The first two statuses are fixed, but the third carries a variable suffix, so only its
        // prefix is compared.
        assertEquals(Arrays.asList("TA_REPORT_PDF:2:1", "TA_REPORT_PDF:2:2"), _statuses.subList(0, 2));
        assertTrue(_statuses.get(2).startsWith("TA_REPORT_PDF:2:3:"));
        // The factory instance is cast to AuditTrailLog so its recorded entries can be read back
        // as a string.
        assertTrue(((AuditTrailLog) Factory.getInstance(IAuditTrailLog.class)).getEntries().toString()
                .contains("component=TA action=303 subject=null subjectOID= jobID=pie-report xmlData=<AuditReportExecute><ReportName>Traffic Report</ReportName>"));
    }

    @Test
    public void seriesBarAndStackedBarReportsOfTheEndpoints() throws Exception
    {
        TAContext _context = ReportFlows.context(TASummaryType.Endpoint);
        _context.setLimit(3);
        // Data points enabled, so the objects carry time series, which objects copies into the
        // series DTOs.
        _context.setDataPointsEnabled(true);
        List<TAObjectDTO> _objects = objects(get(_context), TASortCriteria.TotalBytes);
        String _table = flat("Name Percent Total Bytes Bytes In Bytes Out 10.81.0.1 46.51% 19.53 Ki 4.88 Ki 14.65 Ki"
                + "10.81.0.2 41.86% 17.58 Ki 14.65 Ki 2.93 Ki 10.81.0.3 11.63% 4.88 Ki 0.00 4.88 Ki");

        String _text = read(TAPDFReportUtil.showSeriesReportWithImage(_objects, _context, "series-report", chart(_objects)), false);
        assertTrue(_text.startsWith(flat("Top 3 Endpoints, Total Bytes")), _text);
        assertTrue(_text.endsWith(_table), _text);
        // The same DTO list rendered as bar and stacked bar must end with the identical table.
        assertTrue(read(TAPDFReportUtil.showBarReport(_objects, _context, "bar-report", chart(_objects)), false).endsWith(_table));
        assertTrue(read(TAPDFReportUtil.showStackedBarReport(_objects, _context, "stacked-report", chart(_objects)), false).endsWith(_table));
    }

    @Test
    public void tablesOfFlowsAndOfDetailsAndNoTableForNothing() throws Exception
    {
        // the flows of one conversation: time, direction and totals, without the endpoint columns
        TAContext _context = ReportFlows.context(TASummaryType.Conversation);
        _context.setContextKey(TAContextKey.Conversation, get(ReportFlows.context(TASummaryType.Conversation)).get(0));
        List<TAObjectDTO> _conversation = objects(get(_context), TASortCriteria.Bytes);
        String _text = read(TAPDFReportUtil.showPieReport(_conversation, _context, "flow-report", chart(_conversation)), false);
        assertTrue(_text.startsWith(flat("10.81.0.2 <-> 10.81.0.1 Conversation Detail, Bytes")), _text);
        // The regular expression must match the whole text. It requires the header, then two rows,
        // each with free date text and the "<--LEFT" direction cell, and nothing after the last
        // packets value. The rows are 9000 / 1024 = 8.79 Ki with 9 packets, then 6000 / 1024 =
        // 5.86 Ki with 6 packets, in that order.
        assertTrue(_text.matches(".*Date/TimeDirectionBytesPackets[^<]+<--LEFT8\\.79Ki9\\.00[^<]+<--LEFT5\\.86Ki6\\.00"), _text);

        // one system per exporter: ASN and exporter columns, more than six columns turn the page
        _context = ReportFlows.context(TASummaryType.AutonomousSystem);
        // The first system of an unfiltered query, shown by the heading to be 64802.
        _context.setContextKey(TAContextKey.AutonomousSystem, get(ReportFlows.context(TASummaryType.AutonomousSystem)).get(0));
        // Per exporter, 15000 + 6000 + 1000 = 22000 bytes. Router2's dns record has 64802 at both
        // ends, so it counts 3000 in and 3000 out, which is 6000. That gives 68.18%, 27.27% and
        // 4.55%.
        List<TAObjectDTO> _systems = objects(get(_context), TASortCriteria.TotalBytes);
        // Seven columns, so the file is read as landscape with the chart on page 1 and the table
        // on page 2.
        _text = read(TAPDFReportUtil.showStackedBarReport(_systems, _context, "detail-report", chart(_systems)), true);
        assertTrue(_text.startsWith(flat("64802 Autonomous System Detail, Total Bytes")), _text);
        assertTrue(_text.endsWith(flat("Name ASN Exporter Percent Total Bytes Bytes In Bytes Out 64802 64802 127.0.0.1 68.18% 14.65 Ki 14.65 Ki 0.00"
                + "64802 64802 127.0.0.2 27.27% 5.86 Ki 2.93 Ki 2.93 Ki 64802 64802 127.0.0.3 4.55% 1000.00 0.00 1000.00")), _text);

        // An empty object list makes the call return an empty string instead of a file path, so
        // read is not called and no file needs deleting.
        assertEquals("", TAPDFReportUtil.showPieReport(new ArrayList<TAObjectDTO>(), _context, "empty-report", chart(_systems)));
        assertEquals("TA_REPORT_PDF:5:11:", RCJobUtil.getJobStatuses("empty-report").get(2));
    }

    /**
     * The DTOs of the objects, each with its share of the sort measure in percent.
     */
    private static List<TAObjectDTO> objects(List<TABusinessBase> pObjects, TASortCriteria pSort)
    {
        // The sum is over the given objects only, so percentages always add up to about 100 within
        // the list. A zero sum divides in doubles and gives NaN rather than throwing.
        double _sum = 0;
        for (TABusinessBase _object : pObjects)
            _sum += _object.getTotal().get(pSort).doubleValue();
        List<TAObjectDTO> _objects = new ArrayList<TAObjectDTO>();
        for (TABusinessBase _object : pObjects)
        {
            TAObjectDTO _dto = new TAObjectDTO();
            // The unique ID becomes the name, and the display name is kept separately for the
            // table and chart labels.
            _dto.setName(String.valueOf(_object.getUniqueId()));
            _dto.setDisplayName(_object.getDisplayName());
            _dto.setPercent(_object.getTotal().get(pSort).doubleValue() * 100 / _sum);
            _dto.setTotals(totals(_object.getTotal()));
            // ASN and exporter are filled only when the object has them, which is what gives the
            // autonomous system detail table its ASN and Exporter columns.
            if (_object.getContextValue(TAContextKey.AutonomousSystem) != null)
                _dto.setAsn(_object.getContextValue(TAContextKey.AutonomousSystem).getValue());
            if (_object.getExporterIP() != null)
            {
                _dto.setExporter(new TAObjectDTO());
                _dto.getExporter().setName(_object.getExporterIP());
            }
            // Each chart point's domain value becomes the time and its range value the value.
            for (ITimeSeriesChartPoint _point : _object.getDataSeries().getDataPoints())
            {
                TAPointDTO _pointDTO = new TAPointDTO();
                _pointDTO.setTime(_point.getDomainValue());
                _pointDTO.setValue(_point.getRangeValue());
                _dto.getSeries().add(_pointDTO);
            }
            // Only conversations carry flows, and these feed the flow table with date, direction
            // and totals.
            if (_object instanceof Conversation)
            {
                for (Flow _flow : ((Conversation) _object).getFlows())
                {
                    TAFlowDTO _flowDTO = new TAFlowDTO();
                    _flowDTO.setTimeBucket(_flow.getTimeBucket());
                    _flowDTO.setDirection(_flow.getDirection());
                    _flowDTO.setDisplayName(_flow.getDisplayName());
                    _flowDTO.setTotals(totals(_flow.getTotal()));
                    _dto.getFlows().add(_flowDTO);
                }
            }
            _objects.add(_dto);
        }
        return _objects;
    }

    /**
     * Each measure becomes a name and value pair named by the enum constant, in the map's
     * iteration order.
     */
    private static List<TATotalDTO> totals(Map<TASortCriteria, Number> pTotals)
    {
        List<TATotalDTO> _totals = new ArrayList<TATotalDTO>();
        for (Map.Entry<TASortCriteria, Number> _total : pTotals.entrySet())
        {
            TATotalDTO _dto = new TATotalDTO();
            _dto.setAttributeName(_total.getKey().name());
            _dto.setValue(_total.getValue());
            _totals.add(_dto);
        }
        return _totals;
    }

    /**
     * The chart a client draws for the report, as PNG.
     */
    private static byte[] chart(List<TAObjectDTO> pObjects) throws Exception
    {
        // Slices are keyed by display name, so two objects with the same display name would share
        // one slice, the later value replacing the earlier.
        DefaultPieDataset<String> _data = new DefaultPieDataset<String>();
        for (TAObjectDTO _object : pObjects)
            _data.setValue(_object.getDisplayName(), _object.getPercent());
        ByteArrayOutputStream _png = new ByteArrayOutputStream();
        // A 500 × 300 pixel PNG without a title.
        ChartUtils.writeChartAsPNG(_png, ChartFactory.createPieChart(null, _data), 500, 300);
        return _png.toByteArray();
    }

    /**
     * The text of the report without white space and without the run line (user and date), after
     * checking that the file is in the report directory and holds the chart image on one page, or
     * in landscape the chart on the first page and the table on a second; the file is then deleted.
     */
    private static String read(String pFile, boolean pLandscape) throws Exception
    {
        File _file = new File(pFile);
        // Both paths are made canonical so that relative or linked forms of the report directory
        // under oware.home still compare equal.
        assertEquals(new File(System.getProperty("oware.home"), "temp/reportfw").getCanonicalFile(), _file.getParentFile().getCanonicalFile());
        PdfReader _reader = new PdfReader(pFile);
        try
        {
            assertEquals(pLandscape ? 2 : 1, _reader.getNumberOfPages());
            // Landscape means page 1 is wider than tall once its rotation is applied.
            assertEquals(pLandscape, _reader.getPageSizeWithRotation(1).getWidth() > _reader.getPageSizeWithRotation(1).getHeight());
            // Page 1's XObject resources must hold exactly one entry, the chart image.
            PdfDictionary _images = _reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
            assertEquals(1, _images.size());
            // In landscape, page 2's text is appended after a newline so the table follows the
            // heading.
            String _text = new PdfTextExtractor(_reader).getTextFromPage(1) + (pLandscape ? "\n" + new PdfTextExtractor(_reader).getTextFromPage(2) : "");
            // The run line starts with a newline, a space, the current user name and a space; it
            // and the rest of its line are cut out, because the date would never match.
            String _runLine = "\n " + new OWSecurityAPI().getUserName() + " ";
            assertTrue(_text.contains(_runLine), _text);
            return flat(_text.replaceAll(Pattern.quote(_runLine) + "[^\n]*", ""));
        }
        finally
        {
            _reader.close();
            // Runs in the finally block, so each read leaves no report file behind whether the
            // checks passed or not.
            assertTrue(_file.delete());
            assertFalse(_file.exists());
        }
    }

    private static String flat(String pText)
    {
        // Removes every white-space character, so an expected "Name Percent Bytes" matches however
        // the PDF lays out its words.
        return pText.replaceAll("\\s", "");
    }
}
