/*
 * Describes TAViewComponent's four string attributes to the bean runtime: their JavaBeans property
 * descriptors, that each is simple rather than contained, and that each has the type
 * java.lang.String. Names other than these four are answered by OWBeanInfo, and the
 * encrypted-attribute set is only the superclass's.
 */
package com.obviro.netflow.persistence;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class TAViewComponentInfo extends OWBeanInfo {
  public static final String OW_CHARTXML_NM = "ChartXML";

  public static final String OW_CONFIGXML_NM = "ConfigXML";

  public static final String OW_CONTEXTXML_NM = "ContextXML";

  public static final String OW_VIEWOID_NM = "ViewOID";

  /**
   * Overwritten with the loaded bean class on each getPropertyDescriptors call.
   */
  private Class cls = null;

  private Class[] pts = null;

  private ParameterDescriptor[] pmd = null;

  public PropertyDescriptor[] getPropertyDescriptors() {
    // Empty, so the result holds just the four descriptors of this class; the copy step would put
    // any parent descriptors first.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      cls = getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAViewComponent");
      // The PropertyDescriptor constructor looks up getChartXML and setChartXML on the class by
      // introspection and throws if either is missing.
      PropertyDescriptor ChartXMLPds = new PropertyDescriptor(OW_CHARTXML_NM, cls);
      PropertyDescriptor ConfigXMLPds = new PropertyDescriptor(OW_CONFIGXML_NM, cls);
      PropertyDescriptor ContextXMLPds = new PropertyDescriptor(OW_CONTEXTXML_NM, cls);
      PropertyDescriptor ViewOIDPds = new PropertyDescriptor(OW_VIEWOID_NM, cls);
      PropertyDescriptor[] pds = new PropertyDescriptor[] { ChartXMLPds, ConfigXMLPds, ContextXMLPds, ViewOIDPds };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      // If the bean class or its accessors cannot be found through this class's loader, the same
      // steps are retried with the runtime's current loader; if that fails too, an empty array is
      // returned instead of an exception.
      try {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAViewComponent");
        PropertyDescriptor ChartXMLPds = new PropertyDescriptor(OW_CHARTXML_NM, cls);
        PropertyDescriptor ConfigXMLPds = new PropertyDescriptor(OW_CONFIGXML_NM, cls);
        PropertyDescriptor ContextXMLPds = new PropertyDescriptor(OW_CONTEXTXML_NM, cls);
        PropertyDescriptor ViewOIDPds = new PropertyDescriptor(OW_VIEWOID_NM, cls);
        PropertyDescriptor[] pds = new PropertyDescriptor[] { ChartXMLPds, ConfigXMLPds, ContextXMLPds, ViewOIDPds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      } catch (Exception e) {
        return new PropertyDescriptor[0];
      }
    }
  }

  /**
   * The four attributes are stored as plain values, not as contained objects.
   */
  public boolean isContained(String pName) {
    if (pName.equals(OW_CHARTXML_NM))
      return false; 
    if (pName.equals(OW_CONFIGXML_NM))
      return false; 
    if (pName.equals(OW_CONTEXTXML_NM))
      return false; 
    if (pName.equals(OW_VIEWOID_NM))
      return false; 
    return super.isContained(pName);
  }

  public boolean isSimple(String pName) {
    if (pName.equals(OW_CHARTXML_NM))
      return true; 
    if (pName.equals(OW_CONFIGXML_NM))
      return true; 
    if (pName.equals(OW_CONTEXTXML_NM))
      return true; 
    if (pName.equals(OW_VIEWOID_NM))
      return true; 
    return super.isSimple(pName);
  }

  /**
   * Adds the declared type names after the superclass types, so an entry for the same name here
   * replaces the superclass's.
   */
  public void initTypes() {
    super.initTypes();
    attribTypes.put(OW_CHARTXML_NM, new OWBaseBeanAttributeValuePair(OW_CHARTXML_NM, "java.lang.String"));
    attribTypes.put(OW_CONFIGXML_NM, new OWBaseBeanAttributeValuePair(OW_CONFIGXML_NM, "java.lang.String"));
    attribTypes.put(OW_CONTEXTXML_NM, new OWBaseBeanAttributeValuePair(OW_CONTEXTXML_NM, "java.lang.String"));
    attribTypes.put(OW_VIEWOID_NM, new OWBaseBeanAttributeValuePair(OW_VIEWOID_NM, "java.lang.String"));
  }

  public String getElementType(String pName) {
    return super.getElementType(pName);
  }

  /**
   * Returns a new set holding the superclass entries, so changing the result does not change the
   * superclass set; this class adds no encrypted attributes.
   */
  public Set getEncryptedAttribs() {
    Set attribs = null;
    attribs = new HashSet(0);
    attribs.addAll(super.getEncryptedAttribs());
    return attribs;
  }
}
