/*
 * Sends the inventory GUI's filter requests for the traffic entity types to
 * InventoryDataSuppliers.createData and compares the rows with the ReportFlows hour. The matching
 * summarized objects are fetched in order through ReportFlows.get. Filters are built from helpers
 * that look up attributes named entityType_suffix, and combine range, value, reference and
 * relative-date criteria in a group. create flattens the supplier's answer into a row map keyed by
 * entity ID; slices, aggregates, names and exporters turn rows or objects into strings for
 * comparison. Later tests check how filter criteria map onto time ranges and context options, and
 * how relative ranges are aligned to minute, ten-minute, hour and day boundaries.
 */
package com.obviro.netflow.reports;

import static com.obviro.netflow.reports.ReportFlows.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.host.InventoryDataSuppliers;
import com.obviro.host.InventoryObjects;
import com.obviro.host.TestProduct;
import com.obviro.netflow.business.Conversation;
import com.obviro.netflow.business.Flow;
import com.obviro.netflow.business.TABusinessBase;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAContextKey;
import com.obviro.netflow.business.TALimitType;
import com.obviro.netflow.business.TASortCriteria;
import com.obviro.netflow.business.TASummaryType;
import com.obviro.netflow.business.TimeRange;
import com.obviro.netflow.business.TimeUnit;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.EntityTypeProperty;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterDateRelativeCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterRangeCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The inventory GUI's traffic requests to the supplier the start set up, over the traffic of
 * ReportFlows; the objects in order through TABusinessObjectGet.
 */
public class TrafficFlowDataSupplierTest
{
    /**
     * The fixture hour's start, used to turn time buckets back into minute indexes.
     */
    private static final long T0 = ReportFlows.T0;

    @BeforeAll
    public static void setUp() throws Exception
    {
        // Committed only once per JVM even though the PDF report tests load the same data.
        ReportFlows.load();
    }

    @Test
    public void applicationsAndProtocolsTopNWithTimeSlicesAndDetailPerExporter() throws Exception
    {
        // The TRENDABLE bit must be set in ProtocolData's property bit mask.
        assertTrue((InventoryDataSuppliers.getEntityType("ProtocolData").getProperties() & EntityTypeProperty.TRENDABLE.value()) != 0);

        // top 3 applications by bytes, a row per application and minute
        Map<String, Map<String, Object>> _rows = create("ApplicationData", and(timeBetween("ApplicationData"), value("ApplicationData", "LimitedTo", 3)),
                "ApplicationName", "TimeBucket", "Period", "TimeSliceBytes", "TimeSlicePackets", "AggregateBytes", "AggregatePackets");
        // The top three applications by bytes are http 15000, https 5000 and dns 3000, which
        // leaves out ssh at 1000. Each gets one row per minute with traffic: http at minutes 0 and
        // 1, each carrying the 15000/15 aggregate. slices sorts the rows, so the supplier's row
        // order does not matter.
        assertEquals(Arrays.asList("dns@2 3000/30 of 3000/30", "http@0 9000/9 of 15000/15", "http@1 6000/6 of 15000/15", "https@0 5000/5 of 5000/5"), slices(_rows, "Application"));
        assertEquals(2, _rows.values().iterator().next().get("Period"));

        // A limit of 0 returns all four applications, ordered by packets descending: dns 30, http
        // 15, https 5, ssh 2.
        assertEquals(Arrays.asList("dns 30", "http 15", "https 5", "ssh 2"), names(get(context(TASummaryType.Application, TASortCriteria.Packets, 0)), TASortCriteria.Packets));
        TAContext _bottom = context(TASummaryType.Protocol, TASortCriteria.Bytes, 0);
        _bottom.setLimitType(TALimitType.Bottom);
        List<TABusinessBase> _protocols = get(_bottom);
        // Bottom puts the smallest first: udp 3000, then tcp with 9000 + 6000 + 5000 + 1000 =
        // 21000.
        assertEquals(Arrays.asList("udp 3000", "tcp 21000"), names(_protocols, TASortCriteria.Bytes));

        TAContext _detail = context(TASummaryType.Protocol, TASortCriteria.Bytes, 0);
        // Index 1 of the bottom list is tcp. Its detail splits by exporter: router1 carried 15000
        // + 5000 = 20000 and switch1 1000.
        _detail.setContextKey(TAContextKey.Protocol, _protocols.get(1));
        assertEquals(Arrays.asList("127.0.0.1 20000", "127.0.0.3 1000"), exporters(get(_detail)));
        _detail = context(TASummaryType.Application, TASortCriteria.Bytes, 0);
        // The top application by bytes is http, and only router1 carried it.
        _detail.setContextKey(TAContextKey.Application, get(context(TASummaryType.Application, TASortCriteria.Bytes, 1)).get(0));
        assertEquals(Arrays.asList("127.0.0.1 15000"), exporters(get(_detail)));
    }

