// Stand-in for the host platform's attribute table of a bean (not in this repository).
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.util.Hashtable;

/**
 * Maps attribute names to OWBaseBeanAttributeValuePair entries. Primitive values are kept as
 * OWInteger, OWLong and OWBoolean, and values of an attribute declared as an OWObject in an
 * OWObject: the types the bean getters read back.
 */
public class OWBaseHashtable extends Hashtable<Object, Object>
{
    private static final long serialVersionUID = 1L;

    public void replaceValue(String pName, Object pValue, boolean pSetOldValue) throws OWMutatorException
    {
        OWAttributeValuePair _avp = (OWAttributeValuePair) get(pName);
        if (_avp != null && _avp.getNewValue() instanceof OWObject && !(pValue instanceof OWObject))
            pValue = new OWObject(null, pValue, false, -1);
        Object _old = (pSetOldValue || _avp == null) ? pValue : _avp.getOldValue();
        put(pName, new OWBaseBeanAttributeValuePair(pName, pValue, _old));
    }

    public void replaceValue(String pName, Object pValue, boolean pSetOldValue, boolean pFlag) throws OWMutatorException
    {
        replaceValue(pName, pValue, pSetOldValue);
    }

    public void replaceValue(String pName, Object pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException
    {
        replaceValue(pName, pValue, pSetOldValue);
    }

    public void replaceValue(String pName, int pValue, boolean pSetOldValue) throws OWMutatorException
    {
        replaceValue(pName, new OWInteger(pValue), pSetOldValue);
    }

    public void replaceValue(String pName, int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException
    {
        replaceValue(pName, new OWInteger(pValue), pSetOldValue);
    }

    public void replaceValue(String pName, long pValue, boolean pSetOldValue) throws OWMutatorException
    {
        replaceValue(pName, new OWLong(pValue), pSetOldValue);
    }

    public void replaceValue(String pName, long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException
    {
        replaceValue(pName, new OWLong(pValue), pSetOldValue);
    }

    public void replaceValue(String pName, boolean pValue, boolean pSetOldValue) throws OWMutatorException
    {
        replaceValue(pName, new OWBoolean(pValue), pSetOldValue);
    }

    public void replaceValue(String pName, boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException
    {
        replaceValue(pName, new OWBoolean(pValue), pSetOldValue);
    }

    public void replaceValues(String pName, Object pNewValue, Object pOldValue, boolean pFlag,
            IOWBOMInternalUseMarker pMarker) throws OWMutatorException
    {
        put(pName, new OWBaseBeanAttributeValuePair(pName, pNewValue, pOldValue));
    }
}
