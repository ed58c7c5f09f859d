/*
 * Shared helpers for the rollup tests. Flows are built for a device of the equipment inventory and
 * handed to ManagementDAOImpl.processRecords. Rollup table names come from ta_rollup_meta, and
 * retention settings are read and saved by rules run through TADAOPortal. waitFor polls because
 * the rollups happen on the product's own threads, and withSettings pairs a save with a restore.
 */
package com.obviro.netflow.persistence;

import static org.junit.jupiter.api.Assertions.fail;

import com.obviro.host.EquipmentInventory;
import com.obviro.host.TestProduct;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.retention.GetRetentionSettings;
import com.obviro.netflow.retention.ProcessDataManager;
import com.obviro.netflow.retention.SaveRetentionSettings;
import com.obviro.netflow.retention.TARetentionSettingsParamSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.function.Executable;

/**
 * Minute rows written through the product's insert path, reads of the rollup tables the product
 * registered, and retention settings through the product's rules.
 */
public class RollupFixture
{
    public static final long MINUTE = 60000;
    public static final long DAY = 24 * 60 * MINUTE;

    /**
     * The counter starts from the current second, so each run begins at a different source
     * address.
     */
    private static long next = System.currentTimeMillis() / 1000;

    /**
     * A source address of its own for each use, so that the rows of a test (and of a run again on the
     * same database) have keys of their own.
     */
    public static synchronized String newSource()
    {
        long _n = next++ % 65536;
        return "198.18." + (_n >> 8) + "." + (_n & 255);
    }

    /**
     * One flow to 198.19.0.1:443 from a device of the equipment inventory, interface 1.
     */
    public static NetFlowRecord flow(String pExporter, String pSource, long pTime, long pOctets)
    {
        NetFlowRecord _flow = new NetFlowRecord();
        // The exporter address is looked up in the inventory by the device oid, so the device must
        // exist there.
        _flow.setExporterAddr(EquipmentInventory.getDevice(TestProduct.oid(pExporter)).getIPAddress());
        _flow.setExporterOID(TestProduct.oid(pExporter));
        _flow.setInputInterface(1);
        _flow.setSrcAddr(pSource);
        _flow.setDstAddr("198.19.0.1");
        _flow.setSrcPort(40000);
        _flow.setDstPort(443);
        _flow.setProtocol((short) 6);
        _flow.setTimeBucket(pTime);
        _flow.setFirst(pTime);
        // The flow lasts one second from its bucket time, and the estimated totals equal the
        // measured values.
        _flow.setLast(pTime + 1000);
        _flow.setOctets(pOctets);
        _flow.setEstimatedTotalOctets(pOctets);
        _flow.setPackets(1);
        _flow.setEstimatedTotalPackets(1);
        return _flow;
    }

    public static void feed(NetFlowRecord... pFlows) throws Exception
    {
        // The records go to the DAO obtained for the ProcessDataManager singleton.
        ManagementDAOImpl.getInstance(ProcessDataManager.getInstance()).processRecords(Arrays.asList(pFlows));
    }

    /**
     * The tables of a rollup level, oldest first.
     */
    public static List<String> tables(String pRollupType) throws Exception
    {
        List<String> _names = new ArrayList<String>();
        for (Map<String, Object> _row : TestProduct.rows(
                "select ow_tablename from ta_rollup_meta where ow_rolluptype = ? order by ow_createdtime", pRollupType))
            _names.add((String) _row.get("ow_tablename"));
        return _names;
    }

    public static String newest(String pRollupType) throws Exception
    {
        List<String> _names = tables(pRollupType);
        // Returns null when the level has no table yet.
        return _names.isEmpty() ? null : _names.get(_names.size() - 1);
    }

    public static boolean exists(String pTable) throws Exception
    {
        // Only tables in the current database schema count.
        return !TestProduct.rows("select 1 from information_schema.tables where table_schema = database() and table_name = ?",
                pTable).isEmpty();
    }

    /**
     * Waits up to 20 seconds for the product's threads to bring about the condition.
     */
    public static void waitFor(String pWhat, Callable<Boolean> pCondition) throws Exception
    {
        // 100 tries at 200 ms each, which gives the 20 seconds.
        for (int i = 0; i < 100; i++) {
            if (pCondition.call())
                return;
            Thread.sleep(200);
        }
        // fail throws, so a timeout ends the test with pWhat in the message.
        fail("Timed out waiting for " + pWhat);
    }

    /**
     * The settings as GetRetentionSettings answers them through the rule engine.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Integer> getSettings() throws Exception
    {
        TARetentionSettingsParamSet _params = new TARetentionSettingsParamSet();
        // The rule name chooses which rule execute runs, and the result is read back from the same
        // param set.
        _params.set_OW_RuleName(GetRetentionSettings.class.getName());
        TADAOPortal.execute(_params, false);
        // The result is copied into a new map, so callers can change it without touching the param
        // set's map.
        return new HashMap<String, Integer>(_params.getRetentionSettings());
    }

    public static void saveSettings(Map<String, Integer> pSettings) throws Exception
    {
        TARetentionSettingsParamSet _params = new TARetentionSettingsParamSet();
        _params.set_OW_RuleName(SaveRetentionSettings.class.getName());
        _params.setRetentionSettings(pSettings);
        TADAOPortal.execute(_params, false);
    }

    /**
     * Runs the work with the given settings saved over the current ones, then leaves the stored
     * settings as they were.
     */
    public static void withSettings(Map<String, Integer> pChanges, Executable pWork) throws Throwable
    {
        // If no settings row existed beforehand, the restoring save would leave one behind, so it
        // is deleted afterwards.
        boolean _stored = !TestProduct.rows("select 1 from ta_retentionsettings").isEmpty();
        Map<String, Integer> _before = getSettings();
        // pChanges overrides only its own keys; every other setting keeps its current value.
        Map<String, Integer> _changed = new HashMap<String, Integer>(_before);
        _changed.putAll(pChanges);
        try {
            saveSettings(_changed);
            pWork.execute();
        } finally {
            // The old settings are restored even when the work throws.
            saveSettings(_before);
            if (!_stored)
                TestProduct.rows("delete from ta_retentionsettings");
        }
    }
}