    @Test
    public void endpointsSendersReceiversAndAutonomousSystems() throws Exception
    {
        Map<String, Map<String, Object>> _rows = create("EndpointData", timeBetween("EndpointData"),
                "EndpointName", "AggregateTotalBytes", "AggregateBytesIn", "AggregateBytesOut");
        assertEquals(Arrays.asList("10.81.0.1 20000 5000 15000", "10.81.0.2 18000 15000 3000", "10.81.0.3 5000 0 5000",
                "10.81.0.4 4000 3000 1000", "10.81.0.5 1000 1000 0"), aggregates(_rows, "Endpoint", "TotalBytes", "BytesIn", "BytesOut"));

        TAContext _bottom = context(TASummaryType.Endpoint, TASortCriteria.TotalBytes, 2);
        _bottom.setLimitType(TALimitType.Bottom);
        // The two smallest totals, smallest first.
        assertEquals(Arrays.asList("10.81.0.5 1000", "10.81.0.4 4000"), names(get(_bottom), TASortCriteria.TotalBytes));
        List<TABusinessBase> _senders = get(context(TASummaryType.Sender, TASortCriteria.BytesOut, 0));
        assertEquals(Arrays.asList("10.81.0.1 15000", "10.81.0.3 5000", "10.81.0.2 3000", "10.81.0.4 1000"), names(_senders, TASortCriteria.BytesOut));
        List<TABusinessBase> _receivers = get(context(TASummaryType.Receiver, TASortCriteria.BytesIn, 0));
        assertEquals(Arrays.asList("10.81.0.2 15000", "10.81.0.1 5000", "10.81.0.4 3000", "10.81.0.5 1000"), names(_receivers, TASortCriteria.BytesIn));
        List<TABusinessBase> _systems = get(context(TASummaryType.AutonomousSystem, TASortCriteria.TotalBytes, 0));
        // 64802 totals 15000 of http received, 3000 + 3000 of dns (the system is at both ends),
        // and 1000 of ssh sent, which is 22000. 64801 totals 15000 + 5000 + 1000 = 21000, and
        // 64803 only the 5000 of https.
        assertEquals(Arrays.asList("64802 22000", "64801 21000", "64803 5000"), names(_systems, TASortCriteria.TotalBytes));

        TAContext _detail = context(TASummaryType.AutonomousSystem, TASortCriteria.TotalBytes, 0);
        _detail.setContextKey(TAContextKey.AutonomousSystem, _systems.get(0));
        // Router2's 6000 is the dns record counted once in each direction.
        assertEquals(Arrays.asList("127.0.0.1 15000", "127.0.0.2 6000", "127.0.0.3 1000"), exporters(get(_detail)));
        _detail = context(TASummaryType.Endpoint, TASortCriteria.TotalBytes, 0);
        // Index 1 of the bottom list is 10.81.0.4. It received 3000 through router2 and sent 1000
        // through switch1, and exporters prints the Bytes measure.
        _detail.setContextKey(TAContextKey.Endpoint, get(_bottom).get(1));
        assertEquals(Arrays.asList("127.0.0.2 3000", "127.0.0.3 1000"), exporters(get(_detail)));
        _detail = context(TASummaryType.Sender, TASortCriteria.BytesOut, 0);
        _detail.setContextKey(TAContextKey.Sender, _senders.get(0));
        assertEquals(Arrays.asList("127.0.0.1 15000"), exporters(get(_detail)));
        _detail = context(TASummaryType.Receiver, TASortCriteria.BytesIn, 0);
        _detail.setContextKey(TAContextKey.Receiver, _receivers.get(1));
        assertEquals(Arrays.asList("127.0.0.1 5000"), exporters(get(_detail)));
    }

