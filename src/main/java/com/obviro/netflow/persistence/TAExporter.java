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
 * This object represents a TAExporter within the Dorado TA system.
 */
@MetaInfo(artifactId = "trafficanalyzer", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class TAExporter extends OWBean implements IOWBean, Serializable {

	/**
	 * Each JDBC capable persistent object needs a JDBC Table Name to use as a
	 * starting point for the object model mapping process.
	 */
	public static final String JDBCTableName = "ta_exporter";
	/**
	 * These names are the keys into classAttribs and the bean property names. TAExporterInfo
	 * builds a PropertyDescriptor from each one, which needs a matching getX and one-argument setX
	 * here. Renaming a constant without renaming its accessors, or the reverse, empties
	 * getPropertyDescriptors.
	 */
	public static final String OW_DOMAINNAME_NM = "DomainName";
	public static final String OW_ENTITYOID_NM = "EntityOID";
	public static final String OW_EXPORTERADDR_NM = "ExporterAddr";
	public static final String OW_EXPORTERID_NM = "ExporterId";
	public static final String OW_EXPORTEROID_NM = "ExporterOID";
	public static final String OW_INTERFACEID_NM = "InterfaceId";
	public static final String OW_LASTUPDATED_NM = "LastUpdated";

	/**
	 * One instance is shared by every TAExporter. getBaseBeanInfo fills it on its first call.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	public TAExporter() {
		this(false);
	}

	public TAExporter(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// A table name that super(...) already set is kept. The default is used only when the
		// field is still null.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	public boolean isSecure() {
		return false;
	}

	public void initUserAttribs() {
		super.initUserAttribs();
		// The String attributes start as null. Each is paired with a third argument of false.
		classAttribs.put(OW_DOMAINNAME_NM,
				new OWBaseBeanAttributeValuePair(OW_DOMAINNAME_NM, null, false));
		classAttribs.put(OW_ENTITYOID_NM,
				new OWBaseBeanAttributeValuePair(OW_ENTITYOID_NM, null, false));
		classAttribs.put(OW_EXPORTERADDR_NM,
				new OWBaseBeanAttributeValuePair(OW_EXPORTERADDR_NM, null,
						false));
		// The numeric attributes start at OWLong(0) rather than null. The long getters unbox
		// getNewValue(), so a fresh object reads 0 instead of throwing NullPointerException.
		classAttribs.put(OW_EXPORTERID_NM, new OWBaseBeanAttributeValuePair(
				OW_EXPORTERID_NM, new OWLong(0L)));
		classAttribs.put(OW_EXPORTEROID_NM,
				new OWBaseBeanAttributeValuePair(OW_EXPORTEROID_NM, null, false));
		classAttribs.put(OW_INTERFACEID_NM, new OWBaseBeanAttributeValuePair(
				OW_INTERFACEID_NM, new OWLong(0L)));
		classAttribs.put(OW_LASTUPDATED_NM, new OWBaseBeanAttributeValuePair(
				OW_LASTUPDATED_NM, new OWLong(0L)));
	}

	public String getJDBCTableName() {
		return JDBCTableName;
	}

	public ArrayList getJDBCTableNames() {
		// The superclass may return null, and an empty list is then used. This class's table is
		// added after any tables the parent lists.
		ArrayList list = super.getJDBCTableNames();
		if (list == null)
			list = new ArrayList();
		list.add(JDBCTableName);
		return list;
	}

	/**
	 * Checks whether this object has a OWCollection attached.
	 * 
	 * @return hasOWCollection
	 */
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	/**
	 * Checks whether this object has a OWHashtable attached.
	 * 
	 * @return hasOWHashtable
	 */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * Checks whether this object has a OWPersistentObject.
	 * 
	 * @return hasOWPersistentObjects
	 */
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}

	/**
	 * Checks whether this object has serialized content.
	 * 
	 * @return hasSerialized
	 */
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	/**
	 * Returns the value for property domainname.
	 * 
	 * @return value for property domainname An object of type java.lang.String
	 */
	public String getDomainName() {
		// Every getter and setter calls fetchIfNeedsData before it touches classAttribs. Keep that
		// call first in any new accessor.
		fetchIfNeedsData();
		// This returns the pending new value, not the old value kept beside it.
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_DOMAINNAME_NM)).getNewValue();
	}

	/**
	 * Returns the value for property entityoid.
	 * 
	 * @return value for property entityoid An object of type java.lang.String
	 */
	public String getEntityOID() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_ENTITYOID_NM)).getNewValue();
	}

	/**
	 * Returns the value for property exporteraddr.
	 * 
	 * @return value for property exporteraddr An object of type
	 *         java.lang.String
	 */
	public String getExporterAddr() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_EXPORTERADDR_NM)).getNewValue();
	}

	/**
	 * Returns the value for property exporterid.
	 * 
	 * @return value for property exporterid An object of type long
	 */
	public long getExporterId() {
		fetchIfNeedsData();
		// The stored value must be an OWLong. Any other type throws ClassCastException here.
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_EXPORTERID_NM)).getNewValue())
				.longValue();
	}

	/**
	 * Returns the value for property exporteroid.
	 * 
	 * @return value for property exporteroid An object of type
	 *         java.lang.String
	 */
	public String getExporterOID() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_EXPORTEROID_NM)).getNewValue();
	}

	/**
	 * Returns the value for property interfaceid.
	 * 
	 * @return value for property interfaceid An object of type long
	 */
	public long getInterfaceId() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_INTERFACEID_NM)).getNewValue())
				.longValue();
	}

	/**
	 * Returns the value for property lastupdated.
	 * 
	 * @return value for property lastupdated An object of type long
	 */
	public long getLastUpdated() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_LASTUPDATED_NM)).getNewValue())
				.longValue();
	}

	/**
	 * Replaces the newValue of domainname to the pValue passed in.
	 * 
	 * @param pValue
	 *            for property domainname - must be of java.lang.String
	 * @param pSetOldValue
	 *            to have the oldValue and newValue both set to pValue or not
	 * @param pMarker
	 *            internal use marker
	 */
	public void setDomainName(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// The marker variants write straight to classAttribs and run no validate method. A
		// 60-character ExporterAddr passes here but is rejected by the one-argument setter.
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DOMAINNAME_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Sets the value of domainname.
	 * 
	 * @param pValue
	 *            for property domainname - must be of java.lang.String
	 */
	public void setDomainName(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// isNewInstance() is passed as the set-old-value flag. On a new instance, old and new
		// values both become pValue. On an existing instance only the new value changes, so the
		// change stays visible.
		classAttribs.replaceValue(OW_DOMAINNAME_NM, pValue, isNewInstance());
	}

	/**
	 * Replaces the newValue of entityoid to the pValue passed in.
	 * 
	 * @param pValue
	 *            for property entityoid - must be of java.lang.String
	 * @param pSetOldValue
	 *            to have the oldValue and newValue both set to pValue or not
	 * @param pMarker
	 *            internal use marker
	 */
	public void setEntityOID(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ENTITYOID_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Sets the value of entityoid.
	 * 
	 * @param pValue
	 *            for property entityoid - must be of java.lang.String
	 */
	public void setEntityOID(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ENTITYOID_NM, pValue, isNewInstance());
	}

	/**
	 * Replaces the newValue of exporteraddr to the pValue passed in.
	 * 
	 * @param pValue
	 *            for property exporteraddr - must be of java.lang.String
	 * @param pSetOldValue
	 *            to have the oldValue and newValue both set to pValue or not
	 * @param pMarker
	 *            internal use marker
	 */
	public void setExporterAddr(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EXPORTERADDR_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Sets the value of exporteraddr after checking its maximum length.
	 * 
	 * @param pValue
	 *            for property exporteraddr - must be of java.lang.String
	 */
	public void setExporterAddr(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Validation runs before replaceValue. An over-long value therefore throws with the stored
		// value unchanged.
		validateExporterAddr(pValue);

		classAttribs.replaceValue(OW_EXPORTERADDR_NM, pValue, isNewInstance());
	}

	/**
	 * Replaces the newValue of exporterid to the pValue passed in.
	 * 
	 * @param pValue
	 *            for property exporterid - must be of long
	 * @param pSetOldValue
	 *            to have the oldValue and newValue both set to pValue or not
	 * @param pMarker
	 *            internal use marker
	 */
	public void setExporterId(long pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EXPORTERID_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Sets the value of exporterid.
	 * 
	 * @param pValue
	 *            for property exporterid - must be of long
	 */
	public void setExporterId(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EXPORTERID_NM, pValue, isNewInstance());
	}

	/**
	 * Replaces the newValue of exporteroid to the pValue passed in.
	 * 
	 * @param pValue
	 *            for property exporteroid - must be of java.lang.String
	 * @param pSetOldValue
	 *            to have the oldValue and newValue both set to pValue or not
	 * @param pMarker
	 *            internal use marker
	 */
	public void setExporterOID(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EXPORTEROID_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Sets the value of exporteroid after checking its maximum length.
	 * 
	 * @param pValue
	 *            for property exporteroid - must be of java.lang.String
	 */
	public void setExporterOID(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// This is the same order as setExporterAddr, with a 255-character limit.
		validateExporterOID(pValue);

		classAttribs.replaceValue(OW_EXPORTEROID_NM, pValue, isNewInstance());
	}

	/**
	 * Replaces the newValue of interfaceid to the pValue passed in.
	 * 
	 * @param pValue
	 *            for property interfaceid - must be of long
	 * @param pSetOldValue
	 *            to have the oldValue and newValue both set to pValue or not
	 * @param pMarker
	 *            internal use marker
	 */
	public void setInterfaceId(long pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_INTERFACEID_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Sets the value of interfaceid.
	 * 
	 * @param pValue
	 *            for property interfaceid - must be of long
	 */
	public void setInterfaceId(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_INTERFACEID_NM, pValue, isNewInstance());
	}

	/**
	 * Replaces the newValue of lastupdated to the pValue passed in.
	 * 
	 * @param pValue
	 *            for property lastupdated - must be of long
	 * @param pSetOldValue
	 *            to have the oldValue and newValue both set to pValue or not
	 * @param pMarker
	 *            internal use marker
	 */
	public void setLastUpdated(long pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LASTUPDATED_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Sets the value of lastupdated.
	 * 
	 * @param pValue
	 *            for property lastupdated - must be of long
	 */
	public void setLastUpdated(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LASTUPDATED_NM, pValue, isNewInstance());
	}

	/**
	 * Assigns a new value to OW_KEY from the object's handle.
	 */
	public void updateKEY() {
		// The key is rebuilt from the handle's string form each time this is called.
		OW_KEY = getHandle().toString();
	}

	public int getKeyType() {
		return 0;
	}

	/**
	 * Validation hook for domainname; no checks are performed.
	 * 
	 * @param pValue
	 *            - the value to test
	 */
	public void validateDomainName(String pValue) throws OWMutatorException {

	}

	/**
	 * Validation hook for entityoid; no checks are performed.
	 * 
	 * @param pValue
	 *            - the value to test
	 */
	public void validateEntityOID(String pValue) throws OWMutatorException {

	}

	/**
	 * Checks the length of exporteraddr against its maximum length of 50.
	 * 
	 * @param pValue
	 *            - the value to test the maxlength of
	 */
	public void validateExporterAddr(String pValue) throws OWMutatorException {
		// A null value passes. A 51-character value throws with limit 50 and actual length 51. The
		// 50 must match getOWMaxLength in TAExporterInfo.
		if ((pValue != null) && (pValue.length() > 50)) {
			throw new OWMaxLengthViolationException(this,50,
					pValue.length());
		}
	}

	/**
	 * Validation hook for exporterid; no checks are performed.
	 * 
	 * @param pValue
	 *            - the value to test
	 */
	public void validateExporterId(Long pValue) throws OWMutatorException {

	}

	/**
	 * Checks the length of exporteroid against its maximum length of 255.
	 * 
	 * @param pValue
	 *            - the value to test the maxlength of
	 */
	public void validateExporterOID(String pValue) throws OWMutatorException {
		// A null value passes, and 256 characters or more throws. The 255 must match
		// getOWMaxLength in TAExporterInfo.
		if ((pValue != null) && (pValue.length() > 255)) {
			throw new OWMaxLengthViolationException(this,255,
					pValue.length());
		}
	}

	/**
	 * Validation hook for interfaceid; no checks are performed.
	 * 
	 * @param pValue
	 *            - the value to test
	 */
	public void validateInterfaceId(Long pValue) throws OWMutatorException {

	}

	/**
	 * Validation hook for lastupdated; no checks are performed.
	 * 
	 * @param pValue
	 *            - the value to test
	 */
	public void validateLastUpdated(Long pValue) throws OWMutatorException {

	}

	/**
	 * Always returns null for this object.
	 * 
	 * @return null
	 */
	public Object getPublishCreate() {

		return null;
	}

	/**
	 * Always returns null for this object.
	 * 
	 * @return null
	 */
	public Object getPublishDelete() {
		return null;
	}

	/**
	 * Always returns null for this object.
	 * 
	 * @return null
	 */
	public Object getPublishModify() {
		return null;
	}

	/**
	 * Sets the value of the field represented by pAvp.
	 * 
	 * @param pAvp
	 * @return boolean
	 * @throws OWMutatorException
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp)
			throws OWMutatorException {
		// Known names go through the one-argument setters, so max-length checks and the
		// isNewInstance() old-value rule apply. Names not listed fall through to the superclass.
		// True means this class handled the name.
		if (pAvp.getAttributeName().equals(OW_DOMAINNAME_NM)) {
			// OWString values are unwrapped. Any value that is neither an OWString nor a String
			// throws ClassCastException.
			if (pAvp.getValue() instanceof OWString) {
				setDomainName((String) ((OWString) pAvp.getValue())
						.getJavaWrapperType());
			} else {
				setDomainName((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_ENTITYOID_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setEntityOID((String) ((OWString) pAvp.getValue())
						.getJavaWrapperType());
			} else {
				setEntityOID((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EXPORTERADDR_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setExporterAddr((String) ((OWString) pAvp.getValue())
						.getJavaWrapperType());
			} else {
				setExporterAddr((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EXPORTERID_NM)) {
			// A String is parsed through OWLong. Otherwise the value must be a Long, so an Integer
			// throws ClassCastException and a null throws NullPointerException.
			if (pAvp.getValue() instanceof String) {
				setExporterId(new OWLong((String) pAvp.getValue())
						.longValue());
			} else {
				setExporterId(((Long) pAvp.getValue()).longValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EXPORTEROID_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				setExporterOID((String) ((OWString) pAvp.getValue())
						.getJavaWrapperType());
			} else {
				setExporterOID((String) pAvp.getValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_INTERFACEID_NM)) {
			if (pAvp.getValue() instanceof String) {
				setInterfaceId(new OWLong((String) pAvp.getValue())
						.longValue());
			} else {
				setInterfaceId(((Long) pAvp.getValue()).longValue());
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_LASTUPDATED_NM)) {
			if (pAvp.getValue() instanceof String) {
				setLastUpdated(new OWLong((String) pAvp.getValue())
						.longValue());
			} else {
				setLastUpdated(((Long) pAvp.getValue()).longValue());
			}
			return true;
		}
		return super.storeProperty(pAvp);
	}

	/**
	 * Sets the value of the field represented by pAvp.
	 * 
	 * @param pAvp
	 * @param pSetOldValue
	 * @param pMarker
	 * @return boolean
	 * @throws OWMutatorException
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		// This defaults pResetObject to false.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	/**
	 * Sets the value of the field represented by pAvp.
	 * 
	 * @param pAvp
	 * @param pSetOldValue
	 * @param pMarker
	 * @param pResetObject
	 * @return boolean
	 * @throws OWMutatorException
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
			boolean pResetObject) throws OWMutatorException {
		// classAttribs may still be null when this path is reached, so it is built before any
		// replaceValue.
		if (classAttribs == null)
			initUserAttribs();

		// String attributes are stored as given, with no OWString unwrapping and no length check.
		// This is unlike the one-argument storeProperty.
		if (pAvp.getAttributeName().equals(OW_DOMAINNAME_NM)) {
			classAttribs.replaceValue(OW_DOMAINNAME_NM, pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_ENTITYOID_NM)) {
			classAttribs.replaceValue(OW_ENTITYOID_NM, pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EXPORTERADDR_NM)) {
			classAttribs.replaceValue(OW_EXPORTERADDR_NM, pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EXPORTERID_NM)) {
			// Numeric attributes take the same String-or-Long rule as the one-argument
			// storeProperty, but go through the marker setters.
			if (pAvp.getValue() instanceof String) {
				setExporterId(new OWLong((String) pAvp.getValue())
						.longValue(), pSetOldValue, pMarker);
			} else {
				setExporterId(((Long) pAvp.getValue()).longValue(),
						pSetOldValue, pMarker);
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EXPORTEROID_NM)) {
			classAttribs.replaceValue(OW_EXPORTEROID_NM, pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		} else if (pAvp.getAttributeName().equals(OW_INTERFACEID_NM)) {
			if (pAvp.getValue() instanceof String) {
				setInterfaceId(new OWLong((String) pAvp.getValue())
						.longValue(), pSetOldValue, pMarker);
			} else {
				setInterfaceId(((Long) pAvp.getValue()).longValue(),
						pSetOldValue, pMarker);
			}
			return true;
		} else if (pAvp.getAttributeName().equals(OW_LASTUPDATED_NM)) {
			if (pAvp.getValue() instanceof String) {
				setLastUpdated(new OWLong((String) pAvp.getValue())
						.longValue(), pSetOldValue, pMarker);
			} else {
				setLastUpdated(((Long) pAvp.getValue()).longValue(),
						pSetOldValue, pMarker);
			}
			return true;
		}

		// pResetObject is only passed on to the superclass. None of the names handled above use
		// it.
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	/**
	 * Sets the value of a property identified by pName directly from the byte
	 * array pValue.
	 * 
	 * @param pName
	 * @param pValue
	 * @param pSetOldValue
	 * @param pMarker
	 * @return boolean
	 * @throws OWMutatorException
	 */
	public boolean storePropertyAsBytes(String pName, byte[] pValue,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		// classAttribs is built first in case it is still null.
		if (classAttribs == null)
			initUserAttribs();
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Accesses the value of a property identified by pName directly as a byte
	 * array.
	 * 
	 * @param pName
	 * @param pMarker
	 *            internal use marker; a null marker is rejected with an
	 *            UnsupportedOperationException
	 * @return byte[]
	 */
	public byte[] readPropertyAsBytes(String pName,
			IOWBOMInternalUseMarker pMarker) {
		// Byte access requires a marker. A null marker throws UnsupportedOperationException.
		if (pMarker != null) {
			if (classAttribs == null)
				initUserAttribs();
			return super.readPropertyAsBytes(pName, pMarker);
		} else
			throw new UnsupportedOperationException();
	}

	/**
	 * Stores each attribute value pair in the list.
	 * 
	 * @param pValue
	 * @throws OWMutatorException
	 */
	public void storeProperties(List pValue) throws OWMutatorException {
		// Pairs are applied in list order. The first OWMutatorException stops the loop, and pairs
		// already applied stay applied.
		Iterator iter = pValue.iterator();
		while (iter.hasNext()) {
			storeProperty((OWAttributeValuePair)iter.next());
		}
	}

	/**
	 * Stores the new and old values of each attribute value pair in the list.
	 * 
	 * @param pAttributeValuePairs
	 * @param pMarker
	 * @throws OWMutatorException
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// classAttribs is built first in case it is still null.
		if (classAttribs == null)
			initUserAttribs();
		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair)iter.next();
			// Both old and new values are taken from the pair. This path runs no validate method
			// and no fetchIfNeedsData.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(),
					avp.getOldValue(), false, pMarker);
		}
	}

	/**
	 * Stores each attribute value pair in the list.
	 * 
	 * @param pValue
	 * @param pSetOldValue
	 * @param pMarker
	 * @throws OWMutatorException
	 */
	public void storeProperties(List pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Pairs are applied in list order. The first failure stops the loop, and earlier pairs
		// stay stored.
		Iterator iter = pValue.iterator();
		while (iter.hasNext()) {
			storeProperty((OWAttributeValuePair)iter.next(), pSetOldValue, pMarker);
		}
	}

	public OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo != null) {
			return beaninfo;
		} else {
			try {
				// getClass() gives the runtime class, so the lookup is that class's name plus
				// "Info", here TAExporterInfo. A subclass would load its own Info class.
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this
						.getClass().getName()
						+ "Info");
			} catch (Exception e) {
				// Any failure to create the Info bean is rethrown unchecked, with the original
				// stack trace as the message.
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
			return beaninfo;
		}
	}
}
