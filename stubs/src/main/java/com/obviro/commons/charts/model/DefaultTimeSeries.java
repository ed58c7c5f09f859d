// Stand-in for the host platform's time data series (not in this repository).
package com.obviro.commons.charts.model;

import java.util.List;

public class DefaultTimeSeries implements ITimeDataSeries
{
    private String name;
    private List<ITimeSeriesChartPoint> seriesData;

    public DefaultTimeSeries(String pName, List<ITimeSeriesChartPoint> pSeriesData)
    {
        name = pName;
        seriesData = pSeriesData;
    }

    public String getName()
    {
        return name;
    }

    public List<ITimeSeriesChartPoint> getSeriesData()
    {
        return seriesData;
    }
}
