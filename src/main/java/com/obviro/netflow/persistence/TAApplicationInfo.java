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
 * Bean info describing the properties of <b>TAApplication</b><p>
 */
public class TAApplicationInfo extends OWBeanInfo {

    /**
     * The property name variable for ApplicationId<p>
     */
    public static final String OW_APPLICATIONID_NM = "ApplicationId";
    /**
     * The property name variable for ApplicationName<p>
     */
    public static final String OW_APPLICATIONNAME_NM = "ApplicationName";
    /**
     * The property name variable for BeginPort<p>
     */
    public static final String OW_BEGINPORT_NM = "BeginPort";
    /**
     * The property name variable for EndPort<p>
     */
    public static final String OW_ENDPORT_NM = "EndPort";
    /**
     * The property name variable for Keywords<p>
     */
    public static final String OW_KEYWORDS_NM = "Keywords";
    /**
     * The property name variable for LastUpdated<p>
     */
    public static final String OW_LASTUPDATED_NM = "LastUpdated";

    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    public PropertyDescriptor[] getPropertyDescriptors() {

        // The parent descriptor array is always empty here, so the merged result holds only this
        // class's six descriptors.
        PropertyDescriptor []
            parentpds = new PropertyDescriptor[0];

        try {
            // The bean class is loaded through this info class's own loader first.
            // PropertyDescriptor needs a matching getter and setter on that class for each name,
            // so a missing class or accessor sends control to the fallback below.
            cls = this.getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAApplication");
    
            PropertyDescriptor ApplicationIdPds =
                new PropertyDescriptor(OW_APPLICATIONID_NM, cls);
            PropertyDescriptor ApplicationNamePds =
                new PropertyDescriptor(OW_APPLICATIONNAME_NM, cls);
            PropertyDescriptor BeginPortPds =
                new PropertyDescriptor(OW_BEGINPORT_NM, cls);
            PropertyDescriptor EndPortPds =
                new PropertyDescriptor(OW_ENDPORT_NM, cls);
            PropertyDescriptor KeywordsPds =
                new PropertyDescriptor(OW_KEYWORDS_NM, cls);
            PropertyDescriptor LastUpdatedPds =
                new PropertyDescriptor(OW_LASTUPDATED_NM, cls);
    
            PropertyDescriptor [] pds = {
                ApplicationIdPds
                ,ApplicationNamePds
                ,BeginPortPds
                ,EndPortPds
                ,KeywordsPds
                ,LastUpdatedPds
             };
            PropertyDescriptor [] allpds =
                new PropertyDescriptor[pds.length + parentpds.length];

            // Parent descriptors go first, then this class's own. With no parent entries the
            // result has 0 + 6 = 6 elements, in declaration order.
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
            
        } catch (Exception ex) {
            try {
                // This retries with the loader from OWActiveClassLoaders. The class name string
                // must match the bean's package and name exactly.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAApplication");
                PropertyDescriptor ApplicationIdPds = new PropertyDescriptor(OW_APPLICATIONID_NM, cls);
                PropertyDescriptor ApplicationNamePds = new PropertyDescriptor(OW_APPLICATIONNAME_NM, cls);
                PropertyDescriptor BeginPortPds = new PropertyDescriptor(OW_BEGINPORT_NM, cls);
                PropertyDescriptor EndPortPds = new PropertyDescriptor(OW_ENDPORT_NM, cls);
                PropertyDescriptor KeywordsPds = new PropertyDescriptor(OW_KEYWORDS_NM, cls);
                PropertyDescriptor LastUpdatedPds = new PropertyDescriptor(OW_LASTUPDATED_NM, cls);
    
                PropertyDescriptor[] pds = {
                    ApplicationIdPds
                    ,ApplicationNamePds
                    ,BeginPortPds
                    ,EndPortPds
                    ,KeywordsPds
                    ,LastUpdatedPds
                 };
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception e) {
                // If both loaders fail, an empty array is returned instead of an exception, so
                // callers see no properties at all.
                return new PropertyDescriptor[0];
            }
        }
    }
    /**
     * Get the maximum length for the attribute
     * @param pString The name of the attribute
     * @return The maximum attribute length
     */
    public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException {
        // ApplicationName and Keywords are capped at 100. Any other name is passed to the parent,
        // which may throw. A null name throws NullPointerException.
        if(pString.equals(OW_APPLICATIONNAME_NM))
            return 100;
        if(pString.equals(OW_KEYWORDS_NM))
            return 100;
        return super.getOWMaxLength(pString);
    }

