package com.obviro.netflow.persistence;

import com.obviro.common.pattern.IValueEnum;
import com.obviro.netflow.business.TARollupType;
import com.rendion.ajl.DB;
import com.rendion.ajl.HashObject;

import java.io.Serializable;
import java.util.Calendar;

/**
 *         Data structure to describe Traffic Analyzer Rollup table information.
 */
public class RollupTableInfo implements Serializable {

    /**
     * Rollup interval-independent data rollover frequency (day, hour, week).
     */
    public enum RolloverFrequencyUnit implements IValueEnum<Integer> {

        /**
         * value() exposes these Calendar field constants and valueOf(int) resolves them back, so
         * changing one breaks the mapping for any integer already stored.
         */
        HOURS(Calendar.HOUR_OF_DAY),
        DAYS(Calendar.DAY_OF_WEEK),
        WEEKS(Calendar.WEEK_OF_YEAR);

        private int calendarField;

        RolloverFrequencyUnit(int pCalendarField) {
            calendarField = pCalendarField;
        }

        /**
         * Get equivalent java.util.Calendar scalar.
         */
        public int getCalendarField() {
            return calendarField;
        }

        @Override
        public Integer value() {
            return calendarField;
        }

        /**
         * This overloads the String valueOf and matches on value(), the Calendar field, so
         * valueOf(Calendar.WEEK_OF_YEAR) yields WEEKS.
         */
        public static RolloverFrequencyUnit valueOf(int value) {
            return (RolloverFrequencyUnit) IValueEnum.Resolver.resolve(RolloverFrequencyUnit.class, value);
        }
    }

    private final String name;
    private final long createdTime;
    private final long firstTimebucket;
    private final long lastTimebucket;
    private final int firstBatchId;
    private final int lastBatchId;
    private final TARollupType rollupType;
    private final long rowCount;

    /**
     * Builder for RollupTableInfo.  Useful for mutating some content of an existing RollupTableInfo before the commit
     * without creating a reference to that mutable data outside of this package.
     */
    public static class Builder {
        private final String name;
        private final TARollupType rollupType;
        private long createdTime = 0;           // Default for in-memory room rollup entries.
        private long firstTimebucket = 0;
        private long lastTimebucket = 0;        // Default for in-memory room rollup entries.
        private int firstBatchId = 0;
        private int lastBatchId = 0;
        private long rowCount = 0;

        public Builder(String pName, TARollupType pRollupType) {
            name = pName;
            rollupType = pRollupType;
        }

        /**
         * Copies every field so only the ones being changed need setting. Name and rollup type are
         * final here and keep the source's values.
         */
        public Builder(RollupTableInfo pRollupTableInfo) {
            name = pRollupTableInfo.name;
            rollupType = pRollupTableInfo.rollupType;
            createdTime  = pRollupTableInfo.createdTime;
            firstTimebucket  = pRollupTableInfo.firstTimebucket;
            lastTimebucket  = pRollupTableInfo.lastTimebucket;
            firstBatchId  = pRollupTableInfo.firstBatchId;
            lastBatchId  = pRollupTableInfo.lastBatchId;
            rowCount  = pRollupTableInfo.rowCount;
        }

        /**
         * @param pCreatedTime Time when room rollup record was first created, in same format as TimeBucket.
         */
        public Builder createdTime(long pCreatedTime) {
            createdTime = pCreatedTime;
            return this;
        }

        /**
         * @param pFirstTimebucket Earliest timebucket maintained in the room rollup.
         */
        public Builder firstTimebucket(long pFirstTimebucket) {
            firstTimebucket = pFirstTimebucket;
            return this;
        }

        /**
         * @param pLastTimebucket The last timebucket maintained in a closed room rollup.  Set to 0 for still-active
         *                        room rollups.
         */
        public Builder lastTimebucket(long pLastTimebucket) {
            lastTimebucket = pLastTimebucket;
            return this;
        }

        /**
         * @param pFirstBatchId First batch ID in room rollup.
         */
        public Builder firstBatchId(int pFirstBatchId) {
            firstBatchId = pFirstBatchId;
            return this;
        }

        /**
         * @param pLastBatchId Last batch ID in room rollup.
         */
        public Builder lastBatchId(int pLastBatchId) {
            lastBatchId = pLastBatchId;
            return this;
        }

