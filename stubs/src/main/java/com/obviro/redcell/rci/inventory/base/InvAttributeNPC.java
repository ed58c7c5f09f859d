// Stand-in for the host platform's inventory attribute definition bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class InvAttributeNPC extends AbstractNPBean
{
    private static final long serialVersionUID = 1L;

    private String attrName;
    private String owner;
    private int attrType;
    private String msgCategory;
    private int properties;

    public String getAttrName()
    {
        return attrName;
    }

    public void setAttrName(String pAttrName)
    {
        attrName = pAttrName;
    }

    public String getOwner()
    {
        return owner;
    }

    public void setOwner(String pOwner)
    {
        owner = pOwner;
    }

    public void setAttrType(int pAttrType)
    {
        attrType = pAttrType;
    }

    public void setMsgCategory(String pMsgCategory)
    {
        msgCategory = pMsgCategory;
    }

    public int getProperties()
    {
        return properties;
    }

    public void setProperties(int pProperties)
    {
        properties = pProperties;
    }
}
