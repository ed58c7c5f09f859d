// Stand-in for the host platform's inventory filter bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class InvFilterNPC extends AbstractNPBean
{
    private static final long serialVersionUID = 1L;

    private InvFilterCriteriaBaseNPC filterCriteria;

    public InvFilterCriteriaBaseNPC getFilterCriteria()
    {
        return filterCriteria;
    }

    public void setFilterCriteria(InvFilterCriteriaBaseNPC pFilterCriteria)
    {
        filterCriteria = pFilterCriteria;
    }
}
