// Stand-in for the host platform's inventory summary bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class InvDataSummaryNPC extends AbstractNPBean
{
    private static final long serialVersionUID = 1L;

    private String text;

    public String getText()
    {
        return text;
    }

    public void setText(String pText)
    {
        text = pText;
    }
}
