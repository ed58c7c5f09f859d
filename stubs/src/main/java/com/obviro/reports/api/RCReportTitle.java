// Stand-in for the host platform's report title block (not in this repository).
package com.obviro.reports.api;

import java.util.Date;

public class RCReportTitle implements IReportTitle
{
    private String filterSummary;
    private String userName;
    private Date runDate;

    /**
     * The title and subtitle are the report design's own (IReportDesign.initialize).
     */
    public RCReportTitle(String pTitle, String pSubTitle, String pFilterSummary, String pUserName, Date pRunDate)
    {
        filterSummary = pFilterSummary;
        userName = pUserName;
        runDate = pRunDate;
    }

    public String getFilterSummary()
    {
        return filterSummary;
    }

    public String getUserName()
    {
        return userName;
    }

    public Date getRunDate()
    {
        return runDate;
    }
}
