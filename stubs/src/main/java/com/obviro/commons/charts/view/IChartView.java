// Stand-in for the host platform's chart view contract (not in this repository).
package com.obviro.commons.charts.view;

import java.awt.Paint;

public interface IChartView
{
    public enum ChartType
    {
        PIE,
        XYLINE,
        BAR,
        STACKEDBAR,
        STACKEDXYAREA
    }

    public enum Direction
    {
        HORIZONTAL,
        VERTICAL
    }

    public enum Axis
    {
        DOMAIN,
        RANGE
    }

    public ChartType getChartType();

    public Paint getPaintAt(int pIndex);

    public boolean isEmbeddedLegendShown();
}
