/*
 * Exercises the retention service end to end against the started product. Each test installs
 * retention settings through RollupFixture.withSettings and shapes rollup tables and their
 * ta_rollup_meta rows directly in the database. It then queues a task on the retention MBean, or
 * calls the DAO directly, and polls with waitFor until the asynchronous effect appears. Ages are
 * faked by shifting ow_createdtime or by writing the time buckets, so nothing waits real days.
 * RETENTION is shared by all tests; the row-limit test copies it before adding its own key.
 */
package com.obviro.netflow.retention;

import static com.obviro.netflow.persistence.RollupFixture.DAY;
import static com.obviro.netflow.persistence.RollupFixture.MINUTE;
import static com.obviro.netflow.persistence.RollupFixture.exists;
import static com.obviro.netflow.persistence.RollupFixture.feed;
import static com.obviro.netflow.persistence.RollupFixture.flow;
import static com.obviro.netflow.persistence.RollupFixture.newest;
import static com.obviro.netflow.persistence.RollupFixture.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.host.TestProduct;
import com.obviro.netflow.persistence.ManagementDAOImpl;
import com.obviro.netflow.persistence.RollupFixture;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class DataRetentionTest
{
    /**
     * Retention days per level: one-minute 1, 10-minute 2, hourly 3, endpoints 100. The purge
     * test's chosen ages sit on either side of these values, so changing one changes which tables
     * and endpoints must survive.
     */
    private static final Map<String, Integer> RETENTION = new HashMap<String, Integer>();

    static {
        RETENTION.put(IRetentionDefs.MaxDays1Min, 1);
        RETENTION.put(IRetentionDefs.MaxDays10Min, 2);
        RETENTION.put(IRetentionDefs.MaxDaysHourly, 3);
        RETENTION.put(IRetentionDefs.MaxDaysEndpoints, 100);
    }

    /**
     * The product starts once for the whole class, so every test shares its database and services;
     * tests therefore create fresh sources and tables instead of assuming an empty state.
     */
    @BeforeAll
    public static void startProduct() throws Exception
    {
        TestProduct.start();
    }

    private static INetFlowRetentionMBean mbean()
    {
        return Factory.getInstance(INetFlowRetentionMBean.class);
    }

    /**
     * The retention task as its timer queues it: the active one-minute table, older than the
     * rollover period (6 hours), is replaced by a new registered table that takes the next inserts;
     * once replaced in turn, that table, whose newest row is older than the one-minute retention
     * (1 day), is dropped.
     */
    @Test
    public void retentionTaskRollsOverAgedTablesAndDropsExpiredOnes() throws Throwable
    {
        RollupFixture.withSettings(RETENTION, () -> {
            String _src = RollupFixture.newSource();
            // Rounds now down to a whole minute, then goes back three days. For example, 10:05:37
            // becomes 10:05:00 three days earlier, a single minute bucket already past the 1-day
            // one-minute retention.
            long _old = System.currentTimeMillis() / MINUTE * MINUTE - 3 * DAY;
            feed(flow("router1", _src, _old, 100));
            // First rollover: the table that got the old row is replaced, and its successor,
            // captured next as _second, takes the following insert.
            rollOverMinuteTable();
            String _second = newest("MINUTE");
            // Gives _second a row one minute later, so its newest row is also about three days old
            // and it counts as expired once it is no longer the active table.
            feed(flow("router1", _src, _old + MINUTE, 100));
            // The second rollover must replace exactly _second, because only a replaced table is
            // eligible for the drop awaited below.
            assertEquals(_second, rollOverMinuteTable());

            String _third = newest("MINUTE");
            // The drop happens asynchronously, so the test polls; the table must also vanish from
            // the fixture's table list, not only from the database.
            waitFor("the expired table dropped", () -> !exists(_second));
            assertFalse(RollupFixture.tables("MINUTE").contains(_second));
            assertTrue(exists(_third));
            // The new active table must have been registered within the last minute, so it is one
            // created by this rollover and not one of the week-shifted tables.
            assertTrue((Long) TestProduct.rows("select ow_createdtime from ta_rollup_meta where ow_tablename = ?", _third).get(0)
                    .get("ow_createdtime") > System.currentTimeMillis() - MINUTE);
        });
    }

    /**
     * Makes the one-minute tables a week older, so that the active one is past its rollover
     * period, queues the retention task and waits for the new table; answers the replaced one.
     */
    private static String rollOverMinuteTable() throws Exception
    {
        String _active = newest("MINUTE");
        // Moves every one-minute table's creation time back seven days, far past the 6-hour
        // rollover period, so the active table is aged when the task runs.
        TestProduct.rows("update ta_rollup_meta set ow_createdtime = ow_createdtime - ? where ow_rolluptype = 'MINUTE'", 7 * DAY);
        mbean().addTask("TFADataRetentionTask");
        // Polls until the newest one-minute table differs from the one captured before the task
        // was queued.
        waitFor("a new one-minute table", () -> !_active.equals(newest("MINUTE")));
        return _active;
    }

    /**
     * Tables roll over when they hold MaxRowsPerRollupTable rows (a saved setting the running
     * service is told of) and a level without a table gets one; a recent table under the limit stays.
     */
    @Test
    public void levelsRollOverWhenFullOrMissing() throws Throwable
    {
        ManagementDAOImpl _dao = ManagementDAOImpl.getInstance();
        // Copies RETENTION so that the row limit of 2 does not leak into other tests through the
        // shared static map.
        Map<String, Integer> _limit = new HashMap<String, Integer>(RETENTION);
        _limit.put(IRetentionDefs.MaxRowsPerRollupTable, 2);
        RollupFixture.withSettings(_limit, () -> {
            // Fresh MINUTE and DAILY tables start empty, so only the rows fed below decide whether
            // a level reaches the limit.
            _dao.createRollupTable("MINUTE");
            _dao.createRollupTable("DAILY");
            String _minute = newest("MINUTE");
            String _daily = newest("DAILY");
            // Leaves the weekly level with no table at all, so the task must create one.
            for (String _table : RollupFixture.tables("WEEKLY"))
                _dao.dropRollupTable(_table);
            String _src = RollupFixture.newSource();
            long _old = System.currentTimeMillis() / MINUTE * MINUTE - 3 * DAY;
            // Two flows from different routers in the same minute give the fresh one-minute table
            // its two rows, reaching the limit of 2.
            feed(flow("router1", _src, _old, 1), flow("router2", _src, _old, 1));

            mbean().addTask("TFADataRetentionTask");
            // Both effects come from one task run, so the order of the two waits does not matter.
            waitFor("a weekly table", () -> newest("WEEKLY") != null);
            waitFor("a new one-minute table", () -> !_minute.equals(newest("MINUTE")));
            // The recent daily table is expected to stay under the limit and remain the newest
            // daily table.
            assertEquals(_daily, newest("DAILY"));
        });
    }

    /**
     * Each level keeps its tables whose newest row is within its retention days (10-minute 2,
     * hourly 3), and always its newest table; endpoints not seen for 100 days are purged.
     */
    @Test
    public void purgeDropsExpiredTablesButNeverTheNewestAndForgetsOldEndpoints() throws Throwable
    {
        RollupFixture.withSettings(RETENTION, () -> {
            long _now = System.currentTimeMillis();
            // _expired and _newest both end three days ago, past the 2-day 10-minute retention.
            // Only _newest survives, because it is created last and so is the newest table of its
            // level. _kept, one day old, is within retention.
            String _expired = table("TEN_MINUTE", _now - 3 * DAY);
            String _kept = table("TEN_MINUTE", _now - DAY);
            String _newest = table("TEN_MINUTE", _now - 3 * DAY);
            // 2.5 days is within the 3-day hourly retention. The table created next, with bucket
            // 0, becomes the newest hourly table, so _hourly has to survive on its age alone.
            String _hourly = table("HOURLY", _now - 5 * DAY / 2);
            table("HOURLY", 0);
            String _gone = RollupFixture.newSource();
            String _seen = RollupFixture.newSource();
            // ow_lastupdated is written in seconds. _gone was seen 101 days ago, past the 100-day
            // limit; _seen was seen 99 days ago, within it.
            for (String _addr : new String[] { _gone, _seen })
                TestProduct.rows("insert into ta_endpoint (ta_endpoint_oid, ow_endpointaddr, ow_endpointname, ow_lastupdated,"
                        + " ow_nameresolved) values (uuid(), ?, ?, ?, '1')", _addr, _addr,
                        (_now - (_addr.equals(_gone) ? 101 : 99) * DAY) / 1000);

            // The table purge runs synchronously here, while the endpoint purge is a queued task,
            // hence the wait that follows.
            ManagementDAOImpl.getInstance().purgeExpiredRollupData();
            mbean().addTask("TFAPurgeDerivedData");
            waitFor("the old endpoint purged", () -> TestProduct.rows("select 1 from ta_endpoint where ow_endpointaddr = ?", _gone).isEmpty());

            assertFalse(exists(_expired));
            assertFalse(RollupFixture.tables("TEN_MINUTE").contains(_expired));
            // The level list to check is chosen by whether the table name contains "hourly".
            for (String _table : new String[] { _kept, _newest, _hourly })
                assertTrue(exists(_table) && RollupFixture.tables(_table.contains("hourly") ? "HOURLY" : "TEN_MINUTE").contains(_table));
            assertEquals(1, TestProduct.rows("select 1 from ta_endpoint where ow_endpointaddr = ?", _seen).size());
        });
    }

    /**
     * A new table of the level, registered with its newest row at the given time.
     */
    private static String table(String pRollupType, long pLastTimebucket) throws Exception
    {
        ManagementDAOImpl.getInstance().createRollupTable(pRollupType);
        // Takes the newest table of the level as the one just created. This is valid only while
        // nothing else creates tables of that level at the same time.
        String _table = newest(pRollupType);
        TestProduct.rows("update ta_rollup_meta set ow_firsttimebucket = ?, ow_lasttimebucket = ? where ow_tablename = ?",
                pLastTimebucket, pLastTimebucket, _table);
        // Keeps the next table this helper creates out of the same millisecond as this one.
        Thread.sleep(2);
        return _table;
    }
}
