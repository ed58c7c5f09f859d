// Stand-in for the host platform's chart helpers (not in this repository).
package com.obviro.commons.charts.util;

import com.obviro.commons.charts.model.DefaultPieChartSlice;
import com.obviro.commons.charts.model.IPieChartSlice;
import com.obviro.commons.charts.view.IPieChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChartUtil
{
    public static List<IPieChartSlice> getMergedSlices(List<IPieChartSlice> pSlices, IPieChartView pView)
    {
        List<IPieChartSlice> _slices = new ArrayList<IPieChartSlice>(pSlices);
        int _max = pView.getMaxSliceCount();
        if (_max < 1 || _slices.size() <= _max)
            return _slices;
        Collections.sort(_slices, new Comparator<IPieChartSlice>()
        {
            public int compare(IPieChartSlice pA, IPieChartSlice pB)
            {
                return Double.compare(pB.getValue(), pA.getValue());
            }
        });
        List<IPieChartSlice> _merged = new ArrayList<IPieChartSlice>(_slices.subList(0, _max - 1));
        double _rest = 0;
        for (IPieChartSlice _slice : _slices.subList(_max - 1, _slices.size()))
            _rest += _slice.getValue();
        _merged.add(new DefaultPieChartSlice(_rest, pView.getMergedSliceText()));
        return _merged;
    }
}
