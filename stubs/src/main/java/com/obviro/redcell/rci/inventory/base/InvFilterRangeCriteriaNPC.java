// Stand-in for the host platform's inventory filter range criterion bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import java.io.Serializable;

public class InvFilterRangeCriteriaNPC extends InvFilterCriteriaBaseNPC
{
    private static final long serialVersionUID = 1L;

    private InvAttributeNPC attribute;
    private Serializable lowValue;
    private Serializable highValue;

    public InvAttributeNPC getAttribute()
    {
        return attribute;
    }

    public void setAttribute(InvAttributeNPC pAttribute)
    {
        attribute = pAttribute;
    }

    public Serializable getLowValue()
    {
        return lowValue;
    }

    public void setLowValue(Serializable pLowValue)
    {
        lowValue = pLowValue;
    }

    public Serializable getHighValue()
    {
        return highValue;
    }

    public void setHighValue(Serializable pHighValue)
    {
        highValue = pHighValue;
    }
}
