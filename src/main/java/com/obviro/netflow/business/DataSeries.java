/*
 * Holds the chart points of one traffic object together with the span and rollup they describe.
 * TABusinessBase.readRow appends points through getDataPoints().
 */
package com.obviro.netflow.business;

import com.obviro.commons.charts.model.ITimeSeriesChartPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The time-series points of one business object, with the time span and rollup scale they cover.
 */
public class DataSeries implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty, and the getter hands out this live list, so callers add to it directly; there
     * is no setter.
     */
    private List<ITimeSeriesChartPoint> dataPoints = new ArrayList<ITimeSeriesChartPoint>();
    /**
     * startTime, endTime and scale stay null unless a caller sets them; the row parsing shown here
     * only adds points.
     */
    private Date startTime;
    private Date endTime;
    private String scale;

    public List<ITimeSeriesChartPoint> getDataPoints()
    {
        return dataPoints;
    }

    public Date getStartTime()
    {
        return startTime;
    }

    public void setStartTime(Date pStartTime)
    {
        startTime = pStartTime;
    }

    public Date getEndTime()
    {
        return endTime;
    }

    public void setEndTime(Date pEndTime)
    {
        endTime = pEndTime;
    }

    public String getScale()
    {
        return scale;
    }

    public void setScale(String pScale)
    {
        scale = pScale;
    }
}