    @Test
    public void conversationsAndTheFlowsOfOne() throws Exception
    {
        Map<String, Map<String, Object>> _rows = create("ConversationData", and(timeBetween("ConversationData"), value("ConversationData", "LimitedTo", 2)),
                "ConversationName", "AEndpointName", "ZEndpointName", "AggregateBytes");
        // LimitedTo 2 keeps the http pair at 15000 and the https pair at 5000, dropping dns at
        // 3000 and ssh at 1000. The A and Z endpoint columns follow the order shown in the
        // conversation name.
        assertEquals(Arrays.asList("10.81.0.1 <-> 10.81.0.3 10.81.0.1 10.81.0.3 5000", "10.81.0.2 <-> 10.81.0.1 10.81.0.2 10.81.0.1 15000"),
                aggregates(_rows, "Conversation", "AEndpointName", "ZEndpointName", "AggregateBytes"));

        TAContext _detail = context(TASummaryType.Conversation, TASortCriteria.Bytes, 0);
        // The top conversation by bytes is the http pair. Its detail comes back as a single
        // conversation holding both minute records as separate flows.
        _detail.setContextKey(TAContextKey.Conversation, get(context(TASummaryType.Conversation, TASortCriteria.Bytes, 1)).get(0));
        List<TABusinessBase> _conversation = get(_detail);
        assertEquals(1, _conversation.size());
        List<String> _flows = new ArrayList<String>();
        for (Flow _flow : ((Conversation) _conversation.get(0)).getFlows())
            _flows.add((_flow.getTimeBucket() - T0) / 60000 + " " + _flow.getDirection() + " " + _flow.getDisplayName() + " " + _flow.getTotal().get(TASortCriteria.Bytes));
        assertEquals(Arrays.asList("0 ztoa 10.81.0.1 --> 10.81.0.2 9000", "1 ztoa 10.81.0.1 --> 10.81.0.2 6000"), _flows);
    }

    @Test
    public void exportersAndInterfacesAndAFilterOnOneExporter() throws Exception
    {
        // Router1 carried 9000 + 6000 + 5000 = 20000.
        assertEquals(Arrays.asList("router1 20000", "router2 3000", "switch1 1000"),
                aggregates(create("ExporterEqMgrData", timeBetween("ExporterEqMgrData"), "ExporterEqMgrName", "AggregateBytes"), "ExporterEqMgr", "AggregateBytes"));
        // A reference criterion with router2's OID narrows both the exporter rows and, below, the
        // application rows to router2's dns traffic.
        assertEquals(Arrays.asList("router2 3000"), aggregates(create("ExporterEqMgrData", and(timeBetween("ExporterEqMgrData"),
                reference("ExporterEqMgrData", "ExporterEqMgr", ComparativeOperator.EQUALS, TestProduct.oid("router2"))),
                "ExporterEqMgrName", "AggregateBytes"), "ExporterEqMgr", "AggregateBytes"));
        assertEquals(Arrays.asList("dns 3000"), aggregates(create("ApplicationData", and(timeBetween("ApplicationData"),
                reference("ApplicationData", "ExporterEqMgr", ComparativeOperator.EQUALS, TestProduct.oid("router2"))),
                "ApplicationName", "AggregateBytes"), "Application", "AggregateBytes"));

        List<TABusinessBase> _interfaces = get(context(TASummaryType.ExporterSubComp, TASortCriteria.Bytes, 0));
        assertEquals(Arrays.asList("127.0.0.1 20000", "127.0.0.2 3000", "127.0.0.3 1000"), exporters(_interfaces));
        // Router1's records used interface index 1, and it has the largest bytes, so it comes
        // first.
        assertEquals(Integer.valueOf(1), _interfaces.get(0).getExporterIfIndex());
        TAContext _detail = context(TASummaryType.ExporterSubComp, TASortCriteria.Bytes, 0);
        _detail.setContextKey(TAContextKey.ExporterSubComp, _interfaces.get(1));
        assertEquals(Arrays.asList("127.0.0.2 3000"), exporters(get(_detail)));
    }

