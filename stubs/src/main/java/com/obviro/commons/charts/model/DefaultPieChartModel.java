// Stand-in for the host platform's pie chart model (not in this repository).
package com.obviro.commons.charts.model;

import java.util.ArrayList;
import java.util.List;

public class DefaultPieChartModel implements IChartModel
{
    private List<IPieChartSlice> slices = new ArrayList<IPieChartSlice>();

    public List<IPieChartSlice> getSlices()
    {
        return slices;
    }
}
