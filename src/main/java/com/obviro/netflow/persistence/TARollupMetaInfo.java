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
 * Bean metadata for com.obviro.netflow.persistence.TARollupMeta. It exposes five properties:
 * CreatedTime, FirstTimebucket, LastTimebucket, RollupType and TableName. Every method below
 * matches these names as string literals, not through the constants. Renaming a property means
 * changing each literal as well as the constant.
 */
@SuppressWarnings({"UNCHECKED"})
public class TARollupMetaInfo extends OWBeanInfo {

    // These names must match the bean's accessor names exactly. java.beans derives
    // getCreatedTime/setCreatedTime (or isCreatedTime) from "CreatedTime", so a mismatch makes
    // descriptor creation fail.
    public static final String OW_CREATEDTIME_NM = "CreatedTime";
    public static final String OW_FIRSTTIMEBUCKET_NM = "FirstTimebucket";
    public static final String OW_LASTTIMEBUCKET_NM = "LastTimebucket";
    public static final String OW_ROLLUPTYPE_NM = "RollupType";
    public static final String OW_TABLENAME_NM = "TableName";


    // This field is overwritten on every getPropertyDescriptors call. It ends up holding whichever
    // loader's class was found last, or the class from a failed attempt.
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    // Resolves the bean class with this BeanInfo's own class loader first. If that fails, it tries
    // OWActiveClassLoaders' current loader, and if both fail it returns an empty array. The method
    // never throws. A missing class, or a missing getter or setter (IntrospectionException from
    // the PropertyDescriptor constructor), only moves it to the next attempt.
    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        // This is always empty here, so the result is exactly the five descriptors below. It stays
        // the prefix slot, so any parent descriptors would come first.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        try {
            // A ClassNotFoundException here, or a failed descriptor for any one of the five names,
            // abandons the whole list and drops to the fallback loader.
            cls = getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TARollupMeta");
            //Custom Code(OWBeanInfo.getPropertyDescriptors/Private/Start)

            //Custom Code End
            //CreatedTime
            PropertyDescriptor CreatedTimePds = new PropertyDescriptor("CreatedTime", cls);
            //Custom Code(CreatedTime/Custom/Start)

            //Custom Code End
            //FirstTimebucket
            PropertyDescriptor FirstTimebucketPds = new PropertyDescriptor("FirstTimebucket", cls);
            //Custom Code(FirstTimebucket/Custom/Start)

            //Custom Code End
            //LastTimebucket
            PropertyDescriptor LastTimebucketPds = new PropertyDescriptor("LastTimebucket", cls);
            //Custom Code(LastTimebucket/Custom/Start)

            //Custom Code End
            //RollupType
            PropertyDescriptor RollupTypePds = new PropertyDescriptor("RollupType", cls);
            //Custom Code(RollupType/Custom/Start)

            //Custom Code End
            //TableName
            PropertyDescriptor TableNamePds = new PropertyDescriptor("TableName", cls);
            //Custom Code(TableName/Custom/Start)

            //Custom Code End
            //Custom Code(OWBeanInfo.getPropertyDescriptors/Custom/Start)

            //Custom Code End
            PropertyDescriptor[] pds = {CreatedTimePds
                    , FirstTimebucketPds
                    , LastTimebucketPds
                    , RollupTypePds
                    , TableNamePds
            };
            //Custom Code(OWBeanInfo.getPropertyDescriptors/ConcreteParams/Start)

