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
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent bean for one row of ta_rollup_meta. It has three long attributes (CreatedTime,
 * FirstTimebucket, LastTimebucket) and two strings, RollupType (at most 10 characters) and
 * TableName (at most 50).
 */
@MetaInfo(artifactId = "trafficanalyzer", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class TARollupMeta
  extends OWBean
  implements IOWBean, Serializable
{
  public static final String OW_CREATEDTIME_NM = "CreatedTime";
  public static final String OW_FIRSTTIMEBUCKET_NM = "FirstTimebucket";
  public static final String OW_LASTTIMEBUCKET_NM = "LastTimebucket";
  public static final String OW_ROLLUPTYPE_NM = "RollupType";
  public static final String OW_TABLENAME_NM = "TableName";
  /**
   * The same table name is written as a literal in the constructor, getJDBCTableName and
   * getJDBCTableNames. Renaming the table means changing all four.
   */
  public static final String JDBCTableName = "ta_rollup_meta";
  
  /**
	 * <i>Germ Internal Use Only</i>
	 *
     * Constructs the class
   */
  public TARollupMeta()
  {
    this(false);
  }
  
  /**
	 * <i>Germ Internal Use Only</i>
	 *
     * Constructs the class
   */
  public TARollupMeta(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);
    // Sets the inherited table name only when the parent left it null.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = "ta_rollup_meta";
    }
  } // end public TARollupMeta(boolean)
  
  /**
	 * <i>Germ Internal Use Only</i>
	 *
     * Returns false if this object is NOT publicly sharable.
   */
  public boolean isSecure()
  {
    return false;
  } // end public boolean isSecure()
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public void initUserAttribs()
  {
    super.initUserAttribs();
    // Defaults are 0 for the longs and null for the strings. Keys must match the OW_*_NM
    // constants, because every accessor looks attributes up by these literals.
    classAttribs.put("CreatedTime", new OWBaseBeanAttributeValuePair("CreatedTime", new OWLong(0L)));
    
    classAttribs.put("FirstTimebucket", new OWBaseBeanAttributeValuePair("FirstTimebucket", new OWLong(0L)));
    
    classAttribs.put("LastTimebucket", new OWBaseBeanAttributeValuePair("LastTimebucket", new OWLong(0L)));
    
    classAttribs.put("RollupType", new OWBaseBeanAttributeValuePair("RollupType", (String) null, false));
    
    classAttribs.put("TableName", new OWBaseBeanAttributeValuePair("TableName", (String) null, false));
  }
  
  /**
	 * <i>Germ Internal Use Only</i>
	 *
     * Returns the JDBC Table Name for this Bean.
   */
  public String getJDBCTableName()
  {
    return "ta_rollup_meta";
  } // end public String getJDBCTableName()
  
  /**
	 * <i>Germ Internal Use Only</i>
	 *
     * Returns the JDBC Table Name for this Bean, and all sub beans.
   */
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null)
    {
      _superList = new ArrayList();
    }
    // The parent's table names come first and this bean's table is appended last.
    _superList.add("ta_rollup_meta");
    return _superList;
  }
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public boolean hasOWVector()
  {
    return super.hasOWVector();
  }
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public boolean hasOWPersistentObjects()
  {
    return super.hasOWPersistentObjects();
  }
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }
  
  /**
	 * Property accessor for getCreatedTime
	 *
         * 
	 * @return the CreatedTime
   */
  public long getCreatedTime()
  {
    fetchIfNeedsData();
    // Each getter calls fetchIfNeedsData before reading, so a bean that is not yet loaded is
    // filled in first. The value read is the current (new) one.
    return ((OWLong)((OWAttributeValuePair)classAttribs.get("CreatedTime")).getNewValue()).longValue();
  }
  
  /**
	 * Property accessor for getFirstTimebucket
	 *
         * 
	 * @return the FirstTimebucket
   */
  public long getFirstTimebucket()
  {
    fetchIfNeedsData();
    return ((OWLong)((OWAttributeValuePair)classAttribs.get("FirstTimebucket")).getNewValue()).longValue();
  }
  
  /**
	 * Property accessor for getLastTimebucket
	 *
         * 
	 * @return the LastTimebucket
   */
  public long getLastTimebucket()
  {
    fetchIfNeedsData();
    return ((OWLong)((OWAttributeValuePair)classAttribs.get("LastTimebucket")).getNewValue()).longValue();
  }
  
  /**
	 * Property accessor for getRollupType
	 *
         * 
	 * @return the RollupType
   */
  public String getRollupType()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("RollupType")).getNewValue();
  }
  
  /**
	 * Property accessor for getTableName
	 *
         * 
	 * @return the TableName
   */
  public String getTableName()
  {
    fetchIfNeedsData();
    return (String)((OWAttributeValuePair)classAttribs.get("TableName")).getNewValue();
  }
  
  /**
	 * Property mutator for setCreatedTime.
	 *
         * 
	 * @param pValue the CreatedTime.
   */
  public void setCreatedTime(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    // The three-argument setters skip validation. The one-argument setters validate where a rule
    // exists and pass isNewInstance() as the flag.
    classAttribs.replaceValue("CreatedTime", pValue, pSetOldValue, pMarker);
  }
  
  /**
	 * Property mutator for setCreatedTime
	 * @param pValue the CreatedTime
   */ 
  public void setCreatedTime(long pValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("CreatedTime", pValue, isNewInstance());
  } 
  
  /**
	 * Property mutator for setFirstTimebucket.
	 *
         * 
	 * @param pValue the FirstTimebucket.
   */
  public void setFirstTimebucket(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FirstTimebucket", pValue, pSetOldValue, pMarker);
  }
  
  /**
	 * Property mutator for setFirstTimebucket
	 * @param pValue the FirstTimebucket
   */ 
  public void setFirstTimebucket(long pValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("FirstTimebucket", pValue, isNewInstance());
  } 
  
  /**
	 * Property mutator for setLastTimebucket.
	 *
         * 
	 * @param pValue the LastTimebucket.
   */
  public void setLastTimebucket(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("LastTimebucket", pValue, pSetOldValue, pMarker);
  }
  
  /**
	 * Property mutator for setLastTimebucket
	 * @param pValue the LastTimebucket
   */ 
  public void setLastTimebucket(long pValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("LastTimebucket", pValue, isNewInstance());
  } 
  
  /**
	 * Property mutator for setRollupType.
	 *
         * 
	 * @param pValue the RollupType.
   */
  public void setRollupType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("RollupType", pValue, pSetOldValue, pMarker);
  }
  
  /**
	 * Property mutator for setRollupType
	 * @param pValue the RollupType
   */ 
  public void setRollupType(String pValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    // Validation runs before the replace, so a value that is too long throws and leaves the stored
    // value unchanged.
    validateRollupType(pValue);
    classAttribs.replaceValue("RollupType", pValue, isNewInstance());
  } 
  
  /**
	 * Property mutator for setTableName.
	 *
         * 
	 * @param pValue the TableName.
   */
  public void setTableName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    classAttribs.replaceValue("TableName", pValue, pSetOldValue, pMarker);
  }
  
  /**
	 * Property mutator for setTableName
	 * @param pValue the TableName
   */ 
  public void setTableName(String pValue)
    throws OWMutatorException
  {
    fetchIfNeedsData();
    validateTableName(pValue);
    classAttribs.replaceValue("TableName", pValue, isNewInstance());
  } 
  
  /**
	 * Updates the KEY based on the existing handle
   */
  public void updateKEY()
  {
    // The key is the handle's string form.
    OW_KEY = getHandle().toString();
  }
  
  /**
	 * Returns the key type for this bean.
   */
  public int getKeyType()
  {
    return 0;
  }
  
  public void validateCreatedTime(Long pValue)
    throws OWMutatorException
  {}
  
  public void validateFirstTimebucket(Long pValue)
    throws OWMutatorException
  {}
  
  public void validateLastTimebucket(Long pValue)
    throws OWMutatorException
  {}
  
  public void validateRollupType(String pValue)
    throws OWMutatorException
  {
    // Null is allowed. An 11-character value throws with limit 10 and length 11.
    if ((pValue != null) && (pValue.length() > 10)) {
      throw new OWMaxLengthViolationException(this, 10, pValue.length());
    }
  }
  
  public void validateTableName(String pValue)
    throws OWMutatorException
  {
    // Null is allowed. A 51-character value throws with limit 50 and length 51.
    if ((pValue != null) && (pValue.length() > 50)) {
      throw new OWMaxLengthViolationException(this, 50, pValue.length());
    }
  }
  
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
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public boolean storeProperty(OWAttributeValuePair pAvp)
    throws OWMutatorException
  {
    // Long attributes accept either a String, which is parsed via OWLong, or a Long; any other
    // value type fails the cast. String attributes accept an OWString, which is unwrapped, or a
    // plain String, and pass through the validating setters. Unknown names go to the parent.
    if (pAvp.getAttributeName().equals("CreatedTime"))
    {
      if ((pAvp.getValue() instanceof String))
      {
        setCreatedTime(new OWLong((String)pAvp.getValue()).longValue());
        return true;
      }
      setCreatedTime(((Long)pAvp.getValue()).longValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("FirstTimebucket"))
    {
      if ((pAvp.getValue() instanceof String))
      {
        setFirstTimebucket(new OWLong((String)pAvp.getValue()).longValue());
        return true;
      }
      setFirstTimebucket(((Long)pAvp.getValue()).longValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("LastTimebucket"))
    {
      if ((pAvp.getValue() instanceof String))
      {
        setLastTimebucket(new OWLong((String)pAvp.getValue()).longValue());
        return true;
      }
      setLastTimebucket(((Long)pAvp.getValue()).longValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("RollupType"))
    {
      if ((pAvp.getValue() instanceof OWString)) {
        setRollupType((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      } else {
        setRollupType((String)pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals("TableName"))
    {
      if ((pAvp.getValue() instanceof OWString)) {
        setTableName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
      } else {
        setTableName((String)pAvp.getValue());
      }
      return true;
    }
    return super.storeProperty(pAvp);
  } // end public boolean storeProperty(OWAttributeValuePair)
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    return storeProperty(pAvp, pSetOldValue, pMarker, false);
  }
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
    throws OWMutatorException
  {
    // Attributes are built on first use so the replaceValue calls below have a map to write into.
    if (classAttribs == null) {
      initUserAttribs();
    }
    if (pAvp.getAttributeName().equals("CreatedTime"))
    {
      if ((pAvp.getValue() instanceof String))
      {
        setCreatedTime(new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
        return true;
      }
      setCreatedTime(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("FirstTimebucket"))
    {
      if ((pAvp.getValue() instanceof String))
      {
        setFirstTimebucket(new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
        return true;
      }
      setFirstTimebucket(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("LastTimebucket"))
    {
      if ((pAvp.getValue() instanceof String))
      {
        setLastTimebucket(new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
        return true;
      }
      setLastTimebucket(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("RollupType"))
    {
      // Unlike the one-argument storeProperty, this path stores the value as given: no length
      // check and no OWString unwrapping.
      classAttribs.replaceValue("RollupType", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals("TableName"))
    {
      classAttribs.replaceValue("TableName", pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  } // end public boolean storeProperty(OWAttributeValuePair, boolean, IOWBOMInternalUseMarker, boolean)
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    if (classAttribs == null) {
      initUserAttribs();
    }
    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  } // end public boolean storePropertyAsBytes(String, byte[], boolean, IOWBOMInternalUseMarker)
  
  /**
	 * <i>Germ Internal Use Only</i>
   */
  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
  {
    // A null marker is rejected outright.
    if (pMarker == null) {
      throw new UnsupportedOperationException();
    }
    if (classAttribs == null) {
      initUserAttribs();
    }
    return super.readPropertyAsBytes(pName, pMarker);
  } // end public byte[] readPropertyAsBytes(String, IOWBOMInternalUseMarker)
  
  public void storeProperties(List pValue)
    throws OWMutatorException
  {
    Iterator<?> _iter = pValue.iterator();
    while (_iter.hasNext()) {
      // Stops at the first pair that throws; pairs already processed stay stored.
      storeProperty((OWAttributeValuePair)_iter.next());
    }
  } // end public void storeProperties(List)
  
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    if (classAttribs == null) {
      initUserAttribs();
    }
    OWAttributeValuePair _avp = null;
    Iterator<?> _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext())
    {
      _avp = (OWAttributeValuePair)_iter.next();
      // Writes the new and old values straight into the attributes, bypassing the setters and
      // their length checks.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  } // end public void storePropertiesWithOldValues(List, IOWBOMInternalUseMarker)
  
  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    Iterator<?> _iter = pValue.iterator();
    while (_iter.hasNext()) {
      storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    }
  } // end public void storeProperties(List, boolean, IOWBOMInternalUseMarker)
  
  /**
   * Shared by all instances and created on first call from the class name plus "Info", so
   * TARollupMeta uses TARollupMetaInfo.
   */
  private static OWBaseBeanInfo beaninfo = null;
  
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (beaninfo == null) {
      try
      {
        beaninfo = ((OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info"));
      }
      catch (Exception _e)
      {
        // A failed creation is rethrown unchecked, with the original stack trace carried as
        // message text.
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return beaninfo;
  }
  
} // end public class TARollupMeta extends OWBean implements IOWBean,
  // Serializable
