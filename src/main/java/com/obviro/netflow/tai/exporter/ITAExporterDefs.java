/*
 * Shared constants for exporter objects: rule class names, inventory class and type names,
 * attribute names, action, message and audit codes, notification type identifiers and property
 * keys. The values are plain strings and ints, so any change must match wherever the same values
 * are stored, sent or compared.
 */
package com.obviro.netflow.tai.exporter;

/**
 * Constant values for Exporter object type(s)
 */
public interface ITAExporterDefs {
	// Rule names 
	public static final String DSI_COLLECT_RULE_NAME ="com.obviro.netflow.exporter.ExporterCollectRule";
	public static final String DSI_DEF_RULE_NAME ="com.obviro.netflow.exporter.GetExporterDefinitions";
	
	// Redcell dummy class to be associated with Exporter type objects  
	public static final String CLASSNAME_EXPORTER = "com.obviro.netflow.persistence.TARegistration";
	// Redcell Exporter type; derived from TARegistration
	public static final String INVTYPE_EXPORTER = "TA_Exporter";
	
	// Exporter prefix 
	public static final String ATTR_EXPORTER_PREFIX ="TA_Exporter_";
	
	public static final String INVOBJECT_CLASSNAME_EXPORTER = "com.obviro.netflow.exporter.ExporterObject";
	
	/**
	 * Each attribute name is the prefix followed by a suffix, so this one resolves to
	 * "TA_Exporter_Enabled"; changing ATTR_EXPORTER_PREFIX renames all eight attributes at once.
	 */
	public static final String ATTR_EXPORTER_ENABLED = ATTR_EXPORTER_PREFIX+"Enabled";
	public static final String ATTR_EXPORTER_EQUIPMENTOID = ATTR_EXPORTER_PREFIX+"EquipmentOID";
	public static final String ATTR_EXPORTER_REGISTERED = ATTR_EXPORTER_PREFIX+"Registered";
	public static final String ATTR_EXPORTER_PKTS_RECEIVED = ATTR_EXPORTER_PREFIX+"PacketsReceived";
	public static final String ATTR_EXPORTER_PKT_RATE = ATTR_EXPORTER_PREFIX+"PacketRate";
	public static final String ATTR_EXPORTER_TRF_RATE = ATTR_EXPORTER_PREFIX+"TrafficRate";
	public static final String ATTR_EXPORTER_LAST_EXPORT = ATTR_EXPORTER_PREFIX+"LastExport";
	public static final String ATTR_EXPORTER_LAST_RESET = ATTR_EXPORTER_PREFIX+"LastReset"; 
	
  public static final String MSG_CATEGORY = "TAExporter";
  /**
   * The two MSGCAT values share the TA_REPORT_ prefix and differ only in the file format suffix.
   */
  public static final String MSGCAT_EXPORT_PDF = "TA_REPORT_PDF";
  public static final String MSGCAT_EXPORT_CSV = "TA_REPORT_CSV";

	
	/**
	 * Action codes run 1 to 4 and each is distinct, so a switch over them can tell the four
	 * actions apart.
	 */
	public static final int ACTION_REGISTER = 1;
	public static final int ACTION_UNREGISTER= 2;
	public static final int ACTION_ENABLE = 3;
	public static final int ACTION_DISABLE = 4;
	
	/**
	 * Message numbers run 1 to 14 without gaps or repeats; they form their own range even though 1
	 * to 4 overlap the action codes numerically.
	 */
	public static final int LICENSE_ERROR_MSG_NUM = 1;
	public static final int MAX_LICENSE_MSG_NUM = 2;
	public static final int SUCCESS_MSG_NUM = 3;
	public static final int REGISTER_MSG_NUM = 4;
	public static final int UNREGISTER_MSG_NUM = 5;
	public static final int ENABLE_MSG_NUM = 6;
	public static final int DISABLE_MSG_NUM = 7;
	public static final int ERROR_MSG_NUM = 8;
	public static final int WARNING_MSG_NUM = 9;
	public static final int ALREADY_REG_MSG_NUM = 10;	
	public static final int ALREADY_UNREG_MSG_NUM = 11;	
	public static final int INVALID_EXPORTER_TYPE_MSG_NUM = 12;	
	public static final int INVALID_EXPORTER_TYPES_MSG_NUM = 13;	
	public static final int INVALID_EXPORTER_MGMT_STATE_MSG_NUM = 14;	

	/**
	 * Audit action codes start at 301 and so cannot collide with the action codes or message
	 * numbers above.
	 */
	public static final int AUDIT_ACTION_REGISTER = 301;
	public static final int AUDIT_ACTION_UNREGISTER = 302;
	public static final int AUDIT_ACTION_EXPORT = 303;
	
	// Device Notification type for the device IP address
    public static final String MIB_TYPE_DEVICE_IP_ADDRESS = "1.3.6.1.4.1.3477.1.4.1.1";
    
	// New device Notification type for engage and disengagement
	public static final String MIB_TYPE_EXPORTER_DEVICE_DOWN = "1.3.6.1.4.1.3477.1.7.20.10";
	/**
	 * These notification types share one prefix and differ only in their last arc, as do the two
	 * in the next group.
	 */
	public static final String MIB_TYPE_EXPORTER_DEVICE_UP = "1.3.6.1.4.1.3477.1.7.20.11";
	public static final String MIB_TYPE_UNREGISTERED_EXPORTER = "1.3.6.1.4.1.3477.1.7.20.12";
	public static final String MIB_TYPE_EXPORTER_NOT_LICENSED = "1.3.6.1.4.1.3477.1.7.20.13";
	
	// Notification name 
	public static final String MIB_TYPE_TA_NOTIFICATION_NAME = "1.3.6.1.4.1.3477.1.7.20.1";
	public static final String MIB_TYPE_EXPORTER_MAX_LICENSES = "1.3.6.1.4.1.3477.1.7.20.2"; 
	
	// Traffic Analysis properties

	public static final String ExporterTypesProperty = "ta.exporter.types";  
	public static final String OTHER_IP = "Other";
	/**
	 * NULL_IP is the IPv4 unspecified address in dotted form, while OTHER_IP holds a word rather
	 * than an address.
	 */
	public static final String NULL_IP = "0.0.0.0";
	
}
