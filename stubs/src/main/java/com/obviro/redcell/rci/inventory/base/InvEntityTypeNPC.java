// Stand-in for the host platform's inventory entity type definition bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InvEntityTypeNPC extends AbstractNPBean
{
    private static final long serialVersionUID = 1L;

    private String invEntityType;
    private String owner;
    private String className;
    private List<InvAttributeNPC> invAttributes = new ArrayList<InvAttributeNPC>();
    private String invObjectClassName;
    private String invCategory;
    private String icon;
    private boolean isSecondary;
    private int properties;
    private Map<String, Object> defaultPresentation;

    public String getInvEntityType()
    {
        return invEntityType;
    }

    public void setInvEntityType(String pInvEntityType)
    {
        invEntityType = pInvEntityType;
    }

    public void setOwner(String pOwner)
    {
        owner = pOwner;
    }

    public String getClassName()
    {
        return className;
    }

    public void setClassName(String pClassName)
    {
        className = pClassName;
    }

    public List<InvAttributeNPC> getInvAttributes()
    {
        return invAttributes;
    }

    public String getInvObjectClassName()
    {
        return invObjectClassName;
    }

    public void setInvObjectClassName(String pInvObjectClassName)
    {
        invObjectClassName = pInvObjectClassName;
    }

    public void setInvCategory(String pInvCategory)
    {
        invCategory = pInvCategory;
    }

    public void setIcon(String pIcon)
    {
        icon = pIcon;
    }

    public void setIsSecondary(boolean pIsSecondary)
    {
        isSecondary = pIsSecondary;
    }

    public int getProperties()
    {
        return properties;
    }

    public void setProperties(int pProperties)
    {
        properties = pProperties;
    }

    public Map<String, Object> getDefaultPresentation()
    {
        return defaultPresentation;
    }

    public void setDefaultPresentation(Map<String, Object> pDefaultPresentation)
    {
        defaultPresentation = pDefaultPresentation;
    }
}