        /**
         * @param pRowCount Approximate row count of room rollup.
         */
        public Builder rowCount(long pRowCount) {
            rowCount = pRowCount;
            return this;
        }

        /**
         * Build instance.
         */
        public RollupTableInfo build() {
            // Each call creates a new instance from the builder's current values, so one builder
            // can produce several differing objects.
            return new RollupTableInfo(this);
        }
    }

    /**
     * Constructor for builder.  Private to force use of builder.
     */
    private RollupTableInfo(Builder pBuilder) {
        name = pBuilder.name;
        createdTime = pBuilder.createdTime;
        firstTimebucket = pBuilder.firstTimebucket;
        lastTimebucket = pBuilder.lastTimebucket;
        firstBatchId = pBuilder.firstBatchId;
        lastBatchId = pBuilder.lastBatchId;
        rollupType = pBuilder.rollupType;
        rowCount = pBuilder.rowCount;
    }

    public String getName() {
        return name;
    }

    /**
     * Time when room rollup record was first created, in same format as TimeBucket.
     */
    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * Earliest timebucket maintained in the room rollup.
     */
    public long getFirstTimebucket() {
        return firstTimebucket;
    }

    /**
     * The last timebucket maintained in a closed room rollup.  Contains 0 for still-active room rollups.
     */
    public long getLastTimebucket() {
        return lastTimebucket;
    }

    /**
     * First batch ID in room rollup.
     */
    public int getFirstBatchId() {
        return firstBatchId;
    }

    /**
     * Last batch ID in room rollup.
     */
    public int getLastBatchId() {
        return lastBatchId;
    }

    public TARollupType getRollupType() {
        return rollupType;
    }

    /**
     * Approximate row count of room rollup.
     */
    public long getRowCount() {
        return rowCount;
    }

    /**
     * Indicates if this room is currently active.
     */
    public boolean isActive() {
        // Zero in lastTimebucket marks an open rollup. The Builder default is 0, and the mapper
        // turns a NULL ow_lasttimebucket into 0, so both of those count as active.
        return lastTimebucket == 0;
    }

    /**
     * Generate the ResultMapper for this class.
     */
    public static DB.ResultMapper getResultMapper() {
        return new DB.ResultMapper() {
            /**
             *  Map DB record to an object.
             */
            @Override
            public RollupTableInfo mapRow(HashObject pRow) throws Exception {
                String _name = pRow.get("ow_tablename");
                TARollupType _rollupType = TARollupType.valueOf(pRow.get("ow_rolluptype"));
                // Returns null instead of throwing when the name or rollup type is null, so
                // callers of this mapper must skip null results.
                if (_name == null || _rollupType == null) {
                    // Table name and Rollup Type are required.  If those columns are missing, don't build the object.
                    return null;
                }

                // Absent columns default to 0. Present but non-numeric text, or a batch id beyond
                // int range, makes the parse throw NumberFormatException out of mapRow.
                long _rows = (pRow.get("ow_rowcount") != null) ? Long.parseLong(pRow.get("ow_rowcount")) : 0;
                long _created = (pRow.get("ow_createdtime") != null) ? Long.parseLong(pRow.get("ow_createdtime")) : 0;
                long _firstTime = (pRow.get("ow_firsttimebucket") != null) ? Long.parseLong(pRow.get("ow_firsttimebucket")) : 0;
                long _lastTime = (pRow.get("ow_lasttimebucket") != null) ? Long.parseLong(pRow.get("ow_lasttimebucket")) : 0;
                int _firstBatch = (pRow.get("ow_minbatchid") != null) ? Integer.parseInt(pRow.get("ow_minbatchid")) : 0;
                int _lastBatch = (pRow.get("ow_maxbatchid") != null) ? Integer.parseInt(pRow.get("ow_maxbatchid")) : 0;

                return new Builder(_name, _rollupType)
                        .rowCount(_rows)
                        .createdTime(_created)
                        .firstTimebucket(_firstTime)
                        .lastTimebucket(_lastTime)
                        .firstBatchId(_firstBatch)
                        .lastBatchId(_lastBatch)
                        .build();
            }
        };
    }
}
