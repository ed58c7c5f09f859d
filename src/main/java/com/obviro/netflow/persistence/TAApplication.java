/*
 * Holds one row of the ta_application table as a persistent bean. Its six attributes (id, name,
 * begin and end port, keywords, last-updated time) live in the inherited classAttribs map, keyed
 * by attribute name. Getters call fetchIfNeedsData and then unwrap the stored value. The plain
 * setters validate only the name and keywords before replacing a value, while the overloads that
 * take a marker and an old-value flag skip validation. The storeProperty variants route generic
 * attribute/value pairs to these setters by name, and the marker-based entry points first call
 * initUserAttribs themselves if classAttribs is still null.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;

@MetaInfo(artifactId = "trafficanalyzer", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class TAApplication extends OWBean implements IOWBean, Serializable {
	/**
	 * This table name is returned by getJDBCTableName and appended to the inherited table list;
	 * the constructor also assigns it to baseJDBCTableName.
	 */
	public static final String JDBCTableName = "ta_application";

	/**
	 * These names match the literal keys used with classAttribs below, but the methods use the
	 * literals rather than these constants, so renaming an attribute means changing both.
	 */
	public static final String OW_APPLICATIONID_NM = "ApplicationId";
	public static final String OW_APPLICATIONNAME_NM = "ApplicationName";
	public static final String OW_BEGINPORT_NM = "BeginPort";
	public static final String OW_ENDPORT_NM = "EndPort";
	public static final String OW_KEYWORDS_NM = "Keywords";
	public static final String OW_LASTUPDATED_NM = "LastUpdated";

	/**
	 * Delegates with false as the object-notification flag passed on to OWBean.
	 */
	public TAApplication() {
	    this(false);
	}
	
	public TAApplication(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// Only fills in the table name when superclass construction left it null, so a name
		// already assigned there is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	public boolean isSecure() {
		return false;
	}

	/**
	 * Registers every attribute with its starting value: the three int attributes start as
	 * OWInteger 0, LastUpdated as OWLong 0 and the two strings as null. The getters cast to these
	 * wrapper types, so a type changed here must match the casts there.
	 */
	public void initUserAttribs() {
		super.initUserAttribs();
		classAttribs.put("ApplicationId", new com.obviro.runtime.OWBaseBeanAttributeValuePair("ApplicationId",
				new com.obviro.runtime.OWInteger(0)));
		classAttribs.put("ApplicationName", new com.obviro.runtime.OWBaseBeanAttributeValuePair("ApplicationName",
				null, false));
		classAttribs.put("BeginPort", new com.obviro.runtime.OWBaseBeanAttributeValuePair("BeginPort",
				new com.obviro.runtime.OWInteger(0)));
		classAttribs.put("EndPort", new com.obviro.runtime.OWBaseBeanAttributeValuePair("EndPort",
				new com.obviro.runtime.OWInteger(0)));
		classAttribs.put("Keywords", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Keywords", null, false));
		classAttribs.put("LastUpdated", new com.obviro.runtime.OWBaseBeanAttributeValuePair("LastUpdated",
				new com.obviro.runtime.OWLong(0L)));
	}

	public String getJDBCTableName() {
		return JDBCTableName;
	}

	public java.util.ArrayList getJDBCTableNames() {
		// Extends the superclass list instead of replacing it. A null from super becomes a fresh
		// list, so this table's name is added in every case, e.g. an empty parent list yields
		// ["ta_application"].
		java.util.ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new java.util.ArrayList();
		}
		_superList.add(JDBCTableName);
		return _superList;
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

	public int getApplicationId() {
		// Loading runs before the read so lazily fetched data is present; the cast assumes the
		// slot holds an OWInteger, as set up in initUserAttribs.
		fetchIfNeedsData();
		return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("ApplicationId"))
				.getNewValue()).intValue();
	}

	public String getApplicationName() {
		fetchIfNeedsData();
		// Returned as stored, so this is null until a name has been set or loaded.
		return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("ApplicationName")).getNewValue();
	}

	public int getBeginPort() {
		fetchIfNeedsData();
		return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("BeginPort"))
				.getNewValue()).intValue();
	}

	public int getEndPort() {
		fetchIfNeedsData();
		return ((com.obviro.runtime.OWInteger) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("EndPort"))
				.getNewValue()).intValue();
	}

	public String getKeywords() {
		fetchIfNeedsData();
		return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Keywords")).getNewValue();
	}

	public long getLastUpdated() {
		fetchIfNeedsData();
		// LastUpdated is the only long attribute, so its slot is read through OWLong rather than
		// OWInteger.
		return ((com.obviro.runtime.OWLong) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("LastUpdated"))
				.getNewValue()).longValue();
	}

	/**
	 * The marker overloads pass the caller's old-value flag straight to replaceValue and apply no
	 * validation.
	 */
	public void setApplicationId(int pValue, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("ApplicationId", pValue, pSetOldValue, pMarker);
	}

	public void setApplicationId(int pValue) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		// The plain setters pass isNewInstance() where the marker overloads pass the caller's
		// old-value flag.
		classAttribs.replaceValue("ApplicationId", pValue, isNewInstance());
	}

	public void setApplicationName(String pValue, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("ApplicationName", pValue, pSetOldValue, pMarker);
	}

	public void setApplicationName(String pValue) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		// Validation runs before replaceValue, so a name longer than 100 characters throws and
		// this method never writes it.
		validateApplicationName(pValue);
		classAttribs.replaceValue("ApplicationName", pValue, isNewInstance());
	}

	public void setBeginPort(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
			throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("BeginPort", pValue, pSetOldValue, pMarker);
	}

	public void setBeginPort(int pValue) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("BeginPort", pValue, isNewInstance());
	}

	public void setEndPort(int pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
			throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("EndPort", pValue, pSetOldValue, pMarker);
	}

	public void setEndPort(int pValue) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("EndPort", pValue, isNewInstance());
	}

	public void setKeywords(String pValue, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("Keywords", pValue, pSetOldValue, pMarker);
	}

	public void setKeywords(String pValue) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		validateKeywords(pValue);
		classAttribs.replaceValue("Keywords", pValue, isNewInstance());
	}

	public void setLastUpdated(long pValue, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("LastUpdated", pValue, pSetOldValue, pMarker);
	}

	public void setLastUpdated(long pValue) throws com.obviro.runtime.OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("LastUpdated", pValue, isNewInstance());
	}

	public void updateKEY() {
		// The key is the string form of the handle, not any of the attribute values; getKeyType
		// below reports 0 for this key.
		OW_KEY = getHandle().toString();
	}

	public int getKeyType() {
		return 0;
	}

	/**
	 * No rule applies to the id, so any value is accepted; the same holds for both ports and
	 * LastUpdated.
	 */
	public void validateApplicationId(Integer pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateApplicationName(String pValue) throws com.obviro.runtime.OWMutatorException {
		// Null passes, and the limit is inclusive: 100 characters are accepted, while 101 throws
		// with limit 100 and actual length 101.
		if (pValue != null && pValue.length() > 100) {
			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 100, pValue.length());
		}
	}

	public void validateBeginPort(Integer pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateEndPort(Integer pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateKeywords(String pValue) throws com.obviro.runtime.OWMutatorException {
		if (pValue != null && pValue.length() > 100) {
			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 100, pValue.length());
		}
	}

	public void validateLastUpdated(Long pValue) throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * No publish payload exists for create, delete or modify; all three return null.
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
	 * Routes by attribute name and returns true when the name is one of the six handled here.
	 * Numeric attributes accept a String, parsed through OWInteger or OWLong, or else a boxed
	 * Integer or Long; any other type fails the cast. String attributes accept an OWString,
	 * unwrapped with getJavaWrapperType, or a plain String. Writes go through the validating
	 * setters; unknown names fall through to the superclass.
	 */
	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException {
		if (pAvp.getAttributeName().equals("ApplicationId")) {
			if (pAvp.getValue() instanceof String) {
				setApplicationId(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue());
			} else {
				setApplicationId(((Integer) pAvp.getValue()).intValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals("ApplicationName")) {
			if (pAvp.getValue() instanceof OWString) {
				setApplicationName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setApplicationName((String) pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals("BeginPort")) {
			if (pAvp.getValue() instanceof String) {
				setBeginPort(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue());
			} else {
				setBeginPort(((Integer) pAvp.getValue()).intValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals("EndPort")) {
			if (pAvp.getValue() instanceof String) {
				setEndPort(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue());
			} else {
				setEndPort(((Integer) pAvp.getValue()).intValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals("Keywords")) {
			if (pAvp.getValue() instanceof OWString) {
				setKeywords((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			} else {
				setKeywords((String) pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals("LastUpdated")) {
			if (pAvp.getValue() instanceof String) {
				setLastUpdated(new com.obviro.runtime.OWLong((String) pAvp.getValue()).longValue());
			} else {
				setLastUpdated(((Long) pAvp.getValue()).longValue());
			}
			return true;
		}
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		// Same as the four-argument form with pResetObject false.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject)
			throws com.obviro.runtime.OWMutatorException {
		// This entry point can run before the attributes are registered, so it sets them up itself
		// rather than failing on a null map.
		if (classAttribs == null) {
			this.initUserAttribs();
		}
		if (pAvp.getAttributeName().equals("ApplicationId")) {
			if (pAvp.getValue() instanceof String) {
				setApplicationId(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue,
						pMarker);
			} else {
				setApplicationId(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals("ApplicationName")) {
			// Unlike the one-argument storeProperty, the name is written directly: it is neither
			// length-checked nor unwrapped from an OWString. Keywords is handled the same way
			// below.
			classAttribs.replaceValue("ApplicationName", pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals("BeginPort")) {
			if (pAvp.getValue() instanceof String) {
				setBeginPort(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue,
						pMarker);
			} else {
				setBeginPort(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals("EndPort")) {
			if (pAvp.getValue() instanceof String) {
				setEndPort(new com.obviro.runtime.OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			} else {
				setEndPort(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals("Keywords")) {
			classAttribs.replaceValue("Keywords", pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals("LastUpdated")) {
			if (pAvp.getValue() instanceof String) {
				setLastUpdated(new com.obviro.runtime.OWLong((String) pAvp.getValue()).longValue(), pSetOldValue,
						pMarker);
			} else {
				setLastUpdated(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		// pResetObject is used only here, when handing an unmatched name to the superclass.
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		if (classAttribs == null) {
			this.initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
		// A null marker is rejected before any other work, including attribute setup.
		if (pMarker == null) {
			throw new UnsupportedOperationException();
		}
		if (classAttribs == null) {
			this.initUserAttribs();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}

	/**
	 * Each pair goes through the validating storeProperty in list order; an exception stops the
	 * loop with earlier pairs already applied.
	 */
	public void storeProperties(java.util.List pValue) throws com.obviro.runtime.OWMutatorException {
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((com.obviro.common.utility.OWAttributeValuePair) _iter.next());
		}
	}

	public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		if (classAttribs == null) {
			this.initUserAttribs();
		}
		com.obviro.common.utility.OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp = (com.obviro.common.utility.OWAttributeValuePair) _iter.next();
			// Writes the new and old values together with a false flag, bypassing the setters, so
			// no parsing or length check applies.
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

	public void storeProperties(java.util.List pValue, boolean pSetOldValue,
			com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((com.obviro.common.utility.OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
		}
	}

	/**
	 * Static cache of the bean info, created on first use by getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	public OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo == null) {
			try {
				// Loads the class whose name is the runtime class name plus "Info", e.g.
				// com.obviro.netflow.persistence.TAApplicationInfo, and caches it; any failure is
				// rethrown as a RuntimeException carrying the stack trace text.
				return beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
			} catch (Exception _e) {
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		} else {
			return beaninfo;
		}
	}
}
