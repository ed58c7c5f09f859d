/*
 * Describes the three attributes of TALastProcessed to the bean runtime: their JavaBeans property
 * descriptors and value type names, and the fact that each is simple and not contained.
 * getPropertyDescriptors first loads the bean class through this class's own loader and, if that
 * fails, through the active loader from OWActiveClassLoaders. It returns an empty array when both
 * attempts fail. initTypes registers the type names that pair with the attributes TALastProcessed
 * seeds in initUserAttribs.
 */
package com.obviro.netflow.persistence;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class TALastProcessedInfo
  extends OWBeanInfo
{
  public static final String OW_BUCKETSIZE_NM = "BucketSize";
  public static final String OW_DATATYPE_NM = "DataType";
  public static final String OW_LASTPROCESSED_NM = "LastProcessed";
  /**
   * Bean class loaded by the latest getPropertyDescriptors call.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  
  public TALastProcessedInfo() {}
  
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // No parent descriptors are merged, so the result holds only the three descriptors, in the
    // order BucketSize, DataType, LastProcessed.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
      this.cls = getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TALastProcessed");
      
      // Each descriptor needs a matching getX and a one-argument setX on the bean class; otherwise
      // java.beans throws IntrospectionException and the fallback runs.
      PropertyDescriptor BucketSizePds = new PropertyDescriptor("BucketSize", this.cls);
      PropertyDescriptor DataTypePds = new PropertyDescriptor("DataType", this.cls);
      PropertyDescriptor LastProcessedPds = new PropertyDescriptor("LastProcessed", this.cls);
      PropertyDescriptor[] pds = { BucketSizePds, DataTypePds, LastProcessedPds };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      
      return allpds;
    }
    catch (Exception ex)
    {
      // Fall back to the currently active class loader
      try
      {
        // Repeats the same steps with the currently active class loader, for when this class's
        // loader cannot see the bean class.
        this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TALastProcessed");
        
        PropertyDescriptor BucketSizePds = new PropertyDescriptor("BucketSize", this.cls);
        PropertyDescriptor DataTypePds = new PropertyDescriptor("DataType", this.cls);
        PropertyDescriptor LastProcessedPds = new PropertyDescriptor("LastProcessed", this.cls);
        PropertyDescriptor[] pds = { BucketSizePds, DataTypePds, LastProcessedPds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        
        return allpds;
      }
      catch (Exception e) {}
    }
    // Reached only when both attempts have failed.
    return new PropertyDescriptor[0];
  }
  
  @Override
  public boolean isContained(String pName)
  {
    // All three attributes are stored directly rather than as contained objects; other names go to
    // the superclass.
    if (pName.equals("BucketSize")) {
      return false;
    }
    if (pName.equals("DataType")) {
      return false;
    }
    if (pName.equals("LastProcessed")) {
      return false;
    }
    return super.isContained(pName);
  }
  
  @Override
  public boolean isSimple(String pName)
  {
    if (pName.equals("BucketSize")) {
      return true;
    }
    if (pName.equals("DataType")) {
      return true;
    }
    if (pName.equals("LastProcessed")) {
      return true;
    }
    return super.isSimple(pName);
  }
  
  @Override
  public void initTypes()
  {
    super.initTypes();
    this.attribTypes.put("BucketSize", new OWBaseBeanAttributeValuePair("BucketSize", "java.lang.String"));
    
    this.attribTypes.put("DataType", new OWBaseBeanAttributeValuePair("DataType", "java.lang.String"));
    
    // LastProcessed is registered as java.lang.Long with an extra false flag, unlike the two
    // String entries.
    this.attribTypes.put("LastProcessed", new OWBaseBeanAttributeValuePair("LastProcessed", "java.lang.Long", false));
  }
  
  @Override
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
  
  @Override
  public Set getEncryptedAttribs()
  {
    // Returns a fresh copy of the parent's set and adds nothing, so this bean declares no
    // encrypted attributes of its own.
    HashSet _attribs = null;
    _attribs = new HashSet(0);
    _attribs.addAll(super.getEncryptedAttribs());
    
    return _attribs;
  }
}
