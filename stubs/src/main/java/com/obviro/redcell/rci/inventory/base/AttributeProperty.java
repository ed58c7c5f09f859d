// Stand-in for the host platform's inventory attribute property flags (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public enum AttributeProperty
{
    TREND_REPORT_ENTITY_DISPLAY_NAME(1),
    TREND_REPORT_ROW_ID(2),
    TREND_REPORT_DATE_COLLECTED(4),
    TREND_REPORT_TIME_SPAN(8);

    private final int value;

    AttributeProperty(int pValue)
    {
        value = pValue;
    }

    public int value()
    {
        return value;
    }
}
