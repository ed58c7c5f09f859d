/*
 * Maintains rollup tables and autonomous-system names. Callers set per-type rollover units and
 * values, the row limit and retention limits through setters, then call runDataRetention. That
 * method refreshes the newest table for each rollup type from the DAO, creates a new table for any
 * type that has none or is due for rollover, and purges expired rollup data. Other entry points
 * purge derived data and resolve AS names through WhoIs, saving only new or changed names. The
 * database product name is detected once, shared by all instances, and decides whether row counts
 * can trigger rollover.
 */
package com.obviro.netflow.retention;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.netflow.as.AutonomousSystem;
import com.obviro.netflow.as.WhoIs;
import com.obviro.netflow.business.TARollupType;
import com.obviro.netflow.persistence.ManagementDAOImpl;
import com.obviro.netflow.persistence.RollupTableInfo;
import com.obviro.netflow.tai.INetFlowListenerMBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Runs rollup table rollover, purging of expired data and AS name resolution.
 */
public class TARetention {

    private static Logger log = OWLog4JUtil.getLogger(TARetention.class);
    /**
     * Data source whose product name is looked up to choose database-specific behaviour.
     */
    private static final String DATASOURCE_KEY = "tapool";
    private static final String DBTYPE_MYSQL = "mysql";
    /**
     * Static and filled lazily by the constructor, then shared by every instance; isTimeToRollover
     * compares it with DBTYPE_MYSQL.
     */
    private static String dbType;
    /**
     * Batch size for WhoIs lookups in runAllASResolution: 2500 systems are looked up as batches of
     * 1000, 1000 and 500.
     */
    private static final int MAX_BULK_AS_FETCH = 1000;

    private int frequency;

    private int maxDays1Min;
    private int maxDays10Min;
    private int maxDaysHourly;
    private int maxDaysDaily;
    private int maxDaysWeekly;
    private int maxDaysEndpoints;
    private int topNToKeep;
    private boolean useCache;

    /**
     * Newest table for each rollup type, rebuilt by updateRollupTableInfo and used to decide
     * whether a new table is needed.
     */
    private Map<TARollupType, RollupTableInfo> latestRollupTables = new HashMap<>();
    /**
     * Oldest table for each rollup type, built alongside the latest map using the opposite
     * comparison.
     */
    private Map<TARollupType, RollupTableInfo> oldestRollupTables = new HashMap<>();

    /**
     * Unit names must match RollupTableInfo.RolloverFrequencyUnit constants because
     * getRolloverFrequencyUnit passes them to valueOf; each unit pairs with the value field for
     * the same rollup type.
     */
    private String rolloverFrequencyUnit1Min;
    private int rolloverFrequencyValue1Min;
    private String rolloverFrequencyUnit10Min;
    private int rolloverFrequencyValue10Min;
    private String rolloverFrequencyUnitHourly;
    private int rolloverFrequencyValueHourly;
    private String rolloverFrequencyUnitDaily;
    private int rolloverFrequencyValueDaily;
    private String rolloverFrequencyUnitWeekly;
    private int rolloverFrequencyValueWeekly;

    /**
     * Row threshold for rollover, checked only on MySQL; if left at 0, every MySQL table counts as
     * full, since any row count is at least 0.
     */
    private long maxRowsPerRollupTable;

    private ProcessDataManager processData = ProcessDataManager.getInstance();

    private INetFlowListenerMBean netFlowListener;

    /**
     * TARetention constructor.
     */
    public TARetention() {
        // Only a construction that finds dbType still null queries the data source; later
        // instances reuse the stored name.
        if (dbType == null) {
            dbType = OWJDBCConnection.getDataSourceProductName(DATASOURCE_KEY);
        }
    }

    /**
     * Get the frequency.
     *
     * @return the frequency
     */
    public int getFrequency() {

        return frequency;
    }

    /**
     * Set the frequency.
     *
     * @param pFrequency the frequency
     */
    public void setFrequency(final int pFrequency) {

        frequency = pFrequency;
    }

    public void setMaxDays1Min(final int pMax) {
        maxDays1Min = pMax;
    }

    public int getMaxDays1Min() {
        return maxDays1Min;
    }

    public void setMaxDays10Min(final int pMax) {
        maxDays10Min = pMax;
    }

