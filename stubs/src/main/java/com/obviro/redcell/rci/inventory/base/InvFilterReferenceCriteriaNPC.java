// Stand-in for the host platform's inventory filter reference criterion bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWSet;

public class InvFilterReferenceCriteriaNPC extends InvFilterCriteriaBaseNPC
{
    private static final long serialVersionUID = 1L;

    private InvAttributeNPC attribute;
    private ComparativeOperator operator;
    private OWSet<String> oids;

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

    public OWSet<String> getOIDs()
    {
        return oids;
    }

    public void setOIDs(OWSet<String> pOIDs)
    {
        oids = pOIDs;
    }
}