    @Test
    public void withinTheLastFifteenMinutes() throws Exception
    {
        // The current minute floored, then two minutes back. For example, at 10:07:45 the bucket
        // is 10:05:00, which lies inside the last 15 minutes and is never in the future.
        long _minute = System.currentTimeMillis() / 60000 * 60000 - 120000;
        String _a = "10.82.0.1";
        String _b = "10.82.0.2";
        // Removes minute rows left by earlier runs for sources in 10.82.0.x, selected through the
        // endpoint table.
        ReportFlows.delete("ow_srcid in (select ow_endpointid from ta_endpoint where ow_endpointaddr like '10.82.0.%')");
        List<NetFlowRecord> _flows = new ArrayList<NetFlowRecord>();
        _flows.add(ReportFlows.flow("router1", 1, 0, _a, _b, 6, 50000, 80, 900000000, 9, 0, 0, _minute));
        _flows.add(ReportFlows.flow("router2", 2, 0, _b, _a, 6, 80, 50000, 100000000, 1, 0, 0, _minute));
        ReportFlows.commit(_flows);

        InvFilterDateRelativeCriteriaNPC _last15 = new InvFilterDateRelativeCriteriaNPC();
        _last15.setAttribute(attribute("SenderData", "TimeBucket"));
        _last15.setOperator(ComparativeOperator.WITHIN_LAST);
        _last15.setTimeSpan(15L);
        _last15.setTimeUnits(2);
        List<String> _senders = aggregates(create("SenderData", and(_last15, value("SenderData", "LimitedTo", 100)),
                "SenderName", "AggregateBytesOut"), "Sender", "AggregateBytesOut");
        // containsAll rather than equality, because other traffic within the last 15 minutes may
        // also be returned.
        assertTrue(_senders.containsAll(Arrays.asList(_a + " 900000000", _b + " 100000000")), _senders.toString());
        // The fixture-hour filter must not return the new sender, since its bucket lies in the
        // present.
        assertTrue(aggregates(create("SenderData", timeBetween("SenderData"), "SenderName"), "Sender").indexOf(_a) < 0);
    }

