// Stand-in for the host platform's report-execution audit record (not in this repository).
package com.obviro.redcell.reportfw.audit;

import org.apache.commons.lang.StringEscapeUtils;

public class AuditReportExecuteNPC
{
    private String reportName;

    public void setReportName(String pReportName)
    {
        reportName = pReportName;
    }

    public String toXML()
    {
        return "<AuditReportExecute><ReportName>" + StringEscapeUtils.escapeXml(reportName) + "</ReportName></AuditReportExecute>";
    }
}
