/*
 * Fixes a known set of NetFlow records in one past hour and commits them through the same portal
 * call the collector uses, so report and supplier tests share one dataset. load wipes that hour's
 * minute rollup rows first, builds the records with flow, and hands them to commit. The static
 * loaded flag, read and set inside the synchronized load, makes this happen once per JVM even when
 * several test classes call it. context builds a query context over exactly that hour, and get
 * runs it through the rule engine and returns the summarized objects.
 */
package com.obviro.netflow.reports;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.host.EquipmentInventory;
import com.obviro.host.TestProduct;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.business.TABusinessBase;
import com.obviro.netflow.business.TACalculationType;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.business.TASummaryType;
import com.obviro.netflow.business.TimeRange;
import com.obviro.netflow.persistence.TABusinessObjectGet;
import com.obviro.netflow.persistence.TABusinessObjectGetParamSet;
import com.obviro.netflow.persistence.TADAOPortal;
import com.obviro.netflow.util.TFAUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The report tests' traffic, committed as the transport commits collected flows, in an hour of the
 * past that no other test uses (10.81.0.x endpoints, ASNs 6480x), minute by minute:
 * router1 if 1 ingress  10.81.0.1 -> .2 tcp 80 (http)  9000 B 9 p at 0, 6000 B 6 p at 1;
 *                       10.81.0.3 -> .1 tcp 443 (https) 5000 B 5 p at 0;
 * router2 if 2 egress   10.81.0.2 -> .4 udp 53 (dns)   3000 B 30 p at 2;
 * switch1 if 3 ingress  10.81.0.4 -> .5 tcp 22 (ssh)   1000 B 2 p at 3.
 * Estimated totals are ten times the reported ones.
 */
public class ReportFlows
{
    /**
     * Every fixture time bucket is T0 plus whole minutes of 60000 ms, so a record's minute index
     * is (bucket - T0) / 60000; for example, T0 + 120000 is minute 2.
     */
    public static final long T0 = 1622541600000L;
    /**
     * One hour in milliseconds, 60 × 60000.
     */
    public static final long HOUR = 3600000L;

    /**
     * Shared by every caller in the JVM and only touched under the class lock taken by load.
     */
    private static boolean loaded;

    public static synchronized void load() throws Exception
    {
        // Runs before the flag test, so each caller goes through it even when the data is already
        // committed.
        TestProduct.start();
        if (loaded)
            return;
        // The between bounds are inclusive, T0 to T0 + HOUR, so rows left by an earlier run are
        // removed and the totals the tests assert come only from the records below.
        delete("ow_timebucket between ? and ?", T0, T0 + HOUR);
        List<NetFlowRecord> _flows = new ArrayList<NetFlowRecord>();
        // These two records share exporter, endpoints and ports and differ only in minute, so they
        // total 9000 + 6000 = 15000 bytes and 15 packets of http.
        _flows.add(flow("router1", 1, 0, "10.81.0.1", "10.81.0.2", 6, 50000, 80, 9000, 9, 64801, 64802, T0));
        _flows.add(flow("router1", 1, 0, "10.81.0.1", "10.81.0.2", 6, 50000, 80, 6000, 6, 64801, 64802, T0 + 60000));
        _flows.add(flow("router1", 1, 0, "10.81.0.3", "10.81.0.1", 6, 50001, 443, 5000, 5, 64803, 64801, T0));
        // The only record with direction 1, so it is the only one counted when the tests filter on
        // egress.
        _flows.add(flow("router2", 2, 1, "10.81.0.2", "10.81.0.4", 17, 40000, 53, 3000, 30, 64802, 64802, T0 + 120000));
        _flows.add(flow("switch1", 3, 0, "10.81.0.4", "10.81.0.5", 6, 50002, 22, 1000, 2, 64802, 64801, T0 + 180000));
        commit(_flows);
        // Set only after commit returns, so if commit throws, the next call deletes and commits
        // again.
        loaded = true;
    }

