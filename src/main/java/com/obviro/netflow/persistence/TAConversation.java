/*
 * Persistent bean for one row of the ta_conversation table, holding four attributes: a long
 * ConversationId, a String ConversationKey of at most 100 characters, a boolean Converted flag and
 * a long LastUpdated value. Values live in the inherited classAttribs map, which initUserAttribs
 * seeds with defaults. Each getter and setter first calls fetchIfNeedsData and then reads or
 * replaces its map entry. The storeProperty overloads route a name/value pair to the matching
 * setter, parse String input where needed, and hand unknown names to the superclass. Bean metadata
 * is created lazily from the class named after this one plus "Info" and cached in a static field.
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
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(groupId = "com.obviro", artifactId = "trafficanalyzer", version = "7.2.x-SNAPSHOT")
public class TAConversation extends OWBean implements IOWBean, Serializable {
	
	public static final String JDBCTableName = "ta_conversation";

	public static final String OW_CONVERSATIONID_NM = "ConversationId";
	
	public static final String OW_CONVERSATIONKEY_NM = "ConversationKey";
	
	public static final String OW_CONVERTED_NM = "Converted";
	
	public static final String OW_LASTUPDATED_NM = "LastUpdated";
	
	/**
	 * Shared by all instances; filled by the first getBaseBeanInfo call and reused after that.
	 */
	private static OWBaseBeanInfo beaninfo = null;
		
	public TAConversation() {
		// Delegates with false, so a default-built instance is not flagged as an object
		// notification.
		this(false);
	}
	
	public TAConversation(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// Only sets the inherited table name when it is still unset, so a value already assigned
		// by the superclass constructor is kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = "ta_conversation";
		}
	}
	
	public boolean isSecure()
	{
		return 
			false;
	}
		
	public void initUserAttribs() {
		super.initUserAttribs();
		
		// Defaults are 0 for ConversationId and LastUpdated, false for Converted and null for
		// ConversationKey; the key entry is built with an extra false argument that the other
		// three do not get.
		classAttribs.put("ConversationId", new OWBaseBeanAttributeValuePair("ConversationId", new OWLong(0L)));
		classAttribs.put("ConversationKey", new OWBaseBeanAttributeValuePair("ConversationKey", null, false));
		classAttribs.put("Converted", new OWBaseBeanAttributeValuePair("Converted", new OWBoolean(false)));
		classAttribs.put("LastUpdated", new OWBaseBeanAttributeValuePair("LastUpdated", new OWLong(0L)));		
	}
	
	public String getJDBCTableName() {
		return JDBCTableName;
	}
	
	public ArrayList getJDBCTableNames() {
		//Check for tables in superclass first.
		ArrayList _superList = super.getJDBCTableNames();
		// The superclass may return null, in which case a fresh list is used; for example a null
		// parent list gives ["ta_conversation"].
		if (_superList == null)
			_superList = new ArrayList();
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
	
	public long getConversationId() {
		// Runs before the read so a lazily loaded instance returns its fetched value rather than
		// the 0 default.
		fetchIfNeedsData();
		
		return
			((OWLong)((OWAttributeValuePair)classAttribs.get("ConversationId")).getNewValue()).longValue();
	}
	
	public String getConversationKey() {
		fetchIfNeedsData();
		
		// Returns the stored object cast to String, which is null until a key is set.
		return
			(String)((OWAttributeValuePair)classAttribs.get("ConversationKey")).getNewValue();
	}
	
	public boolean getConverted() {
		fetchIfNeedsData();
		
		return
			((OWBoolean)((OWAttributeValuePair)classAttribs.get("Converted")).getNewValue()).booleanValue();
	}
	
	public long getLastUpdated() {
		fetchIfNeedsData();
		
		return
			((OWLong)((OWAttributeValuePair)classAttribs.get("LastUpdated")).getNewValue()).longValue();
	}
	
	public void setConversationId(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		
		// This marker overload passes pSetOldValue straight through and skips validation, unlike
		// the single-argument form.
		classAttribs.replaceValue("ConversationId", pValue, pSetOldValue, pMarker);
	}
	
	public void setConversationId(long pValue) throws OWMutatorException {
		fetchIfNeedsData();

		// The isNewInstance result fills the third argument in place of an explicit old-value
		// flag.
		classAttribs.replaceValue("ConversationId", pValue, isNewInstance());
	}
	
	public void setConversationKey(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		
		classAttribs.replaceValue("ConversationKey", pValue, pSetOldValue, pMarker);
	}
	
	public void setConversationKey(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// The length check runs before the map is touched, so a rejected key leaves the stored
		// value unchanged.
		validateConversationKey(pValue);

		classAttribs.replaceValue("ConversationKey", pValue, isNewInstance());
	}
	
	public void setConverted(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		
		classAttribs.replaceValue("Converted", pValue, pSetOldValue, pMarker);
	}
	
	public void setConverted(boolean pValue) throws OWMutatorException {
		fetchIfNeedsData();

		classAttribs.replaceValue("Converted", pValue, isNewInstance());
	}
	
	public void setLastUpdated(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		
		classAttribs.replaceValue("LastUpdated", pValue, pSetOldValue, pMarker);
	}
	
	public void setLastUpdated(long pValue) throws OWMutatorException {
		fetchIfNeedsData();

		classAttribs.replaceValue("LastUpdated", pValue, isNewInstance());
	}
	
	public void updateKEY() {
		// The key string is whatever the handle's toString returns.
		OW_KEY = getHandle().toString();
	}
	
	public int getKeyType() {
		return 0;
	}

	/**
	 * Has no checks, so every value is accepted; the same holds for validateConverted and
	 * validateLastUpdated.
	 */
	public void validateConversationId(Long pValue) throws OWMutatorException {
	
	}

	public void validateConversationKey(String pValue) throws OWMutatorException {
		// Null passes; a key of 101 characters throws OWMaxLengthViolationException carrying the
		// limit 100 and the actual length 101.
		if (pValue != null) {
			if (pValue.length() > 100) {
				throw new OWMaxLengthViolationException(this, 100, pValue.length());
			}
		}
	
	}

	public void validateConverted(Boolean pValue) throws OWMutatorException {
	
	}

	public boolean isConverted() {
		// Gives the same result as getConverted, under the is-prefixed name.
		fetchIfNeedsData();
		
		return
			((OWBoolean)((OWAttributeValuePair)classAttribs.get("Converted")).getNewValue()).booleanValue();
	}

	public void validateLastUpdated(Long pValue) throws OWMutatorException {
	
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

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		// Dispatches on the attribute name. Numbers and booleans given as String are parsed
		// through OWLong or OWBoolean, so "42" becomes 42L. Any other value is cast to Long or
		// Boolean and unboxed, so a value of another type throws ClassCastException and a null
		// throws NullPointerException.
		if (pAvp.getAttributeName().equals("ConversationId")) {
			if (pAvp.getValue() instanceof String) {
				setConversationId(new OWLong((String)(String)pAvp.getValue()).longValue());
				return true;
			}
			else {
				setConversationId((Long)pAvp.getValue());
				return true;
			}	 	
		}
		if (pAvp.getAttributeName().equals("ConversationKey")) {
			// An OWString is unwrapped through getJavaWrapperType first; either way the key passes
			// through setConversationKey and its 100-character check.
			if (pAvp.getValue() instanceof OWString) {
				setConversationKey((String)(String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else {
				setConversationKey((String)(String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals("Converted")) {
			if (pAvp.getValue() instanceof String) {
				setConverted(new OWBoolean((String)(String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setConverted((Boolean)pAvp.getValue());
				return true;
			}	 	
		}
		if (pAvp.getAttributeName().equals("LastUpdated")) {
			if (pAvp.getValue() instanceof String) {
				setLastUpdated(new OWLong((String)(String)pAvp.getValue()).longValue());
				return true;
			}
			else {
				setLastUpdated((Long)pAvp.getValue());
				return true;
			}	 	
		}
		// Names not handled above go to the superclass, whose result is returned.
		return super.storeProperty(pAvp);
	}
	
	public boolean storeProperty(OWAttributeValuePair pAvp, 
								   boolean pSetOldValue, 
								   IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Delegates with pResetObject set to false.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}
	
	public boolean storeProperty(OWAttributeValuePair pAvp, 
								   boolean pSetOldValue, 
								   IOWBOMInternalUseMarker pMarker,
								   boolean pResetObject) throws OWMutatorException {
		// Creates the attribute map when absent, so the setters below have entries to replace.
		if (classAttribs == null) { initUserAttribs(); }
		
		if (pAvp.getAttributeName().equals("ConversationId")) {
			if (pAvp.getValue() instanceof String) {
				setConversationId(new OWLong((String)(String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}
			else {
				setConversationId(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}	 	
		}
		
		if (pAvp.getAttributeName().equals("ConversationKey")) {
			// The value is stored as given, with no OWString unwrapping and no length check,
			// unlike the single-argument overload.
			classAttribs.replaceValue("ConversationKey", pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		
		if (pAvp.getAttributeName().equals("Converted")) {
			if (pAvp.getValue() instanceof String) {
				setConverted(new OWBoolean((String)(String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				return true;
			}
			else {
				setConverted(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
				return true;
			}	 	
		}
		
		if (pAvp.getAttributeName().equals("LastUpdated")) {
			if (pAvp.getValue() instanceof String) {
				setLastUpdated(new OWLong((String)(String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}
			else {
				setLastUpdated(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
				return true;
			}	 	
		}
		
		// pResetObject is used only here, for names this class does not handle.
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}
	
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}
		
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}
	
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A null marker throws UnsupportedOperationException before any attribute is read.
		if (pMarker == null) {
			throw new UnsupportedOperationException();
		}
		
		if (this.classAttribs == null) {
			initUserAttribs();
		}
		
		return super.readPropertyAsBytes(pName, pMarker);
	}
	
	public void storeProperties(List pValue) throws OWMutatorException {
		// Applies the pairs in list order, so a later pair for the same name overwrites an earlier
		// one. A failure stops the loop, and pairs already applied stay applied.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((OWAttributeValuePair)_iter.next());
		}
	}
	
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) { initUserAttribs(); }
			
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp = (OWAttributeValuePair)_iter.next();
			// Writes both the new and the old value of each pair straight into the map, bypassing
			// the typed setters with their parsing and validation; the fourth argument is always
			// false.
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}
	
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext()) {
			storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
		}
	}
	
    public OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo == null) {
			try {
				// The name comes from the runtime class, so a subclass instance would load its own
				// Info class, yet the result still lands in this class's static cache. Any failure
				// is rethrown as a RuntimeException carrying the stack trace text.
				return beaninfo =(OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName()+"Info");
			} catch(Exception _e){throw new RuntimeException(OWUtility.stackTraceToString(_e));}
        }            else 
			return beaninfo;
	}
}
