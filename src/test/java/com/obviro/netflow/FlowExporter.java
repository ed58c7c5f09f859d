/*
 * Test helper for end-to-end flow checks. send posts a datagram from a chosen local address to a
 * receiver port and records when it did so. saveAndReadFlows waits for that minute to close,
 * forces a save with a short transport batch timeout and polls the database, while status reads
 * interface counters. firstSent and lastSent are shared static state tying sends to the next read,
 * so callers send first and read afterwards, one test at a time.
 */
package com.obviro.netflow;

import com.obviro.common.binder.Factory;
import com.obviro.host.TestProduct;
import com.obviro.netflow.tai.INetFlowListenerMBean;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends datagrams to the running collector as an exporter at a loopback address would, and reads
 * back what the collector stored of router1's flows once its save timer and transport have run.
 */
public class FlowExporter
{
    /**
     * Time of the first send since the last read; zero means none yet, and saveAndReadFlows resets
     * it.
     */
    private static long firstSent;
    private static long lastSent;

    /**
     * Sends the datagram once the receiver of the product has opened its socket: it starts its
     * queue consumer right after.
     */
    public static void send(String pFrom, int pPort, byte[] pDatagram) throws Exception
    {
        // Port 9996 is taken as the NetFlow receiver and any other port as the sFlow receiver. The
        // wait looks for the consumer thread by name for at most 50 × 100 ms = 5 s, and sends
        // anyway after that.
        String _consumer = (pPort == 9996 ? "NetFlowReceiver" : "SFlowReceiver") + ".QueueConsumer";
        for (int i = 0; i < 50 && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals(_consumer));
                i++)
            Thread.sleep(100);
        // Binding to pFrom with port 0 gives an ephemeral port on that address, so the collector
        // sees pFrom as the exporter, for example 127.0.0.4.
        try (DatagramSocket _socket = new DatagramSocket(new InetSocketAddress(pFrom, 0))) {
            _socket.send(new DatagramPacket(pDatagram, pDatagram.length, InetAddress.getLoopbackAddress(), pPort));
        }
        lastSent = System.currentTimeMillis();
        firstSent = firstSent == 0 ? lastSent : firstSent;
        // A short pause before the caller goes on, so datagrams sent in a row do not pile up at
        // once.
        Thread.sleep(100);
    }

    /**
     * Waits until the minute of the last datagram is over, saves the measurement as the
     * receiver's save timer does, and reads the rows of the active one-minute table since the
     * first datagram whose source address starts with pSrcPrefix, once there are pExpected of them:
     * "src:port dst:port protocol application in-out packets/octets estimated srcAS-dstAS
     * exporter device interface", by octets.
     */
    public static List<Object> saveAndReadFlows(int pExpected, String pSrcPrefix) throws Exception
    {
        // The start of the first datagram's minute bounds the query; for example, firstSent 125300
        // gives 120000.
        long _minute = firstSent / 60000 * 60000;
        firstSent = 0;
        // Sleeps until 500 ms into the minute after the last send: lastSent 125300 gives 180500
        // minus now, or no sleep if that moment is already past.
        Thread.sleep(Math.max(0, lastSent / 60000 * 60000 + 60500 - System.currentTimeMillis()));
        // Builds one concatenated column c per flow from the newest one-minute table, joined to
        // the endpoint, exporter and application tables. substring_index keeps the text after the
        // last colon of the exporter OID, which is the device name that oid appended.
        String _sql = "select concat(s.ow_endpointaddr, ':', r.ow_minsrcport, ' ', d.ow_endpointaddr, ':', r.ow_mindstport, "
                + "' ', r.ow_protocolid, ' ', a.ow_applicationname, ' ', r.ow_inputinterface, '-', r.ow_outputinterface, ' ', "
                + "r.ow_totalpackets, '/', r.ow_totaloctets, ' ', r.ow_esttotalpackets, '/', r.ow_esttotaloctets, ' ', "
                + "r.ow_srcas, '-', r.ow_dstas, ' ', x.ow_exporteraddr, ' ', substring_index(x.ow_exporteroid, ':', -1), ' ', "
                + "x.ow_interfaceid) c from " + TestProduct.rows("select ow_tablename from ta_rollup_meta "
                + "where ow_rolluptype = 'MINUTE' order by ow_createdtime desc").get(0).get("ow_tablename") + " r "
                + "join ta_endpoint s on s.ow_endpointid = r.ow_srcid join ta_endpoint d on d.ow_endpointid = r.ow_dstid "
                + "join ta_exporter x on x.ow_exporterid = r.ow_exporterid "
                + "join ta_application a on a.ow_applicationid = r.ow_applicationid "
                + "where s.ow_endpointaddr like ? and r.ow_timebucket >= ? order by r.ow_totaloctets";
        NetFlowListenerMBean _listener = (NetFlowListenerMBean) Factory.getInstance(INetFlowListenerMBean.class);
        long _timeout = _listener.getTransportBatchTimeout();
        // A short batch timeout makes the transport write soon after the forced save; the old
        // value is restored in finally even when the read fails.
        _listener.setTransportBatchTimeout(250);
        try {
            NetFlowMeasurement.getInstance().saveMeasurement();
            List<Map<String, Object>> _rows = TestProduct.rows(_sql, pSrcPrefix + "%", _minute);
            // Polls for up to 100 × 200 ms = 20 s; if fewer than pExpected rows have arrived, they
            // are returned as they stand, so the caller's assertion shows what did arrive.
            for (int i = 0; i < 100 && _rows.size() < pExpected; i++) {
                Thread.sleep(200);
                _rows = TestProduct.rows(_sql, pSrcPrefix + "%", _minute);
            }
            return column(_rows);
        } finally {
            _listener.setTransportBatchTimeout(_timeout);
        }
    }

    /**
     * The per-interface counters of router1 stored in ta_status_node: "interface bytes/packets in
     * bytes/packets out version".
     */
    public static List<Object> status(int pFirstInterface, int pLastInterface) throws Exception
    {
        return column(TestProduct.rows("select concat(ow_interfaceid, ' ', ow_bytesin, '/', ow_packetsin, ' ', ow_bytesout, "
                + "'/', ow_packetsout, ' v', ow_version) c from ta_status_node where ow_exporteraddr = '127.0.0.1' "
                + "and ow_exporteroid = ? and ow_interfaceid between ? and ? order by ow_interfaceid",
                TestProduct.oid("router1"), pFirstInterface, pLastInterface));
    }

    private static List<Object> column(List<Map<String, Object>> pRows)
    {
        // Picks the alias c that both queries use, which rows has already lowercased.
        List<Object> _values = new ArrayList<Object>();
        pRows.forEach(r -> _values.add(r.get("c")));
        return _values;
    }
}
