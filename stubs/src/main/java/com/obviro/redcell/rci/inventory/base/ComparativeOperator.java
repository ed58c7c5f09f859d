// Stand-in for the host platform's inventory filter comparison operators (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public enum ComparativeOperator
{
    EQUALS(100, "equals"),
    AFTER(103, "after"),
    BETWEEN(111, "between"),
    WITHIN_LAST(112, "within last");

    private final int value;
    private final String description;

    ComparativeOperator(int pValue, String pDescription)
    {
        value = pValue;
        description = pDescription;
    }

    public int getValue()
    {
        return value;
    }

    public String getDescription()
    {
        return description;
    }
}
