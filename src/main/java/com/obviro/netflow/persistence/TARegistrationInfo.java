/*
 * Supplies bean metadata for TARegistration's Enabled and EquipmentOID attributes, loading that
 * class by name to build java.beans descriptors. It declares key type 2 with EquipmentOID as the
 * only key attribute, matching TARegistration's getKeyType and updateKEY. It also records the
 * value types of both attributes and answers per-attribute questions for them before deferring to
 * OWBeanInfo.
 */
package com.obviro.netflow.persistence;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class TARegistrationInfo extends OWBeanInfo {

	public static final String OW_ENABLED_NM = "Enabled";

	public static final String OW_EQUIPMENTOID_NM = "EquipmentOID";

	private Class cls = null;

	private Class pts[] = null;

	private ParameterDescriptor pmd[] = null;

	public TARegistrationInfo() {
		// Matches the 2 returned by TARegistration.getKeyType, so the bean and its metadata agree
		// on the key kind.
		keyType = 2;
	}

	/**
	 * The own class loader is tried first, then the active class loader after any exception. If
	 * both fail, for instance when TARegistration lacks an accessor, the result is an empty array.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] pds, allpds, parentpds = new PropertyDescriptor[0];

		// If this class loader cannot load TARegistration, fall back to the
		// active class loader
		try {
			cls = getClass()
					.getClassLoader()
					.loadClass(
							"com.obviro.netflow.persistence.TARegistration");
			PropertyDescriptor EnabledPds = new PropertyDescriptor(
					OW_ENABLED_NM, cls);
			PropertyDescriptor EquipmentOIDPds = new PropertyDescriptor(
					OW_EQUIPMENTOID_NM, cls);
			pds = new PropertyDescriptor[] { EnabledPds,
					EquipmentOIDPds };
			allpds = new PropertyDescriptor[pds.length
					+ parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				cls = OWActiveClassLoaders
						.getCurrentClassLoader()
						.loadClass(
								"com.obviro.netflow.persistence.TARegistration");
				PropertyDescriptor EnabledPds = new PropertyDescriptor(
						OW_ENABLED_NM, cls);
				PropertyDescriptor EquipmentOIDPds = new PropertyDescriptor(
						OW_EQUIPMENTOID_NM, cls);
				pds = new PropertyDescriptor[] { EnabledPds,
						EquipmentOIDPds };
				allpds = new PropertyDescriptor[pds.length
						+ parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception e) {
				return new PropertyDescriptor[0];
			}
		}
	}

	public Vector getKeyInfoVector() {
		// A new vector is built on each call, listing only EquipmentOID, the same attribute
		// TARegistration.updateKEY turns into OW_KEY.
		Vector _stringVector = new Vector();
		_stringVector.addElement(OW_EQUIPMENTOID_NM);
		return _stringVector;
	}

	public boolean isContained(String pName) {
		if (pName.equals(OW_ENABLED_NM)) {
			return false;
		}
		if (pName.equals(OW_EQUIPMENTOID_NM)) {
			return false;
		}
		return super.isContained(pName);
	}

	public boolean isSimple(String pName) {
		// Both attributes count as simple, not contained, values; any other name goes to the
		// superclass.
		if (pName.equals(OW_ENABLED_NM)) {
			return true;
		}
		if (pName.equals(OW_EQUIPMENTOID_NM)) {
			return true;
		}
		return super.isSimple(pName);
	}

	public void initTypes() {
		super.initTypes();
		// The keys come from TARegistration's constants, which hold the same strings as this
		// class's own. Enabled is typed java.lang.Boolean with a false flag and EquipmentOID
		// java.lang.String.
		String attrib = TARegistration.OW_ENABLED_NM;
		attribTypes.put(attrib, new OWBaseBeanAttributeValuePair(attrib,
				"java.lang.Boolean", false));
		attrib = TARegistration.OW_EQUIPMENTOID_NM;
		attribTypes.put(attrib, new OWBaseBeanAttributeValuePair(attrib,
				"java.lang.String"));
	}

	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

	public Set getEncryptedAttribs() {
		HashSet _attribs = null;
		_attribs = new HashSet(0);
		// Adds no names of its own, so neither Enabled nor EquipmentOID is stored encrypted.
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}

}
