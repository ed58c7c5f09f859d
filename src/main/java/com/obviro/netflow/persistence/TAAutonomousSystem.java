/*
 * Persistent bean for one autonomous-system record mapped to the ta_autonomous_system table,
 * holding ASN, LastUpdated and Name as attribute pairs in the inherited classAttribs map, keyed by
 * the same strings as the OW_*_NM constants. Every getter and setter calls fetchIfNeedsData before
 * touching the map. Values arrive through two kinds of path: public setters and storeProperty,
 * which validate Name and pass isNewInstance() to replaceValue, and marker-taking overloads, which
 * let the caller choose whether the old value is set as well. The storeProperty overloads dispatch
 * on attribute name and hand unknown names to the superclass. Bean metadata comes from the
 * companion class named by appending "Info" to this class name.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;

import java.util.Iterator;
import java.util.List;

@com.obviro.core.build.MetaInfo(
	groupId = "com.obviro",
	artifactId = "trafficanalyzer",
	version = "7.2.x-SNAPSHOT"
)
public class TAAutonomousSystem
extends com.obviro.runtime.OWBean
implements com.obviro.runtime.IOWBean, java.io.Serializable
{

	/**
	 * Must stay equal to the literal in the constructor and in getJDBCTableNames, which repeat it
	 * rather than referencing this constant.
	 */
	public static final String JDBCTableName = "ta_autonomous_system";

	public static final String 
	OW_ASN_NM = "ASN",	OW_LASTUPDATED_NM = "LastUpdated",	OW_NAME_NM = "Name";

	/**
	 * Filled on the first call to getBaseBeanInfo and then shared by every instance, since the
	 * field is static.
	 */
	private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;



	public TAAutonomousSystem()
	{
		// Delegates with object notification turned off.
		this(false);

	}

	public TAAutonomousSystem(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		// Assigns the table name only when none is set yet, so a value already in place is kept.
		if (baseJDBCTableName == null)
			baseJDBCTableName = "ta_autonomous_system";

	}
	public boolean isSecure()
	{
		return false;
	}


	@Override
	public void initUserAttribs()
	{
		// The superclass runs first so its own attributes exist before these three are added.
		super.initUserAttribs();

		// Numeric attributes start as OWLong 0 so getASN and getLastUpdated can unwrap them
		// without a null check. Name starts as null, so getName returns null until it is set.
		classAttribs.put("ASN", new com.obviro.runtime.OWBaseBeanAttributeValuePair("ASN",new com.obviro.runtime.OWLong(0L)));
		classAttribs.put("LastUpdated", new com.obviro.runtime.OWBaseBeanAttributeValuePair("LastUpdated",new com.obviro.runtime.OWLong(0L)));
		classAttribs.put("Name", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Name",null,false));

	}


	public String getJDBCTableName()
	{
		return JDBCTableName;
	}

	public java.util.ArrayList getJDBCTableNames()
	{
		// Adds this table after the superclass's tables, creating the list if the superclass
		// returns null. For example, a superclass list of [base] becomes [base,
		// ta_autonomous_system].
		java.util.ArrayList superList = super.getJDBCTableNames();
		if (superList == null)
			superList = new java.util.ArrayList();
		superList.add("ta_autonomous_system");
		return superList;
	}

	public boolean hasOWVector(){
		return super.hasOWVector();
	}

	public boolean hasOWHashtable(){
		return super.hasOWHashtable();
	}
	public boolean hasOWPersistentObjects(){
		return super.hasOWPersistentObjects();
	}
	public boolean hasSerialized(){
		return super.hasSerialized();
	}



	public long getASN()
	{
		fetchIfNeedsData();
		// Unwraps the pair's new value as an OWLong. A missing pair or a non-OWLong value makes
		// this throw rather than return 0.
		return ((com.obviro.runtime.OWLong)((OWAttributeValuePair)classAttribs.get("ASN")).getNewValue()).longValue();
	}

	public long getLastUpdated()
	{
		fetchIfNeedsData();
		return ((com.obviro.runtime.OWLong)((OWAttributeValuePair)classAttribs.get("LastUpdated")).getNewValue()).longValue();
	}

	public String getName()
	{
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get("Name")).getNewValue();
	}


	/**
	 * Marker overload: there is no validation, and pSetOldValue decides whether the old value is
	 * recorded as well.
	 */
	public void setASN(long pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue("ASN",pValue, pSetOldValue,pMarker);
	}
	public void setASN(long pValue)  throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		{
			// isNewInstance() fills the slot that the marker overload leaves to the caller.
			classAttribs.replaceValue("ASN", pValue,this.isNewInstance());
		}
	}

	public void setLastUpdated(long pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue("LastUpdated",pValue, pSetOldValue,pMarker);
	}
	public void setLastUpdated(long pValue)  throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		{
			classAttribs.replaceValue("LastUpdated", pValue,this.isNewInstance());
		}
	}

	public void setName(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue("Name",pValue, pSetOldValue,pMarker);
	}

	public void setName(String pValue)  throws com.obviro.runtime.OWMutatorException
	{
		fetchIfNeedsData();
		// Validation runs before the replace, so a rejected name leaves the stored value
		// unchanged.
		validateName(pValue);
		{
			classAttribs.replaceValue("Name", pValue,this.isNewInstance());
		}
	}

	public void updateKEY()
	{
		// The key is the handle's string form, so it follows getHandle rather than any attribute
		// value.
		OW_KEY  =  getHandle().toString();

	}

	public int getKeyType()
	{
		return 0;
	}


	public void validateASN(Long pValue)  throws com.obviro.runtime.OWMutatorException
	{
	}
	public void validateLastUpdated(Long pValue)  throws com.obviro.runtime.OWMutatorException
	{

	}
	public void validateName(String pValue)  throws com.obviro.runtime.OWMutatorException
	{
		// Null is allowed. The limit is 128 characters, the same as getOWMaxLength in
		// TAAutonomousSystemInfo; a 129-character name throws OWMaxLengthViolationException
		// carrying 128 and 129.
		if (pValue != null && pValue.length() > 128) 
			throw new com.obviro.runtime.OWMaxLengthViolationException(this, 128, pValue.length());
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
	 * Numeric values may come as text, parsed through OWLong, or as Long; any other type fails the
	 * cast. Name accepts an OWString, unwrapped through getJavaWrapperType, or a plain String.
	 * Each branch returns true once handled.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException
	{
		if(pAvp.getAttributeName().equals("ASN"))
		{
			if(pAvp.getValue() instanceof String)
			{
				setASN(new com.obviro.runtime.OWLong((String)pAvp.getValue()).longValue());
			}
			else
			{
				setASN(((Long)pAvp.getValue()).longValue());
			}

			return true;
		}
		if(pAvp.getAttributeName().equals("LastUpdated"))
		{
			if(pAvp.getValue() instanceof String)
			{
				setLastUpdated(new com.obviro.runtime.OWLong((String)pAvp.getValue()).longValue());
			}
			else
			{
				setLastUpdated(((Long)pAvp.getValue()).longValue());
			}

			return true;
		}
		if(pAvp.getAttributeName().equals("Name"))
		{
			if(pAvp.getValue() instanceof com.obviro.runtime.OWString)
			{
				setName((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setName((String)pAvp.getValue());
			}
			return true;
		}
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		// Delegates with pResetObject false.
		return storeProperty(pAvp, pSetOldValue,pMarker, false);   
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws com.obviro.runtime.OWMutatorException
	{
		// The map may be missing on this path, so the attributes are created first.
		if (classAttribs == null)
			initUserAttribs();

		if(pAvp.getAttributeName().equals("ASN"))
		{
			if(pAvp.getValue() instanceof String)
			{
				setASN(new com.obviro.runtime.OWLong((String)pAvp.getValue()).longValue(),pSetOldValue,pMarker);
			}
			else
			{
				setASN(((Long)pAvp.getValue()).longValue(),pSetOldValue,pMarker);
			}

			return true;
		}
		if(pAvp.getAttributeName().equals("LastUpdated"))
		{
			if(pAvp.getValue() instanceof String)
			{
				setLastUpdated(new com.obviro.runtime.OWLong((String)pAvp.getValue()).longValue(),pSetOldValue,pMarker);
			}
			else
			{
				setLastUpdated(((Long)pAvp.getValue()).longValue(),pSetOldValue,pMarker);
			}

			return true;
		}
		if(pAvp.getAttributeName().equals("Name"))
		{
			// Name is written straight into the map with whatever value type it has, so
			// validateName is not applied on this path.
			classAttribs.replaceValue("Name",pAvp.getValue(),pSetOldValue,pMarker);
			return true;
		}
		return super.storeProperty(pAvp, pSetOldValue, pMarker,pResetObject);
	}

	public boolean storePropertyAsBytes(String pName, byte [] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		// Creates the attributes before the superclass reads or writes the raw bytes.
		if (classAttribs == null)
			initUserAttribs();

		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte [] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
	{
		// Only callers holding a marker get through; a null marker throws
		// UnsupportedOperationException.
		if (pMarker != null) {
			if (classAttribs == null)
				initUserAttribs();
		} else
			throw new UnsupportedOperationException();
		return super.readPropertyAsBytes(pName, pMarker);
	}

	public void storeProperties(List pValue) throws com.obviro.runtime.OWMutatorException
	{
		OWAttributeValuePair avp = null;
		// Pairs are applied in list order through the validating storeProperty. If one throws, the
		// pairs before it stay applied.
		for(Iterator iter = pValue.iterator();iter.hasNext();)
		{
			avp = (OWAttributeValuePair)iter.next();
			storeProperty(avp);
		}

	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		OWAttributeValuePair avp = null;

		if (classAttribs == null)
			initUserAttribs();

		for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();)
		{
			avp = (OWAttributeValuePair)iter.next();
			// Sets new and old values together straight in the map, skipping the setters,
			// validation and fetchIfNeedsData.
			classAttribs.replaceValues(avp.getAttributeName(),avp.getNewValue(),avp.getOldValue(),false,pMarker);
		}   
	}

	public void storeProperties(List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
	{
		OWAttributeValuePair avp = null;
		for(Iterator iter = pValue.iterator();iter.hasNext();)
		{
			avp = (OWAttributeValuePair)iter.next();
			storeProperty(avp,pSetOldValue,pMarker);
		}

	}

	public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
		if(beaninfo==null){
			try{
				// Builds the class name from the runtime class plus "Info", which for this bean is
				// TAAutonomousSystemInfo. Any failure is rethrown as a RuntimeException carrying
				// the stack trace text.
				beaninfo =  (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance(this.getClass().getName()+"Info");
				return beaninfo;
			}catch(Exception e){
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
			}
		}else{
			return beaninfo;
		}
	}

}