    public int getMaxDays10Min() {
        return maxDays10Min;
    }

    public void setMaxDaysHourly(final int pMax) {
        maxDaysHourly = pMax;
    }

    public int getMaxDaysHourly() {
        return maxDaysHourly;
    }

    public void setMaxDaysDaily(final int pMax) {
        maxDaysDaily = pMax;
    }

    public int getMaxDaysDaily() {
        return maxDaysDaily;
    }

    public void setMaxDaysWeekly(final int pMax) {
        maxDaysWeekly = pMax;
    }

    public int getMaxDaysWeekly() {
        return maxDaysWeekly;
    }

    public int getMaxDaysEndpoints() {
        return maxDaysEndpoints;
    }

    public void setMaxDaysEndpoints(int maxDaysEndpoints) {
        this.maxDaysEndpoints = maxDaysEndpoints;
    }

    public int getTopNToKeep() {
        return topNToKeep;
    }

    public void setTopNToKeep(int topNToKeep) {
        this.topNToKeep = topNToKeep;
    }


    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setRolloverFrequencyUnit1Min(String pUnit) {
        this.rolloverFrequencyUnit1Min = pUnit;
    }

    public String getRolloverFrequencyUnit1Min() {
        return rolloverFrequencyUnit1Min;
    }

    public void setRolloverFrequencyValue1Min(int pFrequency) {
        this.rolloverFrequencyValue1Min = pFrequency;
    }

    public int getRolloverFrequencyValue1Min() {
        return rolloverFrequencyValue1Min;
    }

    public void setRolloverFrequencyUnit10Min(String pUnit) {
        this.rolloverFrequencyUnit10Min = pUnit;
    }

    public String getRolloverFrequencyUnit10Min() {
        return rolloverFrequencyUnit10Min;
    }

    public void setRolloverFrequencyValue10Min(int pFrequency) {
        this.rolloverFrequencyValue10Min = pFrequency;
    }

    public int getRolloverFrequencyValue10Min() {
        return rolloverFrequencyValue10Min;
    }

    public void setRolloverFrequencyUnitHourly(String pUnit) {
        this.rolloverFrequencyUnitHourly = pUnit;
    }

    public String getRolloverFrequencyUnitHourly() {
        return rolloverFrequencyUnitHourly;
    }

    public void setRolloverFrequencyValueHourly(int pFrequency) {
        this.rolloverFrequencyValueHourly = pFrequency;
    }

    public int getRolloverFrequencyValueHourly() {
        return rolloverFrequencyValueHourly;
    }

    public void setRolloverFrequencyUnitDaily(String pUnit) {
        this.rolloverFrequencyUnitDaily = pUnit;
    }

    public String getRolloverFrequencyUnitDaily() {
        return rolloverFrequencyUnitDaily;
    }

    public void setRolloverFrequencyValueDaily(int pFrequency) {
        this.rolloverFrequencyValueDaily = pFrequency;
    }

    public int getRolloverFrequencyValueDaily() {
        return rolloverFrequencyValueDaily;
    }

    public void setRolloverFrequencyUnitWeekly(String pUnit) {
        this.rolloverFrequencyUnitWeekly = pUnit;
    }

    public String getRolloverFrequencyUnitWeekly() {
        return rolloverFrequencyUnitWeekly;
    }

    public void setRolloverFrequencyValueWeekly(int pFrequency) {
        this.rolloverFrequencyValueWeekly = pFrequency;
    }

    public int getRolloverFrequencyValueWeekly() {
        return rolloverFrequencyValueWeekly;
    }

    public void setMaxRowsPerRollupTable(long pMaxRowsPerTable) {
        this.maxRowsPerRollupTable = pMaxRowsPerTable;
    }

    public long getMaxRowsPerRollupTable() {
        return maxRowsPerRollupTable;
    }

