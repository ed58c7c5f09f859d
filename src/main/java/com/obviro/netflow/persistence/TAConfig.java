package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**************************************************************************
 * Business object, TAConfig.
 *
 *@MdlZeus.doNotDelete
 **************************************************************************/
@MetaInfo(	artifactId = "trafficanalyzer",
			groupId = "com.obviro",
			version = "7.2.x-SNAPSHOT")
public class TAConfig extends OWBean implements IOWBean, Serializable
{
/**
 * Constant holding the table name
 */
	public static final String JDBCTableName		= "ta_config";

/**
 * Names of the attributes
 */
	static final public String OW_CONFIGKEY_NM = "ConfigKey";
	static final public String OW_CONFIGVALUE_NM = "ConfigValue";
	static final public String OW_DESCRIPTION_NM = "Description";

	private static OWBaseBeanInfo beaninfo = null;


	/**
	 * Default constructor
	 *
	 */
	public TAConfig()
	{
		this(false);
	}

	/**
	 * Constructor taking the object notification flag
	 *
	 **/
	public TAConfig(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		// super(...) has already run, so a table name set by the superclass constructor is kept.
		// This table only fills the gap.
		if(baseJDBCTableName == null)
		{
			baseJDBCTableName = JDBCTableName;
		}
	}

	/**
	 * Get whether class is high security
	 *
	 **/
	public boolean isSecure()
	{
		return false;
	}

	/**
	 * Method to initialize user attributes
	 *
	 **/
	public void initUserAttribs()
	{
		super.initUserAttribs();

		// All three attributes start with a null value.
		classAttribs.put(OW_CONFIGKEY_NM, new OWBaseBeanAttributeValuePair(OW_CONFIGKEY_NM, null, false));
		classAttribs.put(OW_CONFIGVALUE_NM, new OWBaseBeanAttributeValuePair(OW_CONFIGVALUE_NM, null, false));
		classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
	}

	/**
	 * Method to return table name
	 *
	 * @return table name
	 **/
	public String getJDBCTableName()
	{
		return JDBCTableName;
	}

	/**
	 * Method to return array of table names
	 *
	 * @return array of table names
	 **/
	public ArrayList getJDBCTableNames()
	{
		ArrayList _superList = super.getJDBCTableNames();

		// The superclass may return null; this table name is then the only entry. Otherwise it is
		// appended after the inherited names.
		if (_superList == null)
		{
			_superList = new ArrayList();
		}

		_superList.add(JDBCTableName);

		return _superList;
	}

	/**
	 * Determine if object has any attributes that are OWObjects
	 *
	 **/
	public boolean hasOWVector()
	{
		return super.hasOWVector();
	}

