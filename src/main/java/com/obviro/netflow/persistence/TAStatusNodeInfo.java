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
 * Bean metadata for com.obviro.netflow.persistence.TAStatusNode, covering fourteen properties.
 * Every method below matches names as string literals, so a renamed property must change in each
 * method and in its constant.
 */
@SuppressWarnings({"UNCHECKED"})
public class TAStatusNodeInfo extends OWBeanInfo {

    // These names must match the bean's accessors exactly. For example, "ExporterOID" requires
    // getExporterOID/setExporterOID, or isExporterOID for the read method. Otherwise, building the
    // descriptor throws.
    public static final String OW_BYTESIN_NM = "BytesIn";
    public static final String OW_BYTESOUT_NM = "BytesOut";
    public static final String OW_DOMAINNAME_NM = "DomainName";
    public static final String OW_ENABLED_NM = "Enabled";
    public static final String OW_EXPORTERADDR_NM = "ExporterAddr";
    public static final String OW_EXPORTEROID_NM = "ExporterOID";
    public static final String OW_INTERFACEID_NM = "InterfaceId";
    public static final String OW_PACKETSIN_NM = "PacketsIn";
    public static final String OW_PACKETSOUT_NM = "PacketsOut";
    public static final String OW_REGISTERED_NM = "Registered";
    public static final String OW_TIMEFIRST_NM = "TimeFirst";
    public static final String OW_TIMELAST_NM = "TimeLast";
    public static final String OW_TIMELASTRESET_NM = "TimeLastReset";
    public static final String OW_VERSION_NM = "Version";


    // This field is overwritten on each getPropertyDescriptors call with the class from the loader
    // tried last.
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    // Tries this BeanInfo's own class loader, then OWActiveClassLoaders' current loader, then
    // gives up with an empty array. Nothing is thrown to the caller. One bad accessor among the
    // fourteen discards the whole list for that loader.
    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        // This is always empty, so the result is exactly the fourteen descriptors, in the order
        // listed. Parent descriptors would come first.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        try {
            // A ClassNotFoundException here, or an IntrospectionException from any descriptor
            // below, switches to the fallback loader.
            cls = getClass().getClassLoader().loadClass("com.obviro.netflow.persistence.TAStatusNode");
            //Custom Code(OWBeanInfo.getPropertyDescriptors/Private/Start)

            //Custom Code End
            //BytesIn
            PropertyDescriptor BytesInPds = new PropertyDescriptor("BytesIn", cls);
            //Custom Code(BytesIn/Custom/Start)

            //Custom Code End
            //BytesOut
            PropertyDescriptor BytesOutPds = new PropertyDescriptor("BytesOut", cls);
            //Custom Code(BytesOut/Custom/Start)

            //Custom Code End
            //DomainName
            PropertyDescriptor DomainNamePds = new PropertyDescriptor("DomainName", cls);
            //Custom Code(DomainName/Custom/Start)

            //Custom Code End
            //Enabled
            PropertyDescriptor EnabledPds = new PropertyDescriptor("Enabled", cls);
            //Custom Code(Enabled/Custom/Start)

            //Custom Code End
            //ExporterAddr
            PropertyDescriptor ExporterAddrPds = new PropertyDescriptor("ExporterAddr", cls);
            //Custom Code(ExporterAddr/Custom/Start)

            //Custom Code End
            //ExporterOID
            PropertyDescriptor ExporterOIDPds = new PropertyDescriptor("ExporterOID", cls);
            //Custom Code(ExporterOID/Custom/Start)

            //Custom Code End
            //InterfaceId
            PropertyDescriptor InterfaceIdPds = new PropertyDescriptor("InterfaceId", cls);
            //Custom Code(InterfaceId/Custom/Start)

            //Custom Code End
            //PacketsIn
            PropertyDescriptor PacketsInPds = new PropertyDescriptor("PacketsIn", cls);
            //Custom Code(PacketsIn/Custom/Start)