    /**
     * Creates new rollup tables when rollover is due and purges expired rollup data.
     */
    public void runDataRetention() {

        if (log.isTraceEnabled()) {
            log.trace("runRetention is calling retention routines.");
        }

        // The listener is looked up only while the field is still null, so a null result from the
        // factory is retried on the next run.
        if (netFlowListener == null) {
            netFlowListener = (INetFlowListenerMBean) Factory.getInstance(INetFlowListenerMBean.class);
        }

        ProcessDataManager processData = ProcessDataManager.getInstance();

        // Exporter map from the shared process data; if it is empty, nothing is running and table
        // creation is skipped.
        Map<String, String> exporters = processData.getExporters();

        if (log.isTraceEnabled()) {
            log.trace("Exporters in process data manager: " + exporters);
        }

        // Tables are created only when exporters exist, but the rollup purge after this block runs
        // on every call and is not inside a try, so its exceptions reach the caller.
        if (!exporters.isEmpty()) {
            // At least one exporter is running, so we need to create new rollup tables if
            // retention policies require it
            boolean rolledOver = false;
            try {
                // Refreshing first means rollover decisions are based on the current tables; if
                // the refresh fails, the maps may hold stale or empty contents.
                updateRollupTableInfo();
            } catch (Exception e) {
                log.error("Error occurred while updating rollup table info: " + e.getMessage(), e);
            }
            for (TARollupType rollupType : TARollupType.values()) {
                RollupTableInfo tableInfo = latestRollupTables.get(rollupType);
                // A type with no table gets one at once; otherwise isTimeToRollover decides. That
                // call sits outside the try, so an exception from it, such as one for an unknown
                // unit name, propagates out of runDataRetention.
                if (tableInfo == null || isTimeToRollover(tableInfo)) {
                    // If creating the table for one type fails, the error is logged and the loop
                    // continues with the remaining types.
                    try {
                        createRollupTable(rollupType);
                        rolledOver = true;
                    } catch (Exception e) {
                        log.error("Error occurred while creating rollup table: " + e.getMessage(), e);
                    }
                }
            }

            // Refreshing again lets later checks see the newly created tables as the latest ones.
            if (rolledOver) {
                // New tables were created, so refresh the table info
                try {
                    updateRollupTableInfo();
                } catch (Exception e) {
                    log.error("Error occurred while updating rollup table info: " + e.getMessage(), e);
                }
            }
        }

        // Remove expired rollup data, if necessary
        ManagementDAOImpl.getInstance(processData).purgeExpiredRollupData();
    }

