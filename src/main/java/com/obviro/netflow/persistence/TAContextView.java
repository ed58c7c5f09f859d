package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * This is a persistent bean of five attributes stored in TAContextViewTable. Every attribute goes
 * through classAttribs, which is keyed by the OW_*_NM names.
 */
@MetaInfo(groupId="com.obviro", artifactId="trafficanalyzer", version="7.2.x-SNAPSHOT")
public class TAContextView extends OWBean implements IOWBean, Serializable {

  //<editor-fold defaultstate="collapsed" desc=" Constructors ">
  public TAContextView() {
    this(false);
  }

  public TAContextView(boolean pIsObjectNotification) {
    super(pIsObjectNotification);
    // The superclass may already have set baseJDBCTableName. This class only fills it in when it
    // is still null, so an earlier value is kept.
    if (baseJDBCTableName == null) {
      baseJDBCTableName = JDBCTableName;
    }
  }
  //</editor-fold>

  public boolean isSecure() {
    return false;
  }

  /**
   * inits the attributes
   */
  @SuppressWarnings("unchecked")
  public void initUserAttribs() {
    // The superclass attributes are registered first, then these five, each with a null initial
    // value. CreatedDate is built with the two-argument constructor, unlike the other four.
    super.initUserAttribs();
    classAttribs.put(OW_CONTEXTXML_NM, new OWBaseBeanAttributeValuePair(OW_CONTEXTXML_NM, null, false));
    classAttribs.put(OW_CREATEDBY_NM, new OWBaseBeanAttributeValuePair(OW_CREATEDBY_NM, null, false));
    classAttribs.put(OW_CREATEDDATE_NM, new OWBaseBeanAttributeValuePair(OW_CREATEDDATE_NM, null));
    classAttribs.put(OW_OWNER_NM, new OWBaseBeanAttributeValuePair(OW_OWNER_NM, null, false));
    classAttribs.put(OW_VIEWNAME_NM, new OWBaseBeanAttributeValuePair(OW_VIEWNAME_NM, null, false));
  }

