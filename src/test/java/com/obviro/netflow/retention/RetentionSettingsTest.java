/*
 * Checks that saved retention settings round-trip. The expected map is the current settings with
 * three changes overlaid. Inside withSettings, the fixture's read-back, the ta_retentionsettings
 * column and the running MBean's getters must all agree with it.
 */
package com.obviro.netflow.retention;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.obviro.common.binder.Factory;
import com.obviro.host.TestProduct;
import com.obviro.netflow.persistence.RollupFixture;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class RetentionSettingsTest
{
    @BeforeAll
    public static void startProduct() throws Exception
    {
        TestProduct.start();
    }

    @Test
    public void savedSettingsAreReadBackAndReachTheRunningService() throws Throwable
    {
        Map<String, Integer> _changes = new HashMap<String, Integer>();
        _changes.put(IRetentionDefs.MaxDaysDaily, 45);
        _changes.put(IRetentionDefs.MaxDaysEndpoints, 7);
        // UseCache is kept as an integer setting; 0 must surface through the MBean as false.
        _changes.put(IRetentionDefs.UseCache, 0);
        // Snapshots the current settings before any change, so every key not in _changes is still
        // expected to read back unchanged.
        Map<String, Integer> _expected = RollupFixture.getSettings();
        _expected.putAll(_changes);
        RollupFixture.withSettings(_changes, () -> {
            assertEquals(_expected, RollupFixture.getSettings());
            assertEquals(45, TestProduct.rows("select ow_maxdaysdaily from ta_retentionsettings").get(0).get("ow_maxdaysdaily"));
            INetFlowRetentionMBean _mbean = Factory.getInstance(INetFlowRetentionMBean.class);
            assertEquals(45, _mbean.getMaxDaysDaily());
            assertEquals(7, _mbean.getMaxDaysEndpoints());
            assertFalse(_mbean.isUseCacheTablesForQueries());
        });
    }
}
