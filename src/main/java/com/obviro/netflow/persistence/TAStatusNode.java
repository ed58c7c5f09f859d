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
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId="trafficanalyzer",groupId="com.obviro",version="7.2.x-SNAPSHOT")
public class TAStatusNode extends OWBean
	implements IOWBean, Serializable {

	/** Property name for the BytesIn attribute */
	public static final String OW_BYTESIN_NM = "BytesIn";
	/** Property name for the BytesOut attribute */
	public static final String OW_BYTESOUT_NM = "BytesOut";
	/** Property name for the DomainName attribute */
	public static final String OW_DOMAINNAME_NM = "DomainName";
	/** Property name for the Enabled attribute */
	public static final String OW_ENABLED_NM = "Enabled";
	/** Property name for the ExporterAddr attribute */
	public static final String OW_EXPORTERADDR_NM = "ExporterAddr";
	/** Property name for the ExporterOID attribute */
	public static final String OW_EXPORTEROID_NM = "ExporterOID";
	/** Property name for the InterfaceId attribute */
	public static final String OW_INTERFACEID_NM = "InterfaceId";
	/** Property name for the PacketsIn attribute */
	public static final String OW_PACKETSIN_NM = "PacketsIn";
	/** Property name for the PacketsOut attribute */
	public static final String OW_PACKETSOUT_NM = "PacketsOut";
	/** Property name for the Registered attribute */
	public static final String OW_REGISTERED_NM = "Registered";
	/** Property name for the TimeFirst attribute */
	public static final String OW_TIMEFIRST_NM = "TimeFirst";
	/** Property name for the TimeLast attribute */
	public static final String OW_TIMELAST_NM = "TimeLast";
	/** Property name for the TimeLastReset attribute */
	public static final String OW_TIMELASTRESET_NM = "TimeLastReset";
	/** Property name for the Version attribute */
	public static final String OW_VERSION_NM = "Version";

	/** The name of the Jdbc table use as persistent store */
	public static final String JDBCTableName = "ta_status_node";

	/**
	 * BaseBeanInfo for this class
	 */
	private static OWBaseBeanInfo beaninfo = null;

	/**
	 * Zero-argument constructor.
	 */
	public TAStatusNode() {
		// Object notification is off by default.
		this(false);
	}

	/**
	 * Constructor that takes a boolean specifying whether object
	 * notification is enabled.
	 */
	public TAStatusNode(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// Any table name already assigned is kept, and only a null name is replaced with
		// ta_status_node.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	/**
	 * This bean is not secure; always returns false.
	 */
	public boolean isSecure() {
		return false;
	}

	/**
	 * Initialize the Attribute Value pair for this object
	 */
	public void initUserAttribs() {
		// The superclass attributes are registered first, and this bean's attributes are added
		// after them. Every numeric attribute starts at 0, and every string attribute starts at
		// null.
		super.initUserAttribs();

		this.classAttribs.put(
			OW_BYTESIN_NM,
			new OWBaseBeanAttributeValuePair(OW_BYTESIN_NM, new OWLong(0L)));
		this.classAttribs.put(
			OW_BYTESOUT_NM,
			new OWBaseBeanAttributeValuePair(OW_BYTESOUT_NM, new OWLong(0L)));
		this.classAttribs.put(
			OW_DOMAINNAME_NM,
			new OWBaseBeanAttributeValuePair(
				OW_DOMAINNAME_NM,
				null, false)); // stringType
		this.classAttribs.put(
			OW_ENABLED_NM,
			new OWBaseBeanAttributeValuePair(OW_ENABLED_NM, new OWInteger(0)));
		this.classAttribs.put(
			OW_EXPORTERADDR_NM,
			new OWBaseBeanAttributeValuePair(
				OW_EXPORTERADDR_NM,
				null, false)); // stringType
		this.classAttribs.put(
			OW_EXPORTEROID_NM,
			new OWBaseBeanAttributeValuePair(
				OW_EXPORTEROID_NM,
				null, false)); // stringType
		this.classAttribs.put(
			OW_INTERFACEID_NM,
			new OWBaseBeanAttributeValuePair(OW_INTERFACEID_NM, new OWLong(0L)));
		this.classAttribs.put(
			OW_PACKETSIN_NM,
			new OWBaseBeanAttributeValuePair(OW_PACKETSIN_NM, new OWLong(0L)));
		this.classAttribs.put(
			OW_PACKETSOUT_NM,
			new OWBaseBeanAttributeValuePair(OW_PACKETSOUT_NM, new OWLong(0L)));
		this.classAttribs.put(
			OW_REGISTERED_NM,
			new OWBaseBeanAttributeValuePair(
				OW_REGISTERED_NM,
				new OWInteger(0)));
		this.classAttribs.put(
			OW_TIMEFIRST_NM,
			new OWBaseBeanAttributeValuePair(OW_TIMEFIRST_NM, new OWLong(0L)));
		this.classAttribs.put(
			OW_TIMELAST_NM,
			new OWBaseBeanAttributeValuePair(OW_TIMELAST_NM, new OWLong(0L)));
		this.classAttribs.put(
			OW_TIMELASTRESET_NM,
			new OWBaseBeanAttributeValuePair(
				OW_TIMELASTRESET_NM,
				new OWLong(0L)));
		this.classAttribs.put(
			OW_VERSION_NM,
			new OWBaseBeanAttributeValuePair(
				OW_VERSION_NM,
				new OWInteger(0)));
	}

	/**
	 * Returns the Jdbc table name for this Bean
	 */
	public java.lang.String getJDBCTableName() {
		return JDBCTableName;
	}

	/**
	 * Returns an arraylist of one or many Jdbc table names for this Bean
	 */
	public java.util.ArrayList getJDBCTableNames() {
		// This bean's table is appended after the superclass tables. A null list from the
		// superclass becomes an empty one, so the result always contains at least ta_status_node.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add(JDBCTableName);
		return _superList;
	}

	/**
	 * Returns the Initialized status of an OWVector
	 * @return boolean
	 */
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	/**
	 * Returns the Initialized status of an OWHashtable
	 * @return boolean
	 */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * Returns the Initialized status of an OWpersistentObjects
	 * @return boolean
	 */
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}

	/**
	 * Returns the Initialized status of an Serialized User defined complex
	 * attribute object
	 * @return boolean
	 */
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	/**
	 * Get the property BytesIn
	 */
	public long getBytesIn() {
		// fetchIfNeedsData must run before the lookup so that lazily loaded values are present.
		// The getter casts the stored value straight to OWLong, so that value must not be null.
		// Every numeric attribute starts as a zero value in initUserAttribs.
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_BYTESIN_NM))
				.getNewValue())
				.longValue();
	}
	/**
	 * Get the property BytesOut
	 */
	public long getBytesOut() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_BYTESOUT_NM))
				.getNewValue())
				.longValue();
	}
	/**
	 * Get the property DomainName
	 */
	public java.lang.String getDomainName() {
		fetchIfNeedsData();
		// String getters can return null, because initUserAttribs seeds DomainName, ExporterAddr
		// and ExporterOID with null.
		return (java.lang.String) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_DOMAINNAME_NM))
				.getNewValue();
	}
	/**
	 * Get the property Enabled
	 */
	public int getEnabled() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_ENABLED_NM))
				.getNewValue())
				.intValue();
	}
	/**
	 * Get the property ExporterAddr
	 */
	public java.lang.String getExporterAddr() {
		fetchIfNeedsData();
		return (java.lang.String) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_EXPORTERADDR_NM))
				.getNewValue();
	}
	/**
	 * Get the property ExporterOID
	 */
	public java.lang.String getExporterOID() {
		fetchIfNeedsData();
		return (java.lang.String) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_EXPORTEROID_NM))
				.getNewValue();
	}
	/**
	 * Get the property InterfaceId
	 */
	public long getInterfaceId() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_INTERFACEID_NM))
				.getNewValue())
				.longValue();
	}
	/**
	 * Get the property PacketsIn
	 */
	public long getPacketsIn() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_PACKETSIN_NM))
				.getNewValue())
				.longValue();
	}
	/**
	 * Get the property PacketsOut
	 */
	public long getPacketsOut() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_PACKETSOUT_NM))
				.getNewValue())
				.longValue();
	}
	/**
	 * Get the property Registered
	 */
	public int getRegistered() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_REGISTERED_NM))
				.getNewValue())
				.intValue();
	}
	/**
	 * Get the property TimeFirst
	 */
	public long getTimeFirst() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_TIMEFIRST_NM))
				.getNewValue())
				.longValue();
	}
	/**
	 * Get the property TimeLast
	 */
	public long getTimeLast() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_TIMELAST_NM))
				.getNewValue())
				.longValue();
	}
	/**
	 * Get the property TimeLastReset
	 */
	public long getTimeLastReset() {
		fetchIfNeedsData();
		return ((OWLong) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_TIMELASTRESET_NM))
				.getNewValue())
				.longValue();
	}
	/**
	 * Get the property Version
	 */
	public int getVersion() {
		fetchIfNeedsData();
		return ((OWInteger) ((OWAttributeValuePair) this
			.classAttribs
			.get(
				OW_VERSION_NM))
				.getNewValue())
				.intValue();
	}

	/**
	 * Set the property BytesIn.
	 */
	public void setBytesIn(
		long pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_BYTESIN_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property BytesIn.
	 */
	public void setBytesIn(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// The short setters pass isNewInstance() in the position where the marker overloads pass
		// pSetOldValue. They also skip the validate call, except for DomainName and ExporterAddr.
		this.classAttribs.replaceValue(
			OW_BYTESIN_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property BytesOut.
	 */
	public void setBytesOut(
		long pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_BYTESOUT_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property BytesOut.
	 */
	public void setBytesOut(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_BYTESOUT_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property DomainName.
	 */
	public void setDomainName(
		java.lang.String pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_DOMAINNAME_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property DomainName.
	 */
	public void setDomainName(java.lang.String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Validation runs before replaceValue. An over-long value therefore throws and leaves the
		// stored value unchanged.
		validateDomainName(pValue);
		this.classAttribs.replaceValue(
			OW_DOMAINNAME_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property Enabled.
	 */
	public void setEnabled(
		int pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_ENABLED_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property Enabled.
	 */
	public void setEnabled(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(OW_ENABLED_NM, pValue, this.isNewInstance());
	}
	/**
	 * Set the property ExporterAddr.
	 */
	public void setExporterAddr(
		java.lang.String pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_EXPORTERADDR_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property ExporterAddr.
	 */
	public void setExporterAddr(java.lang.String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		validateExporterAddr(pValue);
		this.classAttribs.replaceValue(
			OW_EXPORTERADDR_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property ExporterOID.
	 */
	public void setExporterOID(
		java.lang.String pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_EXPORTEROID_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property ExporterOID.
	 */
	public void setExporterOID(java.lang.String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// No validation call is made here, and validateExporterOID has an empty body. ExporterOID
		// therefore has no length limit at this layer.
		this.classAttribs.replaceValue(
			OW_EXPORTEROID_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property InterfaceId.
	 */
	public void setInterfaceId(
		long pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_INTERFACEID_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property InterfaceId.
	 */
	public void setInterfaceId(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_INTERFACEID_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property PacketsIn.
	 */
	public void setPacketsIn(
		long pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_PACKETSIN_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property PacketsIn.
	 */
	public void setPacketsIn(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_PACKETSIN_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property PacketsOut.
	 */
	public void setPacketsOut(
		long pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_PACKETSOUT_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property PacketsOut.
	 */
	public void setPacketsOut(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_PACKETSOUT_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property Registered.
	 */
	public void setRegistered(
		int pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_REGISTERED_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property Registered.
	 */
	public void setRegistered(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_REGISTERED_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property TimeFirst.
	 */
	public void setTimeFirst(
		long pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_TIMEFIRST_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property TimeFirst.
	 */
	public void setTimeFirst(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_TIMEFIRST_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property TimeLast.
	 */
	public void setTimeLast(
		long pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_TIMELAST_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property TimeLast.
	 */
	public void setTimeLast(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_TIMELAST_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property TimeLastReset.
	 */
	public void setTimeLastReset(
		long pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_TIMELASTRESET_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property TimeLastReset.
	 */
	public void setTimeLastReset(long pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_TIMELASTRESET_NM,
			pValue,
			this.isNewInstance());
	}
	/**
	 * Set the property Version.
	 */
	public void setVersion(
		int pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_VERSION_NM,
			pValue,
			pSetOldValue,
			pMarker);
	}
	/**
	 * Set the property Version.
	 */
	public void setVersion(int pValue) throws OWMutatorException {
		fetchIfNeedsData();
		this.classAttribs.replaceValue(
			OW_VERSION_NM,
			pValue,
			this.isNewInstance());
	}

	/**
	 * Returns the key type of this bean.
	 */
	public int getKeyType() {
		return 0;
	}

	/**
	 * No publish implementation for modify; returns null.
	 */
	public Object getPublishModify() {
		return null;
	}

	/**
	 * No publish implementation for create; returns null.
	 */
	public Object getPublishCreate() {
		return null;
	}

	/**
	 * No publish implementation for delete; returns null.
	 */
	public Object getPublishDelete() {
		return null;
	}

	/**
	 * Validation for the property BytesIn
	 */
	public void validateBytesIn(java.lang.Long pValue) throws OWMutatorException {
	}
	/**
	 * Validation for the property BytesOut
	 */
	public void validateBytesOut(java.lang.Long pValue) throws OWMutatorException {
	}
	/**
	 * Validation for the property DomainName
	 */
	public void validateDomainName(java.lang.String pValue)
		throws OWMutatorException {
		if (pValue != null) {
			if (pValue.length() > 50) {
				// The limit is 50 characters, and null is allowed. For example, a 51-character
				// name throws with a limit of 50 and an actual length of 51, while exactly 50
				// characters is accepted.
				throw new OWMaxLengthViolationException(this, 50, pValue.length());
			}
		}
	}
	/**
	 * Validation for the property Enabled
	 */
	public void validateEnabled(java.lang.Integer pValue) throws OWMutatorException {
	}
	/**
	 * Validation for the property ExporterAddr
	 */
	public void validateExporterAddr(java.lang.String pValue)
		throws OWMutatorException {
		if (pValue != null) {
			if (pValue.length() > 50) {
				// This uses the same 50-character rule as DomainName. Only setExporterAddr(String)
				// calls it; the marker overload and the four-argument storeProperty do not.
				throw new OWMaxLengthViolationException(this, 50, pValue.length());
			}
		}
	}
	/**
	 * Validation for the property ExporterOID
	 */
	public void validateExporterOID(java.lang.String pValue)
		throws OWMutatorException {
	}
	/**
	 * Validation for the property InterfaceId
	 */
	public void validateInterfaceId(java.lang.Long pValue) throws OWMutatorException {
	}
	/**
	 * Validation for the property PacketsIn
	 */
	public void validatePacketsIn(java.lang.Long pValue) throws OWMutatorException {
	}
	/**
	 * Validation for the property PacketsOut
	 */
	public void validatePacketsOut(java.lang.Long pValue) throws OWMutatorException {
	}
	/**
	 * Validation for the property Registered
	 */
	public void validateRegistered(java.lang.Integer pValue)
		throws OWMutatorException {
	}
	/**
	 * Validation for the property TimeFirst
	 */
	public void validateTimeFirst(java.lang.Long pValue) throws OWMutatorException {
	}
	/**
	 * Validation for the property TimeLast
	 */
	public void validateTimeLast(java.lang.Long pValue) throws OWMutatorException {
	}
	/**
	 * Validation for the property TimeLastReset
	 */
	public void validateTimeLastReset(java.lang.Long pValue)
		throws OWMutatorException {
	}
	/**
	 * Validation for the property Version
	 */
	public void validateVersion(java.lang.Integer pValue) throws OWMutatorException {
	}

	/**
	 * Sets the key from the handle of this bean.
	 */
	public void updateKEY() {
		// The key is the string form of the handle, so getHandle() must not return null when this
		// is called.
		OW_KEY = this.getHandle().toString();
	}

	/**
	 * The set property implementation for the generated property.
	 * This method takes a string name of the property and an
	 * object that contains the value of the property.
	 * <br>
	 *
	 * @param    pAvp an OWAttributeValuePair value to set
	 *
	 * @return true if the property was stored otherwise false
	 *
	 * @exception OWMutatorException
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp)
		throws OWMutatorException {
		// The dispatch is by exact, case-sensitive attribute name. A String value is parsed into
		// the number type. Any other value must already be a Long, or the cast throws
		// ClassCastException. A null value is not a String, so it reaches longValue() and throws
		// NullPointerException. Names not matched here go to the superclass.
		if ((pAvp.getAttributeName()).equals(OW_BYTESIN_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				// A numeric string is parsed through OWLong; for example, "1500" stores 1500.
				this.setBytesIn(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				this.setBytesIn(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_BYTESOUT_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setBytesOut(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				this.setBytesOut(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_DOMAINNAME_NM)) {
			// A string attribute accepts either an OWString, which is unwrapped to its Java value,
			// or a plain String. A null value passes the cast and is handed to the setter as null.
			if (pAvp.getValue() instanceof OWString) {
				this.setDomainName(
					(String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				this.setDomainName((java.lang.String) pAvp.getValue());
			}
			return true;
		} else if ((pAvp.getAttributeName()).equals(OW_ENABLED_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				// Enabled, Registered and Version are int attributes, so they parse through
				// OWInteger and cast to Integer rather than Long.
				this.setEnabled(new OWInteger((String) pAvp.getValue()).intValue());
				return true;
			} else {
				this.setEnabled(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_EXPORTERADDR_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				this.setExporterAddr(
					(String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				this.setExporterAddr((java.lang.String) pAvp.getValue());
			}
			return true;
		} else if ((pAvp.getAttributeName()).equals(OW_EXPORTEROID_NM)) {
			if (pAvp.getValue() instanceof OWString) {
				this.setExporterOID(
					(String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				this.setExporterOID((java.lang.String) pAvp.getValue());
			}
			return true;
		} else if ((pAvp.getAttributeName()).equals(OW_INTERFACEID_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setInterfaceId(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				this.setInterfaceId(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_PACKETSIN_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setPacketsIn(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				this.setPacketsIn(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_PACKETSOUT_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setPacketsOut(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				this.setPacketsOut(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_REGISTERED_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setRegistered(new OWInteger((String) pAvp.getValue()).intValue());
				return true;
			} else {
				this.setRegistered(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_TIMEFIRST_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setTimeFirst(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				this.setTimeFirst(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_TIMELAST_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setTimeLast(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				this.setTimeLast(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_TIMELASTRESET_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setTimeLastReset(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				this.setTimeLastReset(((Long) pAvp.getValue()).longValue());
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_VERSION_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setVersion(new OWInteger((String) pAvp.getValue()).intValue());
				return true;
			} else {
				this.setVersion(((Integer) pAvp.getValue()).intValue());
				return true;
			}

		} else if (super.storeProperty(pAvp)) {
			return true;
		} else {
			return false;
		}
	}

	public boolean storeProperty(
		OWAttributeValuePair pAvp,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		// This overload always delegates with pResetObject set to false.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	/**
	 * The set property implementation for the generated property.
	 * This method takes a string name of the property and an
	 * object that contains the value of the property.
	 * <br>
	 *
	 * @param    pAvp an OWAttributeValuePair value to set
	 * @param    pSetOldValue boolean to set the old value
	 *
	 * @return true if the property was stored otherwise false
	 *
	 * @exception OWMutatorException
	 */
	public boolean storeProperty(
		OWAttributeValuePair pAvp,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker,
		boolean pResetObject)
		throws OWMutatorException {
		// The marker path can run before the attributes exist. This call fills them with their
		// defaults before any replaceValue, which would otherwise dereference a null classAttribs.
		if (classAttribs == null) {
			initUserAttribs();
		}

		// This branch uses the marker overloads of the setters, which carry pSetOldValue and
		// pMarker through. None of them calls a validate method.
		if ((pAvp.getAttributeName()).equals(OW_BYTESIN_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setBytesIn(
					new OWLong((String) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setBytesIn(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_BYTESOUT_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setBytesOut(
					new OWLong((String) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setBytesOut(
					((Long) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_DOMAINNAME_NM)) {
			// The string attributes are written here exactly as given, without a setter. An
			// OWString is not unwrapped on this path, and the 50-character check from
			// validateDomainName is not applied.
			classAttribs.replaceValue(
				OW_DOMAINNAME_NM,
				pAvp.getValue(),
				pSetOldValue,
				pMarker);
			// This returns true for any value, including null, because nothing on this path
			// inspects it.
			return true;
		} else if ((pAvp.getAttributeName()).equals(OW_ENABLED_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setEnabled(
					new OWInteger((String) pAvp.getValue()).intValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setEnabled(
					((Integer) pAvp.getValue()).intValue(),
					pSetOldValue,
					pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_EXPORTERADDR_NM)) {
			classAttribs.replaceValue(
				OW_EXPORTERADDR_NM,
				pAvp.getValue(),
				pSetOldValue,
				pMarker);
			return true;
		} else if ((pAvp.getAttributeName()).equals(OW_EXPORTEROID_NM)) {
			classAttribs.replaceValue(
				OW_EXPORTEROID_NM,
				pAvp.getValue(),
				pSetOldValue,
				pMarker);
			return true;
		} else if ((pAvp.getAttributeName()).equals(OW_INTERFACEID_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setInterfaceId(
					new OWLong((String) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setInterfaceId(
					((Long) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_PACKETSIN_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setPacketsIn(
					new OWLong((String) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setPacketsIn(
					((Long) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_PACKETSOUT_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setPacketsOut(
					new OWLong((String) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setPacketsOut(
					((Long) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_REGISTERED_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setRegistered(
					new OWInteger((String) pAvp.getValue()).intValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setRegistered(
					((Integer) pAvp.getValue()).intValue(),
					pSetOldValue,
					pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_TIMEFIRST_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setTimeFirst(
					new OWLong((String) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setTimeFirst(
					((Long) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_TIMELAST_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setTimeLast(
					new OWLong((String) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setTimeLast(
					((Long) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_TIMELASTRESET_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setTimeLastReset(
					new OWLong((String) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setTimeLastReset(
					((Long) pAvp.getValue()).longValue(),
					pSetOldValue,
					pMarker);
				return true;
			}
		} else if ((pAvp.getAttributeName()).equals(OW_VERSION_NM)) {
			if (pAvp.getValue() instanceof java.lang.String) {
				this.setVersion(
					new OWInteger((String) pAvp.getValue()).intValue(),
					pSetOldValue,
					pMarker);
				return true;
			} else {
				this.setVersion(
					((Integer) pAvp.getValue()).intValue(),
					pSetOldValue,
					pMarker);
				return true;
			}

		} else if (super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * storeProperty As Bytes
	 *
	 * @param     pName              the property name
	 * @param     pValue             the byte[] containing the stored object
	 * @param     pSetOldValue       to set the old value of attribute as well
	 * @param     pMarker            the bom use marker
	 */
	public boolean storePropertyAsBytes(
		String pName,
		byte[] pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		// All byte-level storage is done by the superclass. This class only makes sure
		// classAttribs exists first.
		if (classAttribs == null) {
			initUserAttribs();
		}
		boolean _retVal = false;
		_retVal =
			super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
		return _retVal;
	}

	/**
	 * Returns the value of the property as a byte[]
	 */
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// Reading raw bytes requires a marker, and a null marker is rejected before any other
		// work.
		if (pMarker == null)
			throw new UnsupportedOperationException();
		// The attributes are initialized first, so the superclass read does not find classAttribs
		// null.
		if (classAttribs == null) {
			initUserAttribs();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}

	/**
	 * store an List of attribute value pairs.
	 *
	 * @param     pValue             a list of attribute value pairs
	 */
	public void storeProperties(List pValue) throws OWMutatorException {
		// Pairs are stored in list order through the validating overload. The first pair that
		// throws stops the loop, and the pairs stored before it stay stored. A null list throws
		// NullPointerException.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((OWAttributeValuePair) _iter.next());
		}
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp = (OWAttributeValuePair) _iter.next();
			// Each pair's new and old values go straight into classAttribs. This path has no
			// setter, no String-to-number parsing, no validation and no fetchIfNeedsData.
			classAttribs.replaceValues(
				_avp.getAttributeName(),
				_avp.getNewValue(),
				_avp.getOldValue(),
				false,
				pMarker);
		}
	}

	/**
	 * store an List of attribute value pairs.
	 *
	 * @param     pValue             a list of attribute value pairs
	 * @param     pSetOldValue       to set the old value of attribute as well
	 */
	public void storeProperties(
		List pValue,
		boolean pSetOldValue,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		// Pairs are stored in list order through the marker overload. A throw part way through
		// leaves the earlier pairs stored.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty(
				(OWAttributeValuePair) _iter.next(),
				pSetOldValue,
				pMarker);
		}
	}

	/**
	 * Returns the BaseBeanInfo instance for this bean
	 * @return BaseBeanInfo the return the BaseBeanInfo
	 * @exception RuntimeException a runtime exception if the BaseBeanInfo could not be found for this bean
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		// The Info instance is held in a static field, so it is built on the first call and reused
		// after that. The class name is formed by appending "Info" to the runtime class name. For
		// example, this class looks up com.obviro.netflow.persistence.TAStatusNodeInfo.
		if (beaninfo == null) {
			try {
				// Loads the "<class name>Info" class of the concrete bean class
				beaninfo =
					(OWBaseBeanInfo) OWUtility.newInstance(
						this.getClass().getName() + "Info");
			} catch (Exception _e) {
				// Any failure to create the Info instance is rethrown unchecked, with the stack
				// trace turned into text. The field stays null in that case, so the next call
				// tries again.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}

		return beaninfo;
	}
}