	/**
	 * Determine if object has any attributes that are OWObjects
	 *
	 **/
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}

	/**
	 * Determine if object has any attributes that are OWPersistentObjects
	 *
	 **/
	public boolean hasOWPersistentObjects()
	{
		return super.hasOWPersistentObjects();
	}

	/**
	 * Determine if object has any Serialized attributes
	 *
	 **/
	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}

	/**
	 * Get value of simple attribute
	 *
	 **/
	public String getConfigKey()
	{
		// Load data before reading, so a not-yet-fetched object returns stored values.
		fetchIfNeedsData();

		return (String) ((OWAttributeValuePair) classAttribs.get(OW_CONFIGKEY_NM)).getNewValue();
	}

	/**
	 * Get value of simple attribute
	 *
	 **/
	public String getConfigValue()
	{
		fetchIfNeedsData();

		return (String) ((OWAttributeValuePair) classAttribs.get(OW_CONFIGVALUE_NM)).getNewValue();
	}

	/**
	 * Get value of simple attribute
	 *
	 **/
	public String getDescription()
	{
		fetchIfNeedsData();

		return (String) ((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
	}

	/**
	 * Set value of simple attribute
	 *
	 **/
	public void setConfigKey(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// Same load-before-access order as the getters.
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CONFIGKEY_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Set value of simple attribute
	 *
	 **/
	public void setConfigKey(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		// This one-argument setter checks the length limit first and passes isNewInstance() as the
		// old-value flag. The marker overload above does neither, so it accepts values of any
		// length.
		validateConfigKey(pValue);

		classAttribs.replaceValue(OW_CONFIGKEY_NM, pValue, isNewInstance());
	}

	/**
	 * Set value of simple attribute
	 *
	 **/
	public void setConfigValue(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CONFIGVALUE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Set value of simple attribute
	 *
	 **/
	public void setConfigValue(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateConfigValue(pValue);

		classAttribs.replaceValue(OW_CONFIGVALUE_NM, pValue, isNewInstance());
	}

	/**
	 * Set value of simple attribute
	 *
	 **/
	public void setDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Set value of simple attribute
	 *
	 **/
	public void setDescription(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateDescription(pValue);

		classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, isNewInstance());
	}

	/**
	 * Update value of key
	 **/
	public void updateKEY()
	{
		// The key is the handle's string form.
		OW_KEY = getHandle().toString();
	}

	/**
	 * Get key type
	 **/
	public int getKeyType()
	{
		return 0;
	}

	/**
	 * Check the maximum length of ConfigKey
	 **/
	public void validateConfigKey(String pValue) throws OWMutatorException
	{
		// Null always passes. For example, a 51-character key throws with limit 50 and actual
		// length 51. Keep the limit equal to TAConfigInfo.getOWMaxLength("ConfigKey").
		if((pValue != null) &&
			(pValue.length() > 50))
		{
			throw new OWMaxLengthViolationException(this, 50, pValue.length());
		}
	}

	/**
	 * Check the maximum length of ConfigValue
	 **/
	public void validateConfigValue(String pValue) throws OWMutatorException
	{
		// Null passes, and up to 255 characters are accepted. Keep this equal to TAConfigInfo's
		// value for ConfigValue.
		if((pValue != null) &&
			(pValue.length() > 255))
		{
			throw new OWMaxLengthViolationException(this, 255, pValue.length());
		}
	}

	/**
	 * Check the maximum length of Description
	 **/
	public void validateDescription(String pValue) throws OWMutatorException
	{
		// Same 255 limit as ConfigValue, mirrored in TAConfigInfo.
		if((pValue != null) &&
			(pValue.length() > 255))
		{
			throw new OWMaxLengthViolationException(this, 255, pValue.length());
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
	 * Store value of an attribute from an attribute-value pair, converting
	 * OWString values to java.lang.String.
	 *
	 **/
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		// Values routed here go through the validating one-argument setters, so length limits
		// apply. Names this class does not own fall through to the superclass. An OWString value
		// is unwrapped to java.lang.String first.
		if (pAvp.getAttributeName().equals(OW_CONFIGKEY_NM))
		{
			//
			// if the new value is an OWString then the string has
			// not been internalized we need to convert it to a regular java.lang.String object
			//
			if (pAvp.getValue() instanceof OWString)
			{
				//
				// note that passing in the value with a cast ensures that the java.lang.String
				// overridden version is used
				//
				setConfigKey((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				//
				// cast ensures java.lang.String overridden version is used
				//
				setConfigKey((String) pAvp.getValue());
			}

			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_CONFIGVALUE_NM))
		{
			//
			// if the new value is an OWString then the string has
			// not been internalized we need to convert it to a regular java.lang.String object
			//
			if (pAvp.getValue() instanceof OWString)
			{
				//
				// note that passing in the value with a cast ensures that the java.lang.String
				// overridden version is used
				//
				setConfigValue((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				//
				// cast ensures java.lang.String overridden version is used
				//
				setConfigValue((String) pAvp.getValue());
			}

			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))
		{
			//
			// if the new value is an OWString then the string has
			// not been internalized we need to convert it to a regular java.lang.String object
			//
			if (pAvp.getValue() instanceof OWString)
			{
				//
				// note that passing in the value with a cast ensures that the java.lang.String
				// overridden version is used
				//
				setDescription((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				//
				// cast ensures java.lang.String overridden version is used
				//
				setDescription((String) pAvp.getValue());
			}

			return true;
		}
		else
		{
			return super.storeProperty(pAvp);
		}
	}

	/**
	 * Store new and old value of an attribute in an object
	 *
	 **/
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	/**
	 * Store new and old value of an attribute in an object
	 *
	 **/
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException
	{
		// classAttribs may still be null here, so the attribute map is created before any write.
		if(classAttribs == null)
		{
			initUserAttribs();
		}

		// Unlike the one-argument storeProperty, this writes the raw value without a length check
		// and without unwrapping OWString.
		if (pAvp.getAttributeName().equals(OW_CONFIGKEY_NM))
		{
			classAttribs.replaceValue(OW_CONFIGKEY_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_CONFIGVALUE_NM))
		{
			classAttribs.replaceValue(OW_CONFIGVALUE_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))
		{
			classAttribs.replaceValue(OW_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else
		{
			return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
		}
	}

	/**
	 * Store the value of an encrypted attribute as a byte array in an object
	 *
	 **/
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		if(classAttribs == null)
		{
			initUserAttribs();
		}

		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Get the value of an encrypted attribute as a byte array from an object
	 *
	 **/
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
	{
		// A null marker is rejected before anything is initialized or read.
		if(pMarker == null)
		{
			throw new UnsupportedOperationException();
		}

		if(classAttribs == null)
		{
			initUserAttribs();
		}

		return super.readPropertyAsBytes(pName, pMarker);
	}

	/**
	 * Store a set of OWAttributeValuePair objects into the object cache
	 *
	 **/
	public void storeProperties(List pValue) throws OWMutatorException
	{
		Iterator _iter = pValue.iterator();

		while (_iter.hasNext())
		{
			// Each pair goes through the validating path, so one over-long value throws and stops
			// the remaining pairs.
			storeProperty((OWAttributeValuePair) _iter.next());
		}
	}

	/**
	 * Bulk storage of new and old value in an Object
	 *
	 **/
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		if(classAttribs == null)
		{
			initUserAttribs();
		}

		OWAttributeValuePair _avp = null;

		Iterator _iter = pAttributeValuePairs.iterator();

		while(_iter.hasNext())
		{
			_avp = (OWAttributeValuePair) _iter.next();

			// New and old values are set together from each pair, with the flag fixed to false.
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

	/**
	 * Store a set of OWAttributeValuePair objects into the object cache
	 *
	 **/
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		Iterator _iter = pValue.iterator();

		while (_iter.hasNext())
		{
			// Unvalidated path: pairs are stored as given, with no length checks.
			storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
		}
	}

	/**
	 * Get the BeanInfo object for the Bean
	 *
	 **/
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// beaninfo is static and is filled by the first caller. The class loaded is named after
		// that caller's runtime class plus "Info", and every later instance reuses the same
		// object.
		if (beaninfo == null)
		{
			try
			{
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
			}
			catch (Exception _e)
			{
				// Any reflection failure becomes unchecked, carrying the stack trace as text.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}

		return beaninfo;
	}
}
