/*
 * Configures a vertical stacked XY area time-series chart view that takes its chart and detail
 * background colors, background image, image alignment and image alpha from static values on
 * TAPieChartView. The constructor sets inherited defaults, reads the embedded-legend default from
 * a system property and installs TAPaintSchemeManager, and the three getters override the parent
 * to return the shared image settings.
 */
package com.obviro.netflow.forms;

import com.obviro.commons.charts.view.DefaultTimeSeriesChartView;
import com.obviro.commons.charts.view.IChartView;

import java.awt.Image;

public class TASeriesChartView extends DefaultTimeSeriesChartView 
{
    private boolean showColorCodeColumn;     
    
    
    public TASeriesChartView() 
    {
        super();

        setChartBackground(TAPieChartView.DEFAULT_BG_COLOR);
        setDetailBackground(TAPieChartView.DEFAULT_DETAIL_COLOR);
        rangelabeldirection = IChartView.Direction.HORIZONTAL;
        domainlabeldirection = IChartView.Direction.HORIZONTAL;
        setPlotOrientation(IChartView.Direction.VERTICAL);
        chartType = IChartView.ChartType.STACKEDXYAREA;
        // Boolean.getBoolean is true only when this system property is set to "true", ignoring
        // case; an unset property leaves the embedded legend hidden.
        embeddedLegendShown = Boolean.getBoolean("ta.forms.charts.view.embeddedlegendshown.default");
        setAxisTitleVisible(IChartView.Axis.DOMAIN, true);
        setAxisTitleVisible(IChartView.Axis.RANGE, true);
        showColorCodeColumn = false;
        
        // Overriding the default PaintSchemeManager.
        setPaintSchemeManager(new TAPaintSchemeManager());
    }
    

    /**
     * @see com.obviro.commons.charts.view.DefaultTimeSeriesChartView#getBackgroundImage()
     */
    public Image getBackgroundImage() 
    {
        return TAPieChartView.backgroundImage;
    }

    /**
     * @see com.obviro.commons.charts.view.DefaultTimeSeriesChartView#getBackgroundImageAlignment()
     */
    public int getBackgroundImageAlignment() 
    {
        return TAPieChartView.backgroundImageAlignment;
    }

    /**
     * @see com.obviro.commons.charts.view.DefaultTimeSeriesChartView#getBackgroundImageAlpha()
     */
    public float getBackgroundImageAlpha() {
        return TAPieChartView.backgroundImageAlpha;
    } 
}
