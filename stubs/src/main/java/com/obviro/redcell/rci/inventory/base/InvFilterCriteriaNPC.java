// Stand-in for the host platform's inventory filter value criterion bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import java.io.Serializable;

public class InvFilterCriteriaNPC extends InvFilterCriteriaBaseNPC
{
    private static final long serialVersionUID = 1L;

    private InvAttributeNPC attribute;
    private ComparativeOperator operator;
    private Serializable value;

    public InvAttributeNPC getAttribute()
    {
        return attribute;
    }

    public void setAttribute(InvAttributeNPC pAttribute)
    {
        attribute = pAttribute;
    }

    public ComparativeOperator getOperator()
    {
        return operator;
    }

    public void setOperator(ComparativeOperator pOperator)
    {
        operator = pOperator;
    }

    public Serializable getValue()
    {
        return value;
    }

    public void setValue(Serializable pValue)
    {
        value = pValue;
    }
}
