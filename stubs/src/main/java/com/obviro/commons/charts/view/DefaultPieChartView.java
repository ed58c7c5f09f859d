// Stand-in for the host platform's pie chart view (not in this repository).
package com.obviro.commons.charts.view;

public class DefaultPieChartView extends DefaultBaseChartView implements IPieChartView
{
    private static final int MAX_SLICE_COUNT = 10;

    private boolean show3D;

    public DefaultPieChartView()
    {
        chartType = ChartType.PIE;
    }

    public void set3D(boolean pShow3D)
    {
        show3D = pShow3D;
    }

    public String getMergedSliceText()
    {
        return "Other";
    }

    public int getMaxSliceCount()
    {
        return MAX_SLICE_COUNT;
    }
}
