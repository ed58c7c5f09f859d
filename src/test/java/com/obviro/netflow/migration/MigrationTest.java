/*
 * Tests two migration steps against the running product's database through TestProduct.rows. The
 * first test plants unconverted conversation rows, with rollup rows for exporter ID 1414 in the
 * newest minute table. It starts the conversion through the retention MBean, polls its state, and
 * checks that each rollup row now carries the key TFAUtils builds and that the cache marker was
 * reset. The second test builds a weekly rollup table without ow_dstas, registers it in
 * ta_rollup_meta, runs AddRollupColumnsTask.main and checks the column types. Both tests delete
 * what they planted so that a rerun starts clean.
 */
package com.obviro.netflow.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obviro.common.binder.Factory;
import com.obviro.host.TestProduct;
import com.obviro.netflow.retention.NetFlowRetentionMBean;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;
import com.obviro.netflow.util.TFAUtils;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Legacy rows use exporter ID 1414 and conversation keys of exporter 10.14.0.9; the rollup table
 * of the AddRollupColumnsTask test is one of its own.
 */
public class MigrationTest
{
    /**
     * Each key has five fields separated by underscores; the test parses the last two as a short
     * and an int when it rebuilds the new key.
     */
    private static final String[] LEGACY_KEYS = { "10.14.0.9_10.14.1.2_10.14.1.1_6_80", "10.14.0.9_10.14.1.1_10.14.1.3_17_53" };

    @BeforeAll
    public static void startProduct() throws Exception
    {
        TestProduct.start();
    }

    @Test
    public void conversionGivesLegacyRollupRowsTheirNewKeysAndResetsTheCache() throws Exception
    {
        // Sorting by creation time, newest first, picks the newest MINUTE table.
        String _table = (String) TestProduct.rows("select ow_tablename from ta_rollup_meta where ow_rolluptype = 'MINUTE'"
                + " order by ow_createdtime desc").get(0).get("ow_tablename");
        // Leftovers of an earlier run are cleared first. The underscore is escaped so that LIKE
        // matches it literally and not as any single character.
        TestProduct.rows("delete from " + _table + " where ow_exporterid = 1414");
        TestProduct.rows("delete from ta_conversation where ow_conversationkey like '10.14.0.9\\_%'");
        for (String _key : LEGACY_KEYS) {
            // The rows are inserted with ow_converted '0'; the check afterwards requires '1'.
            TestProduct.rows("insert into ta_conversation (ta_conversation_oid, ow_conversationkey, ow_converted) values (uuid(), ?, '0')", _key);
            // The database generates the conversation ID, so it is read back to link the rollup
            // row to it.
            Object _id = TestProduct.rows("select ow_conversationid from ta_conversation where ow_conversationkey = ?", _key).get(0).get("ow_conversationid");
            TestProduct.rows("insert into " + _table + " (ow_timebucket, ow_exporterid, ow_direction, ow_inputinterface, ow_outputinterface,"
                    + " ow_srcid, ow_dstid, ow_protocolid, ow_applicationid, ow_conversationid, ow_srcas, ow_dstas)"
                    + " values (60000, 1414, '0', 0, 0, 1, 2, 6, 0, ?, 0, 0)", _id);
        }
        // A CACHE marker of 1 lets the test see that the conversion resets it to 0.
        TestProduct.rows("update ta_last_processed set ow_lastprocessed = 1 where ow_datatype = 'CACHE'");

        NetFlowRetentionMBean _mbean = (NetFlowRetentionMBean) Factory.getInstance(INetFlowRetentionMBean.class);
        _mbean.setConversionState("In progress");
        // Polls at most 100 times at 100 ms, about 10 seconds, while the state still ends in
        // "progress".
        for (int i = 0; i < 100 && _mbean.getConversionState().endsWith("progress"); i++)
            Thread.sleep(100);

        assertEquals("Complete", _mbean.getConversionState());
        // The count of 2 is the number of legacy keys planted.
        assertEquals("Conversation conversion count: 2", _mbean.getCounts());
        for (String _key : LEGACY_KEYS) {
            String[] _t = _key.split("_");
            String _newKey = TFAUtils.createConversationKey(_t[0], _t[1], _t[2], Short.parseShort(_t[3]), Integer.parseInt(_t[4]));
            assertEquals(_newKey, TestProduct.rows("select r.ow_conversationkey from " + _table + " r join ta_conversation c"
                    + " on c.ow_conversationid = r.ow_conversationid where c.ow_conversationkey = ? and c.ow_converted = '1'", _key)
                    .get(0).get("ow_conversationkey"));
        }
        // No CACHE marker may be left non-zero.
        assertEquals(0, TestProduct.rows("select * from ta_last_processed where ow_datatype = 'CACHE' and ow_lastprocessed <> 0").size());
        TestProduct.rows("delete from " + _table + " where ow_exporterid = 1414");
    }

    @Test
    public void addRollupColumnsMainAddsAMissingColumnAndLeavesExistingOnes() throws Exception
    {
        // Drops a table left over from an aborted run.
        TestProduct.rows("drop table if exists ta_rollup_weekly_14");
        // ow_srcas is present and ow_dstas missing, so the task has exactly one column to add.
        TestProduct.rows("create table ta_rollup_weekly_14 (ow_timebucket bigint, ow_srcas bigint)");
        TestProduct.rows("insert into ta_rollup_meta (ta_rollup_meta_oid, ow_createdtime, ow_firsttimebucket, ow_lasttimebucket,"
                + " ow_rolluptype, ow_tablename) values (uuid(), 0, 0, 0, 'WEEKLY', 'ta_rollup_weekly_14')");
        try {
            // The meta row is removed in finally, so later tasks never see the throwaway table
            // even if main throws.
            AddRollupColumnsTask.main(new String[0]);
        } finally {
            TestProduct.rows("delete from ta_rollup_meta where ow_tablename = 'ta_rollup_weekly_14'");
        }

        String _types = "select column_name, data_type from information_schema.columns where table_schema = database()"
                + " and table_name = ? and column_name in ('ow_srcas', 'ow_dstas') order by column_name";
        // ow_dstas comes back as int while the existing ow_srcas stays bigint, which shows that
        // existing columns are left as they are.
        assertEquals("[{column_name=ow_dstas, data_type=int}, {column_name=ow_srcas, data_type=bigint}]",
                TestProduct.rows(_types, "ta_rollup_weekly_14").toString());
        String _minute = (String) TestProduct.rows("select ow_tablename from ta_rollup_meta where ow_rolluptype = 'MINUTE'")
                .get(0).get("ow_tablename");
        // The minute table already had both columns as bigint, and they must stay that way.
        assertEquals("[{column_name=ow_dstas, data_type=bigint}, {column_name=ow_srcas, data_type=bigint}]",
                TestProduct.rows(_types, _minute).toString());
        TestProduct.rows("drop table ta_rollup_weekly_14");
    }
}
