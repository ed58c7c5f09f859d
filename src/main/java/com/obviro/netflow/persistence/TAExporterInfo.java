package com.obviro.netflow.persistence;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the Info Bean's for ta_exporter object.
 */
public class TAExporterInfo extends OWBeanInfo {
	/**
	 * These must equal the constants in TAExporter. Each also names a getter/setter pair there.
	 */
	public static final String OW_DOMAINNAME_NM = "DomainName";
	public static final String OW_ENTITYOID_NM = "EntityOID";
	public static final String OW_EXPORTERADDR_NM = "ExporterAddr";
	public static final String OW_EXPORTERID_NM = "ExporterId";
	public static final String OW_EXPORTEROID_NM = "ExporterOID";
	public static final String OW_INTERFACEID_NM = "InterfaceId";
	public static final String OW_LASTUPDATED_NM = "LastUpdated";
	/**
	 * This is reassigned on every call to getPropertyDescriptors.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor pmd[] = null;

	/**
	 * Calculates the PropertyDescriptors and returns them as an Array. Falls
	 * back to the active class loader if the own class loader fails.
	 * 
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// This stays empty, so the result holds only the seven descriptors below.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try {
			// Any exception here falls back to OWActiveClassLoaders. That includes a missing
			// class, or an IntrospectionException when a getter or setter cannot be found.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAExporter");

			// Each descriptor needs getX and a one-argument setX on TAExporter. The four-argument
			// setters do not satisfy it.
			PropertyDescriptor DomainNamePds = new PropertyDescriptor(
					OW_DOMAINNAME_NM, cls);
			PropertyDescriptor EntityOIDPds = new PropertyDescriptor(
					OW_ENTITYOID_NM, cls);
			PropertyDescriptor ExporterAddrPds = new PropertyDescriptor(
					OW_EXPORTERADDR_NM, cls);
			PropertyDescriptor ExporterIdPds = new PropertyDescriptor(
					OW_EXPORTERID_NM, cls);
			PropertyDescriptor ExporterOIDPds = new PropertyDescriptor(
					OW_EXPORTEROID_NM, cls);
			PropertyDescriptor InterfaceIdPds = new PropertyDescriptor(
					OW_INTERFACEID_NM, cls);
			PropertyDescriptor LastUpdatedPds = new PropertyDescriptor(
					OW_LASTUPDATED_NM, cls);

			// This order sets the order of the returned descriptors.
			PropertyDescriptor[] pds = { DomainNamePds, EntityOIDPds,
					ExporterAddrPds, ExporterIdPds, ExporterOIDPds,
					InterfaceIdPds, LastUpdatedPds };

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
					+ parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			try {
				// This retries with the active class loader. If this also fails, an empty array is
				// returned and no exception reaches the caller.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAExporter");

				PropertyDescriptor DomainNamePds = new PropertyDescriptor(
						OW_DOMAINNAME_NM, cls);
				PropertyDescriptor EntityOIDPds = new PropertyDescriptor(
						OW_ENTITYOID_NM, cls);
				PropertyDescriptor ExporterAddrPds = new PropertyDescriptor(
						OW_EXPORTERADDR_NM, cls);
				PropertyDescriptor ExporterIdPds = new PropertyDescriptor(
						OW_EXPORTERID_NM, cls);
				PropertyDescriptor ExporterOIDPds = new PropertyDescriptor(
						OW_EXPORTEROID_NM, cls);
				PropertyDescriptor InterfaceIdPds = new PropertyDescriptor(
						OW_INTERFACEID_NM, cls);
				PropertyDescriptor LastUpdatedPds = new PropertyDescriptor(
						OW_LASTUPDATED_NM, cls);

				PropertyDescriptor[] pds = { DomainNamePds, EntityOIDPds,
						ExporterAddrPds, ExporterIdPds, ExporterOIDPds,
						InterfaceIdPds, LastUpdatedPds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
						+ parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			} catch (Exception e) {
				return new PropertyDescriptor[0];
			}

		}
	}

	/**
	 * Gets the maxLength of the named attribute.
	 * 
	 * @param pString
	 * @return maxLength int
	 */
	public int getOWMaxLength(String pString)
			throws OWExtendedAttributeNotFoundException {
		// The 50 and 255 must match the checks in TAExporter's validateExporterAddr and
		// validateExporterOID.
		if (pString.equals("ExporterAddr")) { return 50; }
		if (pString.equals("ExporterOID")) { return 255; }
		return super.getOWMaxLength(pString);
	}

