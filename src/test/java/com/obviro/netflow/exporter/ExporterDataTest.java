/*
 * Checks the rules and utilities that describe an exporter, using devices that ExporterFixture
 * registers and feeds. Each feed adds two flows of 1 to 2 per device, so each flow counts once as
 * in and once as out. Registered devices are compared with w7d, which is never registered and
 * therefore has only the Registered and Enabled values, both false.
 */
package com.obviro.netflow.exporter;

import static com.obviro.host.TestProduct.oid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.host.InventoryDataSuppliers;
import com.obviro.host.InventoryObjects;
import com.obviro.host.TestProduct;
import com.obviro.netflow.NetFlowListenerMBean;
import com.obviro.netflow.NetFlowMeasurement;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.persistence.TADAOPortal;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataNPC;
import com.obviro.redcell.rci.utilities.UtilityFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class ExporterDataTest
{
    @BeforeAll
    public static void startProduct() throws Exception
    {
        // Loads the fixture's devices once and starts the product.
        ExporterFixture.start();
    }

    @Test
    public void exporterDataRulesAnswerFromTheRegistrationAndTheCollectedStatus() throws Exception
    {
        TestProduct.register("w7e");
        ExporterFixture.feed("w7e", 10, 1000);
        GetExporterDataParamSet _data = new GetExporterDataParamSet();
        _data.setEquipmentOID(oid("w7e"));
        UtilityFactory.getOwareUtility().getRuleEngine().callRule(GetExporterData.class.getName(), _data);
        Map<?, ?> _values = _data.getExporterData();
        assertEquals(true, _values.get("TA_Exporter_Registered"));
        assertEquals(true, _values.get("TA_Exporter_Enabled"));
        // 2 flows, each counted on interface 1 and on interface 2, at 10 packets give 40. Both
        // rates match those totals over sixty seconds: 40/60 rounds to 0.67 and 4000 bytes/60 to
        // 66.67.
        assertEquals(40L, _values.get("TA_Exporter_PacketsReceived"));
        assertEquals(0.67, _values.get("TA_Exporter_PacketRate"));
        assertEquals(66.67, _values.get("TA_Exporter_TrafficRate"));
        assertNotNull(_values.get("TA_Exporter_LastExport"));

        _data.setEquipmentOID(oid("w7d"));
        UtilityFactory.getOwareUtility().getRuleEngine().callRule(GetExporterData.class.getName(), _data);
        // An unregistered device gets exactly two keys and no traffic values.
        assertEquals(Map.of("TA_Exporter_Registered", false, "TA_Exporter_Enabled", false), _data.getExporterData());

        GetInterfaceDataParamSet _interfaces = new GetInterfaceDataParamSet();
        _interfaces.setEquipmentOID(oid("w7e"));
        UtilityFactory.getOwareUtility().getRuleEngine().callRule(GetInterfaceData.class.getName(), _interfaces);
        // The feed's flows enter on interface 1 and leave on interface 2, so exactly those two
        // interfaces are reported.
        assertEquals(Set.of(1L, 2L), _interfaces.getInterfaceData().keySet());

        // The exporter OID for equipment is the OID of its stored registration, or null when it
        // has none.
        assertEquals(ExporterFixture.bean("w7e").getHandle().getOID(), ExporterUtil.getExporterOIDForEquipment(oid("w7e")));
        assertNull(ExporterUtil.getExporterOIDForEquipment(oid("w7d")));
        Set<String> _registered = TADAOPortal.getRegisteredEquipmentOIDs();
        assertTrue(_registered.contains(oid("w7e")));
        assertFalse(_registered.contains(oid("w7d")));
    }

    @Test
    public void statusRulesReadAndClearTheStoredStatus() throws Exception
    {
        TestProduct.register("w7f");
        ExporterFixture.feed("w7f", 3, 300);
        assertEquals(2, statusOf("w7f").size());
        // 2 flows × 2 interfaces × 3 packets give 12 across the two stored status nodes.
        assertEquals(12, statusOf("w7f").stream().mapToLong(_s -> _s.getPacketsIn() + _s.getPacketsOut()).sum());
        TADAOPortal.clearStatus(oid("w7f"));
        assertTrue(statusOf("w7f").isEmpty());
    }

    private static List<TAStatusNode> statusOf(String pName) throws Exception
    {
        List<TAStatusNode> _status = new ArrayList<TAStatusNode>();
        // Reads the stored status for a default context and keeps the nodes of the named device.
        for (TAStatusNode _node : TADAOPortal.getStatus(new TAContext()))
            if (_node.getExporterOID().equals(oid(pName)))
                _status.add(_node);
        return _status;
    }

    @Test
    public void listenerOperationsReportAndResetCounters() throws Exception
    {
        TestProduct.register("w7i");
        // The counters are reset first, so the flow rate reflects only this feed's two flows.
        NetFlowMeasurement.getInstance().resetFlowsCounters();
        ExporterFixture.feed("w7i", 10, 1000);
        NetFlowListenerMBean _listener = (NetFlowListenerMBean) ExporterFixture.listener();
        assertEquals(40, ExporterFixture.status("w7i").stream().mapToLong(_s -> _s.getPacketsIn() + _s.getPacketsOut()).sum());
        assertTrue(_listener.getFlowsRates().getFlowsRate() >= 2);
        long _drops = _listener.getDropCount();
        _listener.clearCount();
        // Asserts that the drop count reads the same after clearCount as before it.
        assertEquals(_drops, _listener.getDropCount());

        // Resets by the address DEVICES gives w7i, and all packet and byte counts of its
        // interfaces go to zero.
        _listener.resetCounters("127.0.7.12");
        for (TAStatusNode _node : ExporterFixture.status("w7i"))
            assertEquals(0, _node.getPacketsIn() + _node.getPacketsOut() + _node.getBytesIn() + _node.getBytesOut());
    }

    @Test
    public void dataSupplierDefinesTheExporterTypeAndCollectsItsValues() throws Exception
    {
        List<String> _names = new ArrayList<String>();
        for (InvAttributeNPC _attr : InventoryDataSuppliers.getEntityType("TA_Exporter").getInvAttributes())
            _names.add(_attr.getAttrName());
        // The attributes are defined in this exact order, and the test compares the list as a
        // whole.
        assertEquals(List.of("TA_Exporter_Enabled", "TA_Exporter_EquipmentOID", "TA_Exporter_Registered",
                "TA_Exporter_PacketsReceived", "TA_Exporter_PacketRate", "TA_Exporter_TrafficRate",
                "TA_Exporter_LastExport", "TA_Exporter_LastReset"), _names);

        TestProduct.register("w7j");
        ExporterFixture.feed("w7j", 10, 1000);
        InvDataNPC _data = InventoryDataSuppliers.collect("TA_Exporter", List.of(oid("w7j"), oid("w7d")),
                "TA_Exporter_Registered", "TA_Exporter_PacketsReceived", "TA_Exporter_PacketRate", "TA_Exporter_TrafficRate");
        Map<String, InvAttributeDataNPC> _row = ((InvDataEntityNPC) _data.getInvDataEntityNPCs().get(oid("w7j"))).getInvAttributeDataNPCs();
        assertEquals(true, _row.get("TA:TA_Exporter_Registered").getValue());
        // Enabled is present in the row even though it was not among the requested attributes.
        assertEquals(true, _row.get("TA:TA_Exporter_Enabled").getValue());
        long _packets = 0;
        for (TAStatusNode _node : ExporterFixture.status("w7j"))
            _packets += _node.getPacketsIn() + _node.getPacketsOut();
        assertEquals(_packets, _row.get("TA:TA_Exporter_PacketsReceived").getValue());
        assertTrue((Double) _row.get("TA:TA_Exporter_PacketRate").getValue() > 0);
        assertTrue((Double) _row.get("TA:TA_Exporter_TrafficRate").getValue() > 0);
        Map<String, InvAttributeDataNPC> _other = ((InvDataEntityNPC) _data.getInvDataEntityNPCs().get(oid("w7d"))).getInvAttributeDataNPCs();
        assertEquals(false, _other.get("TA:TA_Exporter_Registered").getValue());
        // An unregistered device has a null packet count.
        assertNull(_other.get("TA:TA_Exporter_PacketsReceived").getValue());
        // A newly created TA_Exporter object reads Registered as false.
        assertEquals(false, InventoryObjects.create("TA_Exporter").readProperty("TA_Exporter_Registered"));
    }
}
