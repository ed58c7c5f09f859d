// Stand-in for the host platform's inventory filter group operators (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public enum ConcatOperator
{
    AND(1, "and"),
    OR(2, "or");

    private final int value;
    private final String description;

    ConcatOperator(int pValue, String pDescription)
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
