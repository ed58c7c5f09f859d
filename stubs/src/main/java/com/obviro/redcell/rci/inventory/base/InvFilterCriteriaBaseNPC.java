// Stand-in for the host platform's inventory filter criterion base bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public abstract class InvFilterCriteriaBaseNPC extends AbstractNPBean
{
    private static final long serialVersionUID = 1L;
}
