// Stand-in for the host platform's pie chart view contract (not in this repository).
package com.obviro.commons.charts.view;

public interface IPieChartView extends IChartView
{
    public String getMergedSliceText();

    public int getMaxSliceCount();
}
