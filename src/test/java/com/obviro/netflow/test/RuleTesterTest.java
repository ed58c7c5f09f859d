/*
 * Drives RuleTester's command-line main with its inject, randomflows and convkey commands and
 * checks what each one leaves behind. Injected datagrams and random flows must pass into
 * NetFlowMeasurement and finally into the one-minute rollup tables. convkey must print the key
 * that TFAUtils.createConversationKey computes. Because the collector stores rows asynchronously,
 * storedOctets polls every MINUTE table until some octets appear.
 */
package com.obviro.netflow.test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.host.TestProduct;
import com.obviro.netflow.AggregatedFlows;
import com.obviro.netflow.NetFlowMeasurement;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.util.TFAUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * TestRule's NetFlow datagrams come from the exporter OID and address it names, registered here
 * behind the licence check; the flows use endpoints 10.14.2.x and the random flows exporter
 * 10.14.3.1.
 */
public class RuleTesterTest
{
    /**
     * The OID the injected datagram is attributed to; the test registers it before injecting.
     */
    private static final String INJECT_OID = "com.obviro.redcell.devicedriver.cisco.ciscorouter.CiscoRouter::gz5G2fsEkll3G03";

    @BeforeAll
    public static void startProduct() throws Exception
    {
        TestProduct.start();
    }

    @Test
    public void injectOfAV5DatagramIsStoredByTheCollector() throws Exception
    {
        TestProduct.register(INJECT_OID);
        // Starts four minutes back, so the whole flow lies in minutes that are already over or
        // nearly so.
        long _start = System.currentTimeMillis() - 240000;

        // One flow of 3000 octets over three minutes: the two finished minutes are stored at once,
        // the running one once it is over.
        ByteBuffer _v5 = ByteBuffer.allocate(72);
        _v5.putShort((short) 5).putShort((short) 1).putInt(10000000).putInt((int) (_start / 1000)).putInt(0).putInt(1).putInt(0);
        _v5.put(new byte[] { 10, 14, 2, 1, 10, 14, 2, 2, 0, 0, 0, 0 }).putShort((short) 1).putShort((short) 2);
        _v5.putInt(30).putInt(3000).putInt(9820000).putInt(10000000).putShort((short) 40000).putShort((short) 443);
        _v5.put(new byte[] { 0, 0, 6, 0, 0, 0, 0, 0, 24, 24, 0, 0 });
        // The 72-byte buffer is passed hex-encoded after the N argument. The measurement is then
        // saved so that the stored rows can be queried.
        RuleTester.main(new String[] { "inject", "N", DatatypeConverter.printHexBinary(_v5.array()) });
        NetFlowMeasurement.getInstance().saveMeasurement();

        // Requires only 2000 of the 3000 octets, which tolerates the share that falls in the
        // minute still running.
        assertTrue(storedOctets("s.ow_endpointaddr = '10.14.2.1' and r.ow_timebucket > ?", _start) >= 2000);
    }

    @Test
    public void randomFlowsGoIntoTheMeasurementAndAreStored() throws Exception
    {
        RuleTester.main(new String[] { "randomflows", "10.14.3.1", "20", "1" });

        List<AggregatedFlows> _buckets = new ArrayList<AggregatedFlows>();
        // Gathers, without duplicates, every aggregated-flows bucket holding at least one record
        // from the random exporter.
        for (Object _flows : NetFlowMeasurement.getInstance().getAggrFlowsTable().values()) {
            for (Object _record : ((AggregatedFlows) _flows).getFlowsRecordTable().values())
                if (((NetFlowRecord) _record).getExporterAddr().equals("10.14.3.1") && !_buckets.contains(_flows))
                    _buckets.add((AggregatedFlows) _flows);
        }
        // Fails early if randomflows put nothing into the measurement, before any wait on the
        // tables.
        assertFalse(_buckets.isEmpty());
        // What the collector's timer does with a bucket once its minute is over.
        for (AggregatedFlows _flows : _buckets)
            _flows.saveFlows(1000);
        // Looks back two minutes, which covers the buckets just saved.
        assertTrue(storedOctets("x.ow_exporteraddr = '10.14.3.1' and r.ow_timebucket > ?", System.currentTimeMillis() - 120000) > 0);
    }

    @Test
    public void convkeyPrintsTheConversationKey() throws Exception
    {
        // Swaps System.out for a buffer to capture what main prints; the finally block restores it
        // even if main throws, so later output is not lost.
        PrintStream _out = System.out;
        ByteArrayOutputStream _printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(_printed, true));
        try {
            RuleTester.main(new String[] { "convkey", "10.14.4.2", "10.14.4.1", "17", "53", "10.14.0.9" });
        } finally {
            System.setOut(_out);
        }
        // createConversationKey gets the last command-line argument first and the two addresses
        // swapped. This pins down how convkey maps its arguments onto the key.
        assertTrue(_printed.toString().contains("Conversation key: "
                + TFAUtils.createConversationKey("10.14.0.9", "10.14.4.1", "10.14.4.2", (short) 17, 53) + System.lineSeparator()));
    }

    /**
     * The octets the minute tables hold for the flows matching the condition, once there are any
     * (the collector commits in batches), waiting at most twenty seconds.
     */
    private static long storedOctets(String pCondition, long pSince) throws Exception
    {
        long _octets = 0;
        // Stops as soon as any octets are found, or after 200 passes of 100 ms, about twenty
        // seconds, and then returns 0.
        for (int i = 0; i < 200 && _octets == 0; i++) {
            Thread.sleep(100);
            // Lists the MINUTE tables again on every pass, so a table created during the wait is
            // included; the sum covers all of them.
            for (Map<String, Object> _table : TestProduct.rows("select ow_tablename from ta_rollup_meta where ow_rolluptype = 'MINUTE'"))
                _octets += ((Number) TestProduct.rows("select ifnull(sum(r.ow_totaloctets), 0) o from " + _table.get("ow_tablename")
                        + " r join ta_endpoint s on s.ow_endpointid = r.ow_srcid join ta_exporter x on x.ow_exporterid = r.ow_exporterid"
                        + " where " + pCondition, pSince).get(0).get("o")).longValue();
        }
        return _octets;
    }
}
