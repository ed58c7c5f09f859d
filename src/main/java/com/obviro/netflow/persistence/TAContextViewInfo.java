/*
 * Describes the five TAContextView attributes to the bean runtime: it gives each one's Java type
 * name and marks each as simple and not contained. It also builds JavaBeans property descriptors
 * and the set of encrypted attributes. initTypes, isSimple and isContained handle the five names
 * here and pass any other name to the parent. getPropertyDescriptors loads the bean class by name
 * so it can inspect that class's accessors. The name constants at the end hold the same strings as
 * those in TAContextView.
 */
package com.obviro.netflow.persistence;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.util.HashSet;

/**
 * beaninfo
 * This class TAContextViewInfo describes the properties of the object TAContextView.
 *
 **/
public class TAContextViewInfo extends com.obviro.runtime.OWBeanInfo {

  //<editor-fold defaultstate="collapsed" desc=" Constructor/private vars ">
  public TAContextViewInfo() {
  }

  /**
   * Holds the class loaded by the most recent getPropertyDescriptors call; every call overwrites
   * it.
   */
  private Class cls = null;
  private Class[] pts = null;
  private java.beans.ParameterDescriptor[] pmd = null;
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" initTypes method ">
  @SuppressWarnings("unchecked")
  public void initTypes() {
    // The parent's types are registered first and the five entries are then added. CreatedDate is
    // the only entry built with the extra false argument.
    super.initTypes();
    attribTypes.put(OW_CONTEXTXML_NM, new OWBaseBeanAttributeValuePair(OW_CONTEXTXML_NM, "java.lang.String"));
    attribTypes.put(OW_CREATEDBY_NM, new OWBaseBeanAttributeValuePair(OW_CREATEDBY_NM, "java.lang.String"));
    attribTypes.put(OW_CREATEDDATE_NM, new OWBaseBeanAttributeValuePair(OW_CREATEDDATE_NM, "java.util.Date", false));
    attribTypes.put(OW_OWNER_NM, new OWBaseBeanAttributeValuePair(OW_OWNER_NM, "java.lang.String"));
    attribTypes.put(OW_VIEWNAME_NM, new OWBaseBeanAttributeValuePair(OW_VIEWNAME_NM, "java.lang.String"));
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" isSimple method ">
  public boolean isSimple(String pName) {
    // Each of the five names is a simple value. Any other name, parent attributes included, is
    // answered by the parent.
    if (pName.equals(OW_CONTEXTXML_NM)) {
      return true;
    } else if (pName.equals(OW_CREATEDBY_NM)) {
      return true;
    } else if (pName.equals(OW_CREATEDDATE_NM)) {
      return true;
    } else if (pName.equals(OW_OWNER_NM)) {
      return true;
    } else if (pName.equals(OW_VIEWNAME_NM)) {
      return true;
    } else {
      return super.isSimple(pName);
    }
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" isContained method ">
  public boolean isContained(String pName) {
    // None of the five attributes is contained. Unknown names fall through to the parent.
    if (pName.equals(OW_CONTEXTXML_NM)) {
      return false;
    } else if (pName.equals(OW_CREATEDBY_NM)) {
      return false;
    } else if (pName.equals(OW_CREATEDDATE_NM)) {
      return false;
    } else if (pName.equals(OW_OWNER_NM)) {
      return false;
    } else if (pName.equals(OW_VIEWNAME_NM)) {
      return false;
    } else {
      return super.isContained(pName);
    }
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" getPropertyDescriptors method ">
  public java.beans.PropertyDescriptor[] getPropertyDescriptors() {

    // This array stays empty, so the result always has length 0 + 5 = 5, in the order ContextXML,
    // CreatedBy, CreatedDate, Owner, ViewName.
    java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];

    //first, we try to load the class using the valueobject class classloader
    try {
      // PropertyDescriptor(name, class) looks up the get/set method pair named after the
      // attribute, such as getContextXML and setContextXML. It throws if either is missing. That
      // failure, or a null class loader, sends control to the fallback.
      cls = this.getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAContextView");

      java.beans.PropertyDescriptor ContextXMLPds = new java.beans.PropertyDescriptor(OW_CONTEXTXML_NM, cls);
      java.beans.PropertyDescriptor CreatedByPds = new java.beans.PropertyDescriptor(OW_CREATEDBY_NM, cls);
      java.beans.PropertyDescriptor CreatedDatePds = new java.beans.PropertyDescriptor(OW_CREATEDDATE_NM, cls);
      java.beans.PropertyDescriptor OwnerPds = new java.beans.PropertyDescriptor(OW_OWNER_NM, cls);
      java.beans.PropertyDescriptor ViewNamePds = new java.beans.PropertyDescriptor(OW_VIEWNAME_NM, cls);

      java.beans.PropertyDescriptor[] pds = {ContextXMLPds, CreatedByPds, CreatedDatePds, OwnerPds, ViewNamePds};
      java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    } catch (Exception ex1) {
      //if there is no class loader, or if problem, we fall back to the currently active class loader
      try {
        // Repeats the same steps using the currently active class loader instead of the loader of
        // this class.
        cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAContextView");

        java.beans.PropertyDescriptor ContextXMLPds = new java.beans.PropertyDescriptor(OW_CONTEXTXML_NM, cls);
        java.beans.PropertyDescriptor CreatedByPds = new java.beans.PropertyDescriptor(OW_CREATEDBY_NM, cls);
        java.beans.PropertyDescriptor CreatedDatePds = new java.beans.PropertyDescriptor(OW_CREATEDDATE_NM, cls);
        java.beans.PropertyDescriptor OwnerPds = new java.beans.PropertyDescriptor(OW_OWNER_NM, cls);
        java.beans.PropertyDescriptor ViewNamePds = new java.beans.PropertyDescriptor(OW_VIEWNAME_NM, cls);

        java.beans.PropertyDescriptor[] pds = {ContextXMLPds, CreatedByPds, CreatedDatePds, OwnerPds, ViewNamePds};
        java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

        return allpds;
      } catch (Exception _e) {
        // When both loaders fail, callers get an empty array rather than an exception.
        return new java.beans.PropertyDescriptor[0];
      }
    }
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" getElementType method ">
  public String getElementType(String pName) {
    return super.getElementType(pName);
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" getEncryptedAttribs method ">
  public java.util.Set getEncryptedAttribs() {
    // The set starts empty and takes only the parent's entries, so none of the five attributes
    // here is reported as encrypted.
    HashSet _attribs = null;
    _attribs = new HashSet(0);
    _attribs.addAll(super.getEncryptedAttribs());
    return _attribs;
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" static constants ">
  public static final String OW_CONTEXTXML_NM = "ContextXML";
  public static final String OW_CREATEDBY_NM = "CreatedBy";
  public static final String OW_CREATEDDATE_NM = "CreatedDate";
  public static final String OW_OWNER_NM = "Owner";
  public static final String OW_VIEWNAME_NM = "ViewName";
  //</editor-fold>
}
