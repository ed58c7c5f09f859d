/*
 * Integration checks that starting the product prepares the database and runs the services, and
 * that the object store round-trips beans. The product is started once before the tests through
 * TestProduct.start. The first test stops it with PlatformLauncher.stop and starts it again, so
 * tests that run later still find it running with the devices registered.
 */
package com.obviro.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.netflow.persistence.TARegistration;
import com.obviro.netflow.persistence.TARetentionSettings;
import com.obviro.netflow.tai.INetFlowListenerMBean;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;

import java.net.BindException;
import java.net.DatagramSocket;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class StartTest
{
    @BeforeAll
    public static void startProduct() throws Exception
    {
        TestProduct.start();
    }

    @Test
    public void startInstallsSchemaAndRunsBothMBeansAndStopsCleanly() throws Exception
    {
        // The one-minute table is named by a row of ta_rollup_meta, and the newest such row by
        // creation time is taken.
        List<Map<String, Object>> _minuteTables = TestProduct.rows(
                "select ow_tablename from ta_rollup_meta where ow_rolluptype = 'MINUTE' order by ow_createdtime desc");
        // A count query always yields one row, so this holds whenever the table exists; a missing
        // table makes rows throw instead.
        assertFalse(TestProduct.rows("select count(*) from " + _minuteTables.get(0).get("ow_tablename")).isEmpty());
        assertFalse(TestProduct.rows("select * from ta_protocol where ow_protocolid = 6").isEmpty());
        assertNotNull(Factory.getInstance(INetFlowRetentionMBean.class));
        assertNotNull(Factory.getInstance(INetFlowListenerMBean.class));
        // Both receivers must have bound their UDP ports. Each probe waits three seconds first, so
        // the five probes in this test take about fifteen seconds.
        assertTrue(isBound(9996));
        assertTrue(isBound(6343));

        PlatformLauncher.stop();
        assertFalse(isBound(9996));
        assertFalse(isBound(6343));
        // Starting again leaves the product running for later tests and registers the devices once
        // more; only the first port is probed after the restart.
        TestProduct.start();
        assertTrue(isBound(9996));
    }

    /**
     * Whether the port is bound. The receivers open their sockets a second or so after the start,
     * so the probe waits first, lest its own short bind take the port from them.
     */
    private static boolean isBound(int pPort) throws Exception
    {
        Thread.sleep(3000);
        try {
            // Binding succeeds only when nobody holds the port, and the socket is closed at once
            // so the receivers can still take it.
            new DatagramSocket(pPort).close();
            return false;
        } catch (BindException _e) {
            return true;
        }
    }

    @Test
    public void objectStoreStoresReadsUpdatesAndDeletesBeans() throws Exception
    {
        IOWBOMClient _bom = Factory.getInstance(IOWBOMClient.class);
        TARegistration _reg = new TARegistration();
        _reg.setEquipmentOID("StartTest::device");
        _reg.setEnabled(true);
        // The key is used by no device TestProduct registers, so this bean cannot clash with
        // theirs.
        _bom.commitObject(_reg);

        TARegistration _read = (TARegistration) _bom.getObject(
                new OWBOMQueryByKey(TARegistration.class.getName(), "StartTest::device")).getRtnObject();
        assertTrue(_read.getEnabled());
        _read.setEnabled(false);
        _bom.commitObject(_read);
        // Reading again after the commit shows the update reached the store, not only the local
        // object.
        _read = (TARegistration) _bom.getObject(
                new OWBOMQueryByKey(TARegistration.class.getName(), "StartTest::device")).getRtnObject();
        assertFalse(_read.getEnabled());
        _bom.deleteObjects(Collections.singletonList(_read));
        // After deletion a key lookup throws OWBOMNotFoundException rather than returning null.
        assertThrows(OWBOMNotFoundException.class, () -> _bom.getObject(
                new OWBOMQueryByKey(TARegistration.class.getName(), "StartTest::device")));

        TARetentionSettings _settings = new TARetentionSettings();
        _settings.setMaxDays1Min(4);
        _bom.commitObject(_settings);
        List<?> _all = _bom.getObjects(new OWBOMQueryAllByClass(TARetentionSettings.class.getName())).getReturnObjects();
        // Several settings beans may come back; the check takes the last one returned, and all of
        // them are deleted afterwards, so no retention settings stay behind.
        assertEquals(4, ((TARetentionSettings) _all.get(_all.size() - 1)).getMaxDays1Min());
        _bom.deleteObjects(_all);
    }
}