    /**
     * Deletes the one-minute rows the condition selects, left by an earlier run.
     */
    public static void delete(String pCondition, Object... pParams) throws Exception
    {
        // The minute rollup table names are read from ta_rollup_meta, and the same condition and
        // bound parameters are applied to each table in turn.
        for (Map<String, Object> _table : TestProduct.rows("select ow_tablename from ta_rollup_meta where ow_rolluptype = 'MINUTE'"))
            TestProduct.rows("delete from " + _table.get("ow_tablename") + " where " + pCondition, pParams);
    }

    public static void commit(List<NetFlowRecord> pFlows) throws Exception
    {
        TADAOPortal.commitNetFlowData(new TAContext(), new ArrayList<TAStatusNode>(), pFlows);
    }

    /**
     * A flow of a device of the equipment inventory.
     */
    public static NetFlowRecord flow(String pExporter, int pIf, int pDirection, String pSrc, String pDst, int pProtocol,
            int pSrcPort, int pDstPort, long pOctets, long pPackets, long pSrcAs, long pDstAs, long pTimeBucket)
    {
        NetFlowRecord _flow = new NetFlowRecord();
        // The exporter name must be a device TestProduct can map to an OID, because its IP address
        // is read from the equipment inventory.
        _flow.setExporterAddr(EquipmentInventory.getDevice(TestProduct.oid(pExporter)).getIPAddress());
        _flow.setExporterOID(TestProduct.oid(pExporter));
        _flow.setVersion(9);
        _flow.setDirection((short) pDirection);
        _flow.setInputInterface(pIf);
        // Input and output interface get the same index whatever the direction.
        _flow.setOutputInterface(pIf);
        _flow.setSrcAddr(pSrc);
        _flow.setDstAddr(pDst);
        _flow.setProtocol((short) pProtocol);
        _flow.setSrcPort(pSrcPort);
        _flow.setDstPort(pDstPort);
        _flow.setOctets(pOctets);
        _flow.setPackets(pPackets);
        // Ten times the reported values, so an estimated query sees 3000 reported bytes as 30000.
        _flow.setEstimatedTotalOctets(pOctets * 10);
        _flow.setEstimatedTotalPackets(pPackets * 10);
        _flow.setSrcAs(pSrcAs);
        _flow.setDstAs(pDstAs);
        _flow.setFirst(1);
        _flow.setLast(1);
        _flow.setTimeBucket(pTimeBucket);
        // Built from the already filled record, so this call has to stay after the setters above.
        _flow.setConversationKey(TFAUtils.createConversationKey(_flow));
        return _flow;
    }

    /**
     * The objects of the context's summary type, through the rule as a client asks for them.
     */
    @SuppressWarnings("unchecked")
    public static List<TABusinessBase> get(TAContext pContext) throws Exception
    {
        TABusinessObjectGetParamSet _params = new TABusinessObjectGetParamSet();
        // The result list is read back from this same parameter set once callRule returns.
        _params.set_OW_RuleName(TABusinessObjectGet.class.getName());
        _params.setContext(pContext);
        _params.setType(pContext.getSummaryType().getSummaryClass());
        new OWRuleEngineClient().callRule(_params);
        return _params.getObjectList();
    }

    /**
     * A context over the hour of the test traffic, on reported totals.
     */
    public static TAContext context(TASummaryType pType)
    {
        TAContext _context = new TAContext(pType);
        _context.setCalculationType(TACalculationType.REPORTED);
        TimeRange _range = new TimeRange(TimeRange.TimeRangeType.Absolute);
        // Ends one millisecond before T0 + HOUR, so the range covers minutes 0 to 59 and not the
        // next hour's first bucket.
        _range.setRange(new Date(T0), new Date(T0 + HOUR - 1));
        _context.setTimeRange(_range);
        return _context;
    }
}
