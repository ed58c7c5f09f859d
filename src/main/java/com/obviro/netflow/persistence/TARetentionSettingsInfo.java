/*
 * Describes nine settings properties of the bean class named in the loadClass string to the
 * OWBeanInfo framework. getPropertyDescriptors loads that class and builds one JavaBeans
 * descriptor per property, storing the loaded class in the cls field. isContained and isSimple
 * mark the nine names as simple and not contained, and pass any other name to the superclass.
 * initTypes records eight of them as Integer and UseCache as Boolean in the inherited attribTypes
 * map.
 */
package com.obviro.netflow.persistence;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class TARetentionSettingsInfo extends OWBeanInfo 
{
	/**
	 * These strings are the property names used by every method below; each must match accessor
	 * methods on the bean class, or the descriptor constructor throws.
	 */
	public static final String OW_MAXDAYS10MIN_NM			=	"MaxDays10Min";
	public static final String OW_MAXDAYS1MIN_NM			=	"MaxDays1Min";
	public static final String OW_MAXDAYSDAILY_NM			=	"MaxDaysDaily";
	public static final String OW_MAXDAYSENDPOINTS_NM			=	"MaxDaysEndpoints";
	public static final String OW_MAXDAYSHOURLY_NM			=	"MaxDaysHourly";
	public static final String OW_MAXDAYSWEEKLY_NM			=	"MaxDaysWeekly";
	public static final String OW_MAXROWSPERROLLUPTABLE_NM			=	"MaxRowsPerRollupTable";
	public static final String OW_TOPNTOKEEP_NM			=	"TopNToKeep";
	public static final String OW_USECACHE_NM			=	"UseCache";

  	/**
  	 * Set by getPropertyDescriptors to whichever class loader succeeded last; null until that
  	 * method runs.
  	 */
  	private Class cls = null;
  	private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

	/**
	 * <i>Germ Internal Use Only</i>
	 *
     * Constructs the class
     **/
    public TARetentionSettingsInfo()
    {
    }

    public PropertyDescriptor[] getPropertyDescriptors() 
    {
    	// Always empty, so the merge below returns just the nine own descriptors, placed after any
    	// parent descriptors if this array is ever filled.
    	PropertyDescriptor [] parentpds = new PropertyDescriptor[0];
		   
		try 
		{
            // First attempt uses this class's own loader; a missing class or an
            // IntrospectionException from a missing getter or setter sends control to the catch.
            cls = this.getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TARetentionSettings");
            PropertyDescriptor MaxDays10MinPds = new PropertyDescriptor(OW_MAXDAYS10MIN_NM, cls);
			PropertyDescriptor MaxDays1MinPds = new PropertyDescriptor(OW_MAXDAYS1MIN_NM, cls);
			PropertyDescriptor MaxDaysDailyPds = new PropertyDescriptor(OW_MAXDAYSDAILY_NM, cls);
			PropertyDescriptor MaxDaysEndpointsPds = new PropertyDescriptor(OW_MAXDAYSENDPOINTS_NM, cls);
			PropertyDescriptor MaxDaysHourlyPds = new PropertyDescriptor(OW_MAXDAYSHOURLY_NM, cls);
			PropertyDescriptor MaxDaysWeeklyPds = new PropertyDescriptor(OW_MAXDAYSWEEKLY_NM, cls);
			PropertyDescriptor MaxRowsPerRollupTablePds = new PropertyDescriptor(OW_MAXROWSPERROLLUPTABLE_NM, cls);
			PropertyDescriptor TopNToKeepPds = new PropertyDescriptor(OW_TOPNTOKEEP_NM, cls);
			PropertyDescriptor UseCachePds = new PropertyDescriptor(OW_USECACHE_NM, cls);
            
            
            // The order of this array is the order of the returned descriptors.
            PropertyDescriptor [] pds = { MaxDays10MinPds,MaxDays1MinPds,MaxDaysDailyPds,MaxDaysEndpointsPds,MaxDaysHourlyPds,MaxDaysWeeklyPds,MaxRowsPerRollupTablePds,TopNToKeepPds,UseCachePds};
            
            // With the empty parent array the length is 0 + 9 = 9: parent descriptors are copied
            // first, then the nine own ones.
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            
            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
            
            return allpds;           
        } 
        catch (Exception ex) 
        {
			try
			{
	            // Retries the same construction with the framework's current class loader, for
	            // when the bean class is only visible there.
	            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TARetentionSettings");
	            PropertyDescriptor MaxDays10MinPds = new PropertyDescriptor(OW_MAXDAYS10MIN_NM, cls);
				PropertyDescriptor MaxDays1MinPds = new PropertyDescriptor(OW_MAXDAYS1MIN_NM, cls);
				PropertyDescriptor MaxDaysDailyPds = new PropertyDescriptor(OW_MAXDAYSDAILY_NM, cls);
				PropertyDescriptor MaxDaysEndpointsPds = new PropertyDescriptor(OW_MAXDAYSENDPOINTS_NM, cls);
				PropertyDescriptor MaxDaysHourlyPds = new PropertyDescriptor(OW_MAXDAYSHOURLY_NM, cls);
				PropertyDescriptor MaxDaysWeeklyPds = new PropertyDescriptor(OW_MAXDAYSWEEKLY_NM, cls);
				PropertyDescriptor MaxRowsPerRollupTablePds = new PropertyDescriptor(OW_MAXROWSPERROLLUPTABLE_NM, cls);
				PropertyDescriptor TopNToKeepPds = new PropertyDescriptor(OW_TOPNTOKEEP_NM, cls);
				PropertyDescriptor UseCachePds = new PropertyDescriptor(OW_USECACHE_NM, cls);
	            
	            PropertyDescriptor [] pds = { MaxDays10MinPds,MaxDays1MinPds,MaxDaysDailyPds,MaxDaysEndpointsPds,MaxDaysHourlyPds,MaxDaysWeeklyPds,MaxRowsPerRollupTablePds,TopNToKeepPds,UseCachePds};
	
	            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
	            System.arraycopy(parentpds,0,allpds,0,parentpds.length);
	            System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
	            
	            return allpds;    
	           
			}
			catch(Exception e)
			{
			}					

			// Reached only when both attempts throw; callers then get an empty array instead of an
			// exception, with the cause discarded.
			return new PropertyDescriptor[0];
		}
	}

    /**
     * Each of the nine names returns false; a null pName throws NullPointerException at the first
     * equals call.
     */
    public boolean isContained(String pName)
    {
        if (pName.equals(OW_MAXDAYS10MIN_NM))
			return false;
		if (pName.equals(OW_MAXDAYS1MIN_NM))
			return false;
		if (pName.equals(OW_MAXDAYSDAILY_NM))
			return false;
		if (pName.equals(OW_MAXDAYSENDPOINTS_NM))
			return false;
		if (pName.equals(OW_MAXDAYSHOURLY_NM))
			return false;
		if (pName.equals(OW_MAXDAYSWEEKLY_NM))
			return false;
		if (pName.equals(OW_MAXROWSPERROLLUPTABLE_NM))
			return false;
		if (pName.equals(OW_TOPNTOKEEP_NM))
			return false;
		if (pName.equals(OW_USECACHE_NM))
			return false;

       // Names not declared here keep the superclass's answer.
       return super.isContained(pName);
    }

    /**
     * Each of the nine names is reported as simple, matching the scalar Integer and Boolean types
     * registered in initTypes.
     */
    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_MAXDAYS10MIN_NM))
			return true;
		if (pName.equals(OW_MAXDAYS1MIN_NM))
			return true;
		if (pName.equals(OW_MAXDAYSDAILY_NM))
			return true;
		if (pName.equals(OW_MAXDAYSENDPOINTS_NM))
			return true;
		if (pName.equals(OW_MAXDAYSHOURLY_NM))
			return true;
		if (pName.equals(OW_MAXDAYSWEEKLY_NM))
			return true;
		if (pName.equals(OW_MAXROWSPERROLLUPTABLE_NM))
			return true;
		if (pName.equals(OW_TOPNTOKEEP_NM))
			return true;
		if (pName.equals(OW_USECACHE_NM))
			return true;

       return super.isSimple(pName);
    }

    public void initTypes()
    {
		// The superclass runs first, so its entries are in attribTypes before these nine are
		// added.
		super.initTypes();

        attribTypes.put(OW_MAXDAYS10MIN_NM,
                new OWBaseBeanAttributeValuePair(OW_MAXDAYS10MIN_NM,"java.lang.Integer",
                                                  false));
		attribTypes.put(OW_MAXDAYS1MIN_NM,
                new OWBaseBeanAttributeValuePair(OW_MAXDAYS1MIN_NM,"java.lang.Integer",
                                                  false));
		attribTypes.put(OW_MAXDAYSDAILY_NM,
                new OWBaseBeanAttributeValuePair(OW_MAXDAYSDAILY_NM,"java.lang.Integer",
                                                  false));
		attribTypes.put(OW_MAXDAYSENDPOINTS_NM,
                new OWBaseBeanAttributeValuePair(OW_MAXDAYSENDPOINTS_NM,"java.lang.Integer",
                                                  false));
		attribTypes.put(OW_MAXDAYSHOURLY_NM,
                new OWBaseBeanAttributeValuePair(OW_MAXDAYSHOURLY_NM,"java.lang.Integer",
                                                  false));
		attribTypes.put(OW_MAXDAYSWEEKLY_NM,
                new OWBaseBeanAttributeValuePair(OW_MAXDAYSWEEKLY_NM,"java.lang.Integer",
                                                  false));
		attribTypes.put(OW_MAXROWSPERROLLUPTABLE_NM,
                new OWBaseBeanAttributeValuePair(OW_MAXROWSPERROLLUPTABLE_NM,"java.lang.Integer",
                                                  false));
		attribTypes.put(OW_TOPNTOKEEP_NM,
                new OWBaseBeanAttributeValuePair(OW_TOPNTOKEEP_NM,"java.lang.Integer",
                                                  false));
		// UseCache is the only property registered as Boolean; the other eight are Integer.
		attribTypes.put(OW_USECACHE_NM,
                new OWBaseBeanAttributeValuePair(OW_USECACHE_NM,"java.lang.Boolean",
                                                  false));

    }

    public String getElementType(String pName)
    {
		// Adds nothing of its own, so every name, these nine included, gets the superclass's
		// element type.
		return  super.getElementType(pName);
    }
	
	/**
	 * Builds a new HashSet holding only the superclass's encrypted names, so none of the nine
	 * properties is marked encrypted, and callers can change the returned set without touching the
	 * superclass's set.
	 */
	public Set getEncryptedAttribs()
	{

		Set _attribs = null;
		
		// Initial capacity 0 is enough because the set grows as addAll fills it.
		_attribs = new HashSet(0);

		_attribs.addAll( super.getEncryptedAttribs());
	    
		return _attribs;
	}
 
}
