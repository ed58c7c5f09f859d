// Stand-in for the host platform's time-series chart point (not in this repository).
package com.obviro.commons.charts.model;

import java.util.Date;

public interface ITimeSeriesChartPoint
{
    public Date getDomainValue();

    public double getRangeValue();
}
