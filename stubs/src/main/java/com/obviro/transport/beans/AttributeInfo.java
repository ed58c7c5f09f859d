// Stand-in for the host platform's description of a report column attribute (not in this repository).
package com.obviro.transport.beans;

import java.io.Serializable;

public class AttributeInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String attrName;
    private String name;
    private String description;

    public String getAttrName()
    {
        return attrName;
    }

    public void setAttrName(String pAttrName)
    {
        attrName = pAttrName;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String pName)
    {
        name = pName;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String pDescription)
    {
        description = pDescription;
    }
}
