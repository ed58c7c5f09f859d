// Stand-in for the host platform's description of a persistent bean's attributes (not in this repository).
package com.obviro.runtime;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses answer for the attributes they declare; anything else reaches this level, which
 * declares none.
 */
public class OWBeanInfo extends OWBaseBeanInfo
{
    protected Map attribTypes = new HashMap();
    protected int keyType = 0;

    public void initTypes()
    {
        attribTypes.clear();
    }

    public boolean isContained(String pName)
    {
        return false;
    }

    public boolean isSimple(String pName)
    {
        return false;
    }

    public String getElementType(String pName)
    {
        return null;
    }

    public Set getEncryptedAttribs()
    {
        return new HashSet();
    }

    public int getOWMaxLength(String pName) throws OWExtendedAttributeNotFoundException
    {
        throw new OWExtendedAttributeNotFoundException(pName);
    }

    public int getOWMaxLengthNoExp(String pName)
    {
        return -1;
    }
}
