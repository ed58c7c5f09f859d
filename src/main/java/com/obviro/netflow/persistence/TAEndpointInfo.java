/*
 * Describes TAEndpoint's five attributes to the bean framework. It supplies java.beans property
 * descriptors, the 50- and 255-character limits that TAEndpoint's validators enforce, the Java
 * type of each attribute, and flags marking all five as simple and not contained. Any name it does
 * not recognize is passed to OWBeanInfo.
 */
package com.obviro.netflow.persistence;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 @exclude
 */
public class TAEndpointInfo extends OWBeanInfo
{
    /** @exclude */
    public static final String OW_ENDPOINTADDR_NM = "EndpointAddr";

    /** @exclude */
    public static final String OW_ENDPOINTID_NM = "EndpointId";

    /** @exclude */
    public static final String OW_ENDPOINTNAME_NM = "EndpointName";

    /** @exclude */
    public static final String OW_LASTUPDATED_NM = "LastUpdated";

    /** @exclude */
    public static final String OW_NAMERESOLVED_NM = "NameResolved";

    /**
     * Overwritten by each call to getPropertyDescriptors with the class it loaded last.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    /** @exclude */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Parent descriptors are always empty here, so the merged array holds exactly the five own
        // descriptors in declaration order: 0 + 5 = 5 entries.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        try
        {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAEndpoint");
            // Each PropertyDescriptor looks up an "is" or "get" reader and a "set" writer on
            // TAEndpoint and throws if one is missing, which sends control to the fallback loader.
            PropertyDescriptor EndpointAddrPds = new PropertyDescriptor("EndpointAddr", cls);
            PropertyDescriptor EndpointIdPds = new PropertyDescriptor("EndpointId", cls);
            PropertyDescriptor EndpointNamePds = new PropertyDescriptor("EndpointName", cls);
            PropertyDescriptor LastUpdatedPds = new PropertyDescriptor("LastUpdated", cls);
            PropertyDescriptor NameResolvedPds = new PropertyDescriptor("NameResolved", cls);
            PropertyDescriptor pds[] = { EndpointAddrPds, EndpointIdPds, EndpointNamePds, LastUpdatedPds, NameResolvedPds };
            PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch (Exception ex)
        {
            try
            {
                // Second attempt through the currently active class loader, for when this class's
                // own loader cannot see TAEndpoint or its accessors.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAEndpoint");
                PropertyDescriptor EndpointAddrPds = new PropertyDescriptor("EndpointAddr", cls);
                PropertyDescriptor EndpointIdPds = new PropertyDescriptor("EndpointId", cls);
                PropertyDescriptor EndpointNamePds = new PropertyDescriptor("EndpointName", cls);
                PropertyDescriptor LastUpdatedPds = new PropertyDescriptor("LastUpdated", cls);
                PropertyDescriptor NameResolvedPds = new PropertyDescriptor("NameResolved", cls);
                PropertyDescriptor pds[] = { EndpointAddrPds, EndpointIdPds, EndpointNamePds, LastUpdatedPds, NameResolvedPds };
                PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch (Exception e)
            {
                // can't access the class.  return empty property descriptors.
                return new PropertyDescriptor[0];
            }
        }
    }

    /** @exclude */
    public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException
    {
        // Limits match TAEndpoint's validators: 50 for the address and 255 for the name; other
        // names go to the superclass, which may throw OWExtendedAttributeNotFoundException.
        if (pString.equals("EndpointAddr"))
        {
            return 50;
        }
        if (pString.equals("EndpointName"))
        {
            return 255;
        }
        return super.getOWMaxLength(pString);
    }

    /** @exclude */
    public int getOWMaxLengthNoExp(String pString)
    {
        // Same limits as getOWMaxLength, in the variant that declares no checked exception for
        // unknown names.
        if (pString.equals("EndpointAddr"))
        {
            return 50;
        }
        if (pString.equals("EndpointName"))
        {
            return 255;
        }
        return super.getOWMaxLengthNoExp(pString);
    }

    /** @exclude */
    public boolean isContained(String pName)
    {
        // None of the five attributes is contained in this bean.
        if (pName.equals("EndpointAddr"))
        {
            return false;
        }
        if (pName.equals("EndpointId"))
        {
            return false;
        }
        if (pName.equals("EndpointName"))
        {
            return false;
        }
        if (pName.equals("LastUpdated"))
        {
            return false;
        }
        if (pName.equals("NameResolved"))
        {
            return false;
        }
        return super.isContained(pName);
    }

    /** @exclude */
    public boolean isSimple(String pName)
    {
        // All five attributes are reported as simple values.
        if (pName.equals("EndpointAddr"))
        {
            return true;
        }
        if (pName.equals("EndpointId"))
        {
            return true;
        }
        if (pName.equals("EndpointName"))
        {
            return true;
        }
        if (pName.equals("LastUpdated"))
        {
            return true;
        }
        if (pName.equals("NameResolved"))
        {
            return true;
        }
        return super.isSimple(pName);
    }

    /** @exclude */
    public void initTypes()
    {
        super.initTypes();
        // Types are given as wrapper class names, so the numeric attributes are java.lang.Long and
        // the flag is java.lang.Boolean.
        attribTypes.put("EndpointAddr", new OWBaseBeanAttributeValuePair("EndpointAddr", "java.lang.String"));
        attribTypes.put("EndpointId", new OWBaseBeanAttributeValuePair("EndpointId", "java.lang.Long", false));
        attribTypes.put("EndpointName", new OWBaseBeanAttributeValuePair("EndpointName", "java.lang.String"));
        attribTypes.put("LastUpdated", new OWBaseBeanAttributeValuePair("LastUpdated", "java.lang.Long", false));
        attribTypes.put("NameResolved", new OWBaseBeanAttributeValuePair("NameResolved", "java.lang.Boolean", false));
    }

    /** @exclude */
    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }

    /** @exclude */
    public Set getEncryptedAttribs()
    {
        // Adds no encrypted attributes of its own and returns a new set holding the superclass's
        // entries, so callers get their own copy.
        HashSet _attribs = null;
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
