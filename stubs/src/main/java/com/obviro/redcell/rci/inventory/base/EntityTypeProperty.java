// Stand-in for the host platform's inventory entity type property flags (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public enum EntityTypeProperty
{
    TRENDABLE(1);

    private final int value;

    EntityTypeProperty(int pValue)
    {
        value = pValue;
    }

    public int value()
    {
        return value;
    }
}
