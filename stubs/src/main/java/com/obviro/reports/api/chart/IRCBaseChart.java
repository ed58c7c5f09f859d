// Stand-in for the host platform's report chart contract (not in this repository).
package com.obviro.reports.api.chart;

import java.awt.Font;
import java.awt.Image;
import java.util.List;

public interface IRCBaseChart
{
    public Object getChart();

    public void createChart();

    public void exportToJPG(String pFileName);

    public void exportToJPG(String pFileName, int pWidth, int pHeight);

    public void exportToPDF(String pFileName);

    public void exportToPDF(String pFileName, int pWidth, int pHeight);

    public void exportToPNG(String pFileName);

    public void exportToPNG(String pFileName, int pWidth, int pHeight);

    public Image getImage(int pWidth, int pHeight);

    public void printGraph();

    public void setShow3D(boolean pShow3D);

    public void setShowLegend(boolean pShowLegend);

    public void setShowTooltips(boolean pShowTooltips);

    public void setShowURLs(boolean pShowURLs);

    public void setTitle(String pTitle);

    public void setLegendItemFont(Font pFont);

    public void setSubTitles(List<String> pSubtitles);

    public void setSubTitles(List<String> pSubtitles, Font pFont);
}
