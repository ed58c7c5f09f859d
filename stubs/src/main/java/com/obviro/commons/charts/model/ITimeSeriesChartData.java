// Stand-in for the host platform's time-series chart data (not in this repository).
package com.obviro.commons.charts.model;

import java.util.List;

public interface ITimeSeriesChartData
{
    public enum TimeUnitType
    {
        MINUTE,
        HOUR,
        DAY,
        WEEK
    }

    public void addSeries(ITimeDataSeries pSeries);

    public List<ITimeDataSeries> getTimeSeriesList();

    public TimeUnitType getTimeUnitType();

    public void setTimeUnitInterval(int pInterval);
}
