// Stand-in for the host platform's bean attribute entry keeping a new and an old value (not in this repository).
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

public class OWBaseBeanAttributeValuePair extends OWAttributeValuePair
{
    private static final long serialVersionUID = 1L;

    private final Object oldValue;

    public OWBaseBeanAttributeValuePair(String pName, Object pValue)
    {
        this(pName, pValue, pValue);
    }

    public OWBaseBeanAttributeValuePair(String pName, Object pValue, boolean pFlag)
    {
        this(pName, pValue, pValue);
    }

    OWBaseBeanAttributeValuePair(String pName, Object pNewValue, Object pOldValue)
    {
        super(pName, pNewValue);
        oldValue = pOldValue;
    }

    public Object getOldValue()
    {
        return oldValue;
    }
}
