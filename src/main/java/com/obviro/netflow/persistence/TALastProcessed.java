/*
 * Persists one row of table ta_last_processed as a bean with two String attributes, BucketSize and
 * DataType, and one long attribute, LastProcessed, all kept in the inherited classAttribs map that
 * initUserAttribs seeds. The typed getters and setters call fetchIfNeedsData before they touch
 * that map. The storeProperty overloads route generic name/value pairs to the matching setter or
 * write, converting wrapped or textual values first, and hand unknown names to OWBean. Attribute
 * metadata comes from the companion TALastProcessedInfo class, which getBaseBeanInfo creates by
 * name and caches in a static field.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId = "trafficanalyzer", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class TALastProcessed
  extends OWBean
  implements IOWBean, Serializable
{
  public static final String JDBCTableName = "ta_last_processed";
  public static final String OW_BUCKETSIZE_NM = "BucketSize";
  public static final String OW_DATATYPE_NM = "DataType";
  public static final String OW_LASTPROCESSED_NM = "LastProcessed";
  /**
   * Cached metadata object shared by every instance of this class; it is filled on the first
   * getBaseBeanInfo call.
   */
  private static OWBaseBeanInfo beaninfo = null;
  
  public TALastProcessed()
  {
    this(false);
  }
  
  public TALastProcessed(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);
    // Sets the table name only when the superclass constructor left it unset, so a value assigned
    // there is kept.
    if (this.baseJDBCTableName == null) {
      this.baseJDBCTableName = "ta_last_processed";
    }
  }
  
  public boolean isSecure()
  {
    return false;
  }
  
  @Override
  public void initUserAttribs()
  {
    super.initUserAttribs();
    // BucketSize and DataType start as null, while LastProcessed starts as an OWLong of 0, the
    // wrapper type that getLastProcessed casts to.
    this.classAttribs.put("BucketSize", new OWBaseBeanAttributeValuePair("BucketSize", null, false));
    this.classAttribs.put("DataType", new OWBaseBeanAttributeValuePair("DataType", null, false));
    this.classAttribs.put("LastProcessed", new OWBaseBeanAttributeValuePair("LastProcessed", new OWLong(0L)));
  }
  
  public String getJDBCTableName()
  {
    return "ta_last_processed";
  }
  
  @Override
  public ArrayList getJDBCTableNames()
  {
    // The superclass's tables come first and this table is appended last; a null parent list is
    // replaced by a new one so the append cannot fail.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("ta_last_processed");
    return _superList;
  }
  
  @Override
  public boolean hasOWVector()
  {
    return super.hasOWVector();
  }
  
  @Override
  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }
  
  @Override
  public boolean hasOWPersistentObjects()
  {
    return super.hasOWPersistentObjects();
  }
  
  @Override
  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }
  
  public String getBucketSize()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)this.classAttribs.get("BucketSize")).getNewValue();
  }
  
  public String getDataType()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)this.classAttribs.get("DataType")).getNewValue();
  }
  
  public long getLastProcessed()
  {
    fetchIfNeedsData();
    // The stored value must be an OWLong for this cast to succeed; it is unwrapped to a primitive
    // long.
    return ((OWLong)((OWAttributeValuePair)this.classAttribs.get("LastProcessed")).getNewValue()).longValue();
  }
  
  /**
   * Marker form: the caller decides whether the old value is set as well, and no validate method
   * runs on this path.
   */
  public void setBucketSize(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("BucketSize", pValue, pSetOldValue, pMarker);
  }
  
  /**
   * Plain form: whether the old value is set as well follows isNewInstance().
   */
  public void setBucketSize(String newValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("BucketSize", newValue, isNewInstance());
  }
  
  public void setDataType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("DataType", pValue, pSetOldValue, pMarker);
  }
  
  public void setDataType(String newValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("DataType", newValue, isNewInstance());
  }
  
  public void setLastProcessed(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("LastProcessed", pValue, pSetOldValue, pMarker);
  }
  
  public void setLastProcessed(long newValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("LastProcessed", newValue, isNewInstance());
  }
  
  public void updateKEY()
  {
    this.OW_KEY = getHandle().toString();
  }
  
  public int getKeyType()
  {
    return 0;
  }
  
  /**
   * These validate methods place no constraint on the value.
   */
  public void validateBucketSize(String newValue)
    throws OWMutatorException
  {}
  
  public void validateDataType(String newValue)
    throws OWMutatorException
  {}
  
  public void validateLastProcessed(Long newValue)
    throws OWMutatorException
  {}
  
  /**
   * No publish payload is supplied for create, delete or modify events; each of these getters
   * returns null.
   */
  public Object getPublishCreate()
  {
    return null;
  }
  
  public Object getPublishDelete()
  {
    return null;
  }
  
  public Object getPublishModify()
  {
    return null;
  }
  
  @Override
  public boolean storeProperty(OWAttributeValuePair pAvp)
    throws OWMutatorException
  {
    // No-marker path: strings arrive either bare or wrapped in OWString and are unwrapped through
    // getJavaWrapperType before the plain setter runs; returning true tells the caller that the
    // name was consumed here.
    if (pAvp.getAttributeName().equals("BucketSize"))
    {
      if ((pAvp.getValue() instanceof OWString)) {
        setBucketSize((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      } else {
        setBucketSize((String)pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals("DataType"))
    {
      if ((pAvp.getValue() instanceof OWString)) {
        setDataType((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      } else {
        setDataType((String)pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals("LastProcessed"))
    {
      // LastProcessed accepts text, which is parsed through the OWLong constructor, or a Long; any
      // other value type fails the Long cast with ClassCastException.
      if ((pAvp.getValue() instanceof String)) {
        setLastProcessed(new OWLong((String)pAvp.getValue()).longValue());
      } else {
        setLastProcessed(((Long)pAvp.getValue()).longValue());
      }
      return true;
    }
    // Names other than the three attributes are left to OWBean.
    return super.storeProperty(pAvp);
  }
  
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    // Delegates to the four-argument overload with pResetObject false.
    return storeProperty(pAvp, pSetOldValue, pMarker, false);
  }
  
  @Override
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
    throws OWMutatorException
  {
    // This path can run before the attributes exist, so the map is created on demand before any
    // write.
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    if (pAvp.getAttributeName().equals("BucketSize"))
    {
      // Unlike the no-marker overload, the raw value is stored as given, without unwrapping an
      // OWString.
      this.classAttribs.replaceValue("BucketSize", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("DataType"))
    {
      this.classAttribs.replaceValue("DataType", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("LastProcessed"))
    {
      if ((pAvp.getValue() instanceof String)) {
        // Goes through the marker setter, so LastProcessed gets the same String/Long conversion as
        // on the no-marker path; for example, the text "1500" becomes 1500L.
        setLastProcessed(new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
      } else {
        setLastProcessed(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
      }
      return true;
    }
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }
  
  @Override
  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  }
  
  @Override
  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
  {
    if (pMarker == null) {
      // Reading raw bytes is refused outright when no marker is passed.
      throw new UnsupportedOperationException();
    }
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    return super.readPropertyAsBytes(pName, pMarker);
  }
  
  public void storeProperties(List pValue)
    throws OWMutatorException
  {
    // Pairs are applied in list order; if one throws, the pairs before it stay stored and the rest
    // are skipped.
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      storeProperty((OWAttributeValuePair)_iter.next());
    }
  }
  
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair)_iter.next();
      // Copies both the new and the old value of each pair as they are, passing false for the
      // flag, with no per-name dispatch or type conversion.
      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
  
  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      // Each pair goes through the three-argument overload, which passes pResetObject false.
      storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    }
  }
  
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (beaninfo == null) {
      try
      {
        // Builds the companion class by appending Info to the runtime class name, giving
        // com.obviro.netflow.persistence.TALastProcessedInfo for this class; any failure becomes a
        // RuntimeException that carries the stack trace text.
        beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info");
        
        return beaninfo;
      }
      catch (Exception _e)
      {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return beaninfo;
  }
}
