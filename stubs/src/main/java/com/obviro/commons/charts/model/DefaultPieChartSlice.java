// Stand-in for the host platform's pie chart slice (not in this repository).
package com.obviro.commons.charts.model;

public class DefaultPieChartSlice implements IPieChartSlice
{
    private double value;
    private String label;

    public DefaultPieChartSlice(double pValue, String pLabel)
    {
        value = pValue;
        label = pLabel;
    }

    public double getValue()
    {
        return value;
    }

    public String getLabel()
    {
        return label;
    }
}
