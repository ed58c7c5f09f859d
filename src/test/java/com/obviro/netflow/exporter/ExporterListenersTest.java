/*
 * Checks that the exporter listeners react to events from outside the exporter code. A licence
 * check, a change of management state and the deletion of equipment each remove the exporter's
 * stored registration and the listener's entry for it. All tests share one product started by
 * ExporterFixture. Each test therefore registers its own device oid and puts any shared state it
 * changed back when done.
 */
package com.obviro.netflow.exporter;

import static com.obviro.host.TestProduct.oid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.license.CheckLicenseEvent;
import com.obviro.host.EquipmentInventory;
import com.obviro.host.MessageBus;
import com.obviro.host.TestProduct;
import com.obviro.netflow.persistence.TARegistration;
import com.obviro.redcell.rci.notifications.NotificationFactory;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class ExporterListenersTest
{
    /**
     * Runs once per class, because every test needs the running product and its listener.
     */
    @BeforeAll
    public static void startProduct() throws Exception
    {
        ExporterFixture.start();
    }

    /**
     * No licence grants a registration, so the check unregisters every exporter; the test then
     * registers them again behind the check.
     */
    @Test
    public void licenceCheckUnregistersTheExportersOverTheLimitAndNotifies() throws Exception
    {
        // Makes sure at least one registration exists, so the check has something to remove.
        TestProduct.register("w7g");
        IOWBOMClient _bom = Factory.getInstance(IOWBOMClient.class);
        // Snapshot of every registration before the check. The check removes all of them, and
        // other tests in the same product expect them, so the finally block rebuilds them from
        // this list.
        List<?> _before = _bom.getObjects(new OWBOMQueryAllByClass(TARegistration.class.getName())).getReturnObjects();
        try {
            MessageBus.publish(new CheckLicenseEvent());
            // The licensed maximum is 0 (ExporterRegistrationTest shows the same message), so no
            // registration survives the check.
            assertEquals(0, _bom.getCount(new OWBOMQueryAllByClass(TARegistration.class.getName())));
            assertFalse(ExporterFixture.listener().isRegisteredExporter(oid("w7g")));
            // The published notification text must name w7g as both entity and resource, matched
            // exactly as the publisher's toString renders it.
            assertTrue(NotificationFactory.getPublisher().getPublished().toString().contains("1.3.6.1.4.1.3477.1.7.20.13 entity="
                    + oid("w7g") + " resource=" + oid("w7g") + " type=EquipmentManager flag=4096 bindings={1.3.6.1.4.1.3477.1.4.1.1=127.0.7.7, 1.3.6.1.4.1.3477.1.7.20.2=0}"));
        } finally {
            // Each snapshot entry is registered again, and a disabled one is then disabled again,
            // so the restored registrations match the snapshot's enabled flags.
            for (Object _object : _before) {
                TARegistration _reg = (TARegistration) _object;
                TestProduct.register(_reg.getEquipmentOID());
                if (!_reg.getEnabled())
                    ExporterUtil.enableExporters(Set.of(_reg.getEquipmentOID()), false);
            }
        }
    }

    @Test
    public void decommissionedStateUnregistersAndMaintenanceKeepsTheExporter() throws Exception
    {
        TestProduct.register("w7h");
        // Maintenance must keep the stored registration; the later Decommissioned state must
        // remove it.
        EquipmentInventory.setMgmtState(oid("w7h"), "Maintenance");
        assertTrue(ExporterFixture.isStored("w7h"));
        EquipmentInventory.setMgmtState(oid("w7h"), "Decommissioned");
        assertFalse(ExporterFixture.isStored("w7h"));
        assertFalse(ExporterFixture.listener().isRegisteredExporter(oid("w7h")));
        // Puts the state back to NORMAL, so the device is in a usable state for later tests.
        EquipmentInventory.setMgmtState(oid("w7h"), EquipmentInventory.NORMAL);
    }

    @Test
    public void deletingTheEquipmentUnregistersTheExporter() throws Exception
    {
        TestProduct.register("w7del");
        // Only the inventory delete is called, so the unregistering must come from the listener
        // alone.
        EquipmentInventory.delete(oid("w7del"));
        assertFalse(ExporterFixture.isStored("w7del"));
        assertFalse(ExporterFixture.listener().isRegisteredExporter(oid("w7del")));
    }
}
