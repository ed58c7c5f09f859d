// Stand-in for the host platform's attribute name/value pair (not in this repository).
package com.obviro.common.utility;

import java.io.Serializable;

/**
 * A plain pair has no separate old value; bean attribute entries keep one.
 */
public class OWAttributeValuePair implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String attributeName;
    private final Object value;

    public OWAttributeValuePair(String pAttributeName, Object pValue)
    {
        attributeName = pAttributeName;
        value = pValue;
    }

    public String getAttributeName()
    {
        return attributeName;
    }

    public Object getValue()
    {
        return value;
    }

    public Object getNewValue()
    {
        return value;
    }

    public Object getOldValue()
    {
        return value;
    }
}
