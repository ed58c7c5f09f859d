// Stand-in for the host platform's inventory filter group bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import java.util.ArrayList;
import java.util.List;

public class InvFilterCriteriaGroupNPC extends InvFilterCriteriaBaseNPC
{
    private static final long serialVersionUID = 1L;

    private List<InvFilterCriteriaBaseNPC> criteria = new ArrayList<InvFilterCriteriaBaseNPC>();
    private ConcatOperator concatenationOperator;

    public List<InvFilterCriteriaBaseNPC> getCriteria()
    {
        return criteria;
    }

    public ConcatOperator getConcatenationOperator()
    {
        return concatenationOperator;
    }

    public void setConcatenationOperator(ConcatOperator pConcatenationOperator)
    {
        concatenationOperator = pConcatenationOperator;
    }
}
