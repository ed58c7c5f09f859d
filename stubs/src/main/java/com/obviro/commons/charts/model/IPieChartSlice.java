// Stand-in for the host platform's pie chart slice (not in this repository).
package com.obviro.commons.charts.model;

public interface IPieChartSlice
{
    public double getValue();

    public String getLabel();
}
