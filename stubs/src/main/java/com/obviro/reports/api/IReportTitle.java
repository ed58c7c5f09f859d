// Stand-in for the host platform's report title block (not in this repository).
package com.obviro.reports.api;

import java.util.Date;

public interface IReportTitle
{
    public String getFilterSummary();

    public String getUserName();

    public Date getRunDate();
}
