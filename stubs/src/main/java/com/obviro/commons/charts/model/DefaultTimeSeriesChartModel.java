// Stand-in for the host platform's time-series chart model (not in this repository).
package com.obviro.commons.charts.model;

import java.util.EnumMap;
import java.util.Map;

public class DefaultTimeSeriesChartModel implements IChartModel
{
    private ITimeSeriesChartData timeSeriesChartData = new DefaultTimeSeriesChartData();
    private Map<Axis, String> axisTitles = new EnumMap<Axis, String>(Axis.class);

    public ITimeSeriesChartData getTimeSeriesChartData()
    {
        return timeSeriesChartData;
    }

    public String getAxisTitle(Axis pAxis)
    {
        return axisTitles.get(pAxis);
    }

    public void setAxisTitle(Axis pAxis, String pTitle)
    {
        axisTitles.put(pAxis, pTitle);
    }
}
