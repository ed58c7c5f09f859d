/*
 * Persists one row of table ta_protocol as a bean with an int attribute, ProtocolId, and a String
 * attribute, ProtocolName, both held in the inherited classAttribs map. Getters and setters call
 * fetchIfNeedsData before using that map. The plain ProtocolName setter also enforces a
 * 50-character limit through validateProtocolName, which the marker-based paths skip. The
 * storeProperty overloads convert incoming generic pairs and route them by name, passing unknown
 * names to OWBean, and getBaseBeanInfo loads and caches the companion metadata class named by
 * appending Info.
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
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId = "trafficanalyzer", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class TAProtocol
  extends OWBean
  implements IOWBean, Serializable
{
  public static final String JDBCTableName = "ta_protocol";
  public static final String OW_PROTOCOLID_NM = "ProtocolId";
  public static final String OW_PROTOCOLNAME_NM = "ProtocolName";
  /**
   * Shared across all TAProtocol instances once getBaseBeanInfo has filled it.
   */
  private static OWBaseBeanInfo beaninfo = null;
  
  public TAProtocol()
  {
    this(false);
  }
  
  public TAProtocol(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);
    // Keeps any table name the superclass constructor may already have set.
    if (this.baseJDBCTableName == null) {
      this.baseJDBCTableName = "ta_protocol";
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
    // ProtocolId starts as OWInteger 0, the type that getProtocolId casts to; ProtocolName starts
    // as null.
    this.classAttribs.put("ProtocolId", new OWBaseBeanAttributeValuePair("ProtocolId", new OWInteger(0)));
    this.classAttribs.put("ProtocolName", new OWBaseBeanAttributeValuePair("ProtocolName", null, false));
  }
  
  public String getJDBCTableName()
  {
    return "ta_protocol";
  }
  
  @Override
  public ArrayList getJDBCTableNames()
  {
    // The parent's tables come first, then ta_protocol; a null parent list is replaced by a new
    // one.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add("ta_protocol");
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
  
  public int getProtocolId()
  {
    fetchIfNeedsData();
    // Reads the stored OWInteger and unwraps it to a primitive int.
    return ((OWInteger)((OWAttributeValuePair)this.classAttribs.get("ProtocolId")).getNewValue()).intValue();
  }
  
  public String getProtocolName()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)this.classAttribs.get("ProtocolName")).getNewValue();
  }
  
  /**
   * Marker form: no validation runs, and the caller decides whether the old value is set as well.
   */
  public void setProtocolId(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("ProtocolId", pValue, pSetOldValue, pMarker);
  }
  
  public void setProtocolId(int newValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    // ProtocolId gets no check before it is stored; the old-value flag follows isNewInstance().
    this.classAttribs.replaceValue("ProtocolId", newValue, isNewInstance());
  }
  
  public void setProtocolName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    this.classAttribs.replaceValue("ProtocolName", pValue, pSetOldValue, pMarker);
  }
  
  public void setProtocolName(String newValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    // Validation runs before the write, so a rejected name leaves the stored value unchanged.
    validateProtocolName(newValue);
    this.classAttribs.replaceValue("ProtocolName", newValue, isNewInstance());
  }
  
  public void updateKEY()
  {
    this.OW_KEY = getHandle().toString();
  }
  
  public int getKeyType()
  {
    return 0;
  }
  
  public void validateProtocolId(Integer newValue)
    throws OWMutatorException
  {}
  
  public void validateProtocolName(String newValue)
    throws OWMutatorException
  {
    // Null passes. A 51-character name throws OWMaxLengthViolationException with limit 50 and
    // length 51, while a name of exactly 50 characters is accepted.
    if ((newValue != null) && (newValue.length() > 50)) {
      throw new OWMaxLengthViolationException(this, 50, newValue.length());
    }
  }
  
  /**
   * No publish payload is supplied for create, delete or modify; each of these getters returns
   * null.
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
    if (pAvp.getAttributeName().equals("ProtocolId"))
    {
      // ProtocolId accepts text, which is parsed by the OWInteger constructor, or an Integer; any
      // other type fails the Integer cast.
      if ((pAvp.getValue() instanceof String)) {
        setProtocolId(new OWInteger((String)pAvp.getValue()).intValue());
      } else {
        setProtocolId(((Integer)pAvp.getValue()).intValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals("ProtocolName"))
    {
      // OWString values are unwrapped first; both forms then go through setProtocolName and its
      // length check.
      if ((pAvp.getValue() instanceof OWString)) {
        setProtocolName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      } else {
        setProtocolName((String)pAvp.getValue());
      }
      return true;
    }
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
    // Creates the attribute map on demand, because this path may run before it exists.
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    if (pAvp.getAttributeName().equals("ProtocolId"))
    {
      if ((pAvp.getValue() instanceof String)) {
        setProtocolId(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
      } else {
        setProtocolId(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
      }
      return true;
    }
    if (pAvp.getAttributeName().equals("ProtocolName"))
    {
      // The raw value is written without OWString unwrapping and without the 50-character check.
      this.classAttribs.replaceValue("ProtocolName", pAvp.getValue(), pSetOldValue, pMarker);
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
      // Byte-level reads are refused when no marker is passed.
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
    // Pairs are applied in order; a failing pair, such as an over-long name, stops the loop, and
    // the pairs before it are already stored.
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
      // Writes the new and old value of each pair unchanged, without per-name conversion or
      // validation.
      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
  
  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    }
  }
  
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (beaninfo == null) {
      try
      {
        // Loads com.obviro.netflow.persistence.TAProtocolInfo by reflection from the runtime class
        // name; failures surface as a RuntimeException holding the stack trace text.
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
