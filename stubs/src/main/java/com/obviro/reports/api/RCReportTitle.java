// Stand-in for the host platform's report title block (not in this repository).
package com.obviro.reports.api;

import java.util.Date;

public class RCReportTitle implements IReportTitle
{
    private String title;
    private String subTitle;
    private String filterSummary;
    private String userName;
    private Date runDate;

    public RCReportTitle(String pTitle, String pSubTitle, String pFilterSummary, String pUserName, Date pRunDate)
    {
        title = pTitle;
        subTitle = pSubTitle;
        filterSummary = pFilterSummary;
        userName = pUserName;
        runDate = pRunDate;
    }

    public String getTitle()
    {
        return title;
    }

    public String getSubTitle()
    {
        return subTitle;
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
