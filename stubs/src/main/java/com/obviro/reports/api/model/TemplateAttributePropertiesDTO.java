// Stand-in for the host platform's report template attribute properties (not in this repository).
package com.obviro.reports.api.model;

public class TemplateAttributePropertiesDTO
{
    private String backGroundColor;
    private String fontColor;
    private int columnWidth;
    private int fontSize;
    private String horizontalAlign;
    private int calcType;
    private String columnText;
    private int sortPriority;

    public void setBackGroundColor(String pColor)
    {
        backGroundColor = pColor;
    }

    public void setFontColor(String pColor)
    {
        fontColor = pColor;
    }

    public int getColumnWidth()
    {
        return columnWidth;
    }

    public void setColumnWidth(int pWidth)
    {
        columnWidth = pWidth;
    }

    public void setFontSize(int pSize)
    {
        fontSize = pSize;
    }

    public void setHorizontalAlign(String pAlign)
    {
        horizontalAlign = pAlign;
    }

    public void setCalcType(int pCalcType)
    {
        calcType = pCalcType;
    }

    public String getColumnText()
    {
        return columnText;
    }

    public void setColumnText(String pText)
    {
        columnText = pText;
    }

    public void setSortPriority(int pPriority)
    {
        sortPriority = pPriority;
    }
}
