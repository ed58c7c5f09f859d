/*
 * Describes the conversation bean's four attributes to the runtime. It supplies JavaBeans property
 * descriptors, the Java type name of each attribute, a 100-character limit for ConversationKey,
 * and flags that mark all four as simple and not contained. Each query answers for these four
 * names and defers any other name to the superclass. getPropertyDescriptors loads the bean class
 * through this class's loader, retries with the active class loader on any exception, and returns
 * an empty array if both attempts fail.
 */
package com.obviro.netflow.persistence;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class TAConversationInfo extends OWBeanInfo {
	public static final String OW_CONVERSATIONID_NM = "ConversationId";
	public static final String OW_CONVERSATIONKEY_NM = "ConversationKey";
	public static final String OW_CONVERTED_NM = "Converted";
	public static final String OW_LASTUPDATED_NM = "LastUpdated";
	/**
	 * Overwritten on each getPropertyDescriptors call with the class most recently loaded.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	public PropertyDescriptor[] getPropertyDescriptors() {
		// Starts empty, so the result holds only the four descriptors in declaration order; for
		// example 4 + 0 gives an array of length four.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		
		try {
			cls = getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAConversation");
			// PropertyDescriptor looks up accessors by JavaBeans naming, such as getConversationId
			// and setConversationId, or isConverted for the boolean. A missing accessor throws
			// IntrospectionException, which also sends control to the fallback below.
			PropertyDescriptor ConversationIdPds = new PropertyDescriptor("ConversationId", cls);
			PropertyDescriptor ConversationKeyPds = new PropertyDescriptor("ConversationKey", cls);
			PropertyDescriptor ConvertedPds = new PropertyDescriptor("Converted", cls);
			PropertyDescriptor LastUpdatedPds = new PropertyDescriptor("LastUpdated", cls);
			
			PropertyDescriptor[] pds  =
				{
					ConversationIdPds,
		ConversationKeyPds,
		ConvertedPds,
		LastUpdatedPds
				};

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);


			return allpds;
		} catch (Exception ex) {
			try {
				// Repeats the same steps with the loader that OWActiveClassLoaders reports as
				// current.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAConversation");
				PropertyDescriptor ConversationIdPds = new PropertyDescriptor("ConversationId", cls);
				PropertyDescriptor ConversationKeyPds = new PropertyDescriptor("ConversationKey", cls);
				PropertyDescriptor ConvertedPds = new PropertyDescriptor("Converted", cls);
				PropertyDescriptor LastUpdatedPds = new PropertyDescriptor("LastUpdated", cls);
				
				PropertyDescriptor[] pds  =
					{
						ConversationIdPds,
		ConversationKeyPds,
		ConvertedPds,
		LastUpdatedPds
					};

				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);


				return allpds;
			} catch (Exception e) {
				// Both attempts failed, so an empty array is returned instead of an exception.
				return new PropertyDescriptor[0];
			}
		}


	
	}
	public int getOWMaxLength(String pString)
		throws OWExtendedAttributeNotFoundException {
		// Only ConversationKey has its own limit here, the same 100 that
		// TAConversation.validateConversationKey enforces; other names go to the superclass, which
		// is declared to throw OWExtendedAttributeNotFoundException.
		if (pString.equals("ConversationKey")) {
			return 100;
		}
		return super.getOWMaxLength(pString);
	}

	public int getOWMaxLengthNoExp(String pString) {
		// Gives the same answers as getOWMaxLength, without the declared exception.
		if (pString.equals("ConversationKey")) {
			return 100;
		}
		return super.getOWMaxLengthNoExp(pString);
	}

	public boolean isContained(String pName) {
		// All four attributes report false here, and all four report true from isSimple.
		if (pName.equals("ConversationId")) {
			return false;
		}
		if (pName.equals("ConversationKey")) {
			return false;
		}
		if (pName.equals("Converted")) {
			return false;
		}
		if (pName.equals("LastUpdated")) {
			return false;
		}
		return super.isContained(pName);
	}

	public boolean isSimple(String pName) {
		if (pName.equals("ConversationId")) {
			return true;
		}
		if (pName.equals("ConversationKey")) {
			return true;
		}
		if (pName.equals("Converted")) {
			return true;
		}
		if (pName.equals("LastUpdated")) {
			return true;
		}
		return super.isSimple(pName);
	}
	
    public void initTypes() {
        super.initTypes();
        // Registers the Java type name of each attribute; the key's pair is built without the
        // false argument the other three receive.
        attribTypes.put("ConversationId", new OWBaseBeanAttributeValuePair("ConversationId", "java.lang.Long", false));
        attribTypes.put("ConversationKey", new OWBaseBeanAttributeValuePair("ConversationKey", "java.lang.String"));
        attribTypes.put("Converted", new OWBaseBeanAttributeValuePair("Converted", "java.lang.Boolean", false));
        attribTypes.put("LastUpdated", new OWBaseBeanAttributeValuePair("LastUpdated", "java.lang.Long", false));
    }
	
	public String getElementType(String pName) {		
		return super.getElementType(pName);
	}
	
	public Set getEncryptedAttribs() {
		HashSet _attribs = null;
		// Starts empty and copies only the superclass set, adding no names of its own.
		_attribs = new HashSet(0);									
    	_attribs.addAll(super.getEncryptedAttribs());								 
	
	   return _attribs;
	}
}