            //Custom Code End
            //PacketsOut
            PropertyDescriptor PacketsOutPds = new PropertyDescriptor("PacketsOut", cls);
            //Custom Code(PacketsOut/Custom/Start)

            //Custom Code End
            //Registered
            PropertyDescriptor RegisteredPds = new PropertyDescriptor("Registered", cls);
            //Custom Code(Registered/Custom/Start)

            //Custom Code End
            //TimeFirst
            PropertyDescriptor TimeFirstPds = new PropertyDescriptor("TimeFirst", cls);
            //Custom Code(TimeFirst/Custom/Start)

            //Custom Code End
            //TimeLast
            PropertyDescriptor TimeLastPds = new PropertyDescriptor("TimeLast", cls);
            //Custom Code(TimeLast/Custom/Start)

            //Custom Code End
            //TimeLastReset
            PropertyDescriptor TimeLastResetPds = new PropertyDescriptor("TimeLastReset", cls);
            //Custom Code(TimeLastReset/Custom/Start)

            //Custom Code End
            //Version
            PropertyDescriptor VersionPds = new PropertyDescriptor("Version", cls);
            //Custom Code(Version/Custom/Start)

            //Custom Code End
            //Custom Code(OWBeanInfo.getPropertyDescriptors/Custom/Start)

            //Custom Code End
            PropertyDescriptor[] pds = {BytesInPds
                    , BytesOutPds
                    , DomainNamePds
                    , EnabledPds
                    , ExporterAddrPds
                    , ExporterOIDPds
                    , InterfaceIdPds
                    , PacketsInPds
                    , PacketsOutPds
                    , RegisteredPds
                    , TimeFirstPds
                    , TimeLastPds
                    , TimeLastResetPds
                    , VersionPds
            };
            //Custom Code(OWBeanInfo.getPropertyDescriptors/ConcreteParams/Start)

