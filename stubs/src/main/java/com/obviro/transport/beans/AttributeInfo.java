// Stand-in for the host platform's description of a report column attribute (not in this repository).
package com.obviro.transport.beans;

import java.io.Serializable;

public class AttributeInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String attrName;
    private String name;
    private String description;

    public void setAttrName(String pAttrName)
    {
        attrName = pAttrName;
    }

    public void setName(String pName)
    {
        name = pName;
    }

    public void setDescription(String pDescription)
    {
        description = pDescription;
    }
}
