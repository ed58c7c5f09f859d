package com.obviro.netflow;

import com.obviro.common.utility.OWLog4JUtil;

import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * Describes one template: its id, source, exporter and a table of field entries.
 */
public class NetFlowTemplate {

    public static final int SCOPE_SYSTEM = 1;
    private static Logger log = OWLog4JUtil.getLogger(NetFlowTemplate.class);
    /**
     * Static and shared by every instance; filled once when the class loads and only read
     * afterwards.
     */
    private static Hashtable<Integer, String> fieldTypes = new Hashtable<Integer, String>();

    static {
        // Every id from 1 to 87 has an entry, proprietary ones under placeholder names, so lookups
        // in that range never return null.
        fieldTypes.put(1, "IN_BYTES");
        fieldTypes.put(2, "IN_PKTS");
        fieldTypes.put(3, "FLOWS");
        fieldTypes.put(4, "PROTOCOL");
        fieldTypes.put(5, "SRC_TOS");
        fieldTypes.put(6, "TCP_FLAGS");
        fieldTypes.put(7, "L4_SRC_PORT");
        fieldTypes.put(8, "IPV4_SRC_ADDR");
        fieldTypes.put(9, "SRC_MASK");
        fieldTypes.put(10, "INPUT_SNMP");
        fieldTypes.put(11, "L4_DST_PORT");
        fieldTypes.put(12, "IPV4_DST_ADDR");
        fieldTypes.put(13, "DST_MASK");
        fieldTypes.put(14, "OUTPUT_SNMP");
        fieldTypes.put(15, "IPV4_NEXT_HOP");
        fieldTypes.put(16, "SRC_AS");
        fieldTypes.put(17, "DST_AS");
        fieldTypes.put(18, "BGP_IPV4_NEXT_HOP");
        fieldTypes.put(19, "MUL_DST_PKTS");
        fieldTypes.put(20, "MUL_DST_BYTES");
        fieldTypes.put(21, "LAST_SWITCHED");
        fieldTypes.put(22, "FIRST_SWITCHED");
        fieldTypes.put(23, "OUT_BYTES");
        fieldTypes.put(24, "OUT_PKTS");
        fieldTypes.put(25, "MIN_PKT_LNGTH");
        fieldTypes.put(26, "MAX_PKT_LNGTH");
        fieldTypes.put(27, "IPV6_SRC_ADDR");
        fieldTypes.put(28, "IPV6_DST_ADDR");
        fieldTypes.put(29, "IPV6_SRC_MASK");
        fieldTypes.put(30, "IPV6_DST_MASK");
        fieldTypes.put(31, "IPV6_FLOW_LABEL");
        fieldTypes.put(32, "ICMP_TYPE");
        fieldTypes.put(33, "MUL_IGMP_TYPE");
        fieldTypes.put(34, "SAMPLING_INTERVAL");
        fieldTypes.put(35, "SAMPLING_ALGORITHM");
        fieldTypes.put(36, "FLOW_ACTIVE_TIMEOUT");
        fieldTypes.put(37, "FLOW_INACTIVE_TIMEOUT");
        fieldTypes.put(38, "ENGINE_TYPE");
        fieldTypes.put(39, "ENGINE_ID");
        fieldTypes.put(40, "TOTAL_BYTES_EXP");
        fieldTypes.put(41, "TOTAL_PKTS_EXP");
        fieldTypes.put(42, "TOTAL_FLOWS_EXP");
        // 43 is vendor propriety field
        fieldTypes.put(43, "VendorProprietary1");
        fieldTypes.put(44, "IPV4_SRC_PREFIX");
        fieldTypes.put(45, "IPV4_DST_PREFIX");
        fieldTypes.put(46, "MPLS_TOP_LABEL_TYPE");
        fieldTypes.put(47, "MPLS_TOP_LABEL_IP_ADDR");
        fieldTypes.put(48, "FLOW_SAMPLER_ID");
        fieldTypes.put(49, "FLOW_SAMPLER_MODE");
        fieldTypes.put(50, "FLOW_SAMPLER_RANDOM_INTERVAL");
        // 51 is vendor propriety field
        fieldTypes.put(51, "VendorProprietary2");
        fieldTypes.put(52, "MIN_TTL");
        fieldTypes.put(53, "MAX_TTL");
        fieldTypes.put(54, "IPV4_IDENT");
        fieldTypes.put(55, "DST_TOS");
        fieldTypes.put(56, "IN_SRC_MAC");
        fieldTypes.put(57, "OUT_DST_MAC");
        fieldTypes.put(58, "SRC_VLAN");
        fieldTypes.put(59, "DST_VLAN");
        fieldTypes.put(60, "IP_PROTOCOL_VERSION");
        fieldTypes.put(61, "DIRECTION");
        fieldTypes.put(62, "IPV6_NEXT_HOP");
        fieldTypes.put(63, "BPG_IPV6_NEXT_HOP");
        fieldTypes.put(64, "IPV6_OPTION_HEADERS");
        // 65, 66, 67, 68 and 69 are vendor propriety fields
        fieldTypes.put(65, "VendorProprietary3");
        fieldTypes.put(66, "VendorProprietary4");
        fieldTypes.put(67, "VendorProprietary5");
        fieldTypes.put(68, "VendorProprietary6");
        fieldTypes.put(69, "VendorProprietary7");
        fieldTypes.put(70, "MPLS_LABEL_1");
        fieldTypes.put(71, "MPLS_LABEL_2");
        fieldTypes.put(72, "MPLS_LABEL_3");
        fieldTypes.put(73, "MPLS_LABEL_4");
        fieldTypes.put(74, "MPLS_LABEL_5");
        fieldTypes.put(75, "MPLS_LABEL_6");
        fieldTypes.put(76, "MPLS_LABEL_7");
        fieldTypes.put(77, "MPLS_LABEL_8");
        fieldTypes.put(78, "MPLS_LABEL_9");
        fieldTypes.put(79, "MPLS_LABEL_10");
        fieldTypes.put(80, "IN_DST_MAC");
        fieldTypes.put(81, "OUT_SRC_MAC");
        fieldTypes.put(82, "IF_NAME");
        fieldTypes.put(83, "IF_DESC");
        fieldTypes.put(84, "SAMPLER_NAME");
        fieldTypes.put(85, "IN_PERMANENT_BYTES");
        fieldTypes.put(86, "IN_PERMANENT_PKTS");
        // 87 is vendor propriety field
        fieldTypes.put(87, "VendorProprietary8");
    }

