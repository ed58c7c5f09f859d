/*
 * Holds the name of the chart a view shows, as a plain serializable bean with one getter and
 * setter pair.
 */
package com.obviro.netflow.api.model;

import java.io.Serializable;

/**
 * The chart shown by a view, by chart type name (e.g. "PIE").
 */
public class TAChartViewDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String chartType;

    public String getChartType()
    {
        return chartType;
    }

    public void setChartType(String pChartType)
    {
        chartType = pChartType;
    }
}
