/*
 * A serializable pair of a timestamp and a numeric value for one chart point.
 */
package com.obviro.netflow.api.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One point of an object's time series.
 */
public class TAPointDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; value defaults to 0.0 because it is a primitive double.
     */
    private Date time;
    private double value;

    public Date getTime()
    {
        return time;
    }

    public void setTime(Date pTime)
    {
        time = pTime;
    }

    public double getValue()
    {
        return value;
    }

    public void setValue(double pValue)
    {
        value = pValue;
    }
}
