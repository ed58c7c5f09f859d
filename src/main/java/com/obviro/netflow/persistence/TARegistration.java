package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent bean for the TARegistry table, keyed by the equipment OID.
 */
@MetaInfo(artifactId = "trafficanalyzer", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class TARegistration extends OWBean implements
		IOWBean, Serializable {

	public static final String JDBCTableName = "TARegistry";

	public static final String OW_ENABLED_NM = "Enabled";

	public static final String OW_EQUIPMENTOID_NM = "EquipmentOID";

	/**
	 * Shared by all instances and filled on the first call to getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	public TARegistration() {
		this(false);
	}

	public TARegistration(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// The table name is set only when the superclass has not already set one.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	public boolean isSecure() {
		return false;
	}

	/**
	 * Handles the initialization of user defined attributes.
	 */
	public void initUserAttribs() {
		super.initUserAttribs();
		// Enabled starts as false and EquipmentOID starts as null.
		classAttribs.put(OW_ENABLED_NM, new OWBaseBeanAttributeValuePair(
				OW_ENABLED_NM, new OWBoolean(false)));
		classAttribs.put(OW_EQUIPMENTOID_NM, new OWBaseBeanAttributeValuePair(
				OW_EQUIPMENTOID_NM, null, false));
	}

	/**
	 * Returns the JDBCTableName of the Java object which this class
	 * represents.
	 * 
	 * @return JDBCTableName
	 */
	public String getJDBCTableName() {
		return JDBCTableName;
	}

	/**
	 * Returns a list of JDBC table names for this class and all classes it
	 * extends.
	 * 
	 * @return ArrayList
	 */
	public ArrayList getJDBCTableNames() {
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
			_superList = new ArrayList();
		_superList.add(JDBCTableName);
		return _superList;
	}

	/**
	 * Checks to see if a java.util.Vector is contained within this class
	 * 
	 * @return boolean
	 */
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	/**
	 * Checks to see if a java.util.Hashtable is contained within this class
	 * 
	 * @return boolean
	 */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * Checks to see if OWPersistentObjects are contained within this class
	 * 
	 * @return boolean
	 */
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}

	/**
	 * Checks to see if serialized objects are contained within this class
	 * 
	 * @return boolean
	 */
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	public boolean getEnabled() {
		fetchIfNeedsData();
		// isEnabled reads the same value. The cast expects the stored new value to be an
		// OWBoolean.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs
				.get(TARegistration.OW_ENABLED_NM)).getNewValue())
				.booleanValue();
	}

	public String getEquipmentOID() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs
				.get(TARegistration.OW_EQUIPMENTOID_NM)).getNewValue();
	}

	public void setEnabled(boolean pValue,
			boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ENABLED_NM, pValue,
				pSetOldValue, pMarker);
	}

	public void setEnabled(boolean pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		// The single-argument setters pass isNewInstance() as the set-old-value flag.
		classAttribs.replaceValue(OW_ENABLED_NM, pValue, isNewInstance());
	}

	public void setEquipmentOID(String pValue,
			boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EQUIPMENTOID_NM, pValue,
				pSetOldValue, pMarker);
	}

	public void setEquipmentOID(String pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EQUIPMENTOID_NM, pValue, isNewInstance());
		// Only this overload recomputes the key. The marker overload leaves OW_KEY unchanged.
		updateKEY();
	}

	/**
	 * returns true if this class is marked as Persisted.
	 * 
	 * @return boolean
	 */
	public boolean isPersisted() {
		return true;
	}

	/**
	 * returns the key for this class.
	 * 
	 * @return String
	 */
	public String getKEY() {
		fetchIfNeedsData();
		return OW_KEY;
	}

	/**
	 * Sets the key for this class.
	 * 
	 * The key is built from the EquipmentOID attribute.
	 */
	public void updateKEY() {
		// The key is the EquipmentOID text. For example, "1.3.6" gives OW_KEY "1.3.6".
		fetchIfNeedsData();
		String _testStr=null;
		Object _testObj=null;
		// OW_KEY is cleared first, so only the plain-assignment branches run below.
		OW_KEY=null;
		// Concatenation turns a null OID into "null". In that case the key stays null unless
		// readProperty returns the literal string "null".
		_testStr=""+getEquipmentOID();
		if (_testStr.equals("null")) {
			_testObj=readProperty(OW_EQUIPMENTOID_NM);
			if (_testObj != null && _testObj instanceof String) {
				if (((String)_testObj).equals("null")) {
					if (OW_KEY == null) {
						OW_KEY=_testStr;
					} else
						OW_KEY+=_testStr;
				}
			}
		} else {
			if (OW_KEY == null) {
				OW_KEY=_testStr;
			} else
				OW_KEY+=_testStr;
		}
	}

	/**
	 * Recomputes the database key for this table; the given value is ignored.
	 * 
	 * @param pValue
	 */
	public void setKEY(String pValue) {
		updateKEY();
	}

	/**
	 * Returns the type of database key.
	 * 
	 * @return key type
	 */
	public int getKeyType() {
		// This is the same value that TARegistrationInfo assigns to keyType.
		return 2;
	}

	/**
	 * Validates the set of the Enabled property; no checks are made.
	 * 
	 * @param pValue
	 * @exception OWMutatorException
	 */

	public void validateEnabled(java.lang.Boolean pValue)
			throws OWMutatorException {
	}

	public boolean isEnabled() {
		fetchIfNeedsData();
		return ((OWBoolean)((OWAttributeValuePair)classAttribs
				.get(TARegistration.OW_ENABLED_NM)).getNewValue())
				.booleanValue();
	}

	/**
	 * Validates the set of the EquipmentOID property; no checks are made.
	 * 
	 * @param pValue
	 * @exception OWMutatorException
	 */

	public void validateEquipmentOID(java.lang.String pValue)
			throws OWMutatorException {
	}

	public Object getPublishCreate() {
		return null;
	}

	public Object getPublishDelete() {
		return null;
	}

	public Object getPublishModify() {
		return null;
	}

	public boolean storeProperty(OWAttributeValuePair pAvp)
			throws OWMutatorException {
		// The key is recomputed from the current OID before the new value is stored. An OID change
		// recomputes it again through setEquipmentOID.
		updateKEY();
		if (pAvp.getAttributeName().equals(OW_ENABLED_NM)) {
			// String values are parsed through OWBoolean. Any other value must be a Boolean, or
			// the cast throws. A null value throws NullPointerException.
			if (pAvp.getValue() instanceof java.lang.String)
				setEnabled(new OWBoolean((String)pAvp.getValue())
						.booleanValue());
			else
				setEnabled(
						((java.lang.Boolean)pAvp.getValue()).booleanValue());
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EQUIPMENTOID_NM)) {
			// OWString values are unwrapped. Anything else is cast to String.
			if (pAvp.getValue() instanceof OWString) {
				setEquipmentOID((String)((OWString)pAvp.getValue())
						.getJavaWrapperType());
			} else
				setEquipmentOID((String)pAvp.getValue());
			return true;
		}
		return super.storeProperty(pAvp);
	}

	/**
	 * storeProperty populates a field in an OWBaseBean, retaining old
	 * attribute values in case the values are updated.
	 * 
	 * @exception OWMutatorException
	 *                throws exception if not possible to perform the
	 *                storeProperty operation.
	 * @param pAvp
	 *            object containing new and old values.
	 * @param pSetOldValue
	 *            whether the old value is set as well.
	 * 
	 * @param pMarker
	 *            is a marker that only certain methods possess.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		return storeProperty(pAvp, pSetOldValue, pMarker,
				false);
	}

	/**
	 * storeProperty populates a field in an OWBaseBean, retaining old
	 * attribute values in case the values are updated.
	 * 
	 * @exception OWMutatorException
	 *                throws exception if not possible to perform the
	 *                storeProperty operation.
	 * @param pAvp
	 *            object containing new and old values.
	 * @param pSetOldValue
	 *            whether the old value is set as well.
	 * 
	 * @param pMarker
	 *            is a marker that only certain methods possess.
	 * @param pResetObject
	 *            passed on to the superclass for attributes not handled here.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker,
			boolean pResetObject) throws OWMutatorException {
		// classAttribs may still be unset here, so it is initialized before any read or write.
		if (classAttribs == null)
			initUserAttribs();
		updateKEY();
		if (pAvp.getAttributeName().equals(OW_ENABLED_NM)) {
			if (pAvp.getValue() instanceof java.lang.String)
				setEnabled(
						new OWBoolean((String)pAvp.getValue())
								.booleanValue(),
						pSetOldValue, pMarker);
			else
				setEnabled(
						((java.lang.Boolean)pAvp.getValue()).booleanValue(),
						pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EQUIPMENTOID_NM)) {
			// The raw value is stored without conversion and without recomputing the key. OW_KEY
			// keeps the old OID until updateKEY runs again.
			classAttribs.replaceValue(OW_EQUIPMENTOID_NM, pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		}
		return super.storeProperty(pAvp, pSetOldValue, pMarker,
				pResetObject);
	}

	/**
	 * Stores an attribute given as bytes, initializing the user defined
	 * attributes first if needed.
	 * 
	 * @exception OWMutatorException
	 * @param pName
	 *            the name of the attribute to store.
	 * @param pValue
	 *            the associated value of the pName attribute.
	 * @param pSetOldValue
	 *            whether the old value is set as well.
	 * 
	 * @param pMarker
	 *            is a marker that only certain methods possess.
	 */
	public boolean storePropertyAsBytes(String pName, byte[] pValue,
			boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		if (classAttribs == null)
			initUserAttribs();
		return super.storePropertyAsBytes(pName, pValue,
				pSetOldValue, pMarker);
	}

	/**
	 * Reads an attribute as bytes; a marker is required.
	 * 
	 * @param pName
	 *            identifies the name of a particular attribute to read.
	 * 
	 * @param pMarker
	 *            is a marker that only certain methods possess.
	 */
	public byte[] readPropertyAsBytes(String pName,
			IOWBOMInternalUseMarker pMarker) {
		// Callers without a marker are rejected before any attribute is touched.
		if (pMarker == null)
			throw new UnsupportedOperationException();
		if (classAttribs == null)
			initUserAttribs();
		return super.readPropertyAsBytes(pName, pMarker);
	}

	/**
	 * Iterates through the list and performs a store attribute by attribute.
	 * 
	 * 
	 * @param pValue
	 */
	public void storeProperties(List pValue)
			throws OWMutatorException {
		// Pairs are stored in list order. An exception stops the loop, and pairs already stored
		// stay applied.
		Iterator _iter=pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((OWAttributeValuePair)_iter
					.next());
		}
	}

	/**
	 * Stores a list of {@code OWAttributeValuePair} objects in the
	 * classAttribs data structure with their old values.
	 * 
	 * @exception OWMutatorException
	 *                throws exception if not possible to perform the
	 *                storeProperty operation.
	 * @param pAttributeValuePairs
	 *            a list of {@code OWAttributeValuePair} objects
	 * @param pMarker
	 *            is a marker that only certain methods possess.
	 */
	public void storePropertiesWithOldValues(
			List pAttributeValuePairs,
			IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		if (classAttribs == null)
			initUserAttribs();
		OWAttributeValuePair _avp=null;
		Iterator _iter=pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp=(OWAttributeValuePair)_iter.next();
			// New and old values are written directly. This bypasses the setters, so there is no
			// string parsing and no key update.
			classAttribs.replaceValues(_avp.getAttributeName(),
					_avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

	/**
	 * Stores the list into memory attributes one by one.
	 * 
	 * 
	 * @param pValue
	 * @param pSetOldValue
	 * @param pMarker
	 *            is a marker that only certain methods possess.
	 */
	public void storeProperties(List pValue,
			boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		Iterator _iter=pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((OWAttributeValuePair)_iter
					.next(), pSetOldValue, pMarker);
		}
	}

	public OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo == null) {
			try {
				// The info class name is this class name plus "Info", for example
				// TARegistrationInfo. Failures become a RuntimeException carrying the stack trace
				// text.
				return beaninfo=(OWBaseBeanInfo)OWUtility
						.newInstance(getClass().getName() + "Info");
			} catch (Exception _e) {
				throw new RuntimeException(
						OWUtility
								.stackTraceToString(_e));
			}
		} else {
			return beaninfo;
		}
	}

}