    @Test
    public void filterCriteriaBecomeTheContext() throws Exception
    {
        Date _date = new Date(T0);
        // EQUALS on a date gives an absolute range ending one millisecond after that date.
        TimeRange _equals = TrafficFlowDataSupplier.computeFilterTimeRange(null, value("ProtocolData", "TimeBucket", _date));
        assertTrue(_equals.isAbsolute());
        assertEquals(T0 + 1, _equals.getEndTime().getTime());
        InvFilterCriteriaNPC _after = value("ProtocolData", "TimeBucket", _date);
        _after.setOperator(ComparativeOperator.AFTER);
        // AFTER starts at the date and ends at about the current time, within a minute.
        TimeRange _range = TrafficFlowDataSupplier.computeFilterTimeRange(null, _after);
        assertEquals(_date, _range.getStartTime());
        assertTrue(System.currentTimeMillis() - _range.getEndTime().getTime() < 60000);
        _range = TrafficFlowDataSupplier.computeFilterTimeRange(null, timeBetween("ProtocolData"));
        // A between criterion ends at its high value, T0 + HOUR - 1.
        assertEquals(T0 + ReportFlows.HOUR - 1, _range.getEndTime().getTime());
        InvFilterDateRelativeCriteriaNPC _relative = new InvFilterDateRelativeCriteriaNPC();
        _relative.setOperator(ComparativeOperator.WITHIN_LAST);
        _relative.setTimeSpan(7L);
        // Together with the assertion below, this shows that time unit 4 gives TimeUnit.Days.
        _relative.setTimeUnits(4);
        _range = TrafficFlowDataSupplier.computeFilterTimeRange(null, _relative);
        assertTrue(_range.isRelative());
        assertEquals(TimeUnit.Days, _range.getRelativeTimeUnit());
        assertEquals(7, _range.getRelativeTimeValue());

        // estimated totals, egress only, the smallest one
        assertEquals(Arrays.asList("dns 30000"), aggregates(create("ApplicationData", and(timeBetween("ApplicationData"),
                value("ApplicationData", "CalculationType", "ESTIMATED"), value("ApplicationData", "Direction", "EGRESS")),
                "ApplicationName", "AggregateBytes"), "Application", "AggregateBytes"));
        // The 30000 above is router2's 3000 dns bytes times ten, from the only egress record. Here
        // Bottom with LimitedTo 1 keeps only ssh, the smallest of 15000, 5000, 3000 and 1000.
        assertEquals(Arrays.asList("ssh 1000"), aggregates(create("ApplicationData", and(timeBetween("ApplicationData"),
                value("ApplicationData", "LimitType", "Bottom"), value("ApplicationData", "LimitedTo", 1)),
                "ApplicationName", "AggregateBytes"), "Application", "AggregateBytes"));

        // an exporter reference with other than one OID, or another operator, matches nothing
        OWSet<String> _two = new OWSet<String>(String.class);
        _two.addAll(Arrays.asList(TestProduct.oid("router1"), TestProduct.oid("router2")));
        InvFilterReferenceCriteriaNPC _both = reference("ProtocolData", "ExporterEqMgr", ComparativeOperator.EQUALS, null);
        _both.setOIDs(_two);
        assertTrue(create("ProtocolData", and(timeBetween("ProtocolData"), _both), "ProtocolName").isEmpty());
        assertTrue(create("ProtocolData", and(timeBetween("ProtocolData"), reference("ProtocolData", "ExporterEqMgr",
                ComparativeOperator.AFTER, TestProduct.oid("router1"))), "ProtocolName").isEmpty());
        // A name that is not an interface OID also matches nothing.
        assertTrue(create("ProtocolData", and(timeBetween("ProtocolData"), reference("ProtocolData", "ExporterSubComp",
                ComparativeOperator.EQUALS, "no such interface")), "ProtocolName").isEmpty());

        // For this aggregate ID, the summary returned is the ID string itself.
        assertEquals("ProtocolData::6:Aggregate", InventoryObjects.summaries("ProtocolData", List.of("ProtocolData::6:Aggregate")).get("ProtocolData::6:Aggregate"));
    }

    @Test
    public void relativeRangesAreAlignedBeforeTheQuery() throws Exception
    {
        // all expectations are of one minute
        if (System.currentTimeMillis() % 60000 > 58000)
            Thread.sleep(2500);
        // The check above sleeps 2.5 s when fewer than 2 s of the minute remain. That keeps the
        // boundaries computed here and those computed inside get in the same minute.
        Calendar _now = Calendar.getInstance();
        _now.set(Calendar.SECOND, 0);
        _now.set(Calendar.MILLISECOND, 0);
        long _minute = _now.getTimeInMillis();
        // The start of the current ten-minute block, for example 14:37 gives 14:30.
        long _tenMinutes = _minute - _now.get(Calendar.MINUTE) % 10 * 60000L;
        // The start of the current hour, for example 14:37 gives 14:00.
        long _hour = _minute - _now.get(Calendar.MINUTE) * 60000L;
        // Local midnight of today, from the same calendar.
        _now.set(Calendar.HOUR_OF_DAY, 0);
        _now.set(Calendar.MINUTE, 0);
        long _midnight = _now.getTimeInMillis();

        assertRange(_minute - 15 * 60000L, _minute, 15, TimeUnit.Minutes);
        // Six hours are aligned to the ten-minute block and end one millisecond before it. At
        // 14:37 that is 08:29:59.999 to 14:29:59.999.
        assertRange(_tenMinutes - 1 - 6 * ReportFlows.HOUR, _tenMinutes - 1, 6, TimeUnit.Hours);
        assertRange(_hour - 24 * ReportFlows.HOUR, _hour - 1, 24, TimeUnit.Hours);
        // One day ends exactly at midnight, while seven days below end one millisecond before it.
        assertRange(_midnight - 24 * ReportFlows.HOUR, _midnight, 1, TimeUnit.Days);
        assertRange(_midnight - 7 * 24 * ReportFlows.HOUR, _midnight - 1, 7, TimeUnit.Days);
        assertRange(_minute - 12 * ReportFlows.HOUR, _minute, 12, TimeUnit.Hours);
    }

