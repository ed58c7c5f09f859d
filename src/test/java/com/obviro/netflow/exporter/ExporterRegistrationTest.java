/*
 * Exercises ExporterUtil's register, unregister and enable calls, plus the UpdateExporterAction
 * rule, against the product that ExporterFixture starts with a licence for zero exporters. Each
 * call takes a set of equipment oids and returns how many it actually changed. Devices already in
 * the wanted state, or never registered like w7d, therefore count nothing. The tests check the
 * stored bean, the ta_status_node rows, the listener entry and the audit log together, because one
 * change must reach all of them. The type-restriction test switches a system property and clears
 * the helper's static cache before and after.
 */
package com.obviro.netflow.exporter;

import static com.obviro.host.TestProduct.oid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.host.TestProduct;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.redcell.rci.audit.AuditTrailLog;
import com.obviro.redcell.rci.audit.interfaces.IAuditTrailLog;
import com.obviro.redcell.rci.utilities.UtilityFactory;

import java.lang.reflect.Field;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class ExporterRegistrationTest
{
    @BeforeAll
    public static void startProduct() throws Exception
    {
        ExporterFixture.start();
    }

    @Test
    public void registeringIsRefusedByTheLicenceAndSkipsRegisteredDevices() throws Exception
    {
        TestProduct.register("w7a");
        // w7a is already registered, so the call changes nothing, returns 0 and raises no licence
        // error.
        assertEquals(0, ExporterUtil.registerExporters(Set.of(oid("w7a"))));

        // Adding w7d would go past the licensed maximum of 0, so the whole call fails and w7d is
        // stored nowhere.
        Exception _e = assertThrows(Exception.class, () -> ExporterUtil.registerExporters(Set.of(oid("w7a"), oid("w7d"))));
        assertEquals("Registering the exporter would exceed the licensed maximum of 0 exporters.", _e.getMessage());
        assertFalse(ExporterFixture.isStored("w7d"));
        assertFalse(ExporterFixture.listener().isRegisteredExporter(oid("w7d")));
    }

    @Test
    public void restrictedTypesRefuseOtherEquipmentTypes() throws Exception
    {
        // The property only takes effect once ExporterRuleHelper's cached fields are cleared. It
        // is set back to false in finally so it does not leak into other tests.
        System.setProperty("ta.exporter.restrictType", "true");
        try {
            resetTypeCache();
            Exception _one = assertThrows(Exception.class, () -> ExporterUtil.registerExporters(Set.of(oid("w7fw"), oid("w7d"))));
            // With one refused type in the set, the message names that single type.
            assertEquals("Devices of type Firewall cannot be registered as traffic flow exporters.", _one.getMessage());
            Exception _two = assertThrows(Exception.class, () -> ExporterUtil.registerExporters(Set.of(oid("w7fw"), oid("w7lb"))));
            // With two refused types, their order follows set iteration, so the pattern accepts
            // either order.
            assertTrue(_two.getMessage().matches("Devices of the types (Firewall,Balancer|Balancer,Firewall) cannot .*"));
            // A device of an allowed type passes the type check and then meets the licence limit,
            // whose text is TAExporter message 2 with 0 filled in.
            Exception _licence = assertThrows(Exception.class, () -> ExporterUtil.registerExporters(Set.of(oid("w7d"))));
            assertEquals(OWMSGQuery.fetchMessageWithSubstitution("TAExporter", 2, "0"), _licence.getMessage());
        } finally {
            System.setProperty("ta.exporter.restrictType", "false");
            resetTypeCache();
        }
    }

    /**
     * The product reads the restriction settings once; a test that changes them clears them.
     */
    private static void resetTypeCache() throws Exception
    {
        // Both static fields are private, so they are nulled through reflection after
        // setAccessible.
        for (String _name : new String[] { "exporterRestrictType", "exporterTypes" }) {
            Field _field = ExporterRuleHelper.class.getDeclaredField(_name);
            _field.setAccessible(true);
            _field.set(null, null);
        }
    }

    @Test
    public void unregisterRemovesTheBeanTheStatusAndTheListenerEntry() throws Exception
    {
        TestProduct.register("w7b");
        // Feeding flows gives w7b two status rows, which the unregister must then remove.
        ExporterFixture.feed("w7b", 5, 500);
        assertEquals(2, TestProduct.rows("select * from ta_status_node where ow_exporteroid = ?", oid("w7b")).size());

        // Only w7b is registered, so unregistering two oids counts 1.
        assertEquals(1, ExporterUtil.unregisterExporters(Set.of(oid("w7b"), oid("w7d"))));
        assertFalse(ExporterFixture.isStored("w7b"));
        assertTrue(TestProduct.rows("select * from ta_status_node where ow_exporteroid = ?", oid("w7b")).isEmpty());
        assertFalse(ExporterFixture.listener().isRegisteredExporter(oid("w7b")));
        assertTrue(ExporterFixture.status("w7b").isEmpty());
        // The audit log must hold an entry with action 302 and w7b as subject.
        assertTrue(((AuditTrailLog) Factory.getInstance(IAuditTrailLog.class)).getEntries().toString()
                .contains("component=TA action=302 subject= subjectOID=" + oid("w7b")));

        // Unregistering a device that is not registered returns 0 instead of failing.
        assertEquals(0, ExporterUtil.unregisterExporters(Set.of(oid("w7d"))));
    }

    @Test
    public void enableAndDisableChangeTheStoredFlagAndTheStatus() throws Exception
    {
        TestProduct.register("w7c");
        ExporterFixture.feed("w7c", 5, 500);

        // Disabling counts only w7c; w7d is not registered and adds nothing.
        assertEquals(1, ExporterUtil.enableExporters(Set.of(oid("w7c"), oid("w7d")), false));
        assertFalse(ExporterFixture.bean("w7c").getEnabled());
        for (TAStatusNode _node : ExporterFixture.status("w7c"))
            assertEquals(0, _node.getEnabled());
        // Disabling an exporter that is already disabled changes nothing and returns 0.
        assertEquals(0, ExporterUtil.enableExporters(Set.of(oid("w7c")), false));

        assertEquals(1, ExporterUtil.enableExporters(Set.of(oid("w7c")), true));
        assertTrue(ExporterFixture.bean("w7c").getEnabled());
        for (TAStatusNode _node : ExporterFixture.status("w7c"))
            assertEquals(1, _node.getEnabled());
    }

    @Test
    public void updateExporterActionTellsOnlyTheListener() throws Exception
    {
        TestProduct.register("w7c");
        ExporterFixture.feed("w7c", 5, 500);
        // Action 4 sets the status row's enabled flag to 0 while the stored bean stays enabled.
        // Action 3 sets the flag back to 1. So the rule changes only the listener's view, never
        // the persisted flag.
        UpdateExporterActionParamSet _ps = new UpdateExporterActionParamSet();
        _ps.setActionID(4);
        _ps.getEquipmentOIDs().add(oid("w7c"));
        UtilityFactory.getOwareUtility().getRuleEngine().callRule(UpdateExporterAction.class.getName(), _ps);

        assertEquals(0, ExporterFixture.status("w7c").get(0).getEnabled());
        assertTrue(ExporterFixture.bean("w7c").getEnabled());
        _ps.setActionID(3);
        UtilityFactory.getOwareUtility().getRuleEngine().callRule(UpdateExporterAction.class.getName(), _ps);
        assertEquals(1, ExporterFixture.status("w7c").get(0).getEnabled());
    }
}