            //Custom Code End
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            // The array is sized as parent plus own: 0 + 14 = 14 entries, with BytesIn at index 0
            // and Version at index 13.
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex) {
            // The fallback builds the same fourteen descriptors with the active extension loader.
            // Edits to the property list must be repeated here, or the result will depend on which
            // loader found the class.
            try {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.netflow.persistence.TAStatusNode");
                //Custom Code(OWBeanInfo.getPropertyDescriptors/Private/Start)

                //Custom Code End
                //BytesIn
                PropertyDescriptor BytesInPds = new PropertyDescriptor("BytesIn", cls);
                //Custom Code(BytesIn/Custom/Start)

                //Custom Code End
                //BytesOut
                PropertyDescriptor BytesOutPds = new PropertyDescriptor("BytesOut", cls);
                //Custom Code(BytesOut/Custom/Start)

                //Custom Code End
                //DomainName
                PropertyDescriptor DomainNamePds = new PropertyDescriptor("DomainName", cls);
                //Custom Code(DomainName/Custom/Start)

                //Custom Code End
                //Enabled
                PropertyDescriptor EnabledPds = new PropertyDescriptor("Enabled", cls);
                //Custom Code(Enabled/Custom/Start)

                //Custom Code End
                //ExporterAddr
                PropertyDescriptor ExporterAddrPds = new PropertyDescriptor("ExporterAddr", cls);
                //Custom Code(ExporterAddr/Custom/Start)

                //Custom Code End
                //ExporterOID
                PropertyDescriptor ExporterOIDPds = new PropertyDescriptor("ExporterOID", cls);
                //Custom Code(ExporterOID/Custom/Start)

                //Custom Code End
                //InterfaceId
                PropertyDescriptor InterfaceIdPds = new PropertyDescriptor("InterfaceId", cls);
                //Custom Code(InterfaceId/Custom/Start)

                //Custom Code End
                //PacketsIn
                PropertyDescriptor PacketsInPds = new PropertyDescriptor("PacketsIn", cls);
                //Custom Code(PacketsIn/Custom/Start)

                //Custom Code End
                //PacketsOut
                PropertyDescriptor PacketsOutPds = new PropertyDescriptor("PacketsOut", cls);
                //Custom Code(PacketsOut/Custom/Start)

                //Custom Code End
                //Registered
                PropertyDescriptor RegisteredPds = new PropertyDescriptor("Registered", cls);
                //Custom Code(Registered/Custom/Start)

                //Custom Code End
                //TimeFirst
                PropertyDescriptor TimeFirstPds = new PropertyDescriptor("TimeFirst", cls);
                //Custom Code(TimeFirst/Custom/Start)

                //Custom Code End
                //TimeLast
                PropertyDescriptor TimeLastPds = new PropertyDescriptor("TimeLast", cls);
                //Custom Code(TimeLast/Custom/Start)

                //Custom Code End
                //TimeLastReset
                PropertyDescriptor TimeLastResetPds = new PropertyDescriptor("TimeLastReset", cls);
                //Custom Code(TimeLastReset/Custom/Start)

                //Custom Code End
                //Version
                PropertyDescriptor VersionPds = new PropertyDescriptor("Version", cls);
                //Custom Code(Version/Custom/Start)

                //Custom Code End
                //Custom Code(OWBeanInfo.getPropertyDescriptors/Custom/Start)

                //Custom Code End
                PropertyDescriptor[] pds = {BytesInPds
                        , BytesOutPds
                        , DomainNamePds
                        , EnabledPds
                        , ExporterAddrPds
                        , ExporterOIDPds
                        , InterfaceIdPds
                        , PacketsInPds
                        , PacketsOutPds
                        , RegisteredPds
                        , TimeFirstPds
                        , TimeLastPds
                        , TimeLastResetPds
                        , VersionPds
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


    // Only DomainName and ExporterAddr have a length limit here, 50 each. ExporterOID, although a
    // String, falls through to the parent along with the numeric fields. That can end in
    // OWExtendedAttributeNotFoundException. A null name throws NullPointerException.
    @Override
    public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException {
        //Custom Code(OWBeanInfo.getOWMaxLength/Overridden/Start)

        //Custom Code End
        //DomainName
        if (pString.equals("DomainName")) {
            return 50;
        }

        //ExporterAddr
        if (pString.equals("ExporterAddr")) {
            return 50;
        }

        //Custom Code(OWBeanInfo.getOWMaxLength/Custom/Start)

        //Custom Code End

        return super.getOWMaxLength(pString);
    }

    // Keep these limits identical to getOWMaxLength. This variant declares no checked exception,
    // and every name other than DomainName and ExporterAddr is answered by the parent.
    @Override
    public int getOWMaxLengthNoExp(String pString) {

        //Custom Code(OWBeanInfo.getOWMaxLengthNoExp/Overridden/Start)

        //Custom Code End
        //DomainName
        if (pString.equals("DomainName")) {
            return 50;
        }

        //ExporterAddr
        if (pString.equals("ExporterAddr")) {
            return 50;
        }

        //Custom Code(OWBeanInfo.getOWMaxLengthNoExp/Custom/Start)

        //Custom Code End
        return super.getOWMaxLengthNoExp(pString);
    }

    // All fourteen properties report false. Names are matched case-sensitively, so anything else,
    // including a different letter case, gets the parent's answer. A null name throws
    // NullPointerException.
    @Override
    public boolean isContained(String pName) {
        //Custom Code(OWBeanInfo.isContained/Overridden/Start)

        //Custom Code End
        //BytesIn
        if (pName.equals("BytesIn")) {
            //Custom Code(BytesIn/isContained/Start)

            //Custom Code End
            return false;
        }

        //BytesOut
        if (pName.equals("BytesOut")) {
            //Custom Code(BytesOut/isContained/Start)

            //Custom Code End
            return false;
        }

        //DomainName
        if (pName.equals("DomainName")) {
            //Custom Code(DomainName/isContained/Start)

            //Custom Code End
            return false;
        }

        //Enabled
        if (pName.equals("Enabled")) {
            //Custom Code(Enabled/isContained/Start)

            //Custom Code End
            return false;
        }

        //ExporterAddr
        if (pName.equals("ExporterAddr")) {
            //Custom Code(ExporterAddr/isContained/Start)

            //Custom Code End
            return false;
        }

        //ExporterOID
        if (pName.equals("ExporterOID")) {
            //Custom Code(ExporterOID/isContained/Start)

            //Custom Code End
            return false;
        }

        //InterfaceId
        if (pName.equals("InterfaceId")) {
            //Custom Code(InterfaceId/isContained/Start)

            //Custom Code End
            return false;
        }

        //PacketsIn
        if (pName.equals("PacketsIn")) {
            //Custom Code(PacketsIn/isContained/Start)

            //Custom Code End
            return false;
        }

        //PacketsOut
        if (pName.equals("PacketsOut")) {
            //Custom Code(PacketsOut/isContained/Start)

            //Custom Code End
            return false;
        }

        //Registered
        if (pName.equals("Registered")) {
            //Custom Code(Registered/isContained/Start)

            //Custom Code End
            return false;
        }

        //TimeFirst
        if (pName.equals("TimeFirst")) {
            //Custom Code(TimeFirst/isContained/Start)

            //Custom Code End
            return false;
        }

        //TimeLast
        if (pName.equals("TimeLast")) {
            //Custom Code(TimeLast/isContained/Start)

            //Custom Code End
            return false;
        }

        //TimeLastReset
        if (pName.equals("TimeLastReset")) {
            //Custom Code(TimeLastReset/isContained/Start)

            //Custom Code End
            return false;
        }

        //Version
        if (pName.equals("Version")) {
            //Custom Code(Version/isContained/Start)

            //Custom Code End
            return false;
        }

        //Custom Code(OWBeanInfo.isContained/Custom/Start)

        //Custom Code End

        return super.isContained(pName);
    }


    // All fourteen properties report true. A property added to the bean must also be listed here,
    // or it takes the parent's answer.
    @Override
    public boolean isSimple(String pName) {
        //Custom Code(OWBeanInfo.isSimple/Overridden/Start)

        //Custom Code End
        //BytesIn
        if (pName.equals("BytesIn")) {
            //Custom Code(BytesIn/isSimple/Start)

            //Custom Code End
            return true;
        }

        //BytesOut
        if (pName.equals("BytesOut")) {
            //Custom Code(BytesOut/isSimple/Start)

            //Custom Code End
            return true;
        }

        //DomainName
        if (pName.equals("DomainName")) {
            //Custom Code(DomainName/isSimple/Start)

            //Custom Code End
            return true;
        }

        //Enabled
        if (pName.equals("Enabled")) {
            //Custom Code(Enabled/isSimple/Start)

            //Custom Code End
            return true;
        }

        //ExporterAddr
        if (pName.equals("ExporterAddr")) {
            //Custom Code(ExporterAddr/isSimple/Start)

            //Custom Code End
            return true;
        }

        //ExporterOID
        if (pName.equals("ExporterOID")) {
            //Custom Code(ExporterOID/isSimple/Start)

            //Custom Code End
            return true;
        }

        //InterfaceId
        if (pName.equals("InterfaceId")) {
            //Custom Code(InterfaceId/isSimple/Start)

            //Custom Code End
            return true;
        }

        //PacketsIn
        if (pName.equals("PacketsIn")) {
            //Custom Code(PacketsIn/isSimple/Start)

            //Custom Code End
            return true;
        }

        //PacketsOut
        if (pName.equals("PacketsOut")) {
            //Custom Code(PacketsOut/isSimple/Start)

            //Custom Code End
            return true;
        }

        //Registered
        if (pName.equals("Registered")) {
            //Custom Code(Registered/isSimple/Start)

            //Custom Code End
            return true;
        }

        //TimeFirst
        if (pName.equals("TimeFirst")) {
            //Custom Code(TimeFirst/isSimple/Start)

            //Custom Code End
            return true;
        }

        //TimeLast
        if (pName.equals("TimeLast")) {
            //Custom Code(TimeLast/isSimple/Start)

            //Custom Code End
            return true;
        }

        //TimeLastReset
        if (pName.equals("TimeLastReset")) {
            //Custom Code(TimeLastReset/isSimple/Start)

            //Custom Code End
            return true;
        }

        //Version
        if (pName.equals("Version")) {
            //Custom Code(Version/isSimple/Start)

            //Custom Code End
            return true;
        }

        //Custom Code(OWBeanInfo.isSimple/Custom/Start)

        //Custom Code End
        return super.isSimple(pName);
    }


    // The parent's types are registered first, so entries put here replace any parent entry with
    // the same key. Enabled, Registered and Version are java.lang.Integer. The byte and packet
    // counters, InterfaceId and the three time fields are java.lang.Long. Only the three String
    // properties use the two-argument form without false.
    @Override
    public void initTypes() {
        super.initTypes();
        //Custom Code(OWBeanInfo.initTypes/Overridden/Start)

        //Custom Code End
        //BytesIn
        attribTypes.put("BytesIn", new OWBaseBeanAttributeValuePair("BytesIn", "java.lang.Long", false));
        //BytesOut
        attribTypes.put("BytesOut", new OWBaseBeanAttributeValuePair("BytesOut", "java.lang.Long", false));
        //DomainName
        attribTypes.put("DomainName", new OWBaseBeanAttributeValuePair("DomainName", "java.lang.String"));
        //Enabled
        attribTypes.put("Enabled", new OWBaseBeanAttributeValuePair("Enabled", "java.lang.Integer", false));
        //ExporterAddr
        attribTypes.put("ExporterAddr", new OWBaseBeanAttributeValuePair("ExporterAddr", "java.lang.String"));
        //ExporterOID
        attribTypes.put("ExporterOID", new OWBaseBeanAttributeValuePair("ExporterOID", "java.lang.String"));
        //InterfaceId
        attribTypes.put("InterfaceId", new OWBaseBeanAttributeValuePair("InterfaceId", "java.lang.Long", false));
        //PacketsIn
        attribTypes.put("PacketsIn", new OWBaseBeanAttributeValuePair("PacketsIn", "java.lang.Long", false));
        //PacketsOut
        attribTypes.put("PacketsOut", new OWBaseBeanAttributeValuePair("PacketsOut", "java.lang.Long", false));
        //Registered
        attribTypes.put("Registered", new OWBaseBeanAttributeValuePair("Registered", "java.lang.Integer", false));
        //TimeFirst
        attribTypes.put("TimeFirst", new OWBaseBeanAttributeValuePair("TimeFirst", "java.lang.Long", false));
        //TimeLast
        attribTypes.put("TimeLast", new OWBaseBeanAttributeValuePair("TimeLast", "java.lang.Long", false));
        //TimeLastReset
        attribTypes.put("TimeLastReset", new OWBaseBeanAttributeValuePair("TimeLastReset", "java.lang.Long", false));
        //Version
        attribTypes.put("Version", new OWBaseBeanAttributeValuePair("Version", "java.lang.Integer", false));
    //Custom Code(OWBeanInfo.initTypes/Custom/Start)

    //Custom Code End
    }
    // None of the fourteen properties defines an element type here. Every name resolves through
    // the parent.
    @Override
    public String getElementType(String pName) {
        //Custom Code(OWBeanInfo.getElementType/Overridden/Start)

        //Custom Code End
        return super.getElementType(pName);
    }

    // Returns a new set on each call. None of this bean's properties is added, so the result holds
    // only the parent's encrypted attribute names.
    @Override
    public java.util.Set getEncryptedAttribs() {
        HashSet _attribs = null;
        //Custom Code(OWBeanInfo.getEncryptedAttribs/Overridden/Start)

        //Custom Code End
        _attribs = new HashSet(0);
        // The names are copied into a separate HashSet, so a caller that modifies the result does
        // not alter the parent's set.
        _attribs.addAll(super.getEncryptedAttribs());
        //Custom Code(OWBeanInfo.getEncryptedAttribs/Custom/Start)

        //Custom Code End
        return _attribs;
    }
}