    private static void assertRange(long pStart, long pEnd, int pValue, TimeUnit pUnit) throws Exception
    {
        TAContext _context = new TAContext(TASummaryType.Protocol);
        // The query's result is not used; it runs so that the context's start and end hold the
        // aligned range afterwards.
        _context.getTimeRange().setRange(pValue, pUnit);
        get(_context);
        assertEquals(new Date(pStart), _context.getStartTime(), pValue + " " + pUnit);
        assertEquals(new Date(pEnd), _context.getEndTime(), pValue + " " + pUnit);
    }

    /**
     * The supplier's rows for the filter and the requested attributes: row ID -> attribute
     * suffix -> value.
     */
    private static Map<String, Map<String, Object>> create(String pEntityType, InvFilterCriteriaBaseNPC pFilter, String... pSuffixes) throws Exception
    {
        // Supplier attribute names are the entity type, an underscore and the suffix, such as
        // ApplicationData_TimeBucket.
        String[] _names = new String[pSuffixes.length];
        for (int i = 0; i < pSuffixes.length; i++)
            _names[i] = pEntityType + "_" + pSuffixes[i];
        InvFilterNPC _filter = new InvFilterNPC();
        _filter.setFilterCriteria(pFilter);
        InvDataNPC _data = InventoryDataSuppliers.createData(pEntityType, _filter, _names);

        // Keyed by entity ID in a TreeMap so iteration order is fixed.
        Map<String, Map<String, Object>> _rows = new TreeMap<String, Map<String, Object>>();
        for (Object _entity : _data.getInvDataEntityNPCs().values())
        {
            Map<String, Object> _values = new HashMap<String, Object>();
            for (Map.Entry<String, InvAttributeDataNPC> _value : ((InvDataEntityNPC) _entity).getInvAttributeDataNPCs().entrySet())
                _values.put(StringUtils.substringAfter(_value.getKey(), pEntityType + "_"), _value.getValue().getValue());
            _rows.put(((InvDataEntityNPC) _entity).getEntityId(), _values);
        }
        return _rows;
    }

    /**
     * "name@minute slice/slicePackets of aggregate/aggregatePackets" per time-slice row, sorted.
     */
    private static List<String> slices(Map<String, Map<String, Object>> pRows, String pType)
    {
        List<String> _slices = new ArrayList<String>();
        for (Map<String, Object> _row : pRows.values())
            _slices.add(_row.get(pType + "Name") + "@" + (((Date) _row.get("TimeBucket")).getTime() - T0) / 60000 + " " + _row.get("TimeSliceBytes")
                    + "/" + _row.get("TimeSlicePackets") + " of " + _row.get("AggregateBytes") + "/" + _row.get("AggregatePackets"));
        _slices.sort(null);
        return _slices;
    }

