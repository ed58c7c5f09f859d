// Stand-in for the host platform's report designer (not in this repository).
package com.obviro.reports.api;

import com.obviro.reports.api.chart.IRCBaseChart;

public interface IReportDesign
{
    public void initialize(Object pTemplate, String pTitle, IReportDataProvider pDataProvider, String pSubTitle, int pReportType);

    public void setOrientation(boolean pLandscape);

    public void setForcePageBreak(boolean pForcePageBreak);

    public void showLastPageFooter(boolean pShow);

    public void setShowDetailLine(boolean pShow);

    public void setAutoRowSplit(boolean pSplit);

    public void setPageHeaderPosition(int pPosition);

    public void setFieldStyle(int pField, RCReportStyle pStyle);

    public void addColumn(ReportColumn pColumn);

    public void addChart(IRCBaseChart pChart);

    public void setReportTitleParams(IReportTitle pTitle);

    public void createPDF(String pFileName) throws Exception;
}
