// Stand-in for the host platform's base chart view (not in this repository).
package com.obviro.commons.charts.view;

import com.obviro.commons.graphics.DefaultPaintSchemeManager;

import java.awt.Image;
import java.awt.Paint;

public class DefaultBaseChartView implements IChartView
{
    protected ChartType chartType;
    protected boolean embeddedLegendShown;
    private Paint chartBackground;
    private Paint detailBackground;
    private DefaultPaintSchemeManager paintSchemeManager = new DefaultPaintSchemeManager(true);

    public ChartType getChartType()
    {
        return chartType;
    }

    public void setChartType(ChartType pChartType)
    {
        chartType = pChartType;
    }

    public boolean isEmbeddedLegendShown()
    {
        return embeddedLegendShown;
    }

    public void setEmbeddedLegendShown(boolean pShown)
    {
        embeddedLegendShown = pShown;
    }

    public Paint getChartBackground()
    {
        return chartBackground;
    }

    public void setChartBackground(Paint pPaint)
    {
        chartBackground = pPaint;
    }

    public void setDetailBackground(Paint pPaint)
    {
        detailBackground = pPaint;
    }

    public void setPaintSchemeManager(DefaultPaintSchemeManager pManager)
    {
        paintSchemeManager = pManager;
    }

    public Paint getPaintAt(int pIndex)
    {
        return paintSchemeManager.getPaintAt(pIndex);
    }

    public Image getBackgroundImage()
    {
        return null;
    }

    public int getBackgroundImageAlignment()
    {
        return 0;
    }

    public float getBackgroundImageAlpha()
    {
        return 1.0f;
    }
}