    /**
     * "name value..." per row, sorted.
     */
    private static List<String> aggregates(Map<String, Map<String, Object>> pRows, String pType, String... pSuffixes)
    {
        List<String> _lines = new ArrayList<String>();
        for (Map<String, Object> _row : pRows.values())
        {
            StringBuilder _line = new StringBuilder(String.valueOf(_row.get(pType + "Name")));
            for (String _suffix : pSuffixes)
                _line.append(' ').append(_row.containsKey("Aggregate" + _suffix) ? _row.get("Aggregate" + _suffix) : _row.get(_suffix));
            _lines.add(_line.toString());
        }
        _lines.sort(null);
        return _lines;
    }

    /**
     * Over the fixture hour on reported totals; the tests use a limit of 0 to get every object.
     */
    private static TAContext context(TASummaryType pType, TASortCriteria pSort, int pLimit)
    {
        TAContext _context = ReportFlows.context(pType);
        _context.setSortCriteria(pSort);
        _context.setLimit(pLimit);
        return _context;
    }

    private static List<String> names(List<TABusinessBase> pObjects, TASortCriteria pCriteria)
    {
        List<String> _names = new ArrayList<String>();
        for (TABusinessBase _object : pObjects)
            _names.add(_object.getDisplayName() + " " + _object.getTotal().get(pCriteria));
        return _names;
    }

    private static List<String> exporters(List<TABusinessBase> pObjects)
    {
        List<String> _names = new ArrayList<String>();
        for (TABusinessBase _object : pObjects)
            _names.add(_object.getExporterIP() + " " + _object.getTotal().get(TASortCriteria.Bytes));
        return _names;
    }

    private static InvAttributeNPC attribute(String pEntityType, String pSuffix)
    {
        for (InvAttributeNPC _attribute : InventoryDataSuppliers.getEntityType(pEntityType).getInvAttributes())
        {
            if (_attribute.getAttrName().equals(pEntityType + "_" + pSuffix))
                return _attribute;
        }
        // Fails with the full attribute name when the entity type has no such attribute.
        throw new IllegalArgumentException(pEntityType + "_" + pSuffix);
    }

    private static InvFilterCriteriaNPC value(String pEntityType, String pSuffix, Serializable pValue)
    {
        InvFilterCriteriaNPC _criteria = new InvFilterCriteriaNPC();
        _criteria.setAttribute(attribute(pEntityType, pSuffix));
        _criteria.setOperator(ComparativeOperator.EQUALS);
        // Always EQUALS; callers that need another operator, such as AFTER, change it on the
        // returned criterion.
        _criteria.setValue(pValue);
        return _criteria;
    }

    private static InvFilterRangeCriteriaNPC timeBetween(String pEntityType)
    {
        InvFilterRangeCriteriaNPC _range = new InvFilterRangeCriteriaNPC();
        _range.setAttribute(attribute(pEntityType, "TimeBucket"));
        _range.setLowValue(new Date(T0));
        // Same inclusive bounds as ReportFlows.context, the last millisecond of the hour being T0
        // + HOUR - 1.
        _range.setHighValue(new Date(T0 + ReportFlows.HOUR - 1));
        return _range;
    }

    private static InvFilterReferenceCriteriaNPC reference(String pEntityType, String pSuffix, ComparativeOperator pOperator, String pOID)
    {
        InvFilterReferenceCriteriaNPC _reference = new InvFilterReferenceCriteriaNPC();
        _reference.setAttribute(attribute(pEntityType, pSuffix));
        _reference.setOperator(pOperator);
        OWSet<String> _oids = new OWSet<String>(String.class);
        // A single OID. The two-exporter test passes null here and then replaces the whole set
        // with setOIDs.
        _oids.add(pOID);
        _reference.setOIDs(_oids);
        return _reference;
    }

    private static InvFilterCriteriaGroupNPC and(InvFilterCriteriaBaseNPC... pCriteria)
    {
        InvFilterCriteriaGroupNPC _group = new InvFilterCriteriaGroupNPC();
        // The tests' results show every criterion in the group applies at once; for example, the
        // time range plus router2 leaves only dns 3000.
        _group.getCriteria().addAll(Arrays.asList(pCriteria));
        return _group;
    }
}
