// Stand-in for the host platform's attribute of a business component (not in this repository).
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

import java.util.EnumSet;
import java.util.Set;

public class OWBCDTAttribute
{
    private Object value;
    private final Set<OWBCDTAttrProp> properties = EnumSet.noneOf(OWBCDTAttrProp.class);

    public OWBCDTAttribute(Object pValue)
    {
        value = pValue;
    }

    /**
     * A new value marks the attribute MODIFIED.
     */
    public void setValue(Object pValue)
    {
        value = pValue;
        properties.add(OWBCDTAttrProp.MODIFIED);
    }

    public Object getValue()
    {
        return value;
    }

    public String getValueAsString()
    {
        return (value == null) ? null : value.toString();
    }

    public boolean hasAttributeProperty(OWBCDTAttrProp pProperty)
    {
        return properties.contains(pProperty);
    }

    public void setAttributeProperty(OWBCDTAttrProp pProperty, boolean pOn)
    {
        if (pOn)
            properties.add(pProperty);
        else
            properties.remove(pProperty);
    }
}