    /**
     * NetFlowTemplate -- constructor.
     */
    public NetFlowTemplate() {
        // Starts empty rather than null; only setTemplateFields can replace it.
        this.templateFields = new Hashtable<Integer, NetFlowTemplateFields>();
    }

    /**
     * getTemplateID -- function to get the template ID.
     * 
     * @return int
     */
    public int getTemplateID() {
        return this.templateID;
    }

    /**
     * setTemplateID -- function to set the template ID.
     * 
     * @param templateID - the template ID.
     */
    public void setTemplateID(int templateID) {
        this.templateID = templateID;
    }

    /**
     * getSourceID -- function to get the source ID.
     * 
     * @return long
     */
    public long getSourceID() {
        return this.sourceID;
    }

    /**
     * getFieldCount -- function to get the field count.
     * 
     * @return int
     */
    public int getFieldCount() {
        return this.fieldCount;
    }

    /**
     * setFieldCount -- function to set the field count.
     * 
     * @param fieldCount - the field count.
     */
    public void setFieldCount(int fieldCount) {
        // Stored as given; it is not derived from templateFields and is not checked against its
        // size.
        this.fieldCount = fieldCount;
    }

    /**
     * getExporterIP -- function to get the exporter IP.
     * 
     * @return String
     */
    public String getExporterIP() {
        return this.exporterIP;
    }

    /**
     * setExporterIP -- function to set the exporter IP.
     * 
     * @param exporterIP - the exporter IP
     */
    public void setExporterIP(String exporterIP) {
        // Accepts null even though the field defaults to "".
        this.exporterIP = exporterIP;
    }

    /**
     * setSourceID -- function to set the source ID.
     * 
     * @param sourceID - the source ID.
     */
    public void setSourceID(long sourceID) {
        this.sourceID = sourceID;
    }

    /**
     * getTemplateFields -- function to get the template fields.
     * 
     * @return Hashtable
     */
    public Hashtable<Integer, NetFlowTemplateFields> getTemplateFields() {
        // Returns the live table, not a copy, so changes made by the caller change this template.
        return this.templateFields;
    }

    /**
     * setTemplateFields
     * 
     * @param templateFields - Hashtable.
     */
    public void setTemplateFields(Hashtable<Integer, NetFlowTemplateFields> templateFields) {
        // Keeps a reference to the given table; later changes to it show up here.
        this.templateFields = templateFields;
    }

    /**
     * getFieldTypesName -- function to get the field types via name.
     * 
     * @param pKey - the key.
     * @return - String.
     */
    public String getFieldTypesName(int pKey) {
        // pKey is boxed for the lookup; ids with no entry, such as 0, negatives or anything above
        // 87, give null.
        return NetFlowTemplate.fieldTypes.get(pKey);
    }

    private Hashtable<Integer, NetFlowTemplateFields> templateFields;
    private String exporterIP = "";
    private int fieldCount;
    private int templateID;
    private long sourceID;

}// end of NetFlowTemplate.
