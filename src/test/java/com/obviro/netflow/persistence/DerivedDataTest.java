/*
 * Verifies that minute rows fed into the product are rolled up into the ten-minute, hourly and
 * daily tables and into the hourly and daily aggregate cache. Every progress marker in
 * ta_last_processed is moved to just before 23:00 two days back. Flows from two routers are then
 * fed at chosen minutes, and the test waits until the daily cache fills. Each level is compared to
 * expected sums read as "timebucket exporter octets". Hourly retention is changed through
 * RollupFixture.withSettings for the run, and both the markers and the settings are restored
 * afterwards.
 */
package com.obviro.netflow.persistence;

import static com.obviro.netflow.persistence.RollupFixture.MINUTE;
import static com.obviro.netflow.persistence.RollupFixture.feed;
import static com.obviro.netflow.persistence.RollupFixture.flow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obviro.common.binder.Factory;
import com.obviro.host.TestProduct;
import com.obviro.netflow.retention.IRetentionDefs;
import com.obviro.netflow.retention.NetFlowRetentionMBean;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class DerivedDataTest
{
    /**
     * These are the exporter addresses that the rows of router1 and router2 show in ta_exporter.
     */
    private static final String ROUTER1 = "127.0.0.1";
    private static final String ROUTER2 = "127.0.0.2";

    @BeforeAll
    public static void startProduct() throws Exception
    {
        TestProduct.start();
    }

    /**
     * Minute rows from 23:05 the day before yesterday to 00:15 yesterday: each closed minute bucket
     * makes the product roll up what is complete, so the 10-minute, hourly and daily tables and the
     * hourly and daily aggregate cache hold the sums. The progress markers are set to just before
     * 23:00 for the run (as if everything before had been processed) and put back afterwards.
     */
    @Test
    public void closedBucketsAreRolledUpAndCached() throws Throwable
    {
        Calendar _cal = Calendar.getInstance();
        // Midnight two days back starts the daily bucket _day; 23:00 of that day is the hour
        // bucket _h.
        _cal.add(Calendar.DAY_OF_MONTH, -2);
        _cal.set(Calendar.HOUR_OF_DAY, 0);
        _cal.set(Calendar.MINUTE, 0);
        _cal.set(Calendar.SECOND, 0);
        _cal.set(Calendar.MILLISECOND, 0);
        long _day = _cal.getTimeInMillis();
        _cal.set(Calendar.HOUR_OF_DAY, 23);
        long _h = _cal.getTimeInMillis();
        String _src = RollupFixture.newSource();
        NetFlowRetentionMBean _mbean = (NetFlowRetentionMBean) Factory.getInstance(INetFlowRetentionMBean.class);
        // Waits until earlier queued time buckets are processed, so they cannot mix into this run.
        RollupFixture.waitFor("the time buckets queued before", () -> _mbean.getTimebucketQueueSize() == 0);
        // Snapshot of every marker, put back in the finally block.
        List<Map<String, Object>> _markers = TestProduct.rows("select ow_datatype, ow_bucketsize, ow_lastprocessed from ta_last_processed");
        try {
            RollupFixture.withSettings(Collections.singletonMap(IRetentionDefs.MaxDaysHourly, 3), () -> {
                for (String _marker : new String[] { "ROLLUP MINUTE", "ROLLUP TEN_MINUTE", "ROLLUP HOURLY", "ROLLUP DAILY",
                        "ROLLUP WEEKLY", "CACHE HOURLY", "CACHE DAILY" })
                    setMarker(_marker.split(" ")[0], _marker.split(" ")[1], _h - 1);

                // The router1 flows at 23:05 and 23:07 fall into the 23:00 ten-minute bucket: 100
                // + 200 = 300.
                feed(flow("router1", _src, _h + 5 * MINUTE, 100), flow("router1", _src, _h + 7 * MINUTE, 200),
                        flow("router2", _src, _h + 7 * MINUTE, 50));
                // The flow at 23:15 lands in the 23:10 bucket with 400. The one at 00:05 lands in
                // the 00:00 bucket with 800. The one at 00:15 (1600) is in a bucket that is still
                // open and appears in no expected list.
                feed(flow("router1", _src, _h + 15 * MINUTE, 400));
                feed(flow("router1", _src, _h + 65 * MINUTE, 800));
                feed(flow("router1", _src, _h + 75 * MINUTE, 1600));
                // The daily cache is the last thing checked, so the test waits for it.
                RollupFixture.waitFor("the daily cache", () -> !cache(_src, "DAILY").isEmpty());

                assertEquals(Arrays.asList(_h + " " + ROUTER1 + " 300", _h + " " + ROUTER2 + " 50",
                        (_h + 10 * MINUTE) + " " + ROUTER1 + " 400", (_h + 60 * MINUTE) + " " + ROUTER1 + " 800"),
                        rolledUp("TEN_MINUTE", _src));
                // The hourly sum is 100 + 200 + 400 = 700. The 00:00 hour is not complete, so its
                // 800 is absent.
                assertEquals(Arrays.asList(_h + " " + ROUTER1 + " 700", _h + " " + ROUTER2 + " 50"), rolledUp("HOURLY", _src));
                // The 800 at 00:05 belongs to the next day, so the daily sum is still 700.
                assertEquals(Arrays.asList(_day + " " + ROUTER1 + " 700", _day + " " + ROUTER2 + " 50"), rolledUp("DAILY", _src));
                assertEquals(Arrays.asList(_h + " " + ROUTER1 + " 700", _h + " " + ROUTER2 + " 50"), cache(_src, "HOURLY"));
                assertEquals(Arrays.asList(_day + " " + ROUTER1 + " 700", _day + " " + ROUTER2 + " 50"), cache(_src, "DAILY"));
            });
        } finally {
            // All markers are deleted before the snapshot is reinserted, so markers the run
            // created do not survive.
            TestProduct.rows("delete from ta_last_processed");
            for (Map<String, Object> _marker : _markers)
                setMarker((String) _marker.get("ow_datatype"), (String) _marker.get("ow_bucketsize"), _marker.get("ow_lastprocessed"));
        }
    }

    private static void setMarker(String pDataType, String pBucket, Object pValue) throws Exception
    {
        // If the row's unique key already exists, only its value is replaced, so the helper works
        // for both new and existing markers.
        TestProduct.rows("insert into ta_last_processed (ta_last_processed_oid, ow_datatype, ow_bucketsize, ow_lastprocessed)"
                + " values (uuid(), ?, ?, ?) on duplicate key update ow_lastprocessed = values(ow_lastprocessed)",
                pDataType, pBucket, pValue);
    }

    /**
     * "timebucket exporter octets" of the source's rows in every table of the level, in order.
     */
    private static List<String> rolledUp(String pRollupType, String pSource) throws Exception
    {
        List<String> _rows = new ArrayList<String>();
        // A level can have several tables, and all of them are read oldest first.
        for (String _table : RollupFixture.tables(pRollupType))
            _rows.addAll(lines(TestProduct.rows("select r.ow_timebucket, x.ow_exporteraddr, r.ow_totaloctets from " + _table
                    + " r join ta_exporter x on x.ow_exporterid = r.ow_exporterid join ta_endpoint e on e.ow_endpointid = r.ow_srcid"
                    + " where e.ow_endpointaddr = ? order by 1, 2", pSource)));
        return _rows;
    }

    private static List<String> cache(String pSource, String pBucket) throws Exception
    {
        // Cache rows of object type SENDER are matched to the source through ow_objectid against
        // the endpoint ID.
        return lines(TestProduct.rows("select c.ow_timebucket, x.ow_exporteraddr, c.ow_totaloctets from ta_aggr_cache c"
                + " join ta_exporter x on x.ow_exporterid = c.ow_exporterid join ta_endpoint e on e.ow_endpointid = c.ow_objectid"
                + " where c.ow_objecttype = 'SENDER' and c.ow_bucketsize = ? and e.ow_endpointaddr = ? order by 1, 2",
                pBucket, pSource));
    }

    private static List<String> lines(List<Map<String, Object>> pRows)
    {
        List<String> _lines = new ArrayList<String>();
        for (Map<String, Object> _row : pRows)
            _lines.add(_row.values().toString().replaceAll("[\\[\\],]", ""));
        return _lines;
    }
}
