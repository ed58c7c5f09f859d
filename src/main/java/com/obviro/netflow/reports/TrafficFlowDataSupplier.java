/*
 * Serves traffic-flow data to an inventory framework as a rule that runs on OCIMethodParams
 * requests and picks one of three jobs from the type of the incoming event. For a definitions
 * request it builds nine trendable entity types from shared attribute templates, renaming the
 * template prefix for each type and tagging the name, time and period attributes for trend
 * reports. For a data request it turns the filter tree into a TAContext and fills any unset values
 * with defaults. It then queries the DAO once per requested time-slice metric, in the order kept
 * in the static fieldsInOrder list, or once for aggregates when no such metric is requested. The
 * first query fixes the set of row IDs, and later queries only fill or zero those rows; a summary
 * request gets each OID echoed back as its own summary text.
 */
package com.obviro.netflow.reports;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.pattern.IValueEnum;
import com.obviro.commons.charts.model.ITimeSeriesChartPoint;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.netflow.business.DataSeries;
import com.obviro.netflow.business.ExporterEqMgr;
import com.obviro.netflow.business.ExporterSubComp;
import com.obviro.netflow.business.TABusinessBase;
import com.obviro.netflow.business.TACalculationType;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAContextController;
import com.obviro.netflow.business.TAContextKey;
import com.obviro.netflow.business.TAContextUtil;
import com.obviro.netflow.business.TAContextValue;
import com.obviro.netflow.business.TADirection;
import com.obviro.netflow.business.TALimitType;
import com.obviro.netflow.business.TARollupType;
import com.obviro.netflow.business.TASortCriteria;
import com.obviro.netflow.business.TASummaryType;
import com.obviro.netflow.business.TimeRange;
import com.obviro.netflow.business.TimeUnit;
import com.obviro.netflow.persistence.NetFlowObjectDAOImpl;
import com.obviro.netflow.tai.ITrafficDefs;
import com.obviro.redcell.inventory.base.InvFilterUtil;
import com.obviro.redcell.rci.inventory.base.AttributeProperty;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.EntityTypeProperty;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IInvData51;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterDateRelativeCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterRangeCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is responsible for supplying network flow traffic data to the inventory system.
 */
@SuppressWarnings("unchecked")
public class TrafficFlowDataSupplier extends AbstractRule<OCIMethodParams> implements ITrafficDefs, IInventoryDefs {
   
    private static final long serialVersionUID = -8902581027560864367L;
    
    private static Logger log4j = Logger.getLogger(TrafficFlowDataSupplier.class);
    
    // List for holding and sorting time slice traffic metrics
    private static List<String> fieldsInOrder = new ArrayList<String>();
    
    /** This is used as a place holder when a reference filter does not supply exactly one OID. */
    private static final String DUMMY_OID = "DUMMY_OID";
    
    /// Code block to run at startup.
    static {
        // Specify the correct ordering of time slice traffic metrics
        fieldsInOrder.add("TimeSlice" + TASortCriteria.Bytes);
        // Entries use the same key form that create builds for requested attributes: the part
        // after the entity prefix, here "TimeSlice" joined to a sort criteria constant.
        // sortAttrNames puts requested keys into this list's order, so the first key present
        // drives the first query, and that query decides which row IDs later metrics may fill. The
        // plain Bytes, BitsPerSec and Packets entries rank ahead of the Total, In and Out groups.
        fieldsInOrder.add("TimeSlice" + TASortCriteria.BitsPerSec);
        fieldsInOrder.add("TimeSlice" + TASortCriteria.Packets);
        
        // Types that carry Total, In and Out metrics have no plain metrics, so for them a
        // requested Total metric is queried before any In or Out metric.
        fieldsInOrder.add("TimeSlice" + TASortCriteria.TotalBytes);
        fieldsInOrder.add("TimeSlice" + TASortCriteria.TotalBitsPerSec);
        fieldsInOrder.add("TimeSlice" + TASortCriteria.TotalPackets);
        
        // In metrics come before Out metrics, so a request for an outbound packets metric and an
        // inbound bytes metric queries the inbound one first.
        fieldsInOrder.add("TimeSlice" + TASortCriteria.BytesIn);
        fieldsInOrder.add("TimeSlice" + TASortCriteria.BitsPerSecIn);
        fieldsInOrder.add("TimeSlice" + TASortCriteria.PacketsIn);
        
        fieldsInOrder.add("TimeSlice" + TASortCriteria.BytesOut);
        fieldsInOrder.add("TimeSlice" + TASortCriteria.BitsPerSecOut);
        fieldsInOrder.add("TimeSlice" + TASortCriteria.PacketsOut);
    }
    
    /**
     * Create an instance of this class.
     */
    public TrafficFlowDataSupplier() {
        super();
        this.lockingType = 8;
    }
    
    /**
     * <p>
     * This method is called in order to invoke this DataSupplier's functionality. In
     * our case this could be to create the entity type definition, to create the
     * inventory data for the entity, or to supply inventory summaries.
     * </p>
     * 
     * @param paramSet an <code>OCIMethodParams</code> value
     * @exception Exception if an error has occurred.
     */
    public void runRule(OCIMethodParams paramSet) throws Exception {
        // The event read from the request is checked against three request types below, and each
        // branch hands that same event back as the response output.
        IOWEvent params = (IOWEvent) paramSet.getRequest().getInParams();
        
        if (log4j.isTraceEnabled()) {
            log4j.trace("Params class: " + params.getClass().toString());
        }
        
        // Checks run in this order, so an event that implements more than one of these interfaces
        // is handled only by the first match. An event that matches none leaves the response
        // untouched.
        if (params instanceof IECreateInvData) {
            create(paramSet);
        } else if (params instanceof IEInvDefinitions) {
            // Entity types are added to the definitions object in place. Success is set even when
            // registerEntityType has logged and swallowed an exception.
            IEInvDefinitions realParamSet = (IEInvDefinitions) params;
            registerEntityType(realParamSet);
            paramSet.getResponse().setOutParams(realParamSet);
            paramSet.getResponse().setSuccess(true);
        } else if (params instanceof IEInvGetSummaries) {
            // Summaries are written into the event's own map, which is then sent back as the
            // output.
            getInvSummaries(paramSet);
        }
    }
    
