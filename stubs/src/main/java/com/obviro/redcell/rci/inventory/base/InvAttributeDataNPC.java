// Stand-in for the host platform's inventory attribute value bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class InvAttributeDataNPC extends AbstractNPBean
{
    private static final long serialVersionUID = 1L;

    private String attrName;
    private String owner;
    private Object value;

    public void setAttrName(String pAttrName)
    {
        attrName = pAttrName;
    }

    public void setOwner(String pOwner)
    {
        owner = pOwner;
    }

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object pValue)
    {
        value = pValue;
    }
}
