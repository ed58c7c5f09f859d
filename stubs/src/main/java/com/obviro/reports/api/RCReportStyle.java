// Stand-in for the host platform's report field style (not in this repository).
package com.obviro.reports.api;

public class RCReportStyle
{
    private String fontName;
    private int fontSize;
    private int styleFlags;

    public RCReportStyle(String pFontName, int pFontSize, int pStyleFlags)
    {
        fontName = pFontName;
        fontSize = pFontSize;
        styleFlags = pStyleFlags;
    }

    public int getFontSize()
    {
        return fontSize;
    }
}