	/**
	 * Gets the maxLength of the named attribute without throwing a checked
	 * exception.
	 * 
	 * @param pString
	 * @return maxLength int
	 */
	public int getOWMaxLengthNoExp(String pString) {
		// These limits are the same as in getOWMaxLength. Change both together.
		if (pString.equals("ExporterAddr")) { return 50; }
		if (pString.equals("ExporterOID")) { return 255; }
		return super.getOWMaxLengthNoExp(pString);
	}

	/**
	 * Returns true if the name passed in represents a attribute that maps to a
	 * BO.
	 * 
	 * @param pName
	 * @return is pName a reference attribute
	 */
	public boolean isContained(String pName) {
		// None of the seven attributes is a reference to another object. All of them return false
		// before the superclass is asked.
		if (pName.equals("DomainName")) { return false; }
		if (pName.equals("EntityOID")) { return false; }
		if (pName.equals("ExporterAddr")) { return false; }
		if (pName.equals("ExporterId")) { return false; }
		if (pName.equals("ExporterOID")) { return false; }
		if (pName.equals("InterfaceId")) { return false; }
		if (pName.equals("LastUpdated")) { return false; }
		return super.isContained(pName);
	}

	/**
	 * Returns true if the name passed in represents a Simple attribute
	 * 
	 * @param pName
	 * @return return if pName is a simple attribute
	 */
	public boolean isSimple(String pName) {
		// All seven attributes are simple values.
		if (pName.equals("DomainName")) { return true; }
		if (pName.equals("EntityOID")) { return true; }
		if (pName.equals("ExporterAddr")) { return true; }
		if (pName.equals("ExporterId")) { return true; }
		if (pName.equals("ExporterOID")) { return true; }
		if (pName.equals("InterfaceId")) { return true; }
		if (pName.equals("LastUpdated")) { return true; }
		return super.isSimple(pName);
	}

	/**
	 * Initializes super and this classes simple types.
	 */
	public void initTypes() {
		super.initTypes();
		// Types are given as class-name strings. Only the three Long entries pass a third
		// argument, false.
		attribTypes.put(OW_DOMAINNAME_NM,
				new OWBaseBeanAttributeValuePair(OW_DOMAINNAME_NM,
						"java.lang.String"));
		attribTypes.put(OW_ENTITYOID_NM, new OWBaseBeanAttributeValuePair(
				OW_ENTITYOID_NM, "java.lang.String"));
		attribTypes.put(OW_EXPORTERADDR_NM,
				new OWBaseBeanAttributeValuePair(OW_EXPORTERADDR_NM,
						"java.lang.String"));
		attribTypes.put(OW_EXPORTERID_NM, new OWBaseBeanAttributeValuePair(
				OW_EXPORTERID_NM, "java.lang.Long", false));
		attribTypes.put(OW_EXPORTEROID_NM, new OWBaseBeanAttributeValuePair(
				OW_EXPORTEROID_NM, "java.lang.String"));
		attribTypes.put(OW_INTERFACEID_NM, new OWBaseBeanAttributeValuePair(
				OW_INTERFACEID_NM, "java.lang.Long", false));
		attribTypes.put(OW_LASTUPDATED_NM, new OWBaseBeanAttributeValuePair(
				OW_LASTUPDATED_NM, "java.lang.Long", false));
	}

	/**
	 * Returns the element type of the named attribute as given by the parent
	 * class.
	 * 
	 * @param pName
	 * @return String
	 */
	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

	/**
	 * getEncryptedAttribs
	 * 
	 * @return Set the names of the attributes that are encrypted on this
	 *         object.
	 */
	public Set getEncryptedAttribs() {
		HashSet attribs = null;
		// A new set is built on each call, so callers never hold the superclass's set. No
		// attribute of this class is added, so none is marked encrypted here.
		attribs = new HashSet(0);
		attribs.addAll(super.getEncryptedAttribs());
		return attribs;
	}
}
