/*
 * Provides devices of its own for the exporter tests, loaded once into the equipment inventory
 * from a temporary properties file. It also feeds flows through NetFlowMeasurement and commits the
 * listener's status. start must come first, and a device must be registered before feed, which
 * asserts activation. The lookups read the stored registration beans and the listener's in-memory
 * status, keyed by the OID that TestProduct.oid gives a device name.
 */
package com.obviro.netflow.exporter;

import static org.junit.jupiter.api.Assertions.assertTrue;

import RedCell.Config.EquipmentManager;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.host.EquipmentInventory;
import com.obviro.host.TestProduct;
import com.obviro.netflow.NetFlowHeader;
import com.obviro.netflow.NetFlowMeasurement;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.persistence.TADAOPortal;
import com.obviro.netflow.persistence.TARegistration;
import com.obviro.netflow.tai.INetFlowListenerMBean;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The exporter tests' own devices, beside those of the inventory, and flows from them fed
 * through the product's measurement and commit.
 */
public class ExporterFixture
{
    /**
     * One properties line per device, keyed by the name that tests pass to TestProduct.oid.
     */
    private static final String[] DEVICES = { "w7a=127.0.7.1,Router,Normal", "w7b=127.0.7.2,Router,Normal",
            "w7c=127.0.7.3,Switch,Normal", "w7d=127.0.7.4,Router,Normal", "w7e=127.0.7.5,Router,Normal",
            "w7f=127.0.7.6,Router,Normal", "w7g=127.0.7.7,Router,Normal", "w7h=127.0.7.8,Router,Normal",
            "w7del=127.0.7.9,Router,Normal", "w7fw=127.0.7.10,Firewall,Normal", "w7lb=127.0.7.11,Balancer,Normal",
            "w7i=127.0.7.12,Router,Normal", "w7j=127.0.7.13,Router,Normal", "w7m=127.0.7.14,Router,Normal",
            "w7n=127.0.7.15,Router,Normal", "w7o=127.0.7.16,Router,Normal" };

    private static boolean loaded;

    public static synchronized void start() throws Exception
    {
        TestProduct.start();
        // The loaded flag, under the synchronized start, means the inventory is loaded only once
        // however many test classes call start.
        if (!loaded) {
            Path _file = Files.createTempFile("w7-equipment", ".properties");
            Files.write(_file, Arrays.asList(DEVICES));
            EquipmentInventory.load(_file.toString());
            // The file is only needed while loading, so it is deleted right after.
            Files.delete(_file);
            loaded = true;
        }
    }

    public static INetFlowListenerMBean listener()
    {
        return Factory.getInstance(INetFlowListenerMBean.class);
    }

    public static TARegistration bean(String pName) throws Exception
    {
        List<?> _found = Factory.getInstance(IOWBOMClient.class).getObjects(
                new OWBOMQueryByKey(TARegistration.class.getName(), TestProduct.oid(pName))).getReturnObjects();
        // The first stored registration for the device; this throws when there is none.
        return (TARegistration) _found.get(0);
    }

    public static boolean isStored(String pName) throws Exception
    {
        // True when at least one registration bean with the device's OID is stored.
        return Factory.getInstance(IOWBOMClient.class).getCount(
                new OWBOMQueryByKey(TARegistration.class.getName(), TestProduct.oid(pName))) > 0;
    }

    /**
     * The device's in-memory interface status of the listener.
     */
    public static List<TAStatusNode> status(String pName)
    {
        List<TAStatusNode> _status = new ArrayList<TAStatusNode>();
        // Filters the listener's live list, so the result reflects feeds that have not yet been
        // committed.
        for (TAStatusNode _node : listener().getExportersList())
            if (_node.getExporterOID().equals(TestProduct.oid(pName)))
                _status.add(_node);
        return _status;
    }

    /**
     * Two flows of the packets and bytes given, from interface 1 to 2 a minute apart, measured as
     * the receiver measures them; then the listener's status of the device is committed as the
     * transport commits it.
     */
    public static void feed(String pName, long pPackets, long pBytes) throws Exception
    {
        EquipmentManager _device = EquipmentInventory.getDevice(TestProduct.oid(pName));
        String _oid = TestProduct.oid(pName);
        // The fully qualified name avoids a clash with the imported persistence TARegistration; an
        // unregistered device fails here, before any flow is measured.
        assertTrue(com.obviro.netflow.TARegistration.getInstance().isActivated(_device.getIPAddress(), _oid,
                _device.getType()));
        long _now = System.currentTimeMillis();
        // Two flows, one a minute ago and one now, give the counts and rates a span of one minute.
        for (long _time : new long[] { _now - 60000, _now }) {
            NetFlowHeader _header = new NetFlowHeader();
            _header.setVersion(9);
            _header.setCount(1);
            _header.setExporterIPAddress(_device.getIPAddress());
            _header.setSysUptime(1);
            _header.setUnixSecs(_time / 1000);
            _header.setDateTime(_time);
            _header.setBootTime(_time - 1);
            _header.setPackageSequence(1);
            _header.setSourceID(1);
            NetFlowRecord _flow = new NetFlowRecord();
            _flow.setExporterAddr(_device.getIPAddress());
            _flow.setExporterOID(_oid);
            _flow.setVersion(9);
            _flow.setOctets(pBytes);
            _flow.setPackets(pPackets);
            _flow.setEstimatedTotalOctets(pBytes);
            _flow.setEstimatedTotalPackets(pPackets);
            _flow.setProtocol((short) 6);
            _flow.setSrcAddr("198.51.100.7");
            _flow.setSrcPort(80);
            _flow.setInputInterface(1);
            _flow.setDstAddr("198.51.100.70");
            _flow.setDstPort(40000);
            _flow.setOutputInterface(2);
            _flow.setFirst(1);
            _flow.setLast(1);
            // Each flow is counted in on interface 1 and out on interface 2, which is why every
            // feed doubles the packet count per flow.
            NetFlowMeasurement.getInstance().addMeasurement(_header, _flow);
        }
        // Commits the device's interface status with an empty record list, so only status, not
        // flow records, reaches the store.
        TADAOPortal.commitNetFlowData(new TAContext(), status(pName), new ArrayList<NetFlowRecord>());
    }
}
