/*
 * Supplies bean metadata for the ProtocolId and ProtocolName attributes of
 * com.obviro.netflow.persistence.TAProtocol, a class it loads by name. getPropertyDescriptors
 * builds java.beans descriptors for the pair and initTypes records their value types. The other
 * overrides answer per-attribute questions for these two names and defer to OWBeanInfo for any
 * other name.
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

public class TAProtocolInfo extends OWBeanInfo {
	public static final String OW_PROTOCOLID_NM="ProtocolId";

	public static final String OW_PROTOCOLNAME_NM="ProtocolName";

	private Class cls=null;

	private Class pts[]=null;

	private ParameterDescriptor pmd[]=null;

	public TAProtocolInfo() {
	}

	/**
	 * Tries this class's own loader first. Any exception, such as the class not being found or a
	 * PropertyDescriptor constructor failing on a missing getter or setter, makes it repeat the
	 * steps with the active class loader. A second failure yields an empty array instead of an
	 * exception.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] pds, allpds, parentpds=new PropertyDescriptor[0];

		// If this class loader cannot load TAProtocol, fall back to the
		// active class loader
		try {
			cls=getClass().getClassLoader().loadClass(
					"com.obviro.netflow.persistence.TAProtocol");
			PropertyDescriptor ProtocolIdPds=new PropertyDescriptor(
					OW_PROTOCOLID_NM, cls);
			PropertyDescriptor ProtocolNamePds=new PropertyDescriptor(
					OW_PROTOCOLNAME_NM, cls);
			pds=new PropertyDescriptor[] { ProtocolIdPds, ProtocolNamePds };
			// parentpds is always empty here, so the result is just ProtocolId followed by
			// ProtocolName, length 2.
			allpds=new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				cls=OWActiveClassLoaders.getCurrentClassLoader().loadClass(
						"com.obviro.netflow.persistence.TAProtocol");
				PropertyDescriptor ProtocolIdPds=new PropertyDescriptor(
						OW_PROTOCOLID_NM, cls);
				PropertyDescriptor ProtocolNamePds=new PropertyDescriptor(
						OW_PROTOCOLNAME_NM, cls);
				pds=new PropertyDescriptor[] { ProtocolIdPds, ProtocolNamePds };
				allpds=new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception e) {
				return new PropertyDescriptor[0];
			}
		}
	}

	public int getOWMaxLength(String pString)
			throws OWExtendedAttributeNotFoundException {
		// Only ProtocolName has a limit set here, 50 characters; a null name throws
		// NullPointerException before the superclass is asked.
		if (pString.equals(OW_PROTOCOLNAME_NM))
			return 50;
		return super.getOWMaxLength(pString);
	}

	public int getOWMaxLengthNoExp(String pString) {
		if (pString.equals(OW_PROTOCOLNAME_NM))
			return 50;
		return super.getOWMaxLengthNoExp(pString);
	}

	public boolean isContained(String pName) {
		if (pName.equals(OW_PROTOCOLID_NM))
			return false;
		if (pName.equals(OW_PROTOCOLNAME_NM))
			return false;

		return super.isContained(pName);
	}

	public boolean isSimple(String pName) {
		if (pName.equals(OW_PROTOCOLID_NM))
			return true;
		if (pName.equals(OW_PROTOCOLNAME_NM))
			return true;

		return super.isSimple(pName);
	}

	public void initTypes() {
		// Superclass entries go in first, so the two puts below replace any entries it made under
		// the same keys.
		super.initTypes();
		String attrib=OW_PROTOCOLID_NM;
		attribTypes.put(attrib, new OWBaseBeanAttributeValuePair(attrib,
				Integer.class.getName(), false));
		attrib=OW_PROTOCOLNAME_NM;
		attribTypes.put(attrib, new OWBaseBeanAttributeValuePair(attrib,
				String.class.getName()));
	}

	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

	public Set getEncryptedAttribs() {
		HashSet _attribs=null;
		// A new set is built on each call holding only the superclass's encrypted names, so
		// neither attribute declared here is encrypted.
		_attribs=new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}

}
