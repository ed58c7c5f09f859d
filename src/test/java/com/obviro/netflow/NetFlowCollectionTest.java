/*
 * Tests NetFlow collection from raw datagrams to stored flows. The datagrams are built by hand as
 * version 5, version 9 and IPFIX byte layouts. They are either sent over UDP to the running
 * product through FlowExporter, or handed directly to a NetFlowParser acting for router2 on
 * 127.0.0.2. The tests then check the parsed records in the measurement's minute buckets, the
 * database, interface status and the table of data still waiting for its template. The parse-based
 * tests share the NetFlowMeasurement singleton, so each one filters flows by its own source
 * address prefix.
 */
package com.obviro.netflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.host.TestProduct;
import com.obviro.netflow.tai.INetFlowListenerMBean;
import com.obviro.redcell.rci.notifications.NotificationFactory;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class NetFlowCollectionTest
{
    /**
     * Header uptime in milliseconds; each flow's first and last times are set 5000 and 1000 ms
     * before it.
     */
    private static final int UPTIME = 3600000;
    /**
     * Each pair is a field type and its length in bytes, in the order that netflow() writes a
     * record's fields. The lengths add up to RECORD_LENGTH: 4+4+2+2+1+2+2+4+4+4+4+2+2 = 37.
     */
    private static final int[][] TEMPLATE = { { 8, 4 }, { 12, 4 }, { 7, 2 }, { 11, 2 }, { 4, 1 }, { 10, 2 }, { 14, 2 },
            { 2, 4 }, { 1, 4 }, { 22, 4 }, { 21, 4 }, { 16, 2 }, { 17, 2 } };
    private static final int RECORD_LENGTH = 37;

    /**
     * One flow as the builders encode it; in and out are interface indexes, and srcAs and dstAs
     * are written as 16-bit values.
     */
    record Flow(String src, int srcPort, String dst, int dstPort, int protocol, int in, int out, long packets,
            long octets, int srcAs, int dstAs)
    {
    }

    /**
     * The product is started once and serves every test; tests do not restore the state they leave
     * in the measurement.
     */
    @BeforeAll
    public static void startProduct() throws Exception
    {
        TestProduct.start();
    }

    @Test
    public void v5V9AndIpfixDatagramsOfARegisteredExporterEndUpInTheDatabase() throws Exception
    {
        // Current time floored to the minute; the MINUTE rollup must have been processed at or
        // after it, which shows that the saved flows went on to the rollup.
        long _minute = System.currentTimeMillis() / 60000 * 60000;
        FlowExporter.send("127.0.0.1", 9996, v5(0,
                new Flow("100.64.41.1", 51000, "100.64.41.2", 80, 6, 4101, 4102, 10, 5000, 64501, 64502),
                new Flow("100.64.41.3", 40000, "100.64.41.4", 53, 17, 4101, 4102, 2, 300, 0, 0),
                new Flow("100.64.41.5", 7777, "100.64.41.6", 7778, 6, 4101, 4102, 7, 2100, 64501, 0)));
        FlowExporter.send("127.0.0.1", 9996, netflow(9, 0, 301, 301,
                new Flow("100.64.41.11", 443, "100.64.41.12", 52000, 6, 4103, 4104, 20, 30000, 0, 64503),
                new Flow("100.64.41.13", 50000, "100.64.41.14", 22, 6, 4103, 4104, 5, 640, 0, 0)));
        FlowExporter.send("127.0.0.1", 9996, netflow(10, 0, 401, 401,
                new Flow("100.64.41.21", 53000, "100.64.41.22", 3306, 6, 4105, 4106, 9, 9000, 0, 0),
                new Flow("100.64.41.23", 53001, "100.64.41.24", 8080, 6, 4105, 4106, 3, 1200, 0, 0)));

        assertEquals(List.of(
                "100.64.41.3:40000 100.64.41.4:53 17 dns 4101-4102 2/300 2/300 0-0 127.0.0.1 router1 4101",
                "100.64.41.13:50000 100.64.41.14:22 6 ssh 4103-4104 5/640 5/640 0-0 127.0.0.1 router1 4103",
                "100.64.41.23:53001 100.64.41.24:8080 6 http-alt 4105-4106 3/1200 3/1200 0-0 127.0.0.1 router1 4105",
                "100.64.41.5:7777 100.64.41.6:7778 6 tcp port: 7777 4101-4102 7/2100 7/2100 64501-0 127.0.0.1 router1 4101",
                "100.64.41.1:51000 100.64.41.2:80 6 http 4101-4102 10/5000 10/5000 64501-64502 127.0.0.1 router1 4101",
                "100.64.41.21:53000 100.64.41.22:3306 6 mysql 4105-4106 9/9000 9/9000 0-0 127.0.0.1 router1 4105",
                "100.64.41.11:443 100.64.41.12:52000 6 https 4103-4104 20/30000 20/30000 0-64503 127.0.0.1 router1 4103"),
                FlowExporter.saveAndReadFlows(7, "100.64.41."));
        // Each input total is the sum over that interface's flows. For 4101: 5000+300+2100 = 7400
        // octets and 10+2+7 = 19 packets. The same sums appear as output on the paired interface.
        assertEquals(List.of("4101 7400/19 0/0 v5", "4102 0/0 7400/19 v5", "4103 30640/25 0/0 v9", "4104 0/0 30640/25 v9",
                "4105 10200/12 0/0 v10", "4106 0/0 10200/12 v10"), FlowExporter.status(4101, 4106));
        assertTrue((Long) TestProduct.rows("select ow_lastprocessed from ta_last_processed where ow_datatype = 'ROLLUP' "
                + "and ow_bucketsize = 'MINUTE'").get(0).get("ow_lastprocessed") >= _minute);
    }

    @Test
    public void v5RecordsCarryTheirFieldsAndTheSamplingIntervalOfTheHeader() throws Exception
    {
        awayFromMinuteEnd();
        // 0x4000 | 10 sets the mode bits above the 14-bit interval 10, so estimates are scaled
        // tenfold (3/1500 becomes 30/15000). The second flow, with zero packets, is expected to be
        // dropped.
        parse(System.currentTimeMillis(), v5(0x4000 | 10,
                new Flow("100.64.43.11", 1024, "100.64.43.12", 80, 6, 5, 6, 3, 1500, 65001, 65002),
                new Flow("100.64.43.13", 1025, "100.64.43.14", 80, 6, 5, 6, 0, 0, 0, 0)));
        // Cut to the 24-byte header plus 36 of the record's 48 bytes, so the incomplete record
        // must not appear among the flows.
        parse(System.currentTimeMillis(), Arrays.copyOf(v5(0,
                new Flow("100.64.43.15", 1026, "100.64.43.16", 80, 6, 5, 6, 3, 1500, 0, 0)), 24 + 36));

        assertEquals(List.of("100.64.43.11:1024 100.64.43.12:80 6 5-6 3/1500 30/15000 65001-65002 hop 192.0.2.1 flags 24 v5"),
                flows("100.64.43.1"));
    }

    @Test
    public void aTemplateReadsTheDataOfItsOwnSourceOnly() throws Exception
    {
        awayFromMinuteEnd();
        parse(System.currentTimeMillis(), netflow(9, 0, 311, 311,
                new Flow("100.64.43.21", 1024, "100.64.43.22", 443, 6, 5, 6, 4, 4000, 0, 0)));
        // Source id 1 sends data for template 311 without its own template, so the source 0
        // template must not be used. The data waits under key address_template_source.
        parse(System.currentTimeMillis(), netflow(9, 1, 0, 311,
                new Flow("100.64.43.23", 1024, "100.64.43.24", 443, 6, 5, 6, 4, 4000, 0, 0)));

        assertEquals(List.of("100.64.43.21:1024 100.64.43.22:443 6 5-6 4/4000 4/4000 0-0 hop  flags 0 v9"),
                flows("100.64.43.2"));
        assertEquals(1, NetFlowMeasurement.getInstance().getUnparsedMap().get("127.0.0.2_311_1").size());
    }

    @Test
    public void aTemplateFlowsetCanHoldSeveralTemplatesOfAnyLength() throws Exception
    {
        awayFromMinuteEnd();
        int[][] _short = { { 8, 4 }, { 12, 4 }, { 4, 1 }, { 2, 4 }, { 1, 4 } };
        byte[] _long = netflow(9, 0, 0, 341, new Flow("100.64.43.51", 1024, "100.64.43.52", 443, 6, 5, 6, 4, 4000, 0, 0));
        // One 4-byte flowset header plus 4 bytes of header per template, plus 4 bytes per field:
        // 12 + 4 × (5 + 13) = 84.
        int _templateLength = 12 + 4 * (_short.length + TEMPLATE.length);
        ByteBuffer _b = ByteBuffer.allocate(_long.length + _templateLength + 24);
        // Copies the 20-byte version 9 header of _long, then opens a template flowset with id 0.
        _b.put(_long, 0, 20).putShort((short) 0).putShort((short) _templateLength)
                .putShort((short) 342).putShort((short) _short.length);
        for (int[] _field : _short)
            _b.putShort((short) _field[0]).putShort((short) _field[1]);
        _b.putShort((short) 341).putShort((short) TEMPLATE.length);
        for (int[] _field : TEMPLATE)
            _b.putShort((short) _field[0]).putShort((short) _field[1]);
        // The rest of _long is its data flowset for template 341. Then comes a 24-byte flowset for
        // template 342: a 4-byte header and a 17-byte record, padded by the buffer's zero bytes.
        _b.put(_long, 20, _long.length - 20).putShort((short) 342).putShort((short) 24);
        putAddress(_b, "100.64.43.53");
        putAddress(_b, "100.64.43.54");
        // Protocol, packets and octets, in the order of the short template's last three fields.
        _b.put((byte) 6).putInt(3).putInt(300);
        parse(System.currentTimeMillis(), _b.array());

        assertEquals(List.of("100.64.43.51:1024 100.64.43.52:443 6 5-6 4/4000 4/4000 0-0 hop  flags 0 v9",
                "100.64.43.53:0 100.64.43.54:0 6 0-0 3/300 3/300 0-0 hop  flags 0 v9"), flows("100.64.43.5"));
    }

    @Test
    public void dataWithoutItsTemplateIsKeptUntilTheTemplateComesOrForHalfAnHour() throws Exception
    {
        awayFromMinuteEnd();
        NetFlowMeasurement _measurement = NetFlowMeasurement.getInstance();
        parse(System.currentTimeMillis(), netflow(9, 0, 0, 321,
                new Flow("100.64.43.31", 1024, "100.64.43.32", 443, 6, 5, 6, 4, 4000, 0, 0),
                new Flow("100.64.43.33", 1024, "100.64.43.34", 443, 6, 5, 6, 2, 200, 0, 0)));
        // Received 31 minutes ago, so the timer run must discard it while keeping the fresh data
        // of template 321.
        parse(System.currentTimeMillis() - 31 * 60000, netflow(9, 0, 0, 322,
                new Flow("100.64.43.35", 1024, "100.64.43.36", 443, 6, 5, 6, 4, 4000, 0, 0)));
        NetFlowUnparsedTimer _timer = new NetFlowUnparsedTimer();
        _timer.setNetFlowMeasurement(_measurement);
        _timer.run();
        // One entry is expected, although that datagram carried two flows.
        assertEquals(1, _measurement.getUnparsedMap().get("127.0.0.2_321_0").size());
        assertFalse(_measurement.getUnparsedMap().containsKey("127.0.0.2_322_0"));
        assertEquals(List.of(), flows("100.64.43.3"));

        // Only the template 321 arrives; after the next timer run the held flows must be parsed
        // and their entry removed.
        parse(System.currentTimeMillis(), netflow(9, 0, 321, 0));
        _timer.run();

        assertFalse(_measurement.getUnparsedMap().containsKey("127.0.0.2_321_0"));
        assertEquals(List.of("100.64.43.31:1024 100.64.43.32:443 6 5-6 4/4000 4/4000 0-0 hop  flags 0 v9",
                "100.64.43.33:1024 100.64.43.34:443 6 5-6 2/200 2/200 0-0 hop  flags 0 v9"),
                flows("100.64.43.3"));
    }

    @Test
    public void aDatagramFromAnUnregisteredDeviceIsDroppedWithANotification() throws Exception
    {
        FlowExporter.send("127.0.0.4", 9996, v5(0, new Flow("100.64.43.41", 1024, "100.64.43.42", 80, 6, 5, 6, 1, 100, 0, 0)));

        String _published = "";
        // Polls the published notifications every 100 ms, for at most about 5 seconds, because the
        // UDP datagram is handled asynchronously.
        for (int i = 0; i < 50 && !_published.contains("1.3.6.1.4.1.3477.1.7.20.12 entity=" + TestProduct.oid("router3")); i++) {
            Thread.sleep(100);
            _published = NotificationFactory.getPublisher().getPublished().toString();
        }
        assertTrue(_published.contains("1.3.6.1.4.1.3477.1.7.20.12 entity=" + TestProduct.oid("router3")), _published);
        assertFalse(Factory.getInstance(INetFlowListenerMBean.class).isRegisteredExporter(TestProduct.oid("router3")));
        assertEquals(List.of(), flows("100.64.43.4"));
    }

    @Test
    public void aFailedRefreshKeepsTheRegisteredExporters() throws Exception
    {
        TARegistration _registration = new TARegistration();
        // Renaming the registry table makes the lookup fail; finally restores it so that later
        // tests still find their registrations.
        TestProduct.rows("rename table taregistry to taregistry_away");
        try {
            assertFalse(_registration.isActivated("127.0.0.4", TestProduct.oid("router3"), "Router"));
        } finally {
            TestProduct.rows("rename table taregistry_away to taregistry");
        }
        // Router2's registration must survive the failed lookup.
        assertTrue(_registration.isRegisteredExporter(TestProduct.oid("router2")));
    }

    /**
     * The flows of router2 that the measurement holds in its minute buckets, with the given source
     * address prefix.
     */
    private static List<String> flows(String pSrcPrefix)
    {
        List<String> _flows = new ArrayList<String>();
        Hashtable<String, AggregatedFlows> _table = NetFlowMeasurement.getInstance().getAggrFlowsTable();
        // Hashtable methods lock the table, so holding that lock while iterating prevents changes
        // to the table during the loop.
        synchronized (_table) {
            for (AggregatedFlows _bucket : _table.values())
                for (Object _o : _bucket.getFlowsRecordTable().values()) {
                    NetFlowRecord _r = (NetFlowRecord) _o;
                    if (_r.getSrcAddr().startsWith(pSrcPrefix))
                        _flows.add(_r.getSrcAddr() + ":" + _r.getSrcPort() + " " + _r.getDstAddr() + ":" + _r.getDstPort()
                                + " " + _r.getProtocol() + " " + _r.getInputInterface() + "-" + _r.getOutputInterface() + " "
                                + _r.getPackets() + "/" + _r.getOctets() + " " + _r.getEstimatedTotalPackets() + "/"
                                + _r.getEstimatedTotalOctets() + " " + _r.getSrcAs() + "-" + _r.getDstAs() + " hop "
                                + _r.getNextHop() + " flags " + _r.getTcpFlags() + " v"
                                + _r.getVersion() + (_r.getExporterAddr().equals("127.0.0.2") ? "" : " from " + _r.getExporterAddr()));
                }
        }
        // Sorted in natural order so that the result does not depend on the order of the hash
        // tables.
        _flows.sort(null);
        return _flows;
    }

    /**
     * Parses the datagram as router2 on 127.0.0.2, received at the given time.
     */
    private static void parse(long pRecvTime, byte[] pDatagram) throws Exception
    {
        // Every setter runs before parse(), which reads from the stream set here and credits the
        // data to router2.
        NetFlowParser _parser = new NetFlowParser();
        _parser.setNetFlowMeasurement(NetFlowMeasurement.getInstance());
        _parser.setEndPoint(InetAddress.getByName("127.0.0.2"));
        _parser.setEntityOID(TestProduct.oid("router2"));
        _parser.setEntityType("Router");
        _parser.setDataStream(new ByteArrayInputStream(pDatagram));
        _parser.setRecvTime(pRecvTime);
        _parser.parse();
    }

    /**
     * Waits out the last seconds of a minute, so that the save timer cannot take the minute's
     * flows before the test reads them.
     */
    private static void awayFromMinuteEnd() throws Exception
    {
        // For example, at 58.5 s into the minute, _left is 1500, below 3000, so the method sleeps
        // 1600 ms into the next minute.
        long _left = 60000 - System.currentTimeMillis() % 60000;
        if (_left < 3000)
            Thread.sleep(_left + 100);
    }

    private static void putAddress(ByteBuffer pBuffer, String pAddress) throws Exception
    {
        pBuffer.put(InetAddress.getByName(pAddress).getAddress());
    }

    private static byte[] v5(int pSampling, Flow... pFlows) throws Exception
    {
        // A 24-byte header plus 48 bytes per record.
        ByteBuffer _b = ByteBuffer.allocate(24 + 48 * pFlows.length);
        // Version, count, uptime, Unix seconds, zero nanoseconds, sequence 1, and a zero engine
        // short, followed by the sampling short.
        _b.putShort((short) 5).putShort((short) pFlows.length).putInt(UPTIME)
                .putInt((int) (System.currentTimeMillis() / 1000)).putInt(0).putInt(1).putShort((short) 0)
                .putShort((short) pSampling);
        for (Flow _f : pFlows) {
            putAddress(_b, _f.src());
            putAddress(_b, _f.dst());
            // Every record gets the same next hop; flows() shows it as hop.
            putAddress(_b, "192.0.2.1");
            // After the ports come a zero pad byte, TCP flags 0x18 (24), protocol and a zero type
            // of service. The AS numbers follow, then masks of 24 and two pad bytes.
            _b.putShort((short) _f.in()).putShort((short) _f.out()).putInt((int) _f.packets()).putInt((int) _f.octets())
                    .putInt(UPTIME - 5000).putInt(UPTIME - 1000).putShort((short) _f.srcPort())
                    .putShort((short) _f.dstPort()).put((byte) 0).put((byte) 0x18).put((byte) _f.protocol()).put((byte) 0)
                    .putShort((short) _f.srcAs()).putShort((short) _f.dstAs()).put((byte) 24).put((byte) 24)
                    .putShort((short) 0);
        }
        return _b.array();
    }

    /**
     * A version 9 or IPFIX (10) datagram of the source pSource: the template pTemplateId (unless 0),
     * then a data flowset of the flows for template pDataId (unless 0).
     */
    private static byte[] netflow(int pVersion, int pSource, int pTemplateId, int pDataId, Flow... pFlows)
            throws Exception
    {
        // Flowset header plus records, rounded up to a multiple of 4: for two flows, 4 + 74 = 78
        // becomes 80.
        int _dataLength = pDataId == 0 ? 0 : (4 + RECORD_LENGTH * pFlows.length + 3) / 4 * 4;
        // A 4-byte flowset header, a 4-byte template header (id and field count), and 4 bytes per
        // field: 8 + 52 = 60.
        int _templateLength = pTemplateId == 0 ? 0 : 8 + 4 * TEMPLATE.length;
        // The header takes 20 bytes for version 9 and 16 for IPFIX, since IPFIX has no count or
        // uptime.
        ByteBuffer _b = ByteBuffer.allocate((pVersion == 9 ? 20 : 16) + _templateLength + _dataLength);
        _b.putShort((short) pVersion);
        if (pVersion == 9)
            _b.putShort((short) pFlows.length).putInt(UPTIME);
        else
            _b.putShort((short) _b.capacity());
        // Export time in seconds, sequence 1, then the source id (the observation domain for
        // IPFIX), which is part of the key for held data.
        _b.putInt((int) (System.currentTimeMillis() / 1000)).putInt(1).putInt(pSource);
        if (pTemplateId != 0) {
            // Version 9 templates go in flowset 0 and IPFIX templates in set 2.
            _b.putShort((short) (pVersion == 9 ? 0 : 2)).putShort((short) _templateLength).putShort((short) pTemplateId)
                    .putShort((short) TEMPLATE.length);
            for (int[] _field : TEMPLATE)
                _b.putShort((short) _field[0]).putShort((short) _field[1]);
        }
        if (pDataId != 0)
            _b.putShort((short) pDataId).putShort((short) _dataLength);
        // Written in TEMPLATE's field order; unwritten padding bytes stay zero from the
        // allocation.
        for (Flow _f : pFlows) {
            putAddress(_b, _f.src());
            putAddress(_b, _f.dst());
            _b.putShort((short) _f.srcPort()).putShort((short) _f.dstPort()).put((byte) _f.protocol())
                    .putShort((short) _f.in()).putShort((short) _f.out()).putInt((int) _f.packets())
                    .putInt((int) _f.octets()).putInt(UPTIME - 5000).putInt(UPTIME - 1000).putShort((short) _f.srcAs())
                    .putShort((short) _f.dstAs());
        }
        return _b.array();
    }
}