  //<editor-fold defaultstate="collapsed" desc=" getJDBCTableName() ">
  public String getJDBCTableName() {
    return JDBCTableName;
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" getJDBCTableNames() ">
  @SuppressWarnings("unchecked")
  public ArrayList getJDBCTableNames() {
    // This class's table is appended after whatever the superclass lists. A null list from the
    // superclass is replaced by a new one, so the result always holds at least TAContextViewTable.
    ArrayList _superList = super.getJDBCTableNames();
    if (_superList == null) {
      _superList = new ArrayList();
    }
    _superList.add(JDBCTableName);
    return _superList;
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" hasOWVector() ">
  public boolean hasOWVector() {
    return super.hasOWVector();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" hasOWHashtable() ">
  public boolean hasOWHashtable() {
    return super.hasOWHashtable();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" hasOWPersistentObjects() ">
  public boolean hasOWPersistentObjects() {
    return super.hasOWPersistentObjects();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" hasSerialized() ">
  public boolean hasSerialized() {
    return super.hasSerialized();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" get methods ">
  public java.lang.String getContextXML() {

    // fetchIfNeedsData runs before each read and each write, so values a fetch would bring in are
    // present first. The stored value is cast on return, so it must be a String or null.
    fetchIfNeedsData();
    return (String) ((OWAttributeValuePair) classAttribs.get(OW_CONTEXTXML_NM)).getNewValue();
  }

  public java.lang.String getCreatedBy() {

    fetchIfNeedsData();
    return (String) ((OWAttributeValuePair) classAttribs.get(OW_CREATEDBY_NM)).getNewValue();
  }

  public java.util.Date getCreatedDate() {
    fetchIfNeedsData();
    // The stored value must be a Date or null, or the cast throws ClassCastException.
    return (Date) ((OWAttributeValuePair) classAttribs.get(OW_CREATEDDATE_NM)).getNewValue();
  }

  public java.lang.String getOwner() {

    fetchIfNeedsData();
    return (String) ((OWAttributeValuePair) classAttribs.get(OW_OWNER_NM)).getNewValue();
  }

  public java.lang.String getViewName() {

    fetchIfNeedsData();
    return (String) ((OWAttributeValuePair) classAttribs.get(OW_VIEWNAME_NM)).getNewValue();
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" set methods ">
  public void setContextXML(java.lang.String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {

    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CONTEXTXML_NM, pValue, pSetOldValue, pMarker);
  }

  public void setContextXML(java.lang.String pValue)
      throws OWMutatorException {

    fetchIfNeedsData();
    // The one-argument setters pass isNewInstance() where the marker overloads pass the caller's
    // pSetOldValue.
    classAttribs.replaceValue(OW_CONTEXTXML_NM, pValue, isNewInstance());
  }

  public void setCreatedBy(java.lang.String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {

    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CREATEDBY_NM, pValue, pSetOldValue, pMarker);
  }

  public void setCreatedBy(java.lang.String pValue)
      throws OWMutatorException {

    fetchIfNeedsData();
    classAttribs.replaceValue(OW_CREATEDBY_NM, pValue, isNewInstance());
  }

  public void setCreatedDate(java.util.Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {

    fetchIfNeedsData();
    Object _tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_CREATEDDATE_NM)).getNewValue();
    // replaceValue is skipped when the value is unchanged: both are null, or the current Date
    // equals the new one by millisecond time. A null pValue against a non-null current value still
    // goes through.
    if ((_tmpObject == null) && (pValue == null)) {
      return;
    }
    if ((_tmpObject != null) && (((Date) _tmpObject).equals(pValue))) {
      return;
    }
    // An OWMutatorException is not passed on, which is why the date setters declare no checked
    // exception.
    try {
      classAttribs.replaceValue(OW_CREATEDDATE_NM, pValue, pSetOldValue, pMarker);
    } catch (OWMutatorException e) {
    }
  }

  public void setCreatedDate(java.util.Date pValue) {

    fetchIfNeedsData();
    Object _tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_CREATEDDATE_NM)).getNewValue();
    if ((_tmpObject == null) && (pValue == null)) {
      return;
    }
    if ((_tmpObject != null) && (((Date) _tmpObject).equals(pValue))) {
      return;
    }
    try {
      classAttribs.replaceValue(OW_CREATEDDATE_NM, pValue, isNewInstance());
    } catch (OWMutatorException e) {
    }
  }

  public void setOwner(java.lang.String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {

    fetchIfNeedsData();
    classAttribs.replaceValue(OW_OWNER_NM, pValue, pSetOldValue, pMarker);
  }

  public void setOwner(java.lang.String pValue)
      throws OWMutatorException {

    fetchIfNeedsData();
    classAttribs.replaceValue(OW_OWNER_NM, pValue, isNewInstance());
  }

  public void setViewName(java.lang.String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {

    fetchIfNeedsData();
    classAttribs.replaceValue(OW_VIEWNAME_NM, pValue, pSetOldValue, pMarker);
  }

  public void setViewName(java.lang.String pValue)
      throws OWMutatorException {

    fetchIfNeedsData();
    classAttribs.replaceValue(OW_VIEWNAME_NM, pValue, isNewInstance());
  }

  //</editor-fold>
  /**
   * This method updates the user defined KEY property.
   */
  public void updateKEY() {
    OW_KEY = getHandle().toString();
  }

  public int getKeyType() {
    return 0;
  }

  //<editor-fold defaultstate="collapsed" desc=" validate methods ">
  public void validateContextXML(java.lang.String pValue) throws OWMutatorException {
  }

  public void validateCreatedBy(java.lang.String pValue) throws OWMutatorException {
  }

  public void validateCreatedDate(java.util.Date pValue) throws OWMutatorException {
  }

  public void validateOwner(java.lang.String pValue) throws OWMutatorException {
  }

  public void validateViewName(java.lang.String pValue) throws OWMutatorException {
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" publish methods ">
  public Object getPublishCreate() {
    return null;
  }

  public Object getPublishDelete() {
    return null;
  }

  public Object getPublishModify() {
    return null;
  }
  //</editor-fold>

  /**
   * <p> This method stores storeProperty</p>
   * @param     pAvp           the parameter for the operation.
   * @return    boolean  the return value.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp)
      throws OWMutatorException {

    // Returns true once one of the five names matches, otherwise defers to the superclass. String
    // values may arrive wrapped in OWString and are unwrapped first. Any other non-null value must
    // be a String, or the cast throws.
    if (pAvp.getAttributeName().equals(OW_CONTEXTXML_NM)) {
      if (pAvp.getValue() instanceof OWString) {
        setContextXML((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      } else {
        setContextXML((String) pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_CREATEDBY_NM)) {
      if (pAvp.getValue() instanceof OWString) {
        setCreatedBy((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      } else {
        setCreatedBy((String) pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_CREATEDDATE_NM)) {
      // A String is parsed with OWDate. If it fails with OWDateFormatterException, an
      // OWMutatorException is thrown and the stored date is left as it was. Any other value
      // must be a Date or null.
      if (pAvp.getValue() instanceof String) {
        Date _date = null;
        try {
          _date = new OWDate((String) pAvp.getValue()).getJavaDate();
        } catch (OWDateFormatterException e) {
          throw new OWMutatorException("Unparseable " + OW_CREATEDDATE_NM + " value: " + pAvp.getValue());
        }
        setCreatedDate(_date);
        return true;
      } else {
        setCreatedDate((Date) pAvp.getValue());
        return true;
      }
    }
    if (pAvp.getAttributeName().equals(OW_OWNER_NM)) {
      if (pAvp.getValue() instanceof OWString) {
        setOwner((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      } else {
        setOwner((String) pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_VIEWNAME_NM)) {
      if (pAvp.getValue() instanceof OWString) {
        setViewName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
      } else {
        setViewName((String) pAvp.getValue());
      }
      return true;
    }
    return super.storeProperty(pAvp);
  }

  @SuppressWarnings("unchecked")
  /**
   * <p> This method stores storeProperty</p>
   * @param     pAvp           the parameter for the operation.
   * @param     pSetOldValue           the parameter for the operation.
   * @param     pMarker           the parameter for the operation.
   * @return    boolean  the return value.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {

    return storeProperty(pAvp, pSetOldValue, pMarker, false);
  }

  /**
   * <p> This method stores storeProperty</p>
   * @param     pAvp           the parameter for the operation.
   * @param     pSetOldValue           the parameter for the operation.
   * @param     pMarker           the parameter for the operation.
   * @param     pResetObject           the parameter for the operation.
   * @return    boolean  the return value.
   */
  @SuppressWarnings("unchecked")
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
      throws OWMutatorException {

    // classAttribs can still be null on this path, so it is built on demand before any
    // replaceValue call.
    if (classAttribs == null) {
      initUserAttribs();
    }

    // This overload stores pAvp.getValue() as given, with no OWString unwrapping and no
    // fetchIfNeedsData. Only CreatedDate goes through its setter, which adds parsing and the
    // unchanged-value check.
    if (pAvp.getAttributeName().equals(OW_CONTEXTXML_NM)) {
      classAttribs.replaceValue(OW_CONTEXTXML_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_CREATEDBY_NM)) {
      classAttribs.replaceValue(OW_CREATEDBY_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_CREATEDDATE_NM)) {
      if (pAvp.getValue() instanceof String) {
        Date _date = null;
        try {
          _date = new OWDate((String) pAvp.getValue()).getJavaDate();
        } catch (OWDateFormatterException e) {
          throw new OWMutatorException("Unparseable " + OW_CREATEDDATE_NM + " value: " + pAvp.getValue());
        }
        setCreatedDate(_date, pSetOldValue, pMarker);
        return true;
      } else {
        setCreatedDate((Date) pAvp.getValue(), pSetOldValue, pMarker);
        return true;
      }
    }
    if (pAvp.getAttributeName().equals(OW_OWNER_NM)) {
      classAttribs.replaceValue(OW_OWNER_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_VIEWNAME_NM)) {
      classAttribs.replaceValue(OW_VIEWNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
      return true;
    }
    // pResetObject is used only by the superclass, and only for names not handled here.
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }

  @SuppressWarnings("unchecked")
  /**
   * <p> This method stores storePropertyAsBytes</p>
   * @param     pName           the parameter for the operation.
   * @param     pValue           the parameter for the operation.
   * @param     pSetOldValue           the parameter for the operation.
   * @param     pMarker           the parameter for the operation.
   * @return    boolean  the return value.
   */
  public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {

    if (classAttribs == null) {
      initUserAttribs();
    }

    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
  }

  @SuppressWarnings("unchecked")
  /**
   * <p> This method readPropertyAsBytes</p>
   * @param     pName           the parameter for the operation.
   * @param     pMarker           the parameter for the operation.
   * @return    byte[]  the return value.
   */
  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {

    // A null marker is rejected before anything else is touched, including classAttribs
    // initialisation.
    if (pMarker == null) {
      throw new UnsupportedOperationException();
    }

    if (classAttribs == null) {
      initUserAttribs();
    }

    return super.readPropertyAsBytes(pName, pMarker);
  }

  /**
   * <p> This method stores the properties required for the given instance.</p>
   * @param     pValue           the list of properties to store.
   * @return    void  returns none.
   */
  public void storeProperties(List pValue) throws OWMutatorException {
    // Pairs are applied in list order through the one-argument storeProperty. An exception stops
    // the loop, and the pairs already stored stay stored.
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      storeProperty((OWAttributeValuePair) _iter.next());
    }

  }

  @SuppressWarnings("unchecked")
  /**
   * <p> This method storePropertiesWithOldValues</p>
   * @param     pAttributeValuePairs           the parameter for the operation.
   * @param     pMarker           the parameter for the operation.
   * @return    void  the return value.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {

    OWAttributeValuePair _avp = null;
    if (classAttribs == null) {
      initUserAttribs();
    }
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (OWAttributeValuePair) _iter.next();
      // Both new and old values are written straight into classAttribs under the pair's name.
      // There is no per-attribute dispatch, so CreatedDate strings are not parsed here.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }

  }

  /**
   * <p> This method stores storeProperties</p>
   * @param     pValue           the parameter for the operation.
   * @param     pSetOldValue           the parameter for the operation.
   * @param     pMarker           the parameter for the operation.
   * @return    void  the return value.
   */
  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
      throws OWMutatorException {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
    }

  }

  /**
   * <p> This method retrieves the beaninfo.</p>
   * @return    OWBaseBeanInfo 
   */
  public OWBaseBeanInfo getBaseBeanInfo() {
    // The info class name is the runtime class name plus "Info". For example,
    // com.obviro.netflow.persistence.TAContextView becomes
    // com.obviro.netflow.persistence.TAContextViewInfo. The result sits in a static field, so the
    // lookup runs once for all instances. A failure is rethrown unchecked with the stack trace as
    // its message.
    if (beaninfo == null) {
      try {
        beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
      } catch (Exception _e) {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return beaninfo;
  }
  //<editor-fold defaultstate="collapsed" desc=" static initializations ">
  private static OWBaseBeanInfo beaninfo = null;
  /** Constant representing ContextXML attribute*/
  public static final String OW_CONTEXTXML_NM = "ContextXML";
  /** Constant representing CreatedBy attribute*/
  public static final String OW_CREATEDBY_NM = "CreatedBy";
  /** Constant representing CreatedDate attribute*/
  public static final String OW_CREATEDDATE_NM = "CreatedDate";
  /** Constant representing Owner attribute*/
  public static final String OW_OWNER_NM = "Owner";
  /** Constant representing ViewName attribute*/
  public static final String OW_VIEWNAME_NM = "ViewName";

  /** the JDBC table for the TAContextView **/
  public static final String JDBCTableName = "TAContextViewTable";
  //</editor-fold>
}