            //Custom Code End
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            // Parent descriptors come first and this bean's follow. For example, 0 parent plus 5
            // own gives an array of 5, with CreatedTime at index 0.
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex) {
            // The fallback repeats the same descriptor list with a different loader. Any property
            // added, removed or reordered must be changed in both branches, or results will differ
            // by loader.
            try {
                // This covers the case where the bean class is visible only to the active
                // extension loader and not to the loader that defined this BeanInfo.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TARollupMeta");
                //Custom Code(OWBeanInfo.getPropertyDescriptors/Private/Start)

                //Custom Code End
                //CreatedTime
                PropertyDescriptor CreatedTimePds = new PropertyDescriptor("CreatedTime", cls);
                //Custom Code(CreatedTime/Custom/Start)

                //Custom Code End
                //FirstTimebucket
                PropertyDescriptor FirstTimebucketPds = new PropertyDescriptor("FirstTimebucket", cls);
                //Custom Code(FirstTimebucket/Custom/Start)

                //Custom Code End
                //LastTimebucket
                PropertyDescriptor LastTimebucketPds = new PropertyDescriptor("LastTimebucket", cls);
                //Custom Code(LastTimebucket/Custom/Start)

                //Custom Code End
                //RollupType
                PropertyDescriptor RollupTypePds = new PropertyDescriptor("RollupType", cls);
                //Custom Code(RollupType/Custom/Start)

                //Custom Code End
                //TableName
                PropertyDescriptor TableNamePds = new PropertyDescriptor("TableName", cls);
                //Custom Code(TableName/Custom/Start)

                //Custom Code End
                //Custom Code(OWBeanInfo.getPropertyDescriptors/Custom/Start)

                //Custom Code End
                PropertyDescriptor[] pds = {CreatedTimePds
                        , FirstTimebucketPds
                        , LastTimebucketPds
                        , RollupTypePds
                        , TableNamePds
                };
                //Custom Code(OWBeanInfo.getPropertyDescriptors/ConcreteParams/Start)

                //Custom Code End
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception e) {
                //Custom Code(OWBeanInfo.getPropertyDescriptors/Empty/Start)

                //Custom Code End
                return new PropertyDescriptor[0];
            }
        }
    }


    // Length limits apply only to the two String properties: RollupType is 10 and TableName is 50.
    // All other names, including the Long fields, go to the parent, which may throw
    // OWExtendedAttributeNotFoundException. A null name throws NullPointerException because equals
    // is called on it.
    @Override
    public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException {
        //Custom Code(OWBeanInfo.getOWMaxLength/Overridden/Start)

        //Custom Code End
        //RollupType
        if (pString.equals("RollupType")) {
            return 10;
        }

        //TableName
        if (pString.equals("TableName")) {
            return 50;
        }

        //Custom Code(OWBeanInfo.getOWMaxLength/Custom/Start)

        //Custom Code End

        return super.getOWMaxLength(pString);
    }

    // Keep these limits identical to getOWMaxLength. This variant returns the same values for
    // RollupType and TableName but declares no checked exception. Unknown names are handled
    // entirely by the parent.
    @Override
    public int getOWMaxLengthNoExp(String pString) {

        //Custom Code(OWBeanInfo.getOWMaxLengthNoExp/Overridden/Start)

        //Custom Code End
        //RollupType
        if (pString.equals("RollupType")) {
            return 10;
        }

        //TableName
        if (pString.equals("TableName")) {
            return 50;
        }

        //Custom Code(OWBeanInfo.getOWMaxLengthNoExp/Custom/Start)

        //Custom Code End
        return super.getOWMaxLengthNoExp(pString);
    }

    // Each of the five properties reports false. Any other name, including a different letter
    // case, falls through to the parent because String.equals is case-sensitive. A null name
    // throws NullPointerException.
    @Override
    public boolean isContained(String pName) {
        //Custom Code(OWBeanInfo.isContained/Overridden/Start)

        //Custom Code End
        //CreatedTime
        if (pName.equals("CreatedTime")) {
            //Custom Code(CreatedTime/isContained/Start)

            //Custom Code End
            return false;
        }

        //FirstTimebucket
        if (pName.equals("FirstTimebucket")) {
            //Custom Code(FirstTimebucket/isContained/Start)

            //Custom Code End
            return false;
        }

        //LastTimebucket
        if (pName.equals("LastTimebucket")) {
            //Custom Code(LastTimebucket/isContained/Start)

            //Custom Code End
            return false;
        }

        //RollupType
        if (pName.equals("RollupType")) {
            //Custom Code(RollupType/isContained/Start)

            //Custom Code End
            return false;
        }

        //TableName
        if (pName.equals("TableName")) {
            //Custom Code(TableName/isContained/Start)

            //Custom Code End
            return false;
        }

        //Custom Code(OWBeanInfo.isContained/Custom/Start)

        //Custom Code End

        return super.isContained(pName);
    }


    // Every property of this bean reports true. Names not listed here get the parent's answer, so
    // a new property must be added here to be treated the same way.
    @Override
    public boolean isSimple(String pName) {
        //Custom Code(OWBeanInfo.isSimple/Overridden/Start)

        //Custom Code End
        //CreatedTime
        if (pName.equals("CreatedTime")) {
            //Custom Code(CreatedTime/isSimple/Start)

            //Custom Code End
            return true;
        }

        //FirstTimebucket
        if (pName.equals("FirstTimebucket")) {
            //Custom Code(FirstTimebucket/isSimple/Start)

            //Custom Code End
            return true;
        }

        //LastTimebucket
        if (pName.equals("LastTimebucket")) {
            //Custom Code(LastTimebucket/isSimple/Start)

            //Custom Code End
            return true;
        }

        //RollupType
        if (pName.equals("RollupType")) {
            //Custom Code(RollupType/isSimple/Start)

            //Custom Code End
            return true;
        }

        //TableName
        if (pName.equals("TableName")) {
            //Custom Code(TableName/isSimple/Start)

            //Custom Code End
            return true;
        }

        //Custom Code(OWBeanInfo.isSimple/Custom/Start)

        //Custom Code End
        return super.isSimple(pName);
    }


    // The parent's types are registered first, so these puts come later and replace any parent
    // entry under the same key. The three time fields are java.lang.Long and take the extra false
    // argument. The two String fields use the two-argument form.
    @Override
    public void initTypes() {
        super.initTypes();
        //Custom Code(OWBeanInfo.initTypes/Overridden/Start)

        //Custom Code End
        //CreatedTime
        attribTypes.put("CreatedTime", new OWBaseBeanAttributeValuePair("CreatedTime", "java.lang.Long", false));
        //FirstTimebucket
        attribTypes.put("FirstTimebucket", new OWBaseBeanAttributeValuePair("FirstTimebucket", "java.lang.Long", false));
        //LastTimebucket
        attribTypes.put("LastTimebucket", new OWBaseBeanAttributeValuePair("LastTimebucket", "java.lang.Long", false));
        //RollupType
        attribTypes.put("RollupType", new OWBaseBeanAttributeValuePair("RollupType", "java.lang.String"));
        //TableName
        attribTypes.put("TableName", new OWBaseBeanAttributeValuePair("TableName", "java.lang.String"));
    //Custom Code(OWBeanInfo.initTypes/Custom/Start)

    //Custom Code End
    }
    // No property here defines its own element type. Every name, including the five above,
    // resolves through the parent.
    @Override
    public String getElementType(String pName) {
        //Custom Code(OWBeanInfo.getElementType/Overridden/Start)

        //Custom Code End
        return super.getElementType(pName);
    }

    // Returns a new set on each call, holding the parent's encrypted attribute names. This class
    // adds none of its five properties. A caller that changes the returned set does not change the
    // parent's set.
    @Override
    public java.util.Set getEncryptedAttribs() {
        HashSet _attribs = null;
        //Custom Code(OWBeanInfo.getEncryptedAttribs/Overridden/Start)

        //Custom Code End
        _attribs = new HashSet(0);
        // A parent set containing duplicates collapses to one entry each, because the copy is a
        // HashSet.
        _attribs.addAll(super.getEncryptedAttribs());
        //Custom Code(OWBeanInfo.getEncryptedAttribs/Custom/Start)

        //Custom Code End
        return _attribs;
    }
}
