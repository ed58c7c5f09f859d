// Stand-in for the host platform's report column (not in this repository).
package com.obviro.reports.api;

public class ReportColumn
{
    private String bindName;
    private String headerText;
    private int width;

    public String getBindName()
    {
        return bindName;
    }

    public void setBindName(String pBindName)
    {
        bindName = pBindName;
    }

    public String getHeaderText()
    {
        return headerText;
    }

    public void setHeaderText(String pHeaderText)
    {
        headerText = pHeaderText;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int pWidth)
    {
        width = pWidth;
    }
}
