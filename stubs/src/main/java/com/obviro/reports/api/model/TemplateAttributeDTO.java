// Stand-in for the host platform's report template attribute (not in this repository).
package com.obviro.reports.api.model;

public class TemplateAttributeDTO
{
    private String owner;
    private String name;
    private String attributeName;
    private TemplateAttributePropertiesDTO properties;

    public void setOwner(String pOwner)
    {
        owner = pOwner;
    }

    public void setName(String pName)
    {
        name = pName;
    }

    public String getAttributeName()
    {
        return attributeName;
    }

    public void setAttributeName(String pAttributeName)
    {
        attributeName = pAttributeName;
    }

    public TemplateAttributePropertiesDTO getProperties()
    {
        return properties;
    }

    public void setProperties(TemplateAttributePropertiesDTO pProperties)
    {
        properties = pProperties;
    }
}
