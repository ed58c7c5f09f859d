/*
 * Describes the three TAAutonomousSystem attributes to the bean runtime: JavaBeans property
 * descriptors, the 128-character limit on Name, type names, and flags marking all three as simple
 * rather than contained. Other attribute names are passed to the superclass.
 * getPropertyDescriptors loads the bean class by name, first through this class's loader and then
 * through OWActiveClassLoaders, and returns an empty array if both attempts fail.
 */
package com.obviro.netflow.persistence;

import java.util.Set;

public class TAAutonomousSystemInfo extends com.obviro.runtime.OWBeanInfo
{

	private Class cls = null;
	private Class [] pts = null;
	private java.beans.ParameterDescriptor [] pmd = null;
	public static final String 
	OW_ASN_NM = "ASN",	OW_LASTUPDATED_NM = "LastUpdated",	OW_NAME_NM = "Name";


	public java.beans.PropertyDescriptor[] getPropertyDescriptors()
	{

		// Stays empty, so the merged array holds just the three own descriptors: 0 + 3 = 3.
		java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
		try
		{
			// Each descriptor needs matching read and write methods on the bean, such as getASN
			// and setASN. A missing one throws, which sends control to the fallback loader below.
			cls = getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAAutonomousSystem");
			java.beans.PropertyDescriptor ASNPds = new java.beans.PropertyDescriptor("ASN", cls);
			java.beans.PropertyDescriptor LastUpdatedPds = new java.beans.PropertyDescriptor("LastUpdated", cls);
			java.beans.PropertyDescriptor NamePds = new java.beans.PropertyDescriptor("Name", cls);
			java.beans.PropertyDescriptor pds[] = new java.beans.PropertyDescriptor[]
			{

			ASNPds,LastUpdatedPds,NamePds
			};

			java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		}
		catch (Exception ex)
		{

			try
			{
				// Same build as above, using the runtime's current class loader instead.
				cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAAutonomousSystem");
				java.beans.PropertyDescriptor ASNPds = new java.beans.PropertyDescriptor("ASN", cls);
				java.beans.PropertyDescriptor LastUpdatedPds = new java.beans.PropertyDescriptor("LastUpdated", cls);
				java.beans.PropertyDescriptor NamePds = new java.beans.PropertyDescriptor("Name", cls);
				java.beans.PropertyDescriptor pds[] = new java.beans.PropertyDescriptor[]
				{

				ASNPds,LastUpdatedPds,NamePds
				};

				java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds,0,allpds,0,parentpds.length);
				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
				return allpds;
			}
			catch (Exception e)
			{
				// no properties available
			}

		}


		// Reached only when both loaders fail.
		return new java.beans.PropertyDescriptor[0];

	}

	public int getOWMaxLength(String pString) throws com.obviro.runtime.OWExtendedAttributeNotFoundException
	{
		if (pString.equals("Name"))
			return 128;
		return super.getOWMaxLength(pString);
	}

	/**
	 * Same limit as getOWMaxLength, but it declares no checked exception and defers to the
	 * superclass's NoExp variant.
	 */
	public int getOWMaxLengthNoExp(String pString) 
	{
		if (pString.equals("Name"))
			return 128;
		return super.getOWMaxLengthNoExp(pString);
	}

	public boolean isContained(String pName)
	{
		if (pName.equals("ASN")) return false;
		if (pName.equals("LastUpdated")) return false;
		if (pName.equals("Name")) return false;
		return super.isContained(pName);
	}

	public boolean isSimple(String pName)
	{
		if (pName.equals("ASN")) return true;
		if (pName.equals("LastUpdated")) return true;
		if (pName.equals("Name")) return true;
		return super.isSimple(pName);
	}


	public void initTypes()
	{
		super.initTypes();
		// Types are given as class-name strings: Long for the two numeric attributes and String
		// for Name.
		attribTypes.put("ASN", new com.obviro.runtime.OWBaseBeanAttributeValuePair("ASN","java.lang.Long",false));
		attribTypes.put("LastUpdated", new com.obviro.runtime.OWBaseBeanAttributeValuePair("LastUpdated","java.lang.Long",false));
		attribTypes.put("Name", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Name","java.lang.String"));

	}

	public String getElementType(String pName)
	{
		return super.getElementType(pName);
	}

	public Set getEncryptedAttribs()
	{
		java.util.HashSet attribs = null;

		// Own attributes add nothing, so the result is a fresh set holding only the superclass's
		// entries.
		attribs = new java.util.HashSet(0);
		attribs.addAll(super.getEncryptedAttribs());

		return attribs;
	}

}