    /**
     * Purge expired derived data.
     */
    public void purgeExpiredDerivedData() {
        if (log.isTraceEnabled()) {
            log.trace("purgeExpiredDerivedData");
        }
        // Failures are printed to standard error rather than logged, and are not rethrown.
        try {
            ManagementDAOImpl.getInstance(processData).purgeExpiredDerivedData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Look up names of new autonomous systems
     */
    public void runNewASResolution() {

        if (log.isTraceEnabled()) {
            log.trace("runASResolution");
        }

        List<Integer> asNumbers = null;
        try {
            // Uses the DAO instance obtained without process data, unlike the rollup methods; if
            // the query fails, the run logs the error and ends.
            asNumbers = ManagementDAOImpl.getInstance().getPendingASNs();
        } catch (Exception _e) {
            log.error("Error occurred while retrieving ASNs pending name resolution", _e);
            return;
        }

        // If nothing is pending, no WhoIs lookup is made.
        if (asNumbers == null || asNumbers.isEmpty()) {
            return;
        }

        WhoIs whois = new WhoIs();
        // All pending numbers go to WhoIs in a single call, without the batching used in
        // runAllASResolution.
        Map<Integer, String> asMap = whois.lookupNames(asNumbers);

        Collection<AutonomousSystem> asCollection = new ArrayList<AutonomousSystem>(asNumbers.size());

        // Only numbers present in the returned map are saved, each stamped with the current time;
        // numbers missing from the map are not saved here.
        for (Map.Entry<Integer, String> entry : asMap.entrySet()) {
            asCollection.add(AutonomousSystem.newInstance(entry.getKey(), entry.getValue(), new Date()));
        }

        if (!asCollection.isEmpty()) {
            try {
                ManagementDAOImpl.getInstance().updateAutonomousSystems(asCollection);
            } catch (Exception e) {
                log.error(e);
            }
        }
    }

    /**
     * Update all AS names from whois
     */
    public void runAllASResolution() {

        if (log.isTraceEnabled()) {
            log.trace("runAllASResolution");
        }

        // Not inside a try, so a failure loading the existing systems propagates to the caller.
        Collection<AutonomousSystem> asCollection = ManagementDAOImpl.getInstance().getAutonomousSystems();

        List<Integer> asNumbers = new ArrayList<Integer>();
        // Names as currently stored, keyed by AS number; if a number appears more than once, the
        // last name wins.
        Map<Integer, String> currentASMap = new HashMap<Integer, String>();
        Map<Integer, String> updatedASMap = new HashMap<Integer, String>();
        Collection<AutonomousSystem> updatedAS = new ArrayList<AutonomousSystem>();

        int count = 0;

        WhoIs whois = new WhoIs();

        for (AutonomousSystem as : asCollection) {

            currentASMap.put(as.getASN(), as.getName());

            asNumbers.add(as.getASN());
            count++;

            // When a batch is full it is looked up and the counter reset, so each lookup sends at
            // most MAX_BULK_AS_FETCH numbers.
            if (count == MAX_BULK_AS_FETCH) {

                Map<Integer, String> asMap = whois.lookupNames(asNumbers);
                updatedASMap.putAll(asMap);

                asNumbers.clear();
                count = 0;
            }
        }

        // Looks up the final partial batch, for example the last 500 of 2500.
        if (!asNumbers.isEmpty()) {
            updatedASMap.putAll(whois.lookupNames(asNumbers));
        }

        for (Map.Entry<Integer, String> entry : updatedASMap.entrySet()) {

            int asNumber = entry.getKey();
            String asName = entry.getValue();

            String prevASName = currentASMap.get(asNumber);

            // Only names that differ from the stored one are saved; a number with no stored name
            // counts as changed.
            if (!asName.equals(prevASName)) {
                updatedAS.add(AutonomousSystem.newInstance(asNumber, asName, new Date()));
            }
        }

        // Save failures are logged and not rethrown.
        try {
            if (!updatedAS.isEmpty()) {
                ManagementDAOImpl.getInstance().updateAutonomousSystems(updatedAS);
            }
        } catch (Exception e) {
            log.error(e);
        }
    }

    /**
     * Maps a rollup type to its configured unit; Enum.valueOf throws NullPointerException for an
     * unset name and IllegalArgumentException for a name matching no constant.
     */
    private RollupTableInfo.RolloverFrequencyUnit getRolloverFrequencyUnit(TARollupType rollupType) {

        switch (rollupType) {
            case MINUTE:
                return RollupTableInfo.RolloverFrequencyUnit.valueOf(rolloverFrequencyUnit1Min);
            case TEN_MINUTE:
                return RollupTableInfo.RolloverFrequencyUnit.valueOf(rolloverFrequencyUnit10Min);
            case HOURLY:
                return RollupTableInfo.RolloverFrequencyUnit.valueOf(rolloverFrequencyUnitHourly);
            case DAILY:
                return RollupTableInfo.RolloverFrequencyUnit.valueOf(rolloverFrequencyUnitDaily);
            case WEEKLY:
                return RollupTableInfo.RolloverFrequencyUnit.valueOf(rolloverFrequencyUnitWeekly);
            // Reached for any TARollupType constant not listed above.
            default:
                throw new RuntimeException("Unknown rollup type specified");
        }
    }

    /**
     * Returns the value that pairs with getRolloverFrequencyUnit for the same type; a value that
     * was never set is 0.
     */
    private int getRolloverFrequencyValue(TARollupType rollupType) {

        switch (rollupType) {
            case MINUTE:
                return rolloverFrequencyValue1Min;
            case TEN_MINUTE:
                return rolloverFrequencyValue10Min;
            case HOURLY:
                return rolloverFrequencyValueHourly;
            case DAILY:
                return rolloverFrequencyValueDaily;
            case WEEKLY:
                return rolloverFrequencyValueWeekly;
            default:
                throw new RuntimeException("Unknown rollup type specified");
        }
    }

    /**
     * A table is due when its creation time plus the configured span for its type has already
     * passed, or, on MySQL only, when its row count has reached maxRowsPerRollupTable.
     */
    private boolean isTimeToRollover(RollupTableInfo tableInfo) {

        Date currentTime = new Date();
        Calendar createdTime = Calendar.getInstance();

        RollupTableInfo.RolloverFrequencyUnit frequencyUnit = getRolloverFrequencyUnit(tableInfo.getRollupType());
        int frequencyValue = getRolloverFrequencyValue(tableInfo.getRollupType());

        createdTime.setTimeInMillis(tableInfo.getCreatedTime());
        // Example: a table created at 10:00 whose unit maps to the hour field and whose value is 6
        // has a deadline of 16:00; a check at 16:01 returns true, while one at 15:59 goes on to
        // the row check.
        createdTime.add(frequencyUnit.getCalendarField(), frequencyValue);

        if (createdTime.getTime().before(currentTime)) {
            if (log.isDebugEnabled()) {
                log.debug(String.format("Table %s has exceeded its maximum lifespan of %d %s", tableInfo.getName(),
                        frequencyValue, frequencyUnit.toString()));
            }
            return true;
        }

        // Compared with equals, so the product name must be exactly "mysql"; with a limit of
        // 500000, a table holding 500000 rows rolls over.
        if (dbType.equals(DBTYPE_MYSQL)) {
            // On MySQL, also roll over once the configured row limit is reached
            if (tableInfo.getRowCount() >= maxRowsPerRollupTable) {
                if (log.isDebugEnabled()) {
                    log.debug(String.format("Table %s has exceeded the MaxRowsPerRollupTable limit of %d",
                            tableInfo.getName(), maxRowsPerRollupTable));
                }
                return true;
            }
        }

        return false;
    }

    private void createRollupTable(TARollupType rollupType) throws Exception {

        if (log.isDebugEnabled()) {
            log.debug(String.format("Creating new %s rollup table", rollupType.toString()));
        }

        // The DAO receives the enum's string form as the type name.
        ManagementDAOImpl.getInstance(processData).createRollupTable(rollupType.toString());
    }

    /**
     * Rebuilds both maps from the DAO rows. The rows can include several for one table, so the
     * latest entry takes its row count from the last such row.
     */
    private void updateRollupTableInfo() throws Exception {

        List<RollupTableInfo> list = ManagementDAOImpl.getInstance(processData).getRollupTableInfo();

        // The maps are cleared only after the DAO call returns, so a failing call leaves the
        // previous maps in place; a null list leaves both maps empty.
        oldestRollupTables.clear();
        latestRollupTables.clear();

        if (list == null) {
            if(log.isTraceEnabled()) {
                log.trace("No rollup tables found");
            }
        } else {
            for (RollupTableInfo info : list) {
                RollupTableInfo oldestRollupTable = oldestRollupTables.get(info.getRollupType());
                // Strict less-than keeps the first row seen when creation times are equal.
                if (oldestRollupTable == null || info.getCreatedTime() < oldestRollupTable.getCreatedTime()) {
                    // This row represents either the first table found, or an earlier table (by createdTime) than
                    // a previously stored one
                    oldestRollupTables.put(info.getRollupType(), info);
                }
                RollupTableInfo latestRollupTable = latestRollupTables.get(info.getRollupType());
                // A strictly newer row replaces the entry. A row with the same name as the current
                // latest only replaces its row count rather than adding to it, so rows for t1 with
                // counts 10 then 20 leave t1 at 20. A different table with an equal or earlier
                // time is ignored.
                if (latestRollupTable == null || info.getCreatedTime() > latestRollupTable.getCreatedTime()) {
                    // This row represents either the first table found, or a later date table (by createdTime)
                    // than a previously stored one
                    latestRollupTables.put(info.getRollupType(), info);
                } else if (info.getName().equals(latestRollupTable.getName())) {
                    // Another row for the same table, so we update the row count associated with this table
                    latestRollupTable = new RollupTableInfo.Builder(latestRollupTable).rowCount(info.getRowCount())
                            .build();
                    // The builder copies the existing entry and overrides only the row count.
                    latestRollupTables.put(info.getRollupType(), latestRollupTable);
                }
            }
        }

        if (log.isTraceEnabled()) {
            // Display information about the newest and oldest rollup tables
            for (RollupTableInfo info : oldestRollupTables.values()) {
                log.trace(String.format("Oldest %s rollup table is %s (row count=%d), created %s",
                        info.getRollupType(), info.getName(), info.getRowCount(),
                        new Date(info.getCreatedTime()).toString()));
            }

            for (RollupTableInfo info : latestRollupTables.values()) {
                log.trace(String.format("Latest %s rollup table is %s (row count=%d), created %s",
                        info.getRollupType(), info.getName(), info.getRowCount(),
                        new Date(info.getCreatedTime()).toString()));
            }
        }
    }
}
