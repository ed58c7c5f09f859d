/*
 * A persistent bean that holds four string attributes: chart XML, config XML, context XML and a
 * view OID, stored under the table name "TAViewCompTable". Each attribute is a slot in the
 * inherited classAttribs map, seeded with a null value by initUserAttribs. Getters and setters
 * call fetchIfNeedsData first, so values are loaded before they are read or replaced. The
 * storeProperty and storeProperties overloads route a name/value pair to the matching slot and
 * pass unknown names to the superclass. Bean metadata comes from the companion Info class, which
 * is created by reflection on first use and cached in a static field.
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
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId = "trafficanalyzer", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class TAViewComponent extends OWBean implements IOWBean, Serializable {
  public static final String JDBCTableName = "TAViewCompTable";

  public static final String OW_CHARTXML_NM = "ChartXML";

  public static final String OW_CONFIGXML_NM = "ConfigXML";

  public static final String OW_CONTEXTXML_NM = "ContextXML";

  public static final String OW_VIEWOID_NM = "ViewOID";

  /**
   * Shared by every instance and filled lazily by getBaseBeanInfo; null until then.
   */
  private static OWBaseBeanInfo beaninfo = null;

  public TAViewComponent() {
    this(false);
  }

  public TAViewComponent(boolean pIsObjectNotification) {
    super(pIsObjectNotification);
    // Fills the inherited table name only when the superclass left it null, so a name that is
    // already set is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = JDBCTableName;
    }
  }

  public boolean isSecure() {
    return false;
  }

  /**
   * Adds the four attribute slots after the superclass has added its own, each with a null
   * starting value.
   */
  public void initUserAttribs() {
    super.initUserAttribs();
    classAttribs.put(
        OW_CHARTXML_NM, new OWBaseBeanAttributeValuePair(OW_CHARTXML_NM, null, false));
    classAttribs.put(
        OW_CONFIGXML_NM, new OWBaseBeanAttributeValuePair(OW_CONFIGXML_NM, null, false));
    classAttribs.put(
        OW_CONTEXTXML_NM, new OWBaseBeanAttributeValuePair(OW_CONTEXTXML_NM, null, false));
    classAttribs.put(
        OW_VIEWOID_NM, new OWBaseBeanAttributeValuePair(OW_VIEWOID_NM, null, false));
  }

  public String getJDBCTableName() {
    return JDBCTableName;
  }

  /**
   * The superclass list may be null, in which case a new list is started; either way this class's
   * table is appended last.
   */
  public ArrayList getJDBCTableNames() {
    ArrayList superList = super.getJDBCTableNames();
    if (superList == null) superList = new ArrayList();
    superList.add(JDBCTableName);
    return superList;
  }

  public boolean hasOWVector() {
    return super.hasOWVector();
  }

  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }

  public boolean hasOWPersistentObjects() {
    return super.hasOWPersistentObjects();
  }

  public boolean hasSerialized() {
    return super.hasSerialized();
  }

  /**
   * Casts the slot's current value to String, so the slot must hold a String or null when it is
   * read.
   */
  public String getChartXML() {
    fetchIfNeedsData();
    return (String)
        ((OWAttributeValuePair) classAttribs.get(OW_CHARTXML_NM)).getNewValue();
  }

  public String getConfigXML() {
    fetchIfNeedsData();
    return (String)
        ((OWAttributeValuePair) classAttribs.get(OW_CONFIGXML_NM)).getNewValue();
  }

  public String getContextXML() {
    fetchIfNeedsData();
    return (String)
        ((OWAttributeValuePair) classAttribs.get(OW_CONTEXTXML_NM))
            .getNewValue();
  }

  public String getViewOID() {
    fetchIfNeedsData();
    return (String)
        ((OWAttributeValuePair) classAttribs.get(OW_VIEWOID_NM)).getNewValue();
  }

  public void setChartXML(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CHARTXML_NM, pValue, pSetOldValue, pMarker);
  }

  /**
   * Passes isNewInstance() in the position where the marker overload takes pSetOldValue.
   */
  public void setChartXML(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CHARTXML_NM, pValue, isNewInstance());
  }

  public void setConfigXML(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CONFIGXML_NM, pValue, pSetOldValue, pMarker);
  }

  public void setConfigXML(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CONFIGXML_NM, pValue, isNewInstance());
  }

  public void setContextXML(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CONTEXTXML_NM, pValue, pSetOldValue, pMarker);
  }

  public void setContextXML(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CONTEXTXML_NM, pValue, isNewInstance());
  }

  public void setViewOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_VIEWOID_NM, pValue, pSetOldValue, pMarker);
  }

  public void setViewOID(String pValue) throws OWMutatorException {
    fetchIfNeedsData();
    classAttribs.replaceValue(OW_VIEWOID_NM, pValue, isNewInstance());
  }

  /**
   * The key is the handle's string form, so it changes only if the handle does.
   */
  public void updateKEY() {
    OW_KEY = getHandle().toString();
  }

  public int getKeyType() {
    return 0;
  }

  /**
   * Each validator is empty, so every value, null included, passes.
   */
  public void validateChartXML(String pValue) throws OWMutatorException {}

  public void validateConfigXML(String pValue) throws OWMutatorException {}

  public void validateContextXML(String pValue) throws OWMutatorException {}

  public void validateViewOID(String pValue) throws OWMutatorException {}

  /**
   * None of the three publish hooks supplies a payload; each returns null.
   */
  public Object getPublishCreate() {
    return null;
  }

  public Object getPublishDelete() {
    return null;
  }

  public Object getPublishModify() {
    return null;
  }

  /**
   * Goes through the one-argument setters, so data is fetched first. An OWString is unwrapped to
   * its Java string; any other value is cast to String. Returns true when one of the four names
   * matched, otherwise whatever the superclass returns.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
    if (pAvp.getAttributeName().equals(OW_CHARTXML_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setChartXML((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else setChartXML((String) pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_CONFIGXML_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setConfigXML((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else setConfigXML((String) pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_CONTEXTXML_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setContextXML((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else setContextXML((String) pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_VIEWOID_NM)) {
      if (pAvp.getValue() instanceof OWString)
        setViewOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      else setViewOID((String) pAvp.getValue());
      return true;
    }
    return super.storeProperty(pAvp);
  }

  /**
   * Delegates with pResetObject false.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    return storeProperty(pAvp, pSetOldValue, pMarker, false);
  }

  /**
   * Unlike the single-argument version, this writes pAvp's value into the slot as it is, without
   * unwrapping an OWString and without calling fetchIfNeedsData.
   */
  public boolean storeProperty(
      OWAttributeValuePair pAvp,
      boolean pSetOldValue,
      IOWBOMInternalUseMarker pMarker,
      boolean pResetObject)
      throws OWMutatorException {
    // Creates the slots if they do not exist yet, so that replaceValue has a map to write into.
    if (classAttribs == null) initUserAttribs();
    if (pAvp.getAttributeName().equals(OW_CHARTXML_NM)) {
      classAttribs.replaceValue(OW_CHARTXML_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_CONFIGXML_NM)) {
      classAttribs.replaceValue(OW_CONFIGXML_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_CONTEXTXML_NM)) {
      classAttribs.replaceValue(OW_CONTEXTXML_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_VIEWOID_NM)) {
      classAttribs.replaceValue(OW_VIEWOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    // pResetObject takes effect only for names the superclass handles.
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }

  public boolean storePropertyAsBytes(
      String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    if (classAttribs == null) initUserAttribs();
    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  }

  /**
   * Reading raw bytes needs a marker; without one the call fails before the attributes are
   * touched.
   */
  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
    if (pMarker == null) throw new UnsupportedOperationException();
    if (classAttribs == null) initUserAttribs();
    return super.readPropertyAsBytes(pName, pMarker);
  }

  /**
   * Pairs are applied in list order, so a later pair with the same name overwrites an earlier one;
   * an exception stops the loop and leaves the pairs already applied in place.
   */
  public void storeProperties(List pValue) throws OWMutatorException {
    for (Iterator<OWAttributeValuePair> iter = pValue.iterator(); iter.hasNext(); ) {
      OWAttributeValuePair avp = iter.next();
      storeProperty(avp);
    }
  }

  /**
   * Sets the new and old value of each named attribute in one call, without checking the name
   * against the four known attributes and without fetching.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    if (classAttribs == null) initUserAttribs();
    OWAttributeValuePair avp = null;
    for (Iterator<OWAttributeValuePair> iter = pAttributeValuePairs.iterator(); iter.hasNext(); ) {
      avp = iter.next();
      classAttribs.replaceValues(
          avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
    }
  }

  /**
   * Same loop as the one-argument version but through the marker overload, so values are stored
   * unconverted.
   */
  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    for (Iterator<OWAttributeValuePair> iter = pValue.iterator(); iter.hasNext(); ) {
      OWAttributeValuePair avp = iter.next();
      storeProperty(avp, pSetOldValue, pMarker);
    }
  }

  // The bean info class is this class's name with an "Info" suffix.
  public OWBaseBeanInfo getBaseBeanInfo() {
    // The instance is created on the first call and reused afterwards. A reflection failure is
    // rethrown as a RuntimeException whose message is the stack trace text; the field stays null,
    // so the next call tries again.
    if (beaninfo == null)
      try {
        beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
      } catch (Exception e) {
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }
    return beaninfo;
  }
}
