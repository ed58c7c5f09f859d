// Stand-in for the host platform's chart model contract (not in this repository).
package com.obviro.commons.charts.model;

public interface IChartModel
{
    public enum Axis
    {
        DOMAIN,
        RANGE
    }
}
