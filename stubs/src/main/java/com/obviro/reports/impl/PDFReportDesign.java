// Stand-in for the host platform's PDF report designer (not in this repository), written over OpenPDF.
package com.obviro.reports.impl;

import com.obviro.reports.api.IReportDataProvider;
import com.obviro.reports.api.IReportDesign;
import com.obviro.reports.api.IReportTitle;
import com.obviro.reports.api.RCReportStyle;
import com.obviro.reports.api.ReportColumn;
import com.obviro.reports.api.chart.IRCBaseChart;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jfree.chart.JFreeChart;

public class PDFReportDesign implements IReportDesign
{
    private static final int CHART_WIDTH = 500;
    private static final int CHART_HEIGHT = 300;

    private String title;
    private String subTitle;
    private IReportDataProvider dataProvider;
    private boolean landscape;
    private boolean forcePageBreak;
    private boolean lastPageFooter = true;
    private boolean detailLine = true;
    private boolean autoRowSplit = true;
    private int pageHeaderPosition;
    private Map<Integer, RCReportStyle> fieldStyles = new HashMap<Integer, RCReportStyle>();
    private List<ReportColumn> columns = new ArrayList<ReportColumn>();
    private List<IRCBaseChart> charts = new ArrayList<IRCBaseChart>();
    private IReportTitle titleParams;

    public void initialize(Object pTemplate, String pTitle, IReportDataProvider pDataProvider, String pSubTitle, int pReportType)
    {
        title = pTitle;
        subTitle = pSubTitle;
        dataProvider = pDataProvider;
        fieldStyles.clear();
        columns.clear();
        charts.clear();
        titleParams = null;
    }

    public void setOrientation(boolean pLandscape)
    {
        landscape = pLandscape;
    }

    public void setForcePageBreak(boolean pForcePageBreak)
    {
        forcePageBreak = pForcePageBreak;
    }

    public void showLastPageFooter(boolean pShow)
    {
        lastPageFooter = pShow;
    }

    public void setShowDetailLine(boolean pShow)
    {
        detailLine = pShow;
    }

    public void setAutoRowSplit(boolean pSplit)
    {
        autoRowSplit = pSplit;
    }

    public void setPageHeaderPosition(int pPosition)
    {
        pageHeaderPosition = pPosition;
    }

    public void setFieldStyle(int pField, RCReportStyle pStyle)
    {
        fieldStyles.put(pField, pStyle);
    }

    public void addColumn(ReportColumn pColumn)
    {
        columns.add(pColumn);
    }

    public void addChart(IRCBaseChart pChart)
    {
        charts.add(pChart);
    }

    public void setReportTitleParams(IReportTitle pTitle)
    {
        titleParams = pTitle;
    }

    public void createPDF(String pFileName) throws Exception
    {
        Document _doc = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
        PdfWriter.getInstance(_doc, new FileOutputStream(pFileName));
        _doc.open();
        try
        {
            _doc.add(new Paragraph(title, getFont(1, 16)));
            if (subTitle != null)
                _doc.add(new Paragraph(subTitle, getFont(3, 12)));
            if (titleParams != null)
            {
                Font _small = FontFactory.getFont(FontFactory.HELVETICA, 9);
                if (titleParams.getFilterSummary() != null && titleParams.getFilterSummary().length() > 0)
                    _doc.add(new Paragraph(titleParams.getFilterSummary(), _small));
                _doc.add(new Paragraph(titleParams.getUserName() + "  " + titleParams.getRunDate(), _small));
            }
            for (IRCBaseChart _chart : charts)
            {
                Image _image = getChartImage(_chart);
                if (_image != null)
                {
                    _image.scaleToFit(_doc.getPageSize().getWidth() - _doc.leftMargin() - _doc.rightMargin(), CHART_HEIGHT);
                    _image.setAlignment(Element.ALIGN_CENTER);
                    _doc.add(_image);
                }
            }
            if (!columns.isEmpty() && dataProvider != null)
            {
                if (forcePageBreak)
                    _doc.newPage();
                _doc.add(createTable());
            }
        }
        finally
        {
            _doc.close();
        }
    }

    private Font getFont(int pField, int pDefaultSize)
    {
        RCReportStyle _style = fieldStyles.get(pField);
        return FontFactory.getFont(FontFactory.HELVETICA_BOLD, _style == null ? pDefaultSize : _style.getFontSize());
    }

    private Image getChartImage(IRCBaseChart pChart) throws Exception
    {
        java.awt.Image _awtImage = pChart.getImage(CHART_WIDTH, CHART_HEIGHT);
        if (_awtImage == null && pChart.getChart() instanceof JFreeChart)
            _awtImage = ((JFreeChart) pChart.getChart()).createBufferedImage(CHART_WIDTH, CHART_HEIGHT);
        return _awtImage == null ? null : Image.getInstance(_awtImage, null);
    }

    private PdfPTable createTable() throws Exception
    {
        PdfPTable _table = new PdfPTable(columns.size());
        float[] _widths = new float[columns.size()];
        int[] _fieldIndex = new int[columns.size()];
        List<String> _bindNames = Arrays.asList(dataProvider.getFieldBindNames());
        Font _headerFont = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 9);
        Font _cellFont = FontFactory.getFont(FontFactory.HELVETICA, 9);
        for (int _i = 0; _i < columns.size(); _i++)
        {
            ReportColumn _column = columns.get(_i);
            _widths[_i] = _column.getWidth() > 0 ? _column.getWidth() : 1;
            _fieldIndex[_i] = _bindNames.indexOf(_column.getBindName());
            _table.addCell(new PdfPCell(new Phrase(_column.getHeaderText(), _headerFont)));
        }
        _table.setWidths(_widths);
        _table.setWidthPercentage(100);
        _table.setHeaderRows(1);
        _table.setSplitRows(autoRowSplit);
        dataProvider.resetDataSource();
        Object[] _record;
        while ((_record = dataProvider.getNextRecord()) != null)
        {
            for (int _i = 0; _i < columns.size(); _i++)
            {
                int _index = _fieldIndex[_i];
                Object _value = _index >= 0 && _index < _record.length ? _record[_index] : null;
                PdfPCell _cell = new PdfPCell(new Phrase(_value == null ? "" : _value.toString(), _cellFont));
                _cell.setBorder(detailLine ? Rectangle.BOX : Rectangle.NO_BORDER);
                _table.addCell(_cell);
            }
        }
        return _table;
    }
}