    /**
     * Construct the inventory entity type definition.
     * 
     * @param invDefinitions The inventory entity type definition.
     */
    private static void registerEntityType(IEInvDefinitions invDefinitions) {
        // Any exception thrown while the definitions are built is logged here and not rethrown, so
        // entity types added to the set before a failure stay in it.
        try {
            // The utility supplies the code-name lists for the enumerated attributes and creates
            // each entity type from its attribute rows. populateAttributeNames also uses it to
            // register the default presentation.
            IInventoryUtil57 invUtil = InvDataUtilFactory57.createInventoryUtil();
            
            // Rows shared by every entity type. Each row holds the attribute name followed by five
            // values, and the whole row goes to createEntityTypeDefinitionWithAttributes. Names
            // carry the TrafficData class name as a prefix, which convertAttrs swaps for each
            // entity type's own name. Enumerated rows carry code names built from the enum values
            // and from Class.toString, which gives "class " followed by the fully qualified class
            // name.
            Object[][] attrsAllEntityTypes = new Object[][] { 
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeBucket"), 
                    15,
                    false, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "DataPointType"), 
                    13, 
                    false, 
                    true, 
                    false,
                    invUtil.getCodeNames( 
                            enumToStringArray( TARollupType.values()),
                            TARollupType.class.toString())
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "CalculationType"), 
                    13, 
                    false, 
                    true, 
                    false,
                    invUtil.getCodeNames( 
                            enumToStringArray( TACalculationType.values()),
                            TACalculationType.class.toString())
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Direction"), 
                    13, 
                    false, 
                    true, 
                    false,
                    invUtil.getCodeNames( 
                            enumToStringArray( TADirection.values()),
                            TADirection.class.toString())
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "LimitedTo"), 
                    2, 
                    false, 
                    true, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "LimitType"), 
                    13, 
                    false, 
                    true, 
                    false, 
                    invUtil.getCodeNames( 
                            enumToStringArray( TALimitType.values()),
                            TALimitType.class.toString())
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Period"), 
                    2, 
                    true, 
                    true, 
                    false, 
                    null
                },        
            };
            
            // Plain metric template: bytes, packets and bits per second, each once as a TimeSlice
            // attribute and once as an Aggregate attribute. create uses these two prefixes to send
            // a requested attribute either to a per-time-slice query or to the aggregate totals of
            // each result row.
            Object[][] attrsStandardMetrics = new Object[][] { 
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.Bytes), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.Packets), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.BitsPerSec), 
                    10, 
                    true, 
                    false, 
                    false, 
                    null
                },
                    
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.Bytes), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.Packets), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.BitsPerSec), 
                    10, 
                    true, 
                    false, 
                    false, 
                    null
                }
            };
            
            // Inbound variant of the metric template, used by the autonomous system, endpoint and
            // receiver types.
            Object[][] attrsInMetrics = new Object[][] { 
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.BytesIn), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.PacketsIn), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.BitsPerSecIn), 
                    10, 
                    true, 
                    false, 
                    false, 
                    null
                },
                    
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.BytesIn), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.PacketsIn), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.BitsPerSecIn), 
                    10, 
                    true, 
                    false, 
                    false, 
                    null
                }
            };
            
            // Outbound variant of the metric template, used by the autonomous system, endpoint and
            // sender types.
            Object[][] attrsOutMetrics = new Object[][] { 
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.BytesOut), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.PacketsOut), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.BitsPerSecOut), 
                    10, 
                    true, 
                    false, 
                    false, 
                    null
                },
                    
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.BytesOut), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.PacketsOut), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.BitsPerSecOut), 
                    10, 
                    true, 
                    false, 
                    false, 
                    null
                }
            };
            
            // Totals variant of the metric template, used only by the autonomous system and
            // endpoint types.
            Object[][] attrsTotalMetrics = new Object[][] { 
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.TotalBytes), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.TotalPackets), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "TimeSlice" + TASortCriteria.TotalBitsPerSec), 
                    10, 
                    true, 
                    false, 
                    false, 
                    null
                },
                    
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.TotalBytes), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.TotalPackets), 
                    9, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("com.obviro.netflow.tai.TrafficData", "Aggregate" + TASortCriteria.TotalBitsPerSec), 
                    10, 
                    true, 
                    false, 
                    false, 
                    null
                }
            };
            
            // These rows are named with the entity prefix directly, so they skip convertAttrs. The
            // ExporterEqMgr row is the reference attribute that create accepts as a filter and
            // resolves to a single OID.
            Object[][] attrsExporterEqMgr = new Object[][] { 
                {
                    getAttrName("ExporterEqMgrData", "ExporterAddr"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("ExporterEqMgrData", TASummaryType.ExporterEqMgr.getResourceKey() + "Name"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("ExporterEqMgrData", "ExporterEqMgr"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                }
            };
            
            // ArrayUtils.addAll builds a new array whose component type comes from the first
            // argument, here Object[]. The result is therefore a real Object[][], and the cast
            // holds. The shared rows are appended after the rows specific to this type.
            attrsExporterEqMgr = (Object[][])ArrayUtils.addAll(
                attrsExporterEqMgr,
                convertAttrs( 
                    attrsAllEntityTypes, "com.obviro.netflow.tai.TrafficData", "ExporterEqMgrData"));
            
            // Exporter-level types take the plain metric template rather than the In, Out and
            // Total variants.
            attrsExporterEqMgr = (Object[][])ArrayUtils.addAll(
                attrsExporterEqMgr,
                convertAttrs( attrsStandardMetrics, "com.obviro.netflow.tai.TrafficData", "ExporterEqMgrData"));
            
            // Sub-component rows add the interface index plus references to both the parent
            // exporter and the sub-component, and create can filter on either reference.
            Object[][] attrsExporterSubComp = new Object[][] { 
                {
                    getAttrName("ExporterSubCompData", "ExporterAddr"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("ExporterSubCompData", "IfIndex"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("ExporterSubCompData", TASummaryType.ExporterSubComp.getResourceKey() + "Name"), 
                    1, 
                    true, 
                    false, 
                    false,
                    null
                },
                {
                    getAttrName("ExporterSubCompData", "ExporterEqMgr"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                },
                {
                    getAttrName("ExporterSubCompData", "ExporterSubComp"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                }
            };
            
            attrsExporterSubComp = (Object[][])ArrayUtils.addAll(
                attrsExporterSubComp,
                convertAttrs( 
                    attrsAllEntityTypes, "com.obviro.netflow.tai.TrafficData", "ExporterSubCompData"));
            
            attrsExporterSubComp = (Object[][])ArrayUtils.addAll(
                attrsExporterSubComp,
                convertAttrs( attrsStandardMetrics, "com.obviro.netflow.tai.TrafficData", "ExporterSubCompData"));
            
            // Protocol, application, sender and receiver types share this shape: a display name
            // plus the two exporter references, so each can be filtered to one exporter or
            // interface.
            Object[][] attrsProtocol = new Object[][] { 
                {
                    getAttrName("ProtocolData", TASummaryType.Protocol.getResourceKey() + "Name"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("ProtocolData", "ExporterEqMgr"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                },
                {
                    getAttrName("ProtocolData", "ExporterSubComp"), 
                    6, 
                    false, 
                    true,
                    false, 
                    null
                }
            };
            
            attrsProtocol = (Object[][])ArrayUtils.addAll(
                attrsProtocol,
                convertAttrs( 
                    attrsAllEntityTypes, "com.obviro.netflow.tai.TrafficData", "ProtocolData"));
            
            attrsProtocol = (Object[][])ArrayUtils.addAll(
                attrsProtocol,
                convertAttrs( attrsStandardMetrics, "com.obviro.netflow.tai.TrafficData", "ProtocolData"));
            
            Object[][] attrsApplication = new Object[][] { 
                {
                    getAttrName("ApplicationData", TASummaryType.Application.getResourceKey() + "Name"),
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("ApplicationData", "ExporterEqMgr"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                },
                {
                    getAttrName("ApplicationData", "ExporterSubComp"), 
                    6, 
                    false, 
                    true,
                    false, 
                    null
                }
            };
            
            attrsApplication = (Object[][])ArrayUtils.addAll(
                attrsApplication,
                convertAttrs(
                    attrsAllEntityTypes, "com.obviro.netflow.tai.TrafficData", "ApplicationData"));
            
            attrsApplication = (Object[][])ArrayUtils.addAll(
                attrsApplication,
                convertAttrs( attrsStandardMetrics, "com.obviro.netflow.tai.TrafficData", "ApplicationData"));
            
            // Besides the display name, this type stores the autonomous system number, which
            // populateInvDataFromQueryResults fills from each result row's AutonomousSystem
            // context value.
            Object[][] attrsAutonomousSystem = new Object[][] { 
                {
                    getAttrName("AutonomousSystemData", TASummaryType.AutonomousSystem.getResourceKey() + "Name"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("AutonomousSystemData", "ASN"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("AutonomousSystemData", "ExporterEqMgr"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                },
                {
                    getAttrName("AutonomousSystemData", "ExporterSubComp"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                }
            };
            
            // This type receives the In, Out and Total metric sets instead of the plain set, so
            // none of its time-slice keys matches the plain entries at the head of fieldsInOrder.
            attrsAutonomousSystem = (Object[][])ArrayUtils.addAll(
                attrsAutonomousSystem,
                convertAttrs( attrsAllEntityTypes, "com.obviro.netflow.tai.TrafficData", "AutonomousSystemData"));
            
            attrsAutonomousSystem = (Object[][])ArrayUtils.addAll(
                attrsAutonomousSystem,
                convertAttrs( attrsInMetrics, "com.obviro.netflow.tai.TrafficData", "AutonomousSystemData"));
            attrsAutonomousSystem = (Object[][])ArrayUtils.addAll(
                attrsAutonomousSystem,
                convertAttrs( attrsOutMetrics, "com.obviro.netflow.tai.TrafficData", "AutonomousSystemData"));
            attrsAutonomousSystem = (Object[][])ArrayUtils.addAll(
                attrsAutonomousSystem,
                convertAttrs( attrsTotalMetrics, "com.obviro.netflow.tai.TrafficData", "AutonomousSystemData"));
            
            // Endpoint rows follow the autonomous system layout without the ASN attribute.
            Object[][] attrsEndpoint = new Object[][] { 
                {
                    getAttrName("EndpointData", TASummaryType.Endpoint.getResourceKey() + "Name"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("EndpointData", "ExporterEqMgr"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                },
                {
                    getAttrName("EndpointData", "ExporterSubComp"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                }
            };
            
            attrsEndpoint = (Object[][])ArrayUtils.addAll(
                attrsEndpoint,
                convertAttrs( 
                    attrsAllEntityTypes, "com.obviro.netflow.tai.TrafficData", "EndpointData"));
            
            attrsEndpoint = (Object[][])ArrayUtils.addAll(
                attrsEndpoint,
                convertAttrs( attrsInMetrics, "com.obviro.netflow.tai.TrafficData", "EndpointData"));
            attrsEndpoint = (Object[][])ArrayUtils.addAll(
                attrsEndpoint,
                convertAttrs( attrsOutMetrics, "com.obviro.netflow.tai.TrafficData", "EndpointData"));
            attrsEndpoint = (Object[][])ArrayUtils.addAll(
                attrsEndpoint,
                convertAttrs( attrsTotalMetrics, "com.obviro.netflow.tai.TrafficData", "EndpointData"));
            
            // Sender rows get only the outbound metrics, so only outbound time-slice and aggregate
            // keys can be requested for them.
            Object[][] attrsSender = new Object[][] { 
                {
                    getAttrName("SenderData", TASummaryType.Sender.getResourceKey() + "Name"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("SenderData", "ExporterEqMgr"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                },
                {
                    getAttrName("SenderData", "ExporterSubComp"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                }
            };
            
            attrsSender = (Object[][])ArrayUtils.addAll(
                attrsSender,
                convertAttrs( 
                    attrsAllEntityTypes, "com.obviro.netflow.tai.TrafficData", "SenderData"));
            
            attrsSender = (Object[][])ArrayUtils.addAll(
                attrsSender,
                convertAttrs( attrsOutMetrics, "com.obviro.netflow.tai.TrafficData", "SenderData"));
            
            // Receiver rows get only the inbound metrics.
            Object[][] attrsReceiver = new Object[][] { 
                {
                    getAttrName("ReceiverData", TASummaryType.Receiver.getResourceKey() + "Name"), 
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName("ReceiverData", "ExporterEqMgr"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                },
                {
                    getAttrName("ReceiverData", "ExporterSubComp"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                }
            };
            
            attrsReceiver = (Object[][])ArrayUtils.addAll(
                attrsReceiver,
                convertAttrs( 
                        attrsAllEntityTypes, "com.obviro.netflow.tai.TrafficData", "ReceiverData"));
            
            attrsReceiver = (Object[][])ArrayUtils.addAll(
                attrsReceiver,
                convertAttrs( attrsInMetrics, "com.obviro.netflow.tai.TrafficData", "ReceiverData"));
            
            // Conversation rows hold the conversation name, both endpoint names and the
            // application name. All four names end in "Name", so populateAttributeNames gives all
            // four the display-name and row-ID flags.
            Object[][] attrsConversation = new Object[][] { 
                {
                    getAttrName(
                        "ConversationData",
                        TASummaryType.Conversation.getResourceKey() + "Name"),
                    1, 
                    true, 
                    false, 
                    false,
                    null
                },
                {
                    getAttrName(
                        "ConversationData", "AEndpointName"),
                    1, 
                    true, 
                    false,
                    false, 
                    null
                },
                {
                    getAttrName( "ConversationData", "ZEndpointName"),
                    1, 
                    true, 
                    false,
                    false, 
                    null
                },                
                {
                    getAttrName(
                        "ConversationData", TASummaryType.Application.getResourceKey() + "Name"),
                    1, 
                    true, 
                    false, 
                    false, 
                    null
                },
                {
                    getAttrName(
                        "ConversationData", "ExporterEqMgr"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                },
                {
                    getAttrName(
                        "ConversationData", "ExporterSubComp"), 
                    6, 
                    false, 
                    true, 
                    false, 
                    null
                }
            };
            
            attrsConversation = (Object[][])ArrayUtils.addAll(
                attrsConversation,
                convertAttrs(
                   attrsAllEntityTypes, "com.obviro.netflow.tai.TrafficData", "ConversationData"));
              
              attrsConversation = (Object[][])ArrayUtils.addAll(
                attrsConversation,
                convertAttrs( attrsStandardMetrics, "com.obviro.netflow.tai.TrafficData", "ConversationData"));
            
            // Get the current entity types
            Set<InvEntityTypeNPC> invEntityTypes = invDefinitions.getInvEntityTypes();
            // A null set is replaced by a new one that is stored back on the definitions object,
            // so the types added below reach the caller.
            if(invEntityTypes == null) {
                invEntityTypes = new HashSet<InvEntityTypeNPC>();
                invDefinitions.setInvEntityTypes(invEntityTypes);
            }
            
            // Create the entity type definition
            InvEntityTypeNPC invEntity = invUtil.createEntityTypeDefinitionWithAttributes(
                    "ExporterEqMgrData", "TA", "com.obviro.netflow.tai.TrafficData", attrsExporterEqMgr);
            
            // Every type goes into the same category. The TRENDABLE bit is ORed into the existing
            // properties so that bits set by the utility survive. The same pair of calls repeats
            // for each of the nine types.
            invEntity.setInvCategory("InvTrafficFlowCategory");
            invEntity.setProperties( 
                invEntity.getProperties() | EntityTypeProperty.TRENDABLE.value()
                );
            // Must run after creation, because it walks the attribute list the utility built from
            // the rows, then adds flags and a default presentation.
            populateAttributeNames(invEntity, invUtil);
            // The types go into a Set, so a type equal to one already present, by
            // InvEntityTypeNPC's own equality, is not added a second time.
            invEntityTypes.add(invEntity);
            
            // Create the entity type definition
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes(
                "ExporterSubCompData", "TA", "com.obviro.netflow.tai.TrafficData", attrsExporterSubComp);
            
            invEntity.setInvCategory("InvTrafficFlowCategory");
            invEntity.setProperties(invEntity.getProperties()
              | EntityTypeProperty.TRENDABLE.value());
            populateAttributeNames(invEntity, invUtil);
            invEntityTypes.add(invEntity);
            
            // Create the entity type definition
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes(
                "ProtocolData", "TA", "com.obviro.netflow.tai.TrafficData", attrsProtocol);
            
            invEntity.setInvCategory("InvTrafficFlowCategory");
            invEntity.setProperties(invEntity.getProperties()
              | EntityTypeProperty.TRENDABLE.value());
            populateAttributeNames(invEntity, invUtil);
            invEntityTypes.add(invEntity);
            
            // Create the entity type definition
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes(
                "ApplicationData", "TA", "com.obviro.netflow.tai.TrafficData", attrsApplication);
            
            invEntity.setInvCategory("InvTrafficFlowCategory");
            invEntity.setProperties(invEntity.getProperties()
              | EntityTypeProperty.TRENDABLE.value());
            populateAttributeNames(invEntity, invUtil);
            invEntityTypes.add(invEntity);
            
            // Create the entity type definition
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes(
                "AutonomousSystemData", "TA", "com.obviro.netflow.tai.TrafficData", attrsAutonomousSystem);
            
            invEntity.setInvCategory("InvTrafficFlowCategory");
            invEntity.setProperties(invEntity.getProperties()
              | EntityTypeProperty.TRENDABLE.value());
            populateAttributeNames(invEntity, invUtil);
            invEntityTypes.add(invEntity);
            
            // Create the entity type definition
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes(
                "EndpointData", "TA", "com.obviro.netflow.tai.TrafficData", attrsEndpoint);
            
            invEntity.setInvCategory("InvTrafficFlowCategory");
            invEntity.setProperties(invEntity.getProperties()
              | EntityTypeProperty.TRENDABLE.value());
            populateAttributeNames(invEntity, invUtil);
            invEntityTypes.add(invEntity);
            
            // Create the entity type definition
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes(
                "SenderData", "TA", "com.obviro.netflow.tai.TrafficData", attrsSender);
            
            invEntity.setInvCategory("InvTrafficFlowCategory");
            invEntity.setProperties(invEntity.getProperties()
              | EntityTypeProperty.TRENDABLE.value());
            populateAttributeNames(invEntity, invUtil);
            invEntityTypes.add(invEntity);
            
            // Create the entity type definition
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes(
                "ReceiverData", "TA", "com.obviro.netflow.tai.TrafficData", attrsReceiver);
            
            invEntity.setInvCategory("InvTrafficFlowCategory");
            invEntity.setProperties(invEntity.getProperties()
              | EntityTypeProperty.TRENDABLE.value());
            populateAttributeNames(invEntity, invUtil);
            invEntityTypes.add(invEntity);
            
            // Create the entity type definition
            invEntity = invUtil.createEntityTypeDefinitionWithAttributes(
                "ConversationData", "TA", "com.obviro.netflow.tai.TrafficData", attrsConversation);
            
            invEntity.setInvCategory("InvTrafficFlowCategory");
            invEntity.setProperties(invEntity.getProperties()
              | EntityTypeProperty.TRENDABLE.value());
            populateAttributeNames(invEntity, invUtil);
            // The conversation type is added last; a failure before this point leaves only the
            // earlier types in the set.
            invEntityTypes.add(invEntity);
        } catch(Exception e) {
            log4j.error("Exception: ", e);
        }
    }
    
    /**
     * Walks the entity's attributes once, giving each a message category and marking trend-report
     * roles by name suffix. It then registers a default presentation if a TimeBucket attribute was
     * found. The endsWith tests run in a fixed order, so an attribute matches at most one branch.
     */
    private static void populateAttributeNames(InvEntityTypeNPC invEntity, IInventoryUtil57 invUtil) {
        List<InvAttributeNPC> attrsList = invEntity.getInvAttributes();
        
        String nameAttr = null;
        String timeAttr = null;
        
        for (InvAttributeNPC attr : attrsList) {
            // The category keeps only the text after the first underscore, so
            // "ProtocolData_Period" and "SenderData_Period" map to the same category ending in
            // "_Period". A name without an underscore gives an empty suffix.
            String universalAttrName = "TA.com.dorado.netflow.tai.TrafficData_"
                    + StringUtils.substringAfter(attr.getAttrName(), "_");
            
            attr.setMsgCategory(universalAttrName);
            
            // Any attribute whose name ends in Name takes both flags and becomes the
            // presentation's name attribute. When several do, as on the conversation type,
            // nameAttr ends up holding the last one in list order.
            if (attr.getAttrName().endsWith("Name")) {
                nameAttr = attr.getAttrName();
                attr.setProperties(attr.getProperties() | AttributeProperty.TREND_REPORT_ENTITY_DISPLAY_NAME.value());
                attr.setProperties(attr.getProperties() | AttributeProperty.TREND_REPORT_ROW_ID.value());
            } else if (attr.getAttrName().endsWith("TimeBucket")) {
                // Only the time-bucket attribute marks the date collected, and its name is kept to
                // build the presentation filter.
                attr.setProperties(attr.getProperties() | AttributeProperty.TREND_REPORT_DATE_COLLECTED.value());
                timeAttr = attr.getAttrName();
            } else if (attr.getAttrName().endsWith("Period")) {
                // Period marks the time span of a trend report row.
                attr.setProperties(attr.getProperties() | AttributeProperty.TREND_REPORT_TIME_SPAN.value());
            }
        }
        
        // Every type built in registerEntityType includes the shared TimeBucket row, so each of
        // them reaches this branch as long as the utility keeps all rows.
        if (timeAttr != null) {
            List<String> attrList = new ArrayList<String>();
            attrList.add(nameAttr);
            
            // String concatenation yields, for the protocol type, "datetime
            // ProtocolData_TimeBucket within_last 24:3"; the number after the colon is appended
            // exactly as written.
            String filter = "datetime " + timeAttr + " within_last 24:" + 3;
            String icon = null;
            String summaryTemplate = "Name";
            String childFetchRule = null;
            int pollingType = 1;
            int pollingRate = 30;
            String defaultSortAttr = null;
            
            // The other arguments are passed as fixed values: no icon, no child fetch rule, no
            // default sort attribute, and the summary template "Name".
            invEntity.setDefaultPresentation( 
                invUtil.registerDefaultEntityPresentation( 
                    filter, attrList, icon, summaryTemplate, childFetchRule, pollingType, 
                    pollingRate, defaultSortAttr));
        }
    }
    
    /**
     * Each row is copied before renaming. The same template arrays feed several entity types, and
     * renaming in place would make the second and later conversions find no prefix to replace. The
     * copy is shallow, so code-name arrays stay shared. Every occurrence of the old prefix is
     * replaced. For example, "com.obviro.netflow.tai.TrafficData_Period" becomes
     * "ProtocolData_Period".
     */
    private static Object[][] convertAttrs(Object[][] attrs, String oldNamePrefix, String newNamePrefix) {
        Object[][] retval = new Object[attrs.length][];
        
        for (int i = 0; i < attrs.length; i++) {
            retval[i] = Arrays.copyOf(attrs[i], attrs[i].length);
            retval[i][0] = StringUtils.replace((String)retval[i][0], oldNamePrefix, newNamePrefix);
        }
        
        return retval;
    }
    
    /**
     * Each constant contributes its value() string in array order, so when the argument comes from
     * values() the code names follow the enum's declaration order. An empty array gives an empty
     * result.
     */
    private static String[] enumToStringArray(IValueEnum<String>[] enumArray) {
        String[] retval = new String[enumArray.length];
        
        for (int i = 0; i < enumArray.length; i++) {
            retval[i] = enumArray[i].value();
        }
        
        return retval;
    }
    
    /**
     * Supply inventory data.
     * 
     * @param paramSet The parameters for the method invocation.
     * @throws OWUserException If an error has occurred.
     */
    private static void create(OCIMethodParams paramSet) throws OWUserException {
        // The same event is read back from the request and set as the response output once invData
        // has been filled.
        IECreateInvData realParamSet = (IECreateInvData) paramSet.getRequest().getInParams();
        
        try {
            // A group filter is flattened below. Only single-value, range, relative-date and
            // reference criteria contribute values.
            InvFilterNPC invFilter = realParamSet.getInvFilter();
            InvFilterCriteriaBaseNPC filterBase = invFilter.getFilterCriteria();
            
            if(log4j.isDebugEnabled()) {
               InvFilterUtil.filterDebug(log4j, filterBase, "");
            }
            
            // Both maps use the attribute suffix as key, for example "TimeBucket", so if the
            // filter names the same attribute twice, the later criterion replaces the earlier one.
            Map<String, InvAttributeNPC> filterAttrMap = new HashMap<String, InvAttributeNPC>();
            Map<String, InvFilterCriteriaBaseNPC> filterCriteriaMap = 
                    new HashMap<String, InvFilterCriteriaBaseNPC>();
            
            IInvData51 invData = (IInvData51) realParamSet.getInvData();
            Set<InvAttributeNPC> attributes = realParamSet.getAttributes();
            String invEntityType = invData.getEntityType().getInvEntityType();
            // The entity name is cut at the first "Data"; for example "ExporterSubCompData" gives
            // "ExporterSubComp", which must match a TASummaryType resource key.
            String entityType = StringUtils.substringBefore(invEntityType, "Data");
            
            TASummaryType summaryType = TASummaryType.getByResourceKey(entityType);
            // The context gathers every query setting. The controller built on it is used only to
            // supply the default rollup type below.
            TAContext context = new TAContext(summaryType);
            TAContextController controller = new TAContextController(context);
            NetFlowObjectDAOImpl objectDAO = NetFlowObjectDAOImpl.getInstance();
            
            // Each flag records that a filter has set that context value, so the defaults after
            // the loop fill only what is still unset.
            boolean timeFltr = false;
            boolean calcTypeFltr = false;
            boolean directionFltr = false;
            boolean dataPointTypeFltr = false;
            boolean limitedFltr = false;
            boolean limitTypeFltr = false;
            String exporterEquipMgrOID = null;
            String exporterSubCompOID = null;
            
            // Extract all the individual filter attribute / value combinations
            extractFilterAttrs(filterBase, filterAttrMap, filterCriteriaMap);
            
            // Each suffix appears once in the map, so each context value is set by at most one
            // filter in this loop.
            for (Map.Entry<String, InvAttributeNPC> entry : filterAttrMap.entrySet()) {
                String filterAttrName = entry.getKey();
                InvAttributeNPC filterAttr = entry.getValue();
                InvFilterCriteriaBaseNPC filterCriteria = filterCriteriaMap.get(filterAttrName);
                
                // A TimeBucket filter counts only when computeFilterTimeRange returns a range. A
                // null result leaves the 24-hour default to apply.
                if (filterAttrName.equals("TimeBucket")) {
                    // Handle filters of TimeBucket field and get correct date ranges
                    TimeRange tfaTimeRange = computeFilterTimeRange(filterAttr, filterCriteria);
                    
                    if (tfaTimeRange != null) {
                        timeFltr = true;
                        context.setTimeRange(tfaTimeRange);
                    }
                } else if (filterAttrName.equals("DataPointType")) {
                    // Enumerated filters are read as a single-value criterion holding the code
                    // string. Any other criterion class on this attribute fails the cast, and the
                    // generic catch below turns that into an OWUserException.
                    InvFilterCriteriaNPC criteriaVal = (InvFilterCriteriaNPC) filterCriteria;
                    String value = (String) criteriaVal.getValue();
                    
                    context.setDataPointType(TARollupType.decode(value));
                    dataPointTypeFltr = true;
                } else if (filterAttrName.equals("CalculationType")) {
                    InvFilterCriteriaNPC criteriaVal = (InvFilterCriteriaNPC) filterCriteria;
                    String value = (String) criteriaVal.getValue();
                    
                    context.setCalculationType(TACalculationType.decode(value));
                    calcTypeFltr = true;
                } else if (filterAttrName.equals("Direction")) {
                    InvFilterCriteriaNPC criteriaVal = (InvFilterCriteriaNPC) filterCriteria;
                    String value = (String) criteriaVal.getValue();
                    
                    context.setDirection(TADirection.decode(value));
                    directionFltr = true;
                } else if (filterAttrName.equals("LimitedTo")) {
                    InvFilterCriteriaNPC criteriaVal = (InvFilterCriteriaNPC) filterCriteria;
                    // The limit is read as an Integer. Any other value type fails the cast and is
                    // wrapped the same way.
                    Integer value = (Integer) criteriaVal.getValue();
                    
                    context.setLimit(value);
                    limitedFltr = true;
                } else if (filterAttrName.equals("LimitType")) {
                    InvFilterCriteriaNPC criteriaVal = (InvFilterCriteriaNPC) filterCriteria;
                    String value = (String) criteriaVal.getValue();
                    
                    context.setLimitType(TALimitType.decode(value));
                    limitTypeFltr = true;
                } else if (filterAttrName.equals("ExporterEqMgr")) {
                    // DUMMY_OID replaces the OIDs when extractFilterAttrs cleared them because the
                    // operator was not equals, or when more than one OID was given. Either way the
                    // exporter context key is still set.
                    InvFilterReferenceCriteriaNPC criteriaVal = (InvFilterReferenceCriteriaNPC) filterCriteria;
                    OWSet<String> oids = criteriaVal.getOIDs();
                    
                    if ((oids != null) && (oids.size() == 1)) {
                        exporterEquipMgrOID = (String) oids.get(0);
                    } else {
                        log4j.error("Filtering by reference to an exporter entity only " +
                                "supports a single value.");
                        exporterEquipMgrOID = DUMMY_OID;
                    }
                    
                    // The exporter key holds the OID itself as its value.
                    ExporterEqMgr exporterEqMgr = new ExporterEqMgr();
                    exporterEqMgr.setContextValue(TAContextKey.ExporterEqMgr, 
                                                  new TAContextValue("ExporterEqMgr", 
                                                                     exporterEquipMgrOID));
                    context.setContextKey(TAContextKey.ExporterEqMgr, exporterEqMgr);
                } else if (filterAttrName.equals("ExporterSubComp")) {
                    InvFilterReferenceCriteriaNPC criteriaVal = (InvFilterReferenceCriteriaNPC) filterCriteria;
                    OWSet<String> oids = criteriaVal.getOIDs();
                    
                    if ((oids != null) && (oids.size() == 1)) {
                        exporterSubCompOID = (String) oids.get(0);
                    } else {
                        log4j.error("Filtering by reference to an exporter entity only " +
                                  "supports a single value.");
                        exporterSubCompOID = DUMMY_OID;
                    }
                    
                    // Unlike the exporter key, the sub-component key holds an exporter ID derived
                    // from the OID, with "-1" used whenever the lookup returns null.
                    String exporterID = TAContextUtil.getExporterIDFromSubCompOID(
                                                                          exporterSubCompOID);

                    if (exporterID == null) {
                        exporterID = "-1";
                    }

                    ExporterSubComp exporterSubComp = new ExporterSubComp();
                    exporterSubComp.setContextValue(TAContextKey.ExporterSubComp, 
                                                  new TAContextValue("ExporterSubComp", 
                                                                     exporterID));
                    context.setContextKey(TAContextKey.ExporterSubComp, exporterSubComp);
                }
            }
             
            // Defaults apply where no filter set a value: a relative range over the last 24 hours,
            // the REPORTED calculation, both directions, the controller's rollup, a limit of 10
            // and Top ordering.
            if (!timeFltr) {
                TimeRange.TimeRangeType timeRangeType = TimeRange.TimeRangeType.Relative;
                TimeRange tfaTimeRange = new TimeRange(timeRangeType);
                tfaTimeRange.setRange(24, TimeUnit.Hours);
                context.setTimeRange(tfaTimeRange);
            }
            
            if (!calcTypeFltr) {
                context.setCalculationType(TACalculationType.REPORTED);
            }
            
            if (!directionFltr) {
                context.setDirection(TADirection.BOTH);
            }
            
            if (!dataPointTypeFltr) {
                // The rollup default comes from the controller rather than a constant, and it is
                // read after the time-range default has been set on the shared context.
                context.setDataPointType(controller.getRollupType());
            }            
            
            if (!limitedFltr) {
                context.setLimit(10);
            }
            
            if (!limitTypeFltr) {
                context.setLimitType(TALimitType.Top);
            }
            
            // Requested attributes are sorted into three maps keyed by suffix: time-slice metrics,
            // aggregate metrics, and all the rest, which act as context fields.
            TASortCriteria timeSliceField = null;
            Map<String, InvAttributeNPC> timeSliceDataAttrMap = new HashMap<String, InvAttributeNPC>();
            Map<String, InvAttributeNPC> aggregateDataAttrMap = new HashMap<String, InvAttributeNPC>();
            Map<String, InvAttributeNPC> contextAttrMap = new HashMap<String, InvAttributeNPC>();
            InvAttributeNPC timeSliceDataAttr = null;
            
            // firstPass marks the query whose row IDs become the set that later passes may write
            // into.
            boolean firstPass = true;
            List<TABusinessBase> results = null;
            
            // Separate the regular attributes from the time slice data attributes.
            for (InvAttributeNPC attr : attributes) {
                // For example, "ProtocolData_TimeSliceBytes" gives the key "TimeSliceBytes",
                // "ProtocolData_AggregateBytes" gives "AggregateBytes", and "ProtocolData_Period"
                // gives "Period".
                String attrNameID = StringUtils.substringAfter(attr.getAttrName(), "_");
                
                if (StringUtils.startsWith(attrNameID, "TimeSlice")) {
                    timeSliceDataAttrMap.put(attrNameID, attr);
                } else if (StringUtils.startsWith(attrNameID, "Aggregate")) {
                    aggregateDataAttrMap.put(attrNameID, attr);
                } else {
                    contextAttrMap.put(attrNameID, attr);
                }
            }
            
            // With no time-slice metric requested, an empty-string key mapped to null keeps the
            // loop below running exactly once. The null attribute makes
            // populateInvDataFromQueryResults write one aggregate row per result, and data points
            // are switched off for that query.
            if (timeSliceDataAttrMap.isEmpty()) {
                timeSliceDataAttrMap.put("" /* dummy attribute */, null);
                context.setDataPointsEnabled(false);
            } else {
            	context.setDataPointsEnabled(true);
            }
            
            // Known metrics come first in fieldsInOrder order, so the pass order for them does not
            // depend on hash ordering.
            List<String> attrNames = sortAttrNames(timeSliceDataAttrMap.keySet());
            // rowIDs lasts across all passes: the first pass adds to it, and later passes write
            // only to rows it already holds.
            Set<String> rowIDs = new HashSet<String>();
            
            for (int i = 0; i < attrNames.size(); i++) {
                String attrNameID = attrNames.get(i);
                timeSliceDataAttr = timeSliceDataAttrMap.get(attrNameID);
                
                // The metric name after the TimeSlice prefix selects the sort criteria; for
                // example, the key "TimeSlicePackets" sorts by the criteria whose resource key is
                // "Packets". The empty dummy key leaves the sort criteria as the context already
                // had it.
                if (StringUtils.isNotEmpty(attrNameID)) {
                    timeSliceField = TASortCriteria.getByResourceKey(
                        StringUtils.substringAfter(attrNameID, "TimeSlice"));
                    context.setSortCriteria(timeSliceField);
                } else {
                    timeSliceField = null;
                }
                
                // On passes after the first, any metric whose attribute name contains the Packets
                // resource key doubles the limit, with a floor of 25. The change stays on the
                // shared context: from the default of 10, one packets pass gives 25 (20 raised to
                // the floor), and a later packets pass gives 50. The dummy key exists only when it
                // is the sole key, so timeSliceDataAttr is not null here.
                if (!firstPass && timeSliceDataAttr.getAttrName().contains(
                        TASortCriteria.Packets.getResourceKey())) {
                    context.setLimit(context.getLimit() * 2);
                    
                    if (context.getLimit() < 25) {
                        context.setLimit(25);
                    }
                }
                
                // Each pass runs a fresh query with the context's current sort criteria and limit,
                // returning objects of the summary type's class.
                results = objectDAO.getTopObjects(context, summaryType.getSummaryClass());
                // !firstPass is passed as timeSliceDataOnly, so only the first pass writes context
                // and aggregate fields or adds row IDs.
                populateInvDataFromQueryResults( results, invData, invEntityType, 
                        contextAttrMap, aggregateDataAttrMap, timeSliceDataAttr, !firstPass, 
                        rowIDs, context);
                
                firstPass = false;
            }
            paramSet.getResponse().setOutParams(realParamSet);
            paramSet.getResponse().setSuccess(true);
        } catch(OWUserException e) {
            throw e;
        } catch(Exception e) {
            log4j.debug("Error creating traffic flow data", e);
            throw new OWUserException(e, null, "RC_INVENTORY", 1, 3);
        }
    }
    
    /**
     * Joins the entity name and suffix with an underscore; for example ("ProtocolData", "Period")
     * gives "ProtocolData_Period". Other methods split names back apart at the first underscore.
     */
    private static String getAttrName(String invEntityName, String attrSuffix) {
        return invEntityName + "_" + attrSuffix;
    }
    
    /**
     * Flattens a filter tree depth-first into the two maps, keyed by the attribute suffix after
     * the first underscore. Groups only recurse; leaf criteria record their attribute and
     * themselves.
     */
    private static void extractFilterAttrs(InvFilterCriteriaBaseNPC filterBase, 
                                           Map<String, InvAttributeNPC> attrMap, 
                                           Map<String, InvFilterCriteriaBaseNPC> filterCriteriaMap) {
        InvAttributeNPC filterAttr = null;
        
        // A missing filter leaves both maps empty, so create falls back to every default.
        if(filterBase == null) return;
 
        if (filterBase instanceof InvFilterCriteriaGroupNPC) {
            InvFilterCriteriaGroupNPC filterGroup = (InvFilterCriteriaGroupNPC) filterBase;
            List<InvFilterCriteriaBaseNPC> filterList = filterGroup.getCriteria();
            ConcatOperator oper = filterGroup.getConcatenationOperator();
            
            // 1 is the AND concatenation operator
            if (oper != null && oper.getValue() != 1) {
                // A group that does not use AND is logged, but its criteria are still collected,
                // so they are applied as if joined by AND.
                log4j.error("Traffic flow reporting only supports filters with the " +
                              "AND logical condition. " + oper.getDescription() + 
                             " is not supported.");
            }
            
            // The group itself records nothing, because filterAttr stays null for it.
            for (InvFilterCriteriaBaseNPC innerFilter : filterList) {
                extractFilterAttrs(innerFilter, attrMap, filterCriteriaMap);
            }
        } else if (filterBase instanceof InvFilterCriteriaNPC) {
            InvFilterCriteriaNPC criteriaVal = (InvFilterCriteriaNPC) filterBase;
            
            filterAttr = criteriaVal.getAttribute();
        } else if (filterBase instanceof InvFilterRangeCriteriaNPC) {
            InvFilterRangeCriteriaNPC criteriaRange = (InvFilterRangeCriteriaNPC) filterBase;
            
            filterAttr = criteriaRange.getAttribute();
        } else if (filterBase instanceof InvFilterDateRelativeCriteriaNPC) {
            InvFilterDateRelativeCriteriaNPC criteriaRelative = 
                    (InvFilterDateRelativeCriteriaNPC) filterBase;
            
            filterAttr = criteriaRelative.getAttribute();
        } else if (filterBase instanceof InvFilterReferenceCriteriaNPC) {
            InvFilterReferenceCriteriaNPC criteriaRef = (InvFilterReferenceCriteriaNPC) filterBase;
            
            filterAttr = criteriaRef.getAttribute();
            
            // Only the equals operator (100) is supported for exporter references;
            // otherwise the OIDs are cleared.
            if (criteriaRef.getOperator().getValue() != 100) {
                log4j.error("Filtering by reference to an exporter entity " + 
                              "only supports the operator equals.");
                // With the OIDs cleared, create finds null and substitutes DUMMY_OID.
                criteriaRef.setOIDs(null);
            }
        } else {
            // Unsupported criteria are logged and skipped; nothing is recorded for them.
            log4j.error("Traffic flow reporting does not support this type of filter class: " + 
                          filterBase.getClass());
        }
        
        if (filterAttr != null) {
            // Duplicate suffixes overwrite each other, so the last criterion visited for an
            // attribute wins.
            String filterAttrName = StringUtils.substringAfter(filterAttr.getAttrName(), "_");
            
            attrMap.put(filterAttrName, filterAttr);
            filterCriteriaMap.put(filterAttrName, filterBase);
        }
    }
    
    /**
     * Compute the time range based on the various possible filter type / operator combinations.
     * 
     * @param filterAttr The filter attribute name.
     * @param filterCriteria The filter criteria.
     * @return A <code>TimeRange</code> object based on the given filter criteria.
     */
    public static TimeRange computeFilterTimeRange(InvAttributeNPC filterAttr, 
                                                   InvFilterCriteriaBaseNPC filterCriteria) {
        // The range starts out absolute and null, and each operator case below replaces both.
        TimeRange.TimeRangeType timeRangeType = TimeRange.TimeRangeType.Absolute;
        TimeRange tfaTimeRange = null;
        ComparativeOperator timeOperator = null;
        Serializable value = null;
        Serializable highValue = null;
        Serializable lowValue = null;
        TimeUnit timeUnit = null;
        // The Calendar is used only to step a date forward by one millisecond.
        Calendar cal = Calendar.getInstance();
        
        if (filterCriteria instanceof InvFilterCriteriaNPC) {
            InvFilterCriteriaNPC criteriaVal = (InvFilterCriteriaNPC) filterCriteria;
            
            // The filterAttr argument is overwritten from the criterion itself, so only
            // filterCriteria affects the result.
            filterAttr = criteriaVal.getAttribute();
            timeOperator = criteriaVal.getOperator();
            value = criteriaVal.getValue();
        } else if (filterCriteria instanceof InvFilterRangeCriteriaNPC) {
            InvFilterRangeCriteriaNPC criteriaRange = (InvFilterRangeCriteriaNPC) filterCriteria;
            
            filterAttr = criteriaRange.getAttribute();
            // A range criterion has no operator of its own and is handled as BETWEEN.
            timeOperator = ComparativeOperator.BETWEEN;
            highValue = criteriaRange.getHighValue();
            lowValue = criteriaRange.getLowValue();
        } else if (filterCriteria instanceof InvFilterDateRelativeCriteriaNPC) {
            InvFilterDateRelativeCriteriaNPC criteriaRelative = 
                (InvFilterDateRelativeCriteriaNPC) filterCriteria;
            
            filterAttr = criteriaRelative.getAttribute();
            timeOperator = criteriaRelative.getOperator();
            // A relative criterion carries a unit code, decoded into TimeUnit, and a span that
            // case 112 uses.
            timeUnit = TimeUnit.decode(criteriaRelative.getTimeUnits());
            value = criteriaRelative.getTimeSpan();
        } else {
            log4j.error("Traffic flow reporting does not support this type of " + 
                          "filter class: " + filterCriteria.getClass());
        }
        
        // Operator values: 100 equals, 103 after, 111 between, 112 within last
        switch (timeOperator.getValue()) {
        // Equals becomes a one-millisecond absolute range; for example, a value at 10:00:00.000
        // gives a start of 10:00:00.000 and an end of 10:00:00.001.
        case 100:
            timeRangeType = TimeRange.TimeRangeType.Absolute;
            tfaTimeRange = new TimeRange(timeRangeType);
            
            Date startTime = (Date) value;
            
            cal.setTime(startTime);
            cal.add(Calendar.MILLISECOND, 1);
            
            Date endTime = cal.getTime();
            
            tfaTimeRange.setRange(startTime, endTime);
            break;
        // After becomes an absolute range from the given time up to the current time.
        case 103:
            timeRangeType = TimeRange.TimeRangeType.Absolute;
            tfaTimeRange = new TimeRange(timeRangeType);
            startTime = (Date) value;
            
            cal.setTime(startTime);
            startTime = cal.getTime();
            cal.add(Calendar.MILLISECOND, 1);
            endTime = new Date(System.currentTimeMillis());
            
            tfaTimeRange.setRange(startTime, endTime);
            break;
        // Between takes the low and high values as start and end, in that order.
        case 111:
            timeRangeType = TimeRange.TimeRangeType.Absolute;
            tfaTimeRange = new TimeRange(timeRangeType);
            startTime = (Date) lowValue;
            endTime   = (Date) highValue;
            
            tfaTimeRange.setRange(startTime, endTime);
            break;
        // Within-last becomes a relative range. The span arrives as a Long and is narrowed to int;
        // for example, 24L with an hours unit gives setRange(24, that unit).
        case 112:
            timeRangeType = TimeRange.TimeRangeType.Relative;
            tfaTimeRange = new TimeRange(timeRangeType);            
            tfaTimeRange.setRange(((Long)value).intValue(), timeUnit);
            break;
        // Any other operator is logged and gives a zero-length range at the current time. Because
        // the result is not null, create still treats the time filter as set and skips the 24-hour
        // default.
        default:
            log4j.error("Traffic flow reporting does not support this time " + 
                          "comparison operator: " + timeOperator.getDescription());
            
            timeRangeType = TimeRange.TimeRangeType.Absolute;
            tfaTimeRange = new TimeRange(timeRangeType);
            
            startTime = new Date(System.currentTimeMillis());
            endTime   = startTime;
            
            tfaTimeRange.setRange(startTime, endTime);
        }
        
        return tfaTimeRange;
    }
    
    /**
     * Writes one query's results into invData. With a time-slice attribute, each data point
     * becomes a row keyed by entity OID and point time; without one, each result becomes a single
     * aggregate row. On the first pass, rows get the metric, the time bucket, the requested
     * aggregates and the context fields, and their IDs go into rowIDs. On later passes only the
     * metric is written, and only for IDs already in rowIDs.
     */
    @SuppressWarnings("deprecation")
    private static void populateInvDataFromQueryResults( List<TABusinessBase> results, 
                      IInvData51 invData, String invEntityType,
                      Map<String, InvAttributeNPC> contextAttrMap, 
                      Map<String, InvAttributeNPC> aggregateDataAttrMap,
                      InvAttributeNPC timeSliceDataAttr,
                      boolean timeSliceDataOnly, Set<String> rowIDs, TAContext context) {
        // Holds only the aggregate totals that were requested, keyed like aggregateDataAttrMap,
        // for example "AggregateBytes".
        Map<String, Number> aggregateDataValueMap = new HashMap<String, Number>();
        boolean convertToLong = true;
        String entityType = StringUtils.substringBefore(invEntityType, "Data");
        // Row IDs seen in this call; later passes use them to find cached rows that are missing
        // from the current results.
        Set<String> foundRowIDs = new HashSet<String>();
        
        // Get all the possible attributes associated with the inventory entity type
        InvAttributeNPC timeBucketAttr = contextAttrMap.get("TimeBucket");
        // Every context attribute may be absent when the caller did not request it.
        InvAttributeNPC periodAttr = contextAttrMap.get("Period");
        // The display-name key is the entity type plus "Name", for example "ProtocolName", which
        // matches the name row registered for that type.
        InvAttributeNPC displayNameAttr = contextAttrMap.get(entityType + "Name");
        InvAttributeNPC exporterAddressAttr = contextAttrMap.get("ExporterAddr");
        InvAttributeNPC ifIndexAttr = contextAttrMap.get("IfIndex");
        InvAttributeNPC asnAttr = contextAttrMap.get("ASN");
        InvAttributeNPC aEndpointAttr = contextAttrMap.get("AEndpointName");
        InvAttributeNPC zEndpointAttr = contextAttrMap.get("ZEndpointName");
        InvAttributeNPC applicationNameAttr = contextAttrMap.get(TASummaryType.Application.getResourceKey() + "Name");
        
        for (TABusinessBase row : results) {
            // Spaces are removed from the unique ID; for example, the type "ProtocolData" and the
            // ID "6 17" give "ProtocolData::617".
            String entityOID = invEntityType + "::" + 
                    StringUtils.remove(row.getUniqueId().toString(), " ");
            DataSeries dataSeries = row.getDataSeries();
            List<ITimeSeriesChartPoint> dataPoints = dataSeries.getDataPoints();
            String displayName = row.getDisplayName();
            
            // Autonomous System Number
            String asn = null;
            // The ASN is read from the context value's value, while the endpoint and application
            // fields below use its name.
            TAContextValue asnCtx = row.getContextValue(TAContextKey.AutonomousSystem);
            
            if(asnCtx != null) {
                asn = asnCtx.getValue();
            }
            
            // A Endpoint
            String aEndpoint = null;
            TAContextValue aEndpointCtx = row.getContextValue(TAContextKey.AEndpoint);
            
            if (aEndpointCtx != null) {
                aEndpoint = aEndpointCtx.getName();
            }
            
            // Z Endpoint
            String zEndpoint = null;
            TAContextValue zEndpointCtx = row.getContextValue(TAContextKey.ZEndpoint);
            
            if (zEndpointCtx != null) {
                zEndpoint = zEndpointCtx.getName();
            }
            
            // Application Name
            String applicationName = null;
            TAContextValue applicationNameCtx = row.getContextValue(TAContextKey.Application);
            
            if (applicationNameCtx != null) {
                applicationName = applicationNameCtx.getName();
            }
            
            Integer ifIndex = row.getExporterIfIndex();
            String exporterIPAddress = row.getExporterIP();
            // Totals are keyed by sort criteria, and their resource keys give the aggregate
            // attribute names.
            Map<TASortCriteria, Number> totals = row.getTotal();
            
            // Store all the aggregate data values in a map so that the
            // aggregate data values may be populated for the time slice data records.
            for (Map.Entry<TASortCriteria, Number> entry : totals.entrySet()) {
                TASortCriteria aggrField = entry.getKey();
                Number aggrValue = entry.getValue();
                // For example, a total for the criteria with resource key "Bytes" is stored under
                // "AggregateBytes", but only if that attribute was requested.
                String aggrAttrName = "Aggregate" + aggrField.getResourceKey();
                
                if (aggregateDataAttrMap.containsKey(aggrAttrName)) {
                    aggregateDataValueMap.put(aggrAttrName, aggrValue);
                }
            }
            
            // Use the time slice data attribute, if specified
            if (timeSliceDataAttr != null) {
                // Iterate through each of the queried time slice data points
                for (ITimeSeriesChartPoint chartPoint : dataPoints) {
                    Date timeSlice = chartPoint.getDomainValue();
                    double dataPoint = chartPoint.getRangeValue();
                    Object value = (Object) dataPoint;
                    
                    // Row IDs append the point's time in milliseconds after a colon. The same
                    // entity and time slice therefore produce the same ID on every pass, which
                    // lets later metrics land on the first pass's rows.
                    String rowID = entityOID + ':' + timeSlice.getTime();
                    
                    if (!timeSliceDataOnly) {
                        // Cache the IDs for the first set of time slice data
                        rowIDs.add(rowID);
                    } else {
                        // Record the rowIDs returned for this time slice
                        foundRowIDs.add(rowID);
                    }
                    
                    // Only populate time slice data when the rowID exists in the cache from
                    // the first time slice data set.
                    if (!timeSliceDataOnly || (timeSliceDataOnly && rowIDs.contains(rowID))) {
                        // Round the time slice value unless the attribute is bits per second.
                        convertToLong = !StringUtils.contains(
                            timeSliceDataAttr.getAttrName(), 
                            TASortCriteria.BitsPerSec.getResourceKey());
                        
                        // Math.round on a double returns a long, so count metrics are stored as
                        // Long; for example, 1234.6 becomes 1235. Any attribute whose name
                        // contains the BitsPerSec key keeps the double.
                        if (convertToLong) {
                            value = (Object) Math.round(dataPoint);
                        }
                        
                        // On a later pass, this adds another metric column to a row the first pass
                        // created.
                        invData.addDataValue(rowID, timeSliceDataAttr, value);
                    }
                    
                    // Use the supplied attributes to decide which data items we need to add.
                    if (!timeSliceDataOnly) {
                        // Populate the time bucket field if available
                        if (timeBucketAttr != null) {
                            // The time bucket stores the point's Date as is.
                            invData.addDataValue(rowID, timeBucketAttr, timeSlice);
                        }
                        
                        // Populate each of the supplied aggregate data attributes
                        for (String aggrAttrNameID : aggregateDataAttrMap.keySet()) {
                            // Each time-slice row repeats the result's aggregate values. A
                            // requested aggregate that no total has supplied yet looks up null.
                            InvAttributeNPC aggrAttr = aggregateDataAttrMap.get(aggrAttrNameID);
                            Number aggrDataValue = aggregateDataValueMap.get(aggrAttrNameID);
                            
                            invData.addDataValue(rowID, aggrAttr, aggrDataValue);
                        }
                        
                        // Populate the display name context field
                        if (displayNameAttr != null && displayName != null) {
                            invData.addDataValue(rowID, displayNameAttr, displayName);
                        }
                        
                        // Populate the exporter address context field
                        if (exporterAddressAttr != null && exporterIPAddress != null) {
                            invData.addDataValue(rowID, exporterAddressAttr, exporterIPAddress);
                        }
                        
                        // Populate the interface index field
                        if (ifIndexAttr != null && ifIndex != null) {
                            // The interface index is stored as a string.
                            invData.addDataValue(rowID, ifIndexAttr, Integer.toString(ifIndex));
                        }
                        
                        // Populate the Autonomous System Number field
                        if (asnAttr != null && asn != null) {
                            invData.addDataValue(rowID, asnAttr, asn);
                        }
                        
                        // Populate the A Endpoint field
                        if (aEndpointAttr != null && aEndpoint != null) {
                            invData.addDataValue(rowID, aEndpointAttr, aEndpoint);
                        }
                        
                        // Populate the Z Endpoint field
                        if (zEndpointAttr != null && zEndpoint != null) {
                            invData.addDataValue(rowID, zEndpointAttr, zEndpoint);
                        }
                        
                        // Populate the Conversation Application field
                        if ((applicationNameAttr != null) && 
                                (applicationName != null) && 
                                !displayName.equals(applicationName)) {
                            // The application name is written only when it differs from the row's
                            // display name.
                            invData.addDataValue(rowID, applicationNameAttr, applicationName);
                        }
                        
                        // Populate the period (duration) field
                        if (periodAttr != null)
                            invData.addDataValue(rowID, periodAttr, periodFromContext(context));
                    }
                }
                
                // On later passes, every cached row ID not yet seen in this call gets a zero of
                // the matching type: 0L for rounded metrics and 0D for bits-per-second ones. This
                // check sits inside the loop over results, so it runs after each result row
                // against the IDs found so far.
                if (timeSliceDataOnly) {
                    for (String curRowID : rowIDs) {
                        if (!foundRowIDs.contains(curRowID)) {
                            Object value = null;
                            
                            // Round the time slice value unless the attribute is bits per second.
                            convertToLong = !StringUtils.contains(
                                timeSliceDataAttr.getAttrName(), 
                                TASortCriteria.BitsPerSec.getResourceKey());
                            
                            if (convertToLong) {
                                value = 0L;
                            } else {
                                value = 0D;
                            }
                            
                            invData.addDataValue(curRowID, timeSliceDataAttr, value);
                        }
                    }
                }
            } else {
                // Aggregate-only rows use a fixed suffix, for example
                // "ProtocolData::617:Aggregate", one per result row; rowIDs is not touched.
                String rowID = entityOID + ':' + "Aggregate";
                
                // The fields written here match those of the first-pass time-slice branch, minus
                // the metric and the time bucket.
                for (String aggrAttrNameID : aggregateDataAttrMap.keySet()) {
                    InvAttributeNPC aggrAttr = aggregateDataAttrMap.get(aggrAttrNameID);
                    Number aggrDataValue = aggregateDataValueMap.get(aggrAttrNameID);
                    
                    invData.addDataValue(rowID, aggrAttr, aggrDataValue);
                }
                
                // Populate the display name context field
                if (displayNameAttr != null && displayName != null) {
                    invData.addDataValue(rowID, displayNameAttr, displayName);
                }
                
                // Populate the exporter address context field
                if (exporterAddressAttr != null && exporterIPAddress != null) {
                    invData.addDataValue(rowID, exporterAddressAttr, exporterIPAddress);
                }
                
                // Populate the interface index field
                if (ifIndexAttr != null && ifIndex != null) {
                    invData.addDataValue(rowID, ifIndexAttr, Integer.toString(ifIndex));
                }
                
                // Populate the Autonomous System Number field
                if (asnAttr != null && asn != null) {
                    invData.addDataValue(rowID, asnAttr, asn);
                }
                
                // Populate the A Endpoint field
                if (aEndpointAttr != null && aEndpoint != null) {
                    invData.addDataValue(rowID, aEndpointAttr, aEndpoint);
                }
                
                // Populate the Z Endpoint field
                if (zEndpointAttr != null && zEndpoint != null) {
                    invData.addDataValue(rowID, zEndpointAttr, zEndpoint);
                }
                
                // Populate the Conversation Application field
                if ((applicationNameAttr != null) && 
                        (applicationName != null) && 
                        !displayName.equals(applicationName)) {
                    invData.addDataValue(rowID, applicationNameAttr, applicationName);
                }
                
                // Populate the period (duration) field
                if (periodAttr != null)
                    invData.addDataValue(rowID, periodAttr, periodFromContext(context));
            }
        }
    }
    
    /**
     * Maps the context's rollup type to the integer stored in the Period attribute: WEEKLY gives
     * 5, DAILY gives 4, HOURLY gives 3, and TEN_MINUTE, MINUTE and any other rollup give 2.
     */
    private static int periodFromContext(TAContext context) {
        switch (context.getDataPointType()) {
            case WEEKLY:
                return 5;
            case TEN_MINUTE:
                return 2;
            case MINUTE:
                return 2;
            case HOURLY:
                return 3;
            case DAILY:
                return 4;
            default:
                return 2;
        }
    }
    
    /**
     * Returns the requested keys with those found in fieldsInOrder first, in that list's order,
     * followed by the rest in the set's iteration order. For example, keys matching the Packets
     * and Bytes entries come out Bytes then Packets, and the empty dummy key, which is not listed,
     * comes after any listed key.
     */
    private static List<String> sortAttrNames(Set<String> attrNames) {
        List<String> retval = new ArrayList<String>();
        
        for (String field : fieldsInOrder) {
            if (attrNames.contains(field)) {
                retval.add(field);
            }
        }
        
        for (String name : attrNames) {
            if (!retval.contains(name)) {
                retval.add(name);
            }
        }
        
        return retval;
    }
    
    /**
     * Get a summary text for a given instance of network flow traffic data.
     * 
     * @param paramSet The parameters for the method invocation.
     * @throws OWUserException If an error has occurred.
     */
    private static void getInvSummaries(OCIMethodParams paramSet) throws OWUserException {
        if (log4j.isTraceEnabled()) {
           log4j.trace("getSummaries() entered");
        }
        
        IEInvGetSummaries realParamSet = (IEInvGetSummaries) paramSet.getRequest().getInParams();
        // Keys are the OIDs to summarize, and their values are replaced below.
        Map<String, String> summaries = realParamSet.getInvSummaries();
        
        // The response is set before any work is done, so a null or empty map returns with success
        // already reported.
        paramSet.getResponse().setOutParams(realParamSet);
        paramSet.getResponse().setSuccess(true);
        
        if (summaries == null || summaries.size() == 0)
            return;
        
        try {
            Iterator<String> iter = summaries.keySet().iterator();
            StringBuilder builder = new StringBuilder();
            
            // Each value becomes the OID itself, and the builder is cleared after each entry so
            // that texts do not build up. Putting a value under a key that is already present only
            // replaces the value, which is not a structural change, so iterating the key set stays
            // valid for standard maps.
            while (iter.hasNext()) {
                String oid = iter.next();
                InvDataSummaryNPC summary = new InvDataSummaryNPC();
                builder.append(oid);
                summary.setText(builder.toString());
                summaries.put(oid, builder.toString());
                builder.setLength(0);
            }
        } catch (Exception e) {
            log4j.debug("Error traffic flow data summaries", e);
            throw new OWUserException(e, null, "RC_INVENTORY", 1, 3);
        }
    }
    
    /**
     * Gives the fully qualified name of the parameter class this rule is typed on.
     */
    public static String getParamSetNameStatic() {
        return "com.obviro.component.oci.transport.OCIMethodParams";
    }
    
    public boolean isSecure() {
        return false;
    }
    
    public boolean isWebServiceDeployable() {
        return false;
    }
}
