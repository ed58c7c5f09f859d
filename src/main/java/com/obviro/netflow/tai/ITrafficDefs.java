package com.obviro.netflow.tai;

/**
 * Constant values for the traffic analysis model.
 */
public interface ITrafficDefs {
  // Invocation type to be used for flow reporting
  public static final String INV_TRAFFIC_FLOW_CATEGORY ="InvTrafficFlowCategory";

  // Inventory types for Traffic Flow Reports
  public static final String INVTYPE_EXPORTER_EQ_MGR_DATA ="ExporterEqMgrData";
  /**
   * Every inventory type value here ends in TFA_ENTITY_TYPE_SUFFIX ("Data"). New types should keep
   * that ending.
   */
  public static final String INVTYPE_EXPORTER_SUB_COMP_DATA ="ExporterSubCompData";
  public static final String INVTYPE_PROTOCOL_DATA ="ProtocolData";
  public static final String INVTYPE_APPLICATION_DATA ="ApplicationData";
  public static final String INVTYPE_AUTONOMOUSSYSTEM_DATA ="AutonomousSystemData";
  public static final String INVTYPE_SENDER_DATA ="SenderData";
  public static final String INVTYPE_RECEIVER_DATA ="ReceiverData";
  public static final String INVTYPE_CONVERSATION_DATA ="ConversationData";
  public static final String INVTYPE_ENDPOINT_DATA ="EndpointData";

  // Redcell dummy class to be registered for the Traffic Flow realm
  public static final String TRAFFIC_DATA_DUMMY_CLASSNAME = "com.obviro.netflow.tai.TrafficData";

  // Redcell dummy class to be associated with the Traffic Flow Inventory Objects
  public static final String CLASSNAME_TRAFFIC_FLOW_OBJECT = "com.obviro.netflow.reports.TrafficFlowObject";

  // Traffic Flow Inventory Object Attributes
  public static final String ATTR_TIME_BUCKET = "TimeBucket"; // time bucket for the actual data
  public static final String ATTR_DATA_POINT_TYPE = "DataPointType";  // which statistic to chart, e.g. max rate, average rate
  public static final String ATTR_CALCULATION_TYPE = "CalculationType"; // eg: calculate the rate over the entire period, etc.
  public static final String ATTR_DIRECTION = "Direction";
  public static final String ATTR_LIMITED_TO = "LimitedTo";
  public static final String ATTR_LIMIT_TYPE = "LimitType"; // eg top(#), bottom(#)
  public static final String ATTR_DISPLAY_NAME = "Name";    // For display use

  public static final String ATTR_PERIOD = "Period";

  public static final String ATTR_EXPORTER_EQ_MGR = "ExporterEqMgr";
  public static final String ATTR_EXPORTER_SUB_COMP = "ExporterSubComp";

  public static final String ATTR_EXPORTER_ADDRESS = "ExporterAddr"; // The following attributes are used to link the Traffic Flow entities
  public static final String ATTR_IF_INDEX = "IfIndex";
  public static final String ATTR_ASN = "ASN";
  public static final String ATTR_A_ENDPOINT_NAME = "AEndpointName";
  public static final String ATTR_Z_ENDPOINT_NAME = "ZEndpointName";

  public static final String TIMESLICE = "TimeSlice";
  public static final String AGGREGATE = "Aggregate";

  /**
   * Matches the ending shared by all INVTYPE_*_DATA values above.
   */
  public static final String TFA_ENTITY_TYPE_SUFFIX ="Data";

  /**
   * The OID has the form class name, "::", then object name. Entity OIDs elsewhere in this package
   * use the same form.
   */
  public static final String TFA_DNS_TASK_DEF_OID ="com.obviro.redcell.inventory.task.TaskDefinition::TFADNSResolution";
  public static final String TFA_DNS_RESOLUTION_ACTION_SCHEMA ="TFADNSResolutionActionSchema";
  /**
   * Built from the schema name, so it evaluates to "TFADNSResolutionActionSchema_ReDoForAll".
   * Renaming the schema renames this attribute too.
   */
  public static final String TFA_DNS_RESOLUTION_ACTION_USER_ATTR =TFA_DNS_RESOLUTION_ACTION_SCHEMA+"_ReDoForAll";

  /**
   * IPFIX messages carry version number 10 in their header, following NetFlow version 9.
   */
  public static final int IPFIX=10;
}
