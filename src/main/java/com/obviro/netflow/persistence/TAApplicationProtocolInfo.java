package com.obviro.netflow.persistence;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean info describing the properties of <b>TAApplicationProtocol</b><p>
 */
public class TAApplicationProtocolInfo extends OWBeanInfo {

    /**
     * The property name variable for ApplicationID<p>
     */
    public static final String OW_APPLICATIONID_NM = "ApplicationID";
    /**
     * The property name variable for ProtocolID<p>
     */
    public static final String OW_PROTOCOLID_NM = "ProtocolID";

    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    public PropertyDescriptor[] getPropertyDescriptors() {

        PropertyDescriptor []
            parentpds = new PropertyDescriptor[0];

        try {
            // This loads with its own class loader first and falls back to the active loader if
            // that fails. PropertyDescriptor needs getApplicationID/setApplicationID and
            // getProtocolID/setProtocolID on the bean.
            cls = this.getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAApplicationProtocol");
    
            PropertyDescriptor ApplicationIDPds =
                new PropertyDescriptor(OW_APPLICATIONID_NM, cls);
            PropertyDescriptor ProtocolIDPds =
                new PropertyDescriptor(OW_PROTOCOLID_NM, cls);
    
            // The order is ApplicationID, then ProtocolID, after any parent entries, of which
            // there are none. "ApplicationID" differs in case from TAApplicationInfo's
            // "ApplicationId".
            PropertyDescriptor [] pds = {
                ApplicationIDPds
                ,ProtocolIDPds
             };
            PropertyDescriptor [] allpds =
                new PropertyDescriptor[pds.length + parentpds.length];

            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
            
        } catch (Exception ex) {
        
            try {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAApplicationProtocol");
                PropertyDescriptor ApplicationIDPds = new PropertyDescriptor(OW_APPLICATIONID_NM, cls);
                PropertyDescriptor ProtocolIDPds = new PropertyDescriptor(OW_PROTOCOLID_NM, cls);
    
                PropertyDescriptor[] pds = {
                    ApplicationIDPds
                    ,ProtocolIDPds
                 };
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception e) {
                // If both loaders fail, callers get an empty array rather than an exception.
                return new PropertyDescriptor[0];
            }
        }
    }
    /**
     * Return true if the specified attribute of this class is a
     * contained object.  If not this class it checks its parent.
     * @param pName Logical name of the attribute to check
     * @return True if the attribute is of type contained
     */
    public boolean isContained(String pName) {
        // Both IDs are non-contained. Keep this list in step with isSimple.
        if(pName.equals(OW_APPLICATIONID_NM)) 
            return false;
        if(pName.equals(OW_PROTOCOLID_NM)) 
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
        if(pName.equals(OW_PROTOCOLID_NM)) 
            return true;
        return super.isSimple(pName);
    }
    /**
     * initialize the attribTypes map
     */
    public void initTypes() {
        super.initTypes();
        // Both IDs are typed as Integer, matching the bean's int accessors. They are put after the
        // parent's entries.
        attribTypes.put(OW_APPLICATIONID_NM, new OWBaseBeanAttributeValuePair(OW_APPLICATIONID_NM,"java.lang.Integer",false));
        attribTypes.put(OW_PROTOCOLID_NM, new OWBaseBeanAttributeValuePair(OW_PROTOCOLID_NM,"java.lang.Integer",false));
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
        HashSet _attribs = null;
        _attribs = new HashSet(0);
        // This class adds no encrypted attributes. The new set holds only the parent's entries.
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
} // end of TAApplicationProtocolInfo class
