// Stand-in for the host platform's time-series chart view (not in this repository).
package com.obviro.commons.charts.view;

import java.util.EnumMap;
import java.util.Map;

public class DefaultTimeSeriesChartView extends DefaultBaseChartView
{
    protected Direction rangelabeldirection = Direction.HORIZONTAL;
    protected Direction domainlabeldirection = Direction.HORIZONTAL;
    private Direction plotOrientation = Direction.VERTICAL;
    private Map<Axis, Boolean> axisTitleVisible = new EnumMap<Axis, Boolean>(Axis.class);

    public DefaultTimeSeriesChartView()
    {
        chartType = ChartType.XYLINE;
    }

    public Direction getRangeLabelDirection()
    {
        return rangelabeldirection;
    }

    public Direction getDomainLabelDirection()
    {
        return domainlabeldirection;
    }

    public Direction getPlotOrientation()
    {
        return plotOrientation;
    }

    public void setPlotOrientation(Direction pDirection)
    {
        plotOrientation = pDirection;
    }

    public boolean isAxisTitleVisible(Axis pAxis)
    {
        return Boolean.TRUE.equals(axisTitleVisible.get(pAxis));
    }

    public void setAxisTitleVisible(Axis pAxis, boolean pVisible)
    {
        axisTitleVisible.put(pAxis, pVisible);
    }
}
