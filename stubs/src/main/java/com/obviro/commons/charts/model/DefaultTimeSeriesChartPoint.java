// Stand-in for the host platform's time-series chart point (not in this repository).
package com.obviro.commons.charts.model;

import java.io.Serializable;
import java.util.Date;

public class DefaultTimeSeriesChartPoint implements ITimeSeriesChartPoint, Serializable
{
    private static final long serialVersionUID = 1L;

    private Date domainValue;
    private double rangeValue;

    public DefaultTimeSeriesChartPoint(Date pDomainValue, double pRangeValue)
    {
        domainValue = pDomainValue;
        rangeValue = pRangeValue;
    }

    public Date getDomainValue()
    {
        return domainValue;
    }

    public double getRangeValue()
    {
        return rangeValue;
    }
}
