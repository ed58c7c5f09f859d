// Stand-in for the host platform's inventory filter relative-date criterion bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public class InvFilterDateRelativeCriteriaNPC extends InvFilterCriteriaBaseNPC
{
    private static final long serialVersionUID = 1L;

    private InvAttributeNPC attribute;
    private ComparativeOperator operator;
    private Long timeSpan;
    private int timeUnits;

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

    public Long getTimeSpan()
    {
        return timeSpan;
    }

    public void setTimeSpan(Long pTimeSpan)
    {
        timeSpan = pTimeSpan;
    }

    public int getTimeUnits()
    {
        return timeUnits;
    }

    public void setTimeUnits(int pTimeUnits)
    {
        timeUnits = pTimeUnits;
    }
}
