// Stand-in for the host platform's time-series chart data (not in this repository).
package com.obviro.commons.charts.model;

import java.util.ArrayList;
import java.util.List;

public class DefaultTimeSeriesChartData implements ITimeSeriesChartData
{
    private TimeUnitType timeUnitType;
    private int timeUnitInterval;
    private List<ITimeDataSeries> timeSeriesList = new ArrayList<ITimeDataSeries>();

    public DefaultTimeSeriesChartData()
    {
        this(TimeUnitType.HOUR, 1);
    }

    public DefaultTimeSeriesChartData(TimeUnitType pTimeUnitType, int pTimeUnitInterval)
    {
        timeUnitType = pTimeUnitType;
        timeUnitInterval = pTimeUnitInterval;
    }

    public void addSeries(ITimeDataSeries pSeries)
    {
        timeSeriesList.add(pSeries);
    }

    public List<ITimeDataSeries> getTimeSeriesList()
    {
        return timeSeriesList;
    }

    public TimeUnitType getTimeUnitType()
    {
        return timeUnitType;
    }

    public void setTimeUnitInterval(int pInterval)
    {
        timeUnitInterval = pInterval;
    }
}
