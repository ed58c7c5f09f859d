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
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persisted settings bean whose nine values live in classAttribs, keyed by the OW_*_NM names.
 * Every getter and setter calls fetchIfNeedsData() first, so the stored data is loaded before it
 * is read or changed.
 */
@MetaInfo(artifactId = "trafficanalyzer", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class TARetentionSettings extends OWBean implements IOWBean,
		Serializable {
	/**
	 * The JDBC table name used for persistence of the TA_RetentionSettings
	 * object.
	 */
	public static final String JDBCTableName = "TA_RetentionSettings";
	/**
	 * The constant for the MaxDays10Min OWAttribute.
	 */
	public static final String OW_MAXDAYS10MIN_NM = "MaxDays10Min";
	/**
	 * The constant for the MaxDays1Min OWAttribute.
	 */
	public static final String OW_MAXDAYS1MIN_NM = "MaxDays1Min";
	/**
	 * The constant for the MaxDaysDaily OWAttribute.
	 */
	public static final String OW_MAXDAYSDAILY_NM = "MaxDaysDaily";
	/**
	 * The constant for the MaxDaysEndpoints OWAttribute.
	 */
	public static final String OW_MAXDAYSENDPOINTS_NM = "MaxDaysEndpoints";
	/**
	 * The constant for the MaxDaysHourly OWAttribute.
	 */
	public static final String OW_MAXDAYSHOURLY_NM = "MaxDaysHourly";
	/**
	 * The constant for the MaxDaysWeekly OWAttribute.
	 */
	public static final String OW_MAXDAYSWEEKLY_NM = "MaxDaysWeekly";
	/**
	 * The constant for the MaxRowsPerRollupTable OWAttribute.
	 */
	public static final String OW_MAXROWSPERROLLUPTABLE_NM = "MaxRowsPerRollupTable";
	/**
	 * The constant for the TopNToKeep OWAttribute.
	 */
	public static final String OW_TOPNTOKEEP_NM = "TopNToKeep";
	/**
	 * The constant for the UseCache OWAttribute.
	 */
	public static final String OW_USECACHE_NM = "UseCache";
	/**
	 * Static reference for retreival of persistence information for this object.
	 */
	static private OWBaseBeanInfo beaninfo = null;

	public TARetentionSettings() {
		// Creates the bean with object notification turned off.
		this(false);
	}

	/**
	 * Class definition constructor
	 */
	public TARetentionSettings(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// Only fills the table name when it is still null, so a name that is already set is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	/**
	 * Flag to denote if this object is secure.
	 * 
	 * @return boolean indicating that the object is not secure
	 */
	public boolean isSecure() {
		return false;
	}

	/**
	 * Create the OWAttributeValuePair objects for this object.
	 */
	public void initUserAttribs() {
		// Calls super first so the inherited attributes exist, then adds this class's nine
		// attributes. The eight counts default to 0 and UseCache defaults to false. The getters
		// cast these values to OWInteger or OWBoolean, so each key must keep holding that type.
		super.initUserAttribs();
		classAttribs.put(OW_MAXDAYS10MIN_NM,
				(new OWBaseBeanAttributeValuePair(OW_MAXDAYS10MIN_NM,
						new OWInteger(0))));
		classAttribs.put(OW_MAXDAYS1MIN_NM,
				(new OWBaseBeanAttributeValuePair(OW_MAXDAYS1MIN_NM,
						new OWInteger(0))));
		classAttribs.put(OW_MAXDAYSDAILY_NM,
				(new OWBaseBeanAttributeValuePair(OW_MAXDAYSDAILY_NM,
						new OWInteger(0))));
		classAttribs.put(OW_MAXDAYSENDPOINTS_NM,
				(new OWBaseBeanAttributeValuePair(OW_MAXDAYSENDPOINTS_NM,
						new OWInteger(0))));
		classAttribs.put(OW_MAXDAYSHOURLY_NM,
				(new OWBaseBeanAttributeValuePair(OW_MAXDAYSHOURLY_NM,
						new OWInteger(0))));
		classAttribs.put(OW_MAXDAYSWEEKLY_NM,
				(new OWBaseBeanAttributeValuePair(OW_MAXDAYSWEEKLY_NM,
						new OWInteger(0))));
		classAttribs.put(OW_MAXROWSPERROLLUPTABLE_NM,
				(new OWBaseBeanAttributeValuePair(OW_MAXROWSPERROLLUPTABLE_NM,
						new OWInteger(0))));
		classAttribs.put(OW_TOPNTOKEEP_NM,
				(new OWBaseBeanAttributeValuePair(OW_TOPNTOKEEP_NM,
						new OWInteger(0))));
		classAttribs.put(OW_USECACHE_NM, (new OWBaseBeanAttributeValuePair(
				OW_USECACHE_NM, new OWBoolean(false))));
	}

	/**
	 * Return the JDBC table name of this object.
	 * 
	 * @return String the JDBC table name
	 */
	public String getJDBCTableName() {
		return JDBCTableName;
	}

	/**
	 * Returns all the JDBCTable names in an ArrayList.
	 * 
	 * @return ArrayList of JDBCTables
	 */
	public ArrayList getJDBCTableNames() {
		// The parent's list may be null, so an empty one is created in that case. This class's
		// table goes last, after any parent tables.
		ArrayList _superList = super.getJDBCTableNames();

		if (_superList == null)
			_superList = new ArrayList();

		_superList.add(JDBCTableName);

		return _superList;
	}

	/**
	 * Return if this object has an OWVector.
	 * 
	 * @return boolean indicating if this object contains an OWVector
	 */
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	/**
	 * Return if this object has an OWHashtable.
	 * 
	 * @return boolean indicating if this object contains an OWHashtable
	 */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * Return if this object has an OWPersistentObjects.
	 * 
	 * @return boolean indicating if this object contains an OWPersistentObjects
	 */
	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();
	}

	/**
	 * Return if this object has an Serialized.
	 * 
	 * @return boolean indicating if this object contains an Serialized
	 */
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	/**
	 * Get the MaxDays10Min field for the TA_RetentionSettings object.
	 * 
	 */
	public int getMaxDays10Min() {
		// Loads the data before the read so the value comes from the stored record rather than the
		// default from initUserAttribs. The cast expects the value at this key to be an OWInteger.
		fetchIfNeedsData();

		return ((OWInteger) ((OWAttributeValuePair) classAttribs
				.get(OW_MAXDAYS10MIN_NM)).getNewValue()).intValue();
	}

	/**
	 * Get the MaxDays1Min field for the TA_RetentionSettings object.
	 * 
	 */
	public int getMaxDays1Min() {
		fetchIfNeedsData();

		return ((OWInteger) ((OWAttributeValuePair) classAttribs
				.get(OW_MAXDAYS1MIN_NM)).getNewValue()).intValue();
	}

	/**
	 * Get the MaxDaysDaily field for the TA_RetentionSettings object.
	 * 
	 */
	public int getMaxDaysDaily() {
		fetchIfNeedsData();

		return ((OWInteger) ((OWAttributeValuePair) classAttribs
				.get(OW_MAXDAYSDAILY_NM)).getNewValue()).intValue();
	}

	/**
	 * Get the MaxDaysEndpoints field for the TA_RetentionSettings object.
	 * 
	 */
	public int getMaxDaysEndpoints() {
		fetchIfNeedsData();

		return ((OWInteger) ((OWAttributeValuePair) classAttribs
				.get(OW_MAXDAYSENDPOINTS_NM)).getNewValue()).intValue();
	}

	/**
	 * Get the MaxDaysHourly field for the TA_RetentionSettings object.
	 * 
	 */
	public int getMaxDaysHourly() {
		fetchIfNeedsData();

		return ((OWInteger) ((OWAttributeValuePair) classAttribs
				.get(OW_MAXDAYSHOURLY_NM)).getNewValue()).intValue();
	}

	/**
	 * Get the MaxDaysWeekly field for the TA_RetentionSettings object.
	 * 
	 */
	public int getMaxDaysWeekly() {
		fetchIfNeedsData();

		return ((OWInteger) ((OWAttributeValuePair) classAttribs
				.get(OW_MAXDAYSWEEKLY_NM)).getNewValue()).intValue();
	}

	/**
	 * Get the MaxRowsPerRollupTable field for the TA_RetentionSettings object.
	 * 
	 */
	public int getMaxRowsPerRollupTable() {
		fetchIfNeedsData();

		return ((OWInteger) ((OWAttributeValuePair) classAttribs
				.get(OW_MAXROWSPERROLLUPTABLE_NM)).getNewValue()).intValue();
	}

	/**
	 * Get the TopNToKeep field for the TA_RetentionSettings object.
	 * 
	 */
	public int getTopNToKeep() {
		fetchIfNeedsData();

		return ((OWInteger) ((OWAttributeValuePair) classAttribs
				.get(OW_TOPNTOKEEP_NM)).getNewValue()).intValue();
	}

	/**
	 * Get the UseCache field for the TA_RetentionSettings object.
	 * 
	 */
	public boolean getUseCache() {
		fetchIfNeedsData();

		// Same value as isUseCache(); both overloads read the same attribute.
		return ((OWBoolean) ((OWAttributeValuePair) classAttribs
				.get(OW_USECACHE_NM)).getNewValue()).booleanValue();
	}

	/**
	 * Set the MaxDays10Min field for the TA_RetentionSettings object.
	 * 
	 * @param pValue
	 *            OWInteger to be persisted in the database.
	 */
	public void setMaxDays10Min(int pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		// The caller chooses whether the old value is also set. The marker restricts this overload
		// to framework callers.
		classAttribs.replaceValue(OW_MAXDAYS10MIN_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Set the MaxDays10Min field for the TA_RetentionSettings object.
	 * @param pValue OWInteger to be persisted in the database.
	 */
	public void setMaxDays10Min(int pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		// The old-value flag comes from isNewInstance() instead of the caller. Every
		// single-argument setter works the same way.
		classAttribs.replaceValue(OW_MAXDAYS10MIN_NM, pValue,
				isNewInstance());
	}

	/**
	 * Set the MaxDays1Min field for the TA_RetentionSettings object.
	 * 
	 * @param pValue
	 *            OWInteger to be persisted in the database.
	 */
	public void setMaxDays1Min(int pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYS1MIN_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Set the MaxDays1Min field for the TA_RetentionSettings object.
	 * @param pValue OWInteger to be persisted in the database.
	 */
	public void setMaxDays1Min(int pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYS1MIN_NM, pValue,
				isNewInstance());
	}

	/**
	 * Set the MaxDaysDaily field for the TA_RetentionSettings object.
	 * 
	 * @param pValue
	 *            OWInteger to be persisted in the database.
	 */
	public void setMaxDaysDaily(int pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYSDAILY_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Set the MaxDaysDaily field for the TA_RetentionSettings object.
	 * @param pValue OWInteger to be persisted in the database.
	 */
	public void setMaxDaysDaily(int pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYSDAILY_NM, pValue,
				isNewInstance());
	}

	/**
	 * Set the MaxDaysEndpoints field for the TA_RetentionSettings object.
	 * 
	 * @param pValue
	 *            OWInteger to be persisted in the database.
	 */
	public void setMaxDaysEndpoints(int pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYSENDPOINTS_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Set the MaxDaysEndpoints field for the TA_RetentionSettings object.
	 * @param pValue OWInteger to be persisted in the database.
	 */
	public void setMaxDaysEndpoints(int pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYSENDPOINTS_NM, pValue,
				isNewInstance());
	}

	/**
	 * Set the MaxDaysHourly field for the TA_RetentionSettings object.
	 * 
	 * @param pValue
	 *            OWInteger to be persisted in the database.
	 */
	public void setMaxDaysHourly(int pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYSHOURLY_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Set the MaxDaysHourly field for the TA_RetentionSettings object.
	 * @param pValue OWInteger to be persisted in the database.
	 */
	public void setMaxDaysHourly(int pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYSHOURLY_NM, pValue,
				isNewInstance());
	}

	/**
	 * Set the MaxDaysWeekly field for the TA_RetentionSettings object.
	 * 
	 * @param pValue
	 *            OWInteger to be persisted in the database.
	 */
	public void setMaxDaysWeekly(int pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYSWEEKLY_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Set the MaxDaysWeekly field for the TA_RetentionSettings object.
	 * @param pValue OWInteger to be persisted in the database.
	 */
	public void setMaxDaysWeekly(int pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXDAYSWEEKLY_NM, pValue,
				isNewInstance());
	}

	/**
	 * Set the MaxRowsPerRollupTable field for the TA_RetentionSettings object.
	 * 
	 * @param pValue
	 *            OWInteger to be persisted in the database.
	 */
	public void setMaxRowsPerRollupTable(int pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXROWSPERROLLUPTABLE_NM, pValue,
				pSetOldValue, pMarker);
	}

	/**
	 * Set the MaxRowsPerRollupTable field for the TA_RetentionSettings object.
	 * @param pValue OWInteger to be persisted in the database.
	 */
	public void setMaxRowsPerRollupTable(int pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MAXROWSPERROLLUPTABLE_NM, pValue,
				isNewInstance());
	}

	/**
	 * Set the TopNToKeep field for the TA_RetentionSettings object.
	 * 
	 * @param pValue
	 *            OWInteger to be persisted in the database.
	 */
	public void setTopNToKeep(int pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TOPNTOKEEP_NM, pValue, pSetOldValue,
				pMarker);
	}

	/**
	 * Set the TopNToKeep field for the TA_RetentionSettings object.
	 * @param pValue OWInteger to be persisted in the database.
	 */
	public void setTopNToKeep(int pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TOPNTOKEEP_NM, pValue,
				isNewInstance());
	}

	/**
	 * Set the UseCache field for the TA_RetentionSettings object.
	 * 
	 * @param pValue
	 *            OWBoolean to be persisted in the database.
	 */
	public void setUseCache(boolean pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_USECACHE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Set the UseCache field for the TA_RetentionSettings object.
	 * @param pValue OWBoolean to be persisted in the database.
	 */
	public void setUseCache(boolean pValue)
			throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_USECACHE_NM, pValue, isNewInstance());
	}

	public void updateKEY() {
		// The key is the handle's string form, so the handle must already exist when this is
		// called.
		this.OW_KEY = this.getHandle().toString();
	}

	public int getKeyType() {
		return 0;
	}

	public void validateMaxDays10Min(Integer pValue)
			throws OWMutatorException {
	}

	public void validateMaxDays1Min(Integer pValue)
			throws OWMutatorException {
	}

	public void validateMaxDaysDaily(Integer pValue)
			throws OWMutatorException {
	}

	public void validateMaxDaysEndpoints(Integer pValue)
			throws OWMutatorException {
	}

	public void validateMaxDaysHourly(Integer pValue)
			throws OWMutatorException {
	}

	public void validateMaxDaysWeekly(Integer pValue)
			throws OWMutatorException {
	}

	public void validateMaxRowsPerRollupTable(Integer pValue)
			throws OWMutatorException {
	}

	public void validateTopNToKeep(Integer pValue) throws OWMutatorException {
	}

	public void validateUseCache(Boolean pValue) throws OWMutatorException {
	}

	/**
	 * @return the UseCache field for the TA_RetentionSettings object
	 */
	public boolean isUseCache() {
		// Same lookup as getUseCache(); keep the two in step.
		fetchIfNeedsData();

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs
				.get(OW_USECACHE_NM)).getNewValue()).booleanValue();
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

	/**
	 * Method storeProperty.
	 * 
	 * @param pAvp
	 * @return boolean
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp)
			throws OWMutatorException {
		// Dispatches on the exact, case-sensitive attribute name. A String value is parsed through
		// OWInteger or OWBoolean, and any other value is cast to Integer or Boolean. A Long value
		// therefore fails the cast, and a null value fails on intValue()/booleanValue(). Names
		// that match nothing here go to super. This overload uses the single-argument setters, so
		// the old-value flag follows isNewInstance().
		if (pAvp.getAttributeName().equals(OW_MAXDAYS10MIN_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDays10Min(new OWInteger((String) pAvp
						.getValue()).intValue());
				return true;
			} else {
				setMaxDays10Min(((Integer) pAvp.getValue()).intValue());
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYS1MIN_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDays1Min(new OWInteger((String) pAvp.getValue())
						.intValue());
				return true;
			} else {
				setMaxDays1Min(((Integer) pAvp.getValue()).intValue());
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYSDAILY_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDaysDaily(new OWInteger((String) pAvp.getValue())
						.intValue());
				return true;
			} else {
				setMaxDaysDaily(((Integer) pAvp.getValue()).intValue());
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYSENDPOINTS_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDaysEndpoints(new OWInteger((String) pAvp
						.getValue()).intValue());
				return true;
			} else {
				setMaxDaysEndpoints(((Integer) pAvp.getValue()).intValue());
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYSHOURLY_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDaysHourly(new OWInteger((String) pAvp.getValue())
						.intValue());
				return true;
			} else {
				setMaxDaysHourly(((Integer) pAvp.getValue()).intValue());
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYSWEEKLY_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDaysWeekly(new OWInteger((String) pAvp.getValue())
						.intValue());
				return true;
			} else {
				setMaxDaysWeekly(((Integer) pAvp.getValue()).intValue());
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXROWSPERROLLUPTABLE_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxRowsPerRollupTable(new OWInteger((String) pAvp
						.getValue()).intValue());
				return true;
			} else {
				setMaxRowsPerRollupTable(((Integer) pAvp.getValue()).intValue());
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_TOPNTOKEEP_NM)) {
			if (pAvp.getValue() instanceof String) {
				setTopNToKeep(new OWInteger((String) pAvp.getValue())
						.intValue());
				return true;
			} else {
				setTopNToKeep(((Integer) pAvp.getValue()).intValue());
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_USECACHE_NM)) {
			if (pAvp.getValue() instanceof String) {
				setUseCache(new OWBoolean((String) pAvp.getValue())
						.booleanValue());
				return true;
			} else {
				setUseCache(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}

		}

		return super.storeProperty(pAvp);
	}

	/**
	 * Method storeProperty.
	 * 
	 * @param pAvp
	 *            com.obviro.common.utility.OWAttributeValuePair
	 * @param pSetOldValue
	 *            boolean
	 * @param pMarker
	 *            com.obviro.core.bom.IOWBOMInternalUseMarker
	 * @return boolean
	 */

	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		// pResetObject defaults to false.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	/**
	 * Method storeProperty.
	 * 
	 * @param pAvp
	 *            com.obviro.common.utility.OWAttributeValuePair
	 * @param pSetOldValue
	 *            boolean
	 * @param pMarker
	 *            com.obviro.core.bom.IOWBOMInternalUseMarker
	 * @param pResetObject
	 *            boolean
	 * @return boolean
	 */

	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
			boolean pResetObject) throws OWMutatorException {
		// Creates the attributes if they are missing, because the setters below write into
		// classAttribs.
		if (classAttribs == null)
			initUserAttribs();

		// Same dispatch as the single-argument storeProperty, but pSetOldValue and pMarker are
		// passed through to the setters. pResetObject only matters for names not matched here,
		// since only the call to super receives it.
		if (pAvp.getAttributeName().equals(OW_MAXDAYS10MIN_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDays10Min(new OWInteger((String) pAvp
						.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setMaxDays10Min(((Integer) pAvp.getValue()).intValue(),
						pSetOldValue, pMarker);
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYS1MIN_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDays1Min(new OWInteger((String) pAvp.getValue())
						.intValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setMaxDays1Min(((Integer) pAvp.getValue()).intValue(),
						pSetOldValue, pMarker);
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYSDAILY_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDaysDaily(new OWInteger((String) pAvp.getValue())
						.intValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setMaxDaysDaily(((Integer) pAvp.getValue()).intValue(),
						pSetOldValue, pMarker);
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYSENDPOINTS_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDaysEndpoints(new OWInteger((String) pAvp
						.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setMaxDaysEndpoints(((Integer) pAvp.getValue()).intValue(),
						pSetOldValue, pMarker);
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYSHOURLY_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDaysHourly(new OWInteger((String) pAvp.getValue())
						.intValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setMaxDaysHourly(((Integer) pAvp.getValue()).intValue(),
						pSetOldValue, pMarker);
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXDAYSWEEKLY_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxDaysWeekly(new OWInteger((String) pAvp.getValue())
						.intValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setMaxDaysWeekly(((Integer) pAvp.getValue()).intValue(),
						pSetOldValue, pMarker);
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_MAXROWSPERROLLUPTABLE_NM)) {
			if (pAvp.getValue() instanceof String) {
				setMaxRowsPerRollupTable(new OWInteger((String) pAvp
						.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setMaxRowsPerRollupTable(((Integer) pAvp.getValue()).intValue(),
						pSetOldValue, pMarker);
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_TOPNTOKEEP_NM)) {
			if (pAvp.getValue() instanceof String) {
				setTopNToKeep(new OWInteger((String) pAvp.getValue())
						.intValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setTopNToKeep(((Integer) pAvp.getValue()).intValue(),
						pSetOldValue, pMarker);
				return true;
			}

		} else if (pAvp.getAttributeName().equals(OW_USECACHE_NM)) {
			if (pAvp.getValue() instanceof String) {
				setUseCache(new OWBoolean((String) pAvp.getValue())
						.booleanValue(), pSetOldValue, pMarker);
				return true;
			} else {
				setUseCache(((Boolean) pAvp.getValue()).booleanValue(),
						pSetOldValue, pMarker);
				return true;
			}

		}

		// Unmatched names, including inherited attributes, are handled by the parent along with
		// pResetObject.
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	/**
	 * Method storePropertyAsBytes. Should not be used externally, this is a
	 * convenience method used by the framework.
	 * 
	 * @param pName
	 *            java.lang.String
	 * @param pValue
	 *            byte[]
	 * @param pSetOldValue
	 *            boolean
	 * @param pMarker
	 *            com.obviro.core.bom.IOWBOMInternalUseMarker
	 * @return boolean
	 */
	public boolean storePropertyAsBytes(String pName, byte[] pValue,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		// The attributes must exist before the parent stores bytes into them.
		if (classAttribs == null)
			initUserAttribs();

		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Method readPropertyAsBytes. Should not be used externally, this is a
	 * convenience method used by the framework. Returns the property bytes.
	 * A non-null marker is required.
	 * 
	 * @param pName
	 *            java.lang.String
	 * @param pMarker
	 *            com.obviro.core.bom.IOWBOMInternalUseMarker
	 * @return byte[]
	 */
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A null marker is rejected before anything else happens, so only callers holding a marker
		// can read raw bytes.
		if (pMarker == null)
			throw new UnsupportedOperationException();
		else if (classAttribs == null)
			initUserAttribs();

		return super.readPropertyAsBytes(pName, pMarker);
	}

	/**
	 * Method storeProperties. Stores each OWAttributeValuePair in the list.
	 * 
	 * @param pValue
	 *            java.util.list
	 */
	public void storeProperties(java.util.List pValue)
			throws OWMutatorException {
		// Pairs are stored in list order through the single-argument storeProperty. If one pair
		// throws, the pairs before it stay stored and the rest are skipped. An empty list changes
		// nothing.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
			storeProperty((OWAttributeValuePair) _iter.next());
	}

	/**
	 * Method storePropertiesWithOldValues. Assumes that the old values on the
	 * OWAttributeValuePair objects are already set.
	 * 
	 * @param pAttributeValuePairs
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Creates the attributes first, because replaceValues writes straight into classAttribs.
		if (classAttribs == null)
			initUserAttribs();

		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp = (OWAttributeValuePair) _iter.next();
			// Writes the pair's new and old values directly, without the setters. String values
			// are not parsed, names are not matched against this class's attributes, and
			// fetchIfNeedsData() is not called.
			classAttribs.replaceValues(_avp.getAttributeName(),
					_avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

	/**
	 * Method storeProperties.
	 * 
	 * @param pValue
	 *            java.util.list
	 * @param pSetOldValue
	 * @param pMarker
	 */

	public void storeProperties(java.util.List pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Same order and partial-store behavior as the single-argument storeProperties, with the
		// flag and marker forwarded to every pair.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
			storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue,
					pMarker);
	}

	/**
	 * Retreive and return, if necessary instance the BeanInfo structure
	 * responsible for retreiving all the persistence infor for this object.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		// The BeanInfo is created once and kept in a static field shared by every instance. Its
		// class name is this runtime class name plus "Info", for example
		// com.obviro.netflow.persistence.TARetentionSettingsInfo. A subclass instance making the
		// first call would therefore fill the shared field with its own Info class.
		if (beaninfo == null) {
			try {
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this
						.getClass().getName()
						+ "Info");
				return beaninfo;
			} catch (Exception _e) {
				// Any failure to create it is rethrown unchecked. The message is the stack trace
				// text, and the original exception is not attached as the cause.
				throw (new RuntimeException(OWUtility.stackTraceToString(_e)));
			}
		} else {
			return beaninfo;
		}
	}
	
}
