// Stand-in for the host platform's time data series (not in this repository).
package com.obviro.commons.charts.model;

import java.util.List;

public interface ITimeDataSeries
{
    public String getName();

    public List<ITimeSeriesChartPoint> getSeriesData();
}
