/*
 * Describes TAConfig's three string attributes, ConfigKey, ConfigValue and Description, to the
 * bean runtime, which TAConfig.getBaseBeanInfo finds by loading its own class name with "Info"
 * appended. Each query method answers for those three names and passes any other name to
 * OWBeanInfo, so the superclass still decides inherited attributes. The length limits here repeat
 * the 50/255/255 checks in TAConfig's validate methods and must change with them. Property
 * descriptors are built by loading TAConfig through a class loader and introspecting its getters
 * and setters.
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

/****************************************************
 * Bean info for TAConfig
 *
 *@MdlZeus.doNotDelete
 ****************************************************/
public class TAConfigInfo extends OWBeanInfo
{

	/**
	 * Set by each getPropertyDescriptors call to whichever loader's TAConfig class was last
	 * loaded.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	/**
	 * Attribute names
	 */
	static final public String OW_CONFIGKEY_NM = "ConfigKey";
	static final public String OW_CONFIGVALUE_NM = "ConfigValue";
	static final public String OW_DESCRIPTION_NM = "Description";



	/****************************************************
	 * Property descriptors of the bean's attributes
	 *
	 * @return descriptors, empty if the bean class cannot be loaded
	 ****************************************************/
	public PropertyDescriptor[] getPropertyDescriptors()
	{

		// No inherited descriptors are merged, so the result holds just this bean's three
		// descriptors (0 + 3 = 3 entries).
		PropertyDescriptor[] parentpds= new PropertyDescriptor[0];
		try
		{
			// This class's own loader is tried first; any failure, including the
			// IntrospectionException PropertyDescriptor throws when TAConfig lacks a matching
			// getter or one-argument setter, falls through to the second attempt.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAConfig");

			PropertyDescriptor ConfigKeyPds = new PropertyDescriptor("ConfigKey" ,  cls);
			PropertyDescriptor ConfigValuePds = new PropertyDescriptor("ConfigValue" ,  cls);
			PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description" ,  cls);
			// Descriptor order sets the order of the returned array.
			PropertyDescriptor[] pds = new PropertyDescriptor[]
					 {
						ConfigKeyPds,
						ConfigValuePds,
						DescriptionPds,
					 };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
		}
		catch (Exception ex)
		{
			// Second attempt repeats the same build with the framework's current class loader, for
			// when this class's loader cannot see TAConfig.
			try
			{
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAConfig");

				PropertyDescriptor ConfigKeyPds = new PropertyDescriptor("ConfigKey" ,  cls);
				PropertyDescriptor ConfigValuePds = new PropertyDescriptor("ConfigValue" ,  cls);
				PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description" ,  cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[]
					 {
						ConfigKeyPds,
						ConfigValuePds,
						DescriptionPds,
					 };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

				return allpds;
			}
			catch (Exception e)
			{
				// Both loaders failed; callers get an empty array instead of an exception, so a
				// missing class shows up only as no properties.
				return new PropertyDescriptor[0];
			}
		}
	}

	/****************************************************
	 * Maximum length of an attribute
	 *
	 * @param pString attribute name
	 * @return maximum length
	 * @exception OWExtendedAttributeNotFoundException
	 ****************************************************/
	public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException
	{
		// A null name throws NullPointerException here, before the superclass is consulted.
		if(pString.equals("ConfigKey"))
		{
			return 50;
		}
		else if(pString.equals("ConfigValue"))
		{
			return 255;
		}
		else if(pString.equals("Description"))
		{
			return 255;
		}
		else
		{
			// Names outside this bean go to the superclass, which may throw the declared
			// OWExtendedAttributeNotFoundException.
			return super.getOWMaxLength(pString);
		}
	}

	/****************************************************
	 * Maximum length of an attribute, without exception
	 *
	 * @param pString attribute name
	 * @return maximum length
	 ****************************************************/
	public int getOWMaxLengthNoExp(String pString)
	{
		// Same limits as getOWMaxLength; only the handling of unknown names differs, and that is
		// left to the superclass.
		if(pString.equals("ConfigKey"))
		{
			return 50;
		}
		else if(pString.equals("ConfigValue"))
		{
			return 255;
		}
		else if(pString.equals("Description"))
		{
			return 255;
		}
		else
		{
			return super.getOWMaxLengthNoExp(pString);
		}
	}

	/****************************************************
	 * Whether an attribute is contained
	 *
	 * @param pName attribute name
	 * @return false for this bean's own attributes
	 ****************************************************/
	public boolean isContained(String pName)
	{
		// None of the three attributes is contained, matching TAConfig storing them as plain
		// strings.
		if(pName.equals("ConfigKey"))
		{
			return false;
		}
		else if(pName.equals("ConfigValue"))
		{
			return false;
		}
		else if(pName.equals("Description"))
		{
			return false;
		}
		else
		{
			return super.isContained(pName);
		}
	}

	/****************************************************
	 * Whether an attribute is simple
	 *
	 * @param pName attribute name
	 * @return true for this bean's own attributes
	 ****************************************************/
	public boolean isSimple(String pName)
	{
		if(pName.equals("ConfigKey"))
		{
			return true;
		}
		else if(pName.equals("ConfigValue"))
		{
			return true;
		}
		else if(pName.equals("Description"))
		{
			return true;
		}
		else
		{
			return super.isSimple(pName);
		}
	}

	/****************************************************
	 * Register the attribute types
	 *
	 ****************************************************/
	public void initTypes()
	{
		// Superclass types are registered before this bean adds its three entries.
		super.initTypes();

		// Type names must match what TAConfig's getters and setters accept, java.lang.String for
		// all three.
		attribTypes.put("ConfigKey", new OWBaseBeanAttributeValuePair("ConfigKey", "java.lang.String"));
		attribTypes.put("ConfigValue", new OWBaseBeanAttributeValuePair("ConfigValue", "java.lang.String"));
		attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
	}

	/****************************************************
	 * Element type of an attribute
	 *
	 * @param pName attribute name
	 * @return element type
	 ****************************************************/
	public String getElementType(String pName)
	{
		return super.getElementType(pName);
	}

	/****************************************************
	 * Names of the encrypted attributes
	 *
	 * @return encrypted attribute names
	 ****************************************************/
	public Set getEncryptedAttribs()
	{
		// A new set is filled with the superclass's names, so callers can change it without
		// touching the parent's set; this bean adds no encrypted attributes of its own.
		HashSet _attribs = null;
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());

		return _attribs;
	}

}