    /**
     * Get the maximum length for the attribute without throwing an exception
     * @param pString The name of the attribute
     * @return The maximum attribute length
     */
    public int getOWMaxLengthNoExp(String pString) {
        // These limits must stay the same as in getOWMaxLength.
        if(pString.equals(OW_APPLICATIONNAME_NM))
            return 100;
        if(pString.equals(OW_KEYWORDS_NM))
            return 100;
        return super.getOWMaxLengthNoExp(pString);
    }
    /**
     * Return true if the specified attribute of this class is a
     * contained object.  If not this class it checks its parent.
     * @param pName Logical name of the attribute to check
     * @return True if the attribute is of type contained
     */
    public boolean isContained(String pName) {
        // All six properties are non-contained. Keep this list in step with isSimple, which
        // returns true for the same six.
        if(pName.equals(OW_APPLICATIONID_NM)) 
            return false;
        if(pName.equals(OW_APPLICATIONNAME_NM)) 
            return false;
        if(pName.equals(OW_BEGINPORT_NM)) 
            return false;
        if(pName.equals(OW_ENDPORT_NM)) 
            return false;
        if(pName.equals(OW_KEYWORDS_NM)) 
            return false;
        if(pName.equals(OW_LASTUPDATED_NM)) 
            return false;
        return super.isContained(pName);
    }

    /**
     * Returns true if the attribute is not a containment relationship.
     * @param pName The name of the attribute
     * @return The boolean simple value
     */
    public boolean isSimple(String pName) {
        if(pName.equals(OW_APPLICATIONID_NM)) 
            return true;
        if(pName.equals(OW_APPLICATIONNAME_NM)) 
            return true;
        if(pName.equals(OW_BEGINPORT_NM)) 
            return true;
        if(pName.equals(OW_ENDPORT_NM)) 
            return true;
        if(pName.equals(OW_KEYWORDS_NM)) 
            return true;
        if(pName.equals(OW_LASTUPDATED_NM)) 
            return true;
        return super.isSimple(pName);
    }
    /**
     * initialize the attribTypes map
     */
    public void initTypes() {
        // The parent's entries are added first. This class's six entries are put afterwards.
        super.initTypes();
        // The Integer and Long entries pass false as the third argument. The String entries use
        // the two-argument form.
        attribTypes.put(OW_APPLICATIONID_NM, new OWBaseBeanAttributeValuePair(OW_APPLICATIONID_NM,"java.lang.Integer",false));
        attribTypes.put(OW_APPLICATIONNAME_NM, new OWBaseBeanAttributeValuePair(OW_APPLICATIONNAME_NM,"java.lang.String"));
        attribTypes.put(OW_BEGINPORT_NM, new OWBaseBeanAttributeValuePair(OW_BEGINPORT_NM,"java.lang.Integer",false));
        attribTypes.put(OW_ENDPORT_NM, new OWBaseBeanAttributeValuePair(OW_ENDPORT_NM,"java.lang.Integer",false));
        attribTypes.put(OW_KEYWORDS_NM, new OWBaseBeanAttributeValuePair(OW_KEYWORDS_NM,"java.lang.String"));
        attribTypes.put(OW_LASTUPDATED_NM, new OWBaseBeanAttributeValuePair(OW_LASTUPDATED_NM,"java.lang.Long",false));
    }

    /**
     * Return the Element Type of a given attribute
     * @param pName The name of the attribute
     * @return The element type
     */ 
    public String getElementType(String pName) {
        return super.getElementType(pName);
    }
    /**
     * Get the set of encrypted attributes for this class
     * @return The Set of encrypted attributes
     */
    public Set getEncryptedAttribs() {
        // A new set is built on each call, so changing the result leaves the parent's set alone.
        // This class adds no encrypted attributes of its own.
        HashSet _attribs = null;
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
} // end of TAApplicationInfo class
