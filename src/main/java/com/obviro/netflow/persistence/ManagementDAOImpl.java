/*
 * Stores and summarizes flow-traffic data through named SQL statements and stored procedures. The
 * SQL text is looked up by key from the shared Context, which the constructor fills from
 * management-dao.xml when the keys are not there yet. Many keys get dbType appended, so one
 * logical key resolves to a MySQL or Oracle variant. processRecords is the main entry point:
 * processRawData registers unknown exporters, endpoints, ASNs and applications against the
 * in-memory maps of ProcessDataManager, then normalizes and batch-inserts the flows and advances
 * the one-minute last-processed marker. processDerivedData later compares those markers to decide
 * which rollups and aggregate-cache rebuilds are due, and the purge and DNS jobs work on the same
 * tables.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.commons.utils.time.Stopwatch;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.netflow.NetFlowEventHandler;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.TADNSResolverThreadPool;
import com.obviro.netflow.TAEntityLookupHelper;
import com.obviro.netflow.application.ApplicationManager;
import com.obviro.netflow.application.ApplicationMapping;
import com.obviro.netflow.application.MapApplicationException;
import com.obviro.netflow.as.AutonomousSystem;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TADataType;
import com.obviro.netflow.business.TARollupType;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.retention.ProcessDataManager;
import com.obviro.netflow.retention.ProcessedFlowRecord;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;
import com.obviro.netflow.util.PerformanceManager;
import com.obviro.netflow.util.TFAUtils;
import com.obviro.netflow.util.VMMemoryUtil;
import com.google.common.base.Preconditions;
import com.rendion.ajl.Context;
import com.rendion.ajl.DB;
import com.rendion.ajl.DatasetUtils;
import com.rendion.ajl.HashObject;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.collections.MapUtils;
import org.apache.log4j.Logger;

public class ManagementDAOImpl {
	// Variable Declaration
	//

	private final static String DATASOURCE_KEY = "tapool";
	private final static int MAX_ROWS = 0;
	/**
	 * Root of the application's configuration files, built from a system property at class load.
	 * If OWARE_USER_ROOT is unset, string concatenation makes the path begin with the text null,
	 * and the later DatasetUtils.load points at that path.
	 */
	private final static String APP_CONTEXT_ROOT = System
			.getProperty("OWARE_USER_ROOT")
			+ "/owareapps/trafficanalyzer/";
	/**
	 * Threshold in whole minutes for processExporterStatusEvents. An exporter silent for more than
	 * this is treated as down, and DOWN events for one exporter are repeated at most once per
	 * window of the same length.
	 */
	private static final int EXPORTER_EVENT_FREQUENCY = 10;

	private static Logger log = Logger.getLogger(ManagementDAOImpl.class);

	/**
	 * Static, so it is shared by every instance and is set only by the first constructor that
	 * finds it null. It holds exactly "MySQL" or "Oracle", and it is appended to SQL keys and
	 * compared in branches that choose the parameter lists.
	 */
	private static String dbType;

	/**
	 * Every named query, procedure and batch goes through this wrapper. begin, addBatch,
	 * executeBatch and commit are called on it as separate steps, so one transaction spans several
	 * calls on this field.
	 */
	private final DB db;
	private PerformanceManager perfManager;

	// Generic Performance manager keys
	private final static String METRIC_PROCESS_FLOWS_TIME = "ProcessFlowsTime";
	private final static String METRIC_DNS_RESOLUTION_TIME = "DNSResolutionTime";
	private final static String METRIC_ROLLUP_RETENTION_TIME = "RollupRetentionTime";

	private final static String COUNTER_FLOWS_PROCESSED = "FlowsProcessed";

	private final static String COUNTER_PROCESS_FLOWS_SUCCESS = "FlowsProcessedSuccess";
	private final static String COUNTER_PROCESS_FLOWS_FAIL = "FlowsProcessedFail";
	private final static String COUNTER_DNS_PROCESSED = "FlowsProcessed";
	private final static String COUNTER_DNS_RESOLUTION_SUCCESS = "DNSResolutionSuccess";
	private final static String COUNTER_DNS_RESOLUTION_FAIL = "DNSResolutionFail";
	private final static String COUNTER_ROLLUP_RETENTION_COUNT = "RollupRetentionCount";

	/**
	 * Passed as the third argument of the taCreateAggrCache procedure in doAggrCache.
	 */
	private final static int TOP_N_SUMMARY = 1000;

	/**
	 * Column read from the taGetLastProcessed result. Its value is parsed as a long time marker.
	 */
	private final static String LAST_PROCESSED_FIELD = "ow_lastprocessed";
	/**
	 * Base exporter query. getExporters runs it alone on a refresh, or appends
	 * WHERE_EXPORTERADDR_IN and one IN-list batch otherwise; the trailing space keeps the two
	 * parts apart.
	 */
	private final static String SELECT_EXPORTERS = "select ow_exporteraddr, ow_interfaceid, ow_exporterid, ow_exporteroid, ow_lastupdated, ow_entityoid from ta_exporter ";
	private final static String WHERE_EXPORTERADDR_IN = " where ow_exporteraddr in ";

	/**
	 * Ends with "in " so that each batch string from OWSQLUtil.buildSQLInStrings can be appended
	 * directly in getEndpoints.
	 */
	private final static String SELECT_ENDPOINTS_WHERE_IN = "select ow_endpointid, ow_endpointaddr, ow_lastupdated from ta_endpoint where ow_endpointaddr in ";

	/**
	 * Caps the DNS loop in processDNSResolution. iteration starts at 1 and the loop continues only
	 * while it is below this value, so at most 99 batches run per call, which is at most 990,000
	 * endpoints at MAX_ENDPOINT_BATCH_SIZE each.
	 */
	private final static int MAX_ITERATIONS = 100;
	/**
	 * Formatted into the taGetUnresolvedEndpoints query to bound how many rows one DNS batch
	 * fetches.
	 */
	private final static int MAX_ENDPOINT_BATCH_SIZE = 10000;

	/**
	 * Supplies the retention day counts, the private-IP settings, the cluster mutex and the task
	 * queue used throughout this class.
	 */
	private INetFlowRetentionMBean retentionMBean;

	// Physical Data Processor

	private ProcessDataManager processData;

	/**
	 * Passed to taCreateAggrCache as 1 or 0 in doAggrCache.
	 */
	private boolean conversationEnabled = false;

	/**
	 * When false, processRawData skips endpoint insertion and lookup, so the srcID and dstID
	 * values built in getNormalizedRecords come only from endpoints already in the map.
	 */
	private boolean endpointEnabled = false;
	private boolean useASEndpoints;

	// Public Methods
	//

	public static ManagementDAOImpl getInstance() {
		return new ManagementDAOImpl();
	}

	/**
	 * Use this factory for flow processing. The manager's maps are shared by reference, so updates
	 * made here are visible to every holder of the same ProcessDataManager.
	 */
	public static ManagementDAOImpl getInstance(ProcessDataManager pProcessData) {
		ManagementDAOImpl _impl = new ManagementDAOImpl();

		_impl.processData = pProcessData;

		return _impl;
	}

	/**
	 * Order matters. The DataSource must be in Context before the statement file is loaded and
	 * before the DB wrapper is built. dbType and the statement file are set up only when not
	 * already present, because both live in shared static or Context state.
	 */
	private ManagementDAOImpl() {

		// Sets the datasource for SimpleDB access
		if (Context.get(DATASOURCE_KEY) == null) {
			Context.putEnv(DATASOURCE_KEY,
					OWJDBCConnection.getDataSource(DATASOURCE_KEY));

		}

		// Any product name other than exactly "mysql" falls to the Oracle branch, so keys such as
		// taGetRollupTableInfoOracle are used for every other database.
		if (dbType == null) {
			dbType = OWJDBCConnection
					.getDataSourceProductName(DATASOURCE_KEY);

			if (dbType.equals("mysql")) {
				dbType = "MySQL";
			} else {
				dbType = "Oracle";
			}
		}

		// taGetRawTableInfo serves as the marker that management-dao.xml is already loaded into
		// Context. If it is absent, the whole file is loaded, so one load serves later instances.
		if (env("taGetRawTableInfo") == null)
			DatasetUtils.load(DATASOURCE_KEY, APP_CONTEXT_ROOT
					+ "etc/management-dao.xml", false, false);

		db = new DB(DATASOURCE_KEY);
		db.setLimit(MAX_ROWS);
		db.useCache(false);

		// The metric and counter names are registered on every construction. The shared
		// PerformanceManager instance is then used for timing flow processing, rollups and DNS
		// resolution.
		perfManager = PerformanceManager.getInstance();
		perfManager.addMetric(METRIC_PROCESS_FLOWS_TIME);
		perfManager.addMetric(METRIC_ROLLUP_RETENTION_TIME);
		perfManager.addMetric(METRIC_DNS_RESOLUTION_TIME);
		perfManager.addCounter(COUNTER_FLOWS_PROCESSED);
		perfManager.addCounter(COUNTER_DNS_PROCESSED);
		perfManager.addCounter(COUNTER_DNS_RESOLUTION_SUCCESS);
		perfManager.addCounter(COUNTER_DNS_RESOLUTION_FAIL);
		perfManager.addCounter(COUNTER_ROLLUP_RETENTION_COUNT);
		perfManager.addCounter(COUNTER_PROCESS_FLOWS_SUCCESS);
		perfManager.addCounter(COUNTER_PROCESS_FLOWS_FAIL);

		// Boolean.getBoolean is true only when the system property exists and equals "true",
		// ignoring case. An absent property leaves each flag false.
		conversationEnabled = Boolean.getBoolean("ta.process.conversations");
		endpointEnabled = Boolean.getBoolean("ta.process.endpoints");
		endpointEnabled = Boolean.getBoolean("ta.process.endpoints");
		useASEndpoints = Boolean.getBoolean("ta.process.ASEndpoints");

		// Obtain Retention MBean
		retentionMBean = (INetFlowRetentionMBean) Factory.getInstance(INetFlowRetentionMBean.class);

	}

	/**
	 * Returns the SQL text or template stored under key, or null when the key is absent. Callers
	 * pass the result straight to DB, so a missing key surfaces only when that call runs.
	 */
	private String env(String key) {
		return (String) Context.get(key);
	}

	/**
	 * Runs the taCreateRollupTable procedure with rollupType bound as IN parameter 1 and no OUT
	 * parameters.
	 */
	public void createRollupTable(final String rollupType) {

		String sql = env("taCreateRollupTable");
		db.procedure(sql, new Object[] { rollupType }, new int[] { 1 },
				new int[] {});
	}

	/**
	 * Drops the named table through the taDropRollupTable procedure, then tells the retention
	 * MBean that rollup tables were dropped. The notification is not sent if the procedure throws.
	 */
	public void dropRollupTable(final String tablename) {
		String sql = env("taDropRollupTable");
		db.procedure(sql, new Object[] { tablename }, new int[] { 1 },
				new int[] {});

		// register rollup tables dropped with retention mbean
		retentionMBean.rollupTablesDropped();
	}

	/**
	 * Chooses the database-specific key by suffix, for example taGetRollupTableInfoMySQL, and maps
	 * each row through RollupTableInfo's result mapper.
	 */
	public List<RollupTableInfo> getRollupTableInfo() {

		String sql = env("taGetRollupTableInfo" + dbType);

		if (log.isTraceEnabled()) {
			log.trace("Getting rollup table info with query: " + sql);
		}

		return db.query(sql, RollupTableInfo.getResultMapper());
	}

	/**
	 * Runs the rollups before the aggregate cache. processAggrCacheData compares the cache markers
	 * with the hourly and daily rollup markers, so running the rollup step first lets the cache
	 * step see what that step has just recorded.
	 */
	public void processDerivedData(long newTimeBucket) {

		if (log.isTraceEnabled()) {
			log.trace("Processing derived data");
		}

		// The stored timer value and the success counter are reached only when both steps return
		// normally. An exception from either step propagates without them.
		perfManager.startMetricTimer(METRIC_ROLLUP_RETENTION_TIME);

		Stopwatch sw = new Stopwatch();
		Date tb = new Date(newTimeBucket);

		// Process the rollup data
		sw.restart();
		processRollupData(newTimeBucket);
		if (log.isInfoEnabled()) {
			log.info("Processed rollup data for " + tb + " in "
					+ sw.getElapsedTime() + " ms");
		}

		// Process Aggregate Cache data
		sw.restart();
		processAggrCacheData(newTimeBucket);
		if (log.isInfoEnabled()) {
			log.info("Processed aggregate cache data for " + tb + " in "
					+ sw.getElapsedTime() + " ms");
		}

		sw.stop();
		sw = null;

		perfManager.storeMetricTimerValue(METRIC_ROLLUP_RETENTION_TIME);
		perfManager.incrementCounter(COUNTER_ROLLUP_RETENTION_COUNT);
		perfManager.stopMetricTimer(METRIC_ROLLUP_RETENTION_TIME);
	}

	/**
	 * Purges expired rollup data.
	 */
	public void purgeExpiredRollupData() {
		// The five retention day counts run from finest to coarsest and bind to procedure
		// parameters 1 to 5 in that order. The procedure's parameter order must match.
		Object[] purgeParams = { retentionMBean.getMaxDays1Min(),
				retentionMBean.getMaxDays10Min(),
				retentionMBean.getMaxDaysHourly(),
				retentionMBean.getMaxDaysDaily(),
				retentionMBean.getMaxDaysWeekly() };

		if (log.isDebugEnabled()) {
			log.debug("Purging expired rollup data");
		}

		db.procedure(env("taPurgeExpiredRollups"), purgeParams, new int[] { 1,
				2, 3, 4, 5 }, new int[] {});

		retentionMBean.rollupTablesDropped();
	}

	/**
	 * Purges expired endpoint data.
	 */
	public void purgeExpiredDerivedData() {

		// Example: with 30 days, the threshold is the current time minus 30 calendar days, divided
		// by 1000 to give epoch seconds. It is sent as a string, and endpoints older than that
		// with no rollup data are deleted.
		int maxDaysEndpoints = retentionMBean.getMaxDaysEndpoints();

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.DAY_OF_YEAR, -maxDaysEndpoints);
		long endpointThreshold = cal.getTimeInMillis() / 1000;

		if (log.isDebugEnabled()) {
			log.debug("Deleting endpoints with no rollup data referring to them since "
					+ endpointThreshold);
		}

		db.query(env("taPurgeExpiredEndpoints"), new Object[] { Long
				.toString(endpointThreshold) });
	}

	/**
	 * Cascades the rollups from finest to coarsest. Each level runs only when the next finer
	 * marker is ahead of its own marker and a bucket boundary lies between its marker plus 1 ms
	 * and the newest minute. The end time is the start of the current bucket minus 1 ms, so only
	 * completed buckets are rolled.
	 */
	private void processRollupData(long last1MinProcessed) {

		if (log.isTraceEnabled()) {
			log.trace("processRollupData enter");
		}

		// Each marker is read once, before any procedure runs. The level checks below therefore
		// compare against values from the start of this call, not against markers a procedure may
		// have just advanced.
		long last10MinRollup = getLastProcessed(TADataType.ROLLUP,
				TARollupType.TEN_MINUTE);

		long lastHourlyRollup = getLastProcessed(TADataType.ROLLUP,
				TARollupType.HOURLY);

		long lastDailyRollup = getLastProcessed(TADataType.ROLLUP,
				TARollupType.DAILY);

		long lastWeeklyRollup = getLastProcessed(TADataType.ROLLUP,
				TARollupType.WEEKLY);

		if (log.isDebugEnabled()) {

			log.debug(String
					.format("Last 1 min processed %d, last 10 min rolled %d, last hourly rolled %d, "
							+ "last daily rolled %d, last weekly rolled %d",
							last1MinProcessed, last10MinRollup,
							lastHourlyRollup, lastDailyRollup, lastWeeklyRollup));

		}

		// Process the 10-minute rollups if the specified minute's 10-minute time bucket
		// is later than the most recently processed 10-minute time bucket.
		if (last1MinProcessed > last10MinRollup
				&& timeRolledOver(last10MinRollup + 1, last1MinProcessed,
						TARollupType.TEN_MINUTE)) {
			// Example: the newest minute is 10:37 and the 10-minute marker is 10:19:59.999. The
			// check above compares the bucket of 10:20:00.000 (10:20) with the bucket of 10:37
			// (10:30); they differ, so the procedure runs with end time 10:29:59.999.
			long endTime = calcTime(last1MinProcessed, 0,
					TARollupType.TEN_MINUTE).getTime() - 1;

			if (log.isDebugEnabled()) {
				log.debug("Processing 10-minute rollups with end time " + endTime);
			}

			db.procedure(env("taRollup10Min"),
					new Object[] { Long.valueOf(endTime) }, new int[] { 1 },
					new int[] {});
		}

		// Process the hourly rollups if the specified minute's hourly time bucket
		// is later than the most recently processed hourly time bucket.
		if (last10MinRollup > lastHourlyRollup
				&& timeRolledOver(lastHourlyRollup + 1, last1MinProcessed,
						TARollupType.HOURLY)) {
			// The hourly level tests for a boundary between its own marker and the newest minute,
			// not the 10-minute marker. It still requires the 10-minute marker to be ahead of the
			// hourly one.
			long endTime = calcTime(last1MinProcessed, 0, TARollupType.HOURLY)
					.getTime() - 1;

			if (log.isDebugEnabled()) {
				log.debug("Processing hourly rollups with end time " + endTime);
			}

			db.procedure(env("taRollupHourly"),
					new Object[] { Long.valueOf(endTime) }, new int[] { 1 },
					new int[] {});
		}

		// Process the daily rollups if the specified minute's daily time bucket
		// is later than the most recently processed daily time bucket.
		if (lastHourlyRollup > lastDailyRollup
				&& timeRolledOver(lastDailyRollup + 1, last1MinProcessed,
						TARollupType.DAILY)) {
			long endTime = calcTime(last1MinProcessed, 0, TARollupType.DAILY)
					.getTime() - 1;

			if (log.isDebugEnabled()) {
				log.debug("Processing daily rollups with end time " + endTime);
			}

			db.procedure(env("taRollupDaily"),
					new Object[] { Long.valueOf(endTime) }, new int[] { 1 },
					new int[] {});
		}

		// Process the weekly rollups if the specified minute's weekly time bucket
		// is later than the most recently processed weekly time bucket.
		if (lastDailyRollup > lastWeeklyRollup
				&& timeRolledOver(lastWeeklyRollup + 1, last1MinProcessed,
						TARollupType.WEEKLY)) {
			// Weekly buckets start on Sunday at midnight local time, as computed by calcTime, so
			// the end time is the last millisecond of the previous Saturday.
			long endTime = calcTime(last1MinProcessed, 0, TARollupType.WEEKLY)
					.getTime() - 1;

			if (log.isDebugEnabled()) {
				log.debug("Processing weekly rollups with end time " + endTime);
			}

			db.procedure(env("taRollupWeekly"),
					new Object[] { Long.valueOf(endTime) }, new int[] { 1 },
					new int[] {});
		}

	}

	/**
	 * Keeps the aggregate cache in step with the hourly and daily rollups. An empty cache (marker
	 * 0) with rollup data present triggers a backfill. Otherwise, when the rollup marker has
	 * crossed a bucket boundary past the cache marker, only the previous hour or day is rebuilt.
	 * The hourly and daily paths are decided independently.
	 */
	private void processAggrCacheData(long newTimeBucket) {

		if (log.isTraceEnabled()) {
			log.trace("processAggrCacheData enter");
		}

		long lastHourlyCached = getLastProcessed(TADataType.CACHE,
				TARollupType.HOURLY);

		long lastDailyCached = getLastProcessed(TADataType.CACHE,
				TARollupType.DAILY);

		long lastHourlyRollup = getLastProcessed(TADataType.ROLLUP,
				TARollupType.HOURLY);

		long lastDailyRollup = getLastProcessed(TADataType.ROLLUP,
				TARollupType.DAILY);

		// Example: with newTimeBucket at 14:05, the previous hour is 13:00 to 14:00, and 1 ms is
		// later taken off the end to give 13:59:59.999. The daily pair gives yesterday's midnight
		// and today's midnight.
		Date startHourlyTime = calcTime(newTimeBucket, -1, TARollupType.HOURLY);
		Date endHourlyTime = calcTime(newTimeBucket, 0, TARollupType.HOURLY);

		Date startDailyTime = calcTime(newTimeBucket, -1, TARollupType.DAILY);
		Date endDailyTime = calcTime(newTimeBucket, 0, TARollupType.DAILY);

		// If lastHourlyCached is 0, it means the aggregate cache table is empty.
		// If lastHourlyRollup is > 0 it means we have hourly rollup data
		// so compute the aggregate cache for the last 24 hours
		if (lastHourlyCached == 0 && lastHourlyRollup > 0) {
			// Failures inside the backfill are caught per window there, so one bad hour does not
			// stop the others.
			doAggrCacheForLast24Hrs(newTimeBucket);
		}
		// If lastHourlyRollup > lastHourlyCached, we have rollup data for
		// this hour. So construct the aggregate cache for the previous hour
		else if (lastHourlyRollup > lastHourlyCached
				&& timeRolledOver(lastHourlyCached, lastHourlyRollup + 1,
						TARollupType.HOURLY)) {
			// A failed hourly rebuild is logged only when debug logging is on and is otherwise
			// dropped. The daily path below still runs.
			try {
				if (log.isDebugEnabled()) {
					log.debug("Computing hourly aggregated cache data");
				}
				doAggrCache(startHourlyTime.getTime(),
						endHourlyTime.getTime() - 1, TARollupType.HOURLY);
			} catch (Exception e) {
				if (log.isDebugEnabled()) {
					log.debug(e, e);
				}
			}
		}

		// If lastDailyCached is 0, it means the aggregate cache table is empty.
		// If lastDailyRollup is > 0 it means we have daily rollup data
		// so compute the aggregate cache for the last 30 days
		if (lastDailyCached == 0 && lastDailyRollup > 0) {
			doAggrCacheForLast30Days(newTimeBucket);
		}
		// If lastDailyRollup > lastDailyCached, we have rollup data for
		// this day. So construct the aggregate cache for the previous day
		else if (lastDailyRollup > lastDailyCached
				&& timeRolledOver(lastDailyCached, lastDailyRollup + 1,
						TARollupType.DAILY)) {
			try {
				if (log.isDebugEnabled()) {
					log.debug("Computing daily aggregated cache data");
				}
				// The expired cache is purged only after a successful daily rebuild, because an
				// exception from doAggrCache skips the purge call.
				doAggrCache(startDailyTime.getTime(), endDailyTime.getTime() - 1,
						TARollupType.DAILY);
				purgeExpiredAggrCache();
			} catch (Exception e) {
				if (log.isDebugEnabled()) {
					log.debug(e, e);
				}
			}
		}
	}

	/**
	 * Rebuilds 24 one-hour windows ending at the start of the current hour. For i = -24 the window
	 * starts 24 hours back, rounded to the hour; for i = -1 it is the hour just before the current
	 * one. Each window ends 1 ms before the next starts.
	 */
	private void doAggrCacheForLast24Hrs(long newTimeBucket) {

		if (log.isDebugEnabled()) {
			log.debug("Computing aggregate cache for the last 24 hours");
		}

		// Subtract 24 hours to create 24 hours of aggregate cache data
		for (int i = -24; i < 0; i++) {

			Date startHourlyDate = calcTime(newTimeBucket, i, TARollupType.HOURLY);
			Date endDate = calcTime(newTimeBucket, i + 1, TARollupType.HOURLY);

			try {
				doAggrCache(startHourlyDate.getTime(), endDate.getTime() - 1,
						TARollupType.HOURLY);
			} catch (Exception e) {
				// Each failed window is logged at error level and the loop moves on to the next
				// hour.
				log.error(e, e);
			}
		}
	}

	/**
	 * Same pattern as the 24-hour backfill with day buckets. There are 30 windows from 30 days
	 * back at local midnight through yesterday, each ending at 23:59:59.999.
	 */
	private void doAggrCacheForLast30Days(long newTimeBucket) {

		if (log.isDebugEnabled()) {
			log.debug("Computing aggregate cache for the last 30 days");
		}

		// Construct 30 days of aggregate cache data
		for (int i = -30; i < 0; i++) {

			Date startDailyDate = calcTime(newTimeBucket, i, TARollupType.DAILY);
			Date endDate = calcTime(newTimeBucket, i + 1, TARollupType.DAILY);

			try {
				doAggrCache(startDailyDate.getTime(), endDate.getTime() - 1,
						TARollupType.DAILY);
			} catch (Exception e) {
				log.error(e, e);
			}
		}
	}

	/**
	 * The hourly cutoff is the current hour moved back by 24 hours for each retained hourly day.
	 * For example, 7 days gives a delta of -168 hours. The daily cutoff is local midnight moved
	 * back by the daily retention in days. Failures are logged as warnings and not rethrown.
	 */
	private void purgeExpiredAggrCache() {

		Date hourlyEndDate = calcTime(System.currentTimeMillis(), 0
				- 24 * retentionMBean.getMaxDaysHourly(), TARollupType.HOURLY);

		Date dailyEndDate = calcTime(System.currentTimeMillis(), 0
				- retentionMBean.getMaxDaysDaily(), TARollupType.DAILY);

		try {
			db.procedure(env("taPurgeAggrCache"), new Object[] {
					Long.valueOf(hourlyEndDate.getTime()),
					Long.valueOf(dailyEndDate.getTime()) }, new int[] { 1, 2 },
					new int[] {});
		} catch (Exception e) {
			log.warn(e, e);
		}
	}

	/**
	 * Calls the purge procedure with the current time as both cutoffs. It then sets the hourly and
	 * daily CACHE markers to 0, so the next processAggrCacheData takes the backfill path whenever
	 * rollup data exists.
	 */
	public void resetAggrCache() {

		Date hourlyEndDate = new Date(System.currentTimeMillis());
		Date dailyEndDate = new Date(System.currentTimeMillis());

		try {
			db.procedure(env("taPurgeAggrCache"), new Object[] {
					Long.valueOf(hourlyEndDate.getTime()),
					Long.valueOf(dailyEndDate.getTime()) }, new int[] { 1, 2 },
					new int[] {});
		} catch (Exception e) {
			log.warn(e, e);
		}

		// The MySQL statement takes the marker value a second time as a fourth parameter, while
		// the other statement takes three. The same split appears in insertNormalizedRecords.
		String sql = env("taUpsertLastProcessed" + dbType);
		if (dbType.equals("MySQL")) {
			db.query(sql, new Object[] {
					TADataType.CACHE.getTypeTag(),
					TARollupType.HOURLY.getTypeTag(),
					"0", "0" });

			db.query(sql, new Object[] {
					TADataType.CACHE.getTypeTag(),
					TARollupType.DAILY.getTypeTag(),
					"0", "0" });
		}
		else {
			db.query(sql, new Object[] {
					TADataType.CACHE.getTypeTag(),
					TARollupType.HOURLY.getTypeTag(),
					"0" });

			db.query(sql, new Object[] {
					TADataType.CACHE.getTypeTag(),
					TARollupType.DAILY.getTypeTag(),
					"0" });
		}

	}

	/**
	 * Binds the window bounds, TOP_N_SUMMARY, the bucket type tag and the two feature flags as IN
	 * parameters 1 to 6. Exceptions are not caught here; every caller wraps this call in its own
	 * handler.
	 */
	private void doAggrCache(long startTime, long endTime,
			TARollupType rollupType) {

		if (log.isDebugEnabled()) {
			log.debug("Calling taCreateAggrCache startDate: " + startTime + " endDate: " + endTime
					+ " time bucket size: " + rollupType.getTypeTag());
		}

		db.procedure(env("taCreateAggrCache"), new Object[] {
				Long.valueOf(startTime), Long.valueOf(endTime),
				Integer.valueOf(TOP_N_SUMMARY), rollupType.getTypeTag(),
				Integer.valueOf((conversationEnabled ? 1 : 0)),
				Integer.valueOf((endpointEnabled ? 1 : 0)) }, new int[] { 1,
				2, 3, 4, 5, 6 }, new int[] {});
	}

	/**
	 * Determines whether a "time rolled over" (moved from one time bucket to another) during the
	 * specified time interval.
	 * 
	 * @param fromTime the start time of the time interval
	 * @param toTime the end time of the time interval
	 * @param timeBucketType the time interval ("UNIT", "MINUTE", "TEN_MINUTE", "HOURLY", "DAILY"
	 *            or "WEEKLY")
	 * 
	 * @return <code>true</code> if the time <b>did</b> rollover (move from time bucket A to time
	 *         bucket B) during the specified time interval or <code>false</code> if it didn't.
	 */
	private boolean timeRolledOver(long fromTime, long toTime,
			TARollupType timeBucketType) {

		// if both times fall in different time buckets, return true
		Date fromRounded = calcTime(fromTime, 0, timeBucketType);
		Date toRounded = calcTime(toTime, 0, timeBucketType);

		// Also true when fromTime is later than toTime, even inside one bucket. Example for
		// HOURLY: from 14:00:00.000 to 14:20 rounds both to 14:00 and gives false; from 14:20 to
		// 14:00:00.000 gives true.
		if (!toRounded.equals(fromRounded) || fromTime > toTime) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param time The millisecond time to adjust.
	 * @param delta The number of units to adjust the time by.
	 * @param timeBucketType the time interval ("UNIT", "MINUTE", "TEN_MINUTE", "HOURLY", "DAILY"
	 *            or "WEEKLY")
	 * 
	 * @return The time, rounded down to the start of its time bucket + an increment (delta) if needed
	 */
	private Date calcTime(long time, int delta, TARollupType timeBucketType) {

		// Calendar.getInstance uses the default time zone and locale, so every bucket boundary is
		// aligned to local time.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);

		// The minute is shifted by delta, then seconds and milliseconds are zeroed. A bucket type
		// not matched by any branch, such as UNIT, returns the time unchanged.
		if (timeBucketType == TARollupType.MINUTE) {
			calendar.add(Calendar.MINUTE, delta);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
		} else if (timeBucketType == TARollupType.TEN_MINUTE) {
			int currentMins = calendar.get(Calendar.MINUTE);
			// Integer division already floors for non-negative minutes, so 37 / 10 gives 3 and the
			// minute becomes 30. The bucket is then moved by delta tens of minutes.
			calendar.set(Calendar.MINUTE, ((int) Math.floor(currentMins / 10) * 10));
			calendar.add(Calendar.MINUTE, delta * 10);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
		} else if (timeBucketType == TARollupType.HOURLY) {
			// For add, HOUR and HOUR_OF_DAY have the same effect, so delta moves whole hours
			// before the minutes are zeroed.
			calendar.add(Calendar.HOUR, delta);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
		} else if (timeBucketType == TARollupType.DAILY) {
			calendar.add(Calendar.DAY_OF_MONTH, delta);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
		} else if (timeBucketType == TARollupType.WEEKLY) {
			// With Sunday as first day, setting DAY_OF_WEEK to Sunday moves the date back to the
			// Sunday of the same week; a Wednesday becomes the preceding Sunday, and a Sunday
			// stays put. delta then moves whole weeks.
			calendar.setFirstDayOfWeek(Calendar.SUNDAY);
			calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
			calendar.add(Calendar.WEEK_OF_YEAR, delta);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);

		}

		return calendar.getTime();
	}

	/**
	 * @param dataType
	 * @return The time that the specified type of <code>TADataType</code> was most recently
	 *         processed
	 */
	private long getLastProcessed(TADataType dataType, TARollupType rollupType) {

		// Returns 0 when there is no row or the column is null. Callers read 0 as nothing
		// processed yet; processAggrCacheData relies on this to detect an empty cache. A
		// non-numeric value throws NumberFormatException.
		long lastProcessed = 0;
		DB.Result result = db.query(env("taGetLastProcessed"), new Object[] {
				dataType.getTypeTag(), rollupType.getTypeTag() });
		if (!(result == null || result.size() <= 0)) {
			HashObject row = result.first();
			lastProcessed = (row.get(LAST_PROCESSED_FIELD) != null) ? Long
					.parseLong(row.get(LAST_PROCESSED_FIELD)) : 0;
		}

		return lastProcessed;
	}

	/**
	 * Loads every protocol ID and name into the ApplicationManager. getApplications calls it only
	 * while the manager has no protocols, so it runs once per manager unless the count drops back
	 * to zero.
	 */
	private void getProtocols() throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		ApplicationManager _applicationManager = processData
				.getApplicationManager();

		if (log.isDebugEnabled()) {
			log.debug("Getting protocols");
		}

		DB.Result _results = db.query(env("taGetProtocols"));

		if (!(_results == null || _results.size() <= 0)) {

			if (log.isDebugEnabled()) {
				log.debug("Found " + _results.size() + " protocols");
			}

			for (HashObject _row : _results) {
				int _id = Integer.parseInt(_row.get("ow_protocolid"));
				String _name = _row.get("ow_protocolname");

				_applicationManager.addProtocol(_id, _name);
			}
		}

		if (log.isDebugEnabled()) {
			log.debug("Protocols loaded = "
					+ _applicationManager.getProtocolCount());
		}
	}

	/**
	 * Loads applications changed since the high-water mark kept in ProcessDataManager, in epoch
	 * seconds, as the multiplication by 1000 for display shows. On the first run the mark is 0,
	 * and the log says all applications are fetched.
	 */
	private void getApplications() throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		ApplicationManager _applicationManager = processData
				.getApplicationManager();
		long _lastApplicationUpdate = processData.getLastApplicationUpdate();

		if (_applicationManager.getProtocolCount() == 0) {
			getProtocols();
		}

		if (log.isDebugEnabled()) {
			if (_lastApplicationUpdate > 0) {
				log.debug("Getting applications updated after "
						+ new Date(_lastApplicationUpdate * 1000));
			} else {
				log.debug("Getting all known applications");
			}
		}

		DB.Result _results = db.query(env("taGetNewApplications"), new Object[] { String
				.valueOf(_lastApplicationUpdate) });

		if (!(_results == null || _results.size() <= 0)) {
			if (log.isDebugEnabled()) {
				log.debug("Found " + _results.size() + " new applications");
			}

			for (HashObject _row : _results) {
				int _appID = Integer.valueOf(_row.get("ow_applicationid"));
				int _protoID = Integer.valueOf(_row.get("ow_protocolid"));
				int _beginPort = Integer.valueOf(_row.get("ow_beginport"));
				int _endPort = Integer.valueOf(_row.get("ow_endport"));

				long _lastUpdated = Long.parseLong(_row.get("ow_lastupdated"));

				_applicationManager.addApplication(_appID, _protoID,
						_beginPort, _endPort);

				if (log.isTraceEnabled()) {
					log.trace(String.format(
							"Added application ID %d (lastUpdated = %s)",
							_appID, new Date(_lastUpdated * 1000)));
				}
				// The mark moves up after each row, so rows already applied keep their progress
				// even if a later row fails to parse.
				_lastApplicationUpdate = ((_lastUpdated > _lastApplicationUpdate) ? _lastUpdated
						: _lastApplicationUpdate);
				processData.setLastApplicationUpdate(_lastApplicationUpdate);
			}
		}

		if (log.isDebugEnabled()) {
			log.debug("Applications loaded = "
					+ _applicationManager.getApplicationCount()
					+ ", lastApplicationUpdate = "
					+ new Date(_lastApplicationUpdate * 1000));
		}
	}

	/**
	 * Fills the shared exporter map with the key address,OID,interfaceId mapped to the exporter
	 * ID. A refresh runs one unfiltered query and ignores newExporters; otherwise the addresses in
	 * newExporters are queried in IN-list batches. Entries are only added or overwritten here.
	 */
	private void getExporters(boolean refresh, Map<String, String> newExporters)
			throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		Connection conn = null;
		Statement st = null;
		Long count = 0L;

		// We'll fetch these in batches. A refresh reloads all of the
		// exporters from the DB; otherwise only the newly added exporter
		// records are fetched.
		Map<String, String> currentExporters = processData.getExporters();

		Stopwatch sw = new Stopwatch();
		sw.restart();

		try {
			conn = OWJDBCUtility.getConnection();
			st = conn.createStatement();

			String[] inCriteriaBatches;
			// Get the exporter criteria batches
			if (refresh) {
				// Get all exporters and don't include the where clause
				inCriteriaBatches = new String[] { "" };
			} else {
				// Get the exporters for the specified address and create an in criteria clause
				inCriteriaBatches = OWSQLUtil.buildSQLInStrings(newExporters
						.values());

			}
			for (String inCriteria : inCriteriaBatches) {
				String sql = SELECT_EXPORTERS;
				// Append the where clause
				if (!refresh) {
					sql += WHERE_EXPORTERADDR_IN + inCriteria;
				}

				ResultSet rs = null;
				try {
					rs = st.executeQuery(sql);

					while (rs.next()) {

						// Save the resultset values in local variables
						String exporterId = rs.getString("ow_exporterid");
						String address = rs.getString("ow_exporteraddr");
						String exporterOID = rs.getString("ow_exporteroid");
						String interfaceId = rs.getString("ow_interfaceid");
						long lastUpdated = rs.getLong("ow_lastupdated");

						// This three-part key must match the keys built in
						// getSupportingDataToPreprocess and getNormalizedRecords, or lookups miss
						// and trigger the refresh path.
						String exporterKey = String.format("%s,%s,%s", address,
								exporterOID, interfaceId);

						currentExporters.put(exporterKey, exporterId);

						if (log.isDebugEnabled()) {

							log.debug("Putting value into current exporter map with exporter key: "
									+ exporterKey);
						}

						if (log.isTraceEnabled()) {
							log.trace(String
									.format("Added %s.%s (%s, LastUpdated = %s)",
											address, interfaceId, exporterId,
											new Date(lastUpdated * 1000)));
						}

						count++;
					}

				} finally {
					// Each batch closes its own ResultSet; the connection and statement are closed
					// once, in the outer finally.
					OWJDBCUtility.cleanup(null, null, rs);
				}
			}

		} catch (Throwable _e) {
			throw new OWUserException(_e, "");
		} finally {
			OWJDBCUtility.cleanup(conn, st);
		}

		if (log.isDebugEnabled()) {
			log.debug("getExporter rows " + count + " in "
					+ sw.getElapsedTime());
		}
		sw.stop();
		sw = null;
	}

	/**
	 * Resolves endpoint addresses to IDs in IN-list batches and stores address mapped to ID in the
	 * shared endpoint map. It is called right after insertTAEndpoint, so rows just inserted are
	 * read back with their new IDs.
	 */
	private void getEndpoints(List<String> newEndpoints) throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		Map<String, String> endpoints = processData.getEndpoints();

		Connection conn = null;
		Statement st = null;
		Stopwatch sw = new Stopwatch();
		sw.restart();
		long count = 0;

		try {
			conn = OWJDBCUtility.getConnection();
			st = conn.createStatement();
			// Since we might get a lot of new endpoints on any given processing cycle,
			// we'll fetch the endpoints in batches.
			String[] inCriteriaBatches = OWSQLUtil.buildSQLInStrings(newEndpoints);

			for (String inCriteria : inCriteriaBatches) {

				String sql = new StringBuilder(SELECT_ENDPOINTS_WHERE_IN).append(inCriteria)
						.toString();

				ResultSet rs = null;
				try {
					rs = st.executeQuery(sql);

					while (rs.next()) {
						String endpointId = rs.getString("ow_endpointid");
						String address = rs.getString("ow_endpointaddr");

						endpoints.put(address, endpointId);

						if (log.isTraceEnabled()) {
							log.trace(String.format(
									"Added %s (%s, LastUpdated = %s)", address,
									endpointId, new Date(rs
											.getLong("ow_lastupdated") * 1000)));
						}
						count++;
					}

				} finally {
					OWJDBCUtility.cleanup(null, null, rs);
				}

			}
		} catch (Throwable _e) {

			throw new OWUserException(_e, "");
		} finally {
			OWJDBCUtility.cleanup(conn, st);
		}

		if (log.isDebugEnabled()) {
			log.debug(String.format(
					"getEndpoints returned %d rows in %d (ms)", count, sw
							.getElapsedTime()));
		}

		sw.stop();
		sw = null;
	}

	/**
	 * Returns the ow_tablename of the first row from taGet1MinTables, or null when there is none.
	 * processRawData treats null or empty as having no table to insert into.
	 */
	private String getActive1MinTable() {

		String _name = null;
		DB.Result _result = db.query(env("taGet1MinTables"));

		if (!(_result == null || _result.size() <= 0)) {
			_name = _result.first().get("ow_tablename");
		}

		return _name;
	}

	/**
	 * The insert-or-update must come first so that the following read finds the new rows and puts
	 * their IDs into the exporter map before flows are normalized.
	 */
	private void updateExporters(Map<String, String> newExporters) throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		Stopwatch _stopwatch = new Stopwatch();

		if (log.isDebugEnabled()) {
			log.debug("Refreshing known exporters");
			_stopwatch.restart();
		}

		insertOrUpdateTAExporter(newExporters);
		getExporters(false, newExporters);

		if (log.isTraceEnabled()) {
			log.trace("Refresh exporters completed ("
					+ _stopwatch.getElapsedTime() + " ms)");
		}

		_stopwatch.stop();
		_stopwatch = null;
	}

	/**
	 * Only writes to the database. The shared ASN list was already extended in
	 * getSupportingDataToPreprocess, so nothing is read back here.
	 */
	private void updateASNs(List<Long> newASNs) throws Exception {

		Stopwatch stopwatch = new Stopwatch();

		if (log.isDebugEnabled()) {
			log.debug("Refreshing known Autonomous System");
			stopwatch.restart();
		}

		insertTAASN(newASNs);

		stopwatch.stop();
		stopwatch = null;
	}

	/**
	 * Inserts first, then reads the same addresses back, so the endpoint map gains the IDs that
	 * the insert produced.
	 */
	private void updateEndpoints(List<String> newEndpoints) throws Exception {

		Stopwatch stopwatch = new Stopwatch();

		if (log.isDebugEnabled()) {
			log.debug("Refreshing known endpoints");
			stopwatch.restart();
		}

		insertTAEndpoint(newEndpoints);

		getEndpoints(newEndpoints);

		if (log.isTraceEnabled()) {
			log.trace("Refresh endpoints completed ("
					+ stopwatch.getElapsedTime() + " ms)");
		}

		stopwatch.stop();
		stopwatch = null;
	}

	/**
	 * Delegates to getApplications, which picks up only applications updated since the stored
	 * high-water mark.
	 */
	private void updateApplications() throws Exception {

		Stopwatch _stopwatch = new Stopwatch();

		if (log.isDebugEnabled()) {
			log.debug("Refreshing known applications");
			_stopwatch.restart();
		}

		getApplications();

		if (log.isTraceEnabled()) {
			log.trace("Refresh applications completed ("
					+ _stopwatch.getElapsedTime() + " ms)");
		}
	}

	/**
	 * Returns a list of ASNs that haven't been processed yet.
	 * 
	 * @return a List of Integer objects
	 */

	public List<Integer> getPendingASNs() throws Exception {

		// Rows whose ow_asn is not an integer are skipped without logging. An empty or null result
		// gives an empty list.
		List<Integer> _asns = new ArrayList<Integer>();
		DB.Result _result = db.query(env("taGetPendingASNs"));

		if (_result != null) {
			for (HashObject _row : _result) {
				try {
					_asns.add(Integer.valueOf(_row.get("ow_asn")));
				} catch (NumberFormatException _e) {
					// Do nothing for now.
				}
			}
		}

		return _asns;
	}

	public List<AutonomousSystem> getAutonomousSystems() {

		List<AutonomousSystem> _systems = new ArrayList<AutonomousSystem>();
		DB.Result _result = db.query(env("taGetAutonomousSystems"));

		if (_result != null) {
			for (HashObject _row : _result) {
				int _asn = Integer.parseInt(_row.get("ow_asn"));
				String _name = _row.get("ow_name");
				String _lastUpdatedString = _row.get("ow_lastupdated");
				// ow_lastupdated is read as epoch milliseconds. A null column gives a null date,
				// while a non-numeric ow_asn throws NumberFormatException from this method.
				Date _lastUpdated = (_lastUpdatedString != null) ? new Date(Long.parseLong(_lastUpdatedString)) : null;
				_systems.add(AutonomousSystem.newInstance(_asn, _name, _lastUpdated));
			}
		}

		return _systems;
	}

	/**
	 * Scans the records once and collects exporters, endpoints and ASNs that the shared maps do
	 * not know yet. Exporters are deduplicated by key in a map. Endpoint addresses are checked
	 * only against the endpoint map, so an unknown address seen in several records is added once
	 * per sighting.
	 */
	private NewDataToProcess getSupportingDataToPreprocess(
			List<NetFlowRecord> nfRecords) {

		NewDataToProcess dataToProcess = new NewDataToProcess();

		// Get a reference to the exporter and endpoint maps.
		Map<String, String> endpoints = processData.getEndpoints();
		Map<String, String> exporters = processData.getExporters();
		List<Long> asns = processData.getASNList();

		// Then we need to determine if we have all the exporters we need to
		// process the latest NetFlow data. TODO: We need to handle the
		// scenario where an endpoint (switch) has been assigned a new
		// IP address. In that case it'll be the same switch (the same OID),
		// but it will appear as though a new exporter was created.
		for (NetFlowRecord nfRecord : nfRecords) {
			// Same three-part key as getExporters, with the interface taken from
			// TFAUtils.getExporterInterface.
			String _exporterKey = String.format("%s,%s,%s",
					nfRecord.getExporterAddr(), nfRecord.getExporterOID(),
					TFAUtils.getExporterInterface(nfRecord));

			// Get a list of the exporters we're getting NetFlow data from.
			if (!exporters.containsKey(_exporterKey)) {
				// The value is the bare address; getExporters later uses these values to build its
				// IN list.
				dataToProcess.exporters.put(_exporterKey, nfRecord
						.getExporterAddr());
			}

			// We'll track the endpoints the same way; keep a list of endpoints
			// that we don't have yet, and when we're done processing NetFlow
			// data, we'll insert the new endpoints.
			if (!endpoints.containsKey(nfRecord.getDstAddr())) {

				dataToProcess.endpoints.add(nfRecord.getDstAddr());

			}

			if (!endpoints.containsKey(nfRecord.getSrcAddr())) {
				dataToProcess.endpoints.add(nfRecord.getSrcAddr());
			}

			// We'll do the same for ASNs
			if (!asns.contains(nfRecord.getDstAs())) {
				dataToProcess.asns.add(Long.valueOf(nfRecord.getDstAs()));
				// Each new ASN is also added to the shared list right away, so later records in
				// this batch, and later batches, do not report it again.
				asns.add(Long.valueOf(nfRecord.getDstAs()));
				// We need to add the ASNs to the list of existing ASNs because
				// can't
				// have duplicate entries.
			}

			if (!asns.contains(nfRecord.getSrcAs())) {
				dataToProcess.asns.add(Long.valueOf(nfRecord.getSrcAs()));
				asns.add(Long.valueOf(nfRecord.getSrcAs()));
			}

		}
		return dataToProcess;
	}

	/**
	 * Fixed pipeline: read the old one-minute marker and the active table, collect unknowns,
	 * register exporters, endpoints, applications and ASNs, publish exporter status events, then
	 * normalize and insert. Registration comes first so that normalization can resolve IDs from
	 * the maps.
	 */
	private void processRawData(List<NetFlowRecord> nfRecords) throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		// Read before the insert, which overwrites this marker with the newest time bucket; the
		// rollover check at the end compares the old value with the new one.
		long last1MinProcessed = getLastProcessed(TADataType.ROLLUP,
				TARollupType.MINUTE);

		// Filled by getNormalizedRecords with the earliest and latest time bucket in the batch.
		// Zero means not yet set.
		long[] timeBounds = { 0, 0 };
		String insertTableName = getActive1MinTable();

		Stopwatch stopwatch = new Stopwatch();
		Stopwatch stopwatch2 = new Stopwatch();
		stopwatch2.restart();
		stopwatch.restart();
		// Collect the exporters, endpoints and ASNs that aren't known yet
		NewDataToProcess dataToPreProcess = getSupportingDataToPreprocess(nfRecords);

		if (log.isDebugEnabled()) {
			log.debug("populateNormalizedLists in ("
					+ stopwatch.getElapsedTime() + " ms)");
		}
		stopwatch.restart();
		// Update the exporters in the DB. Note that we'll add any new
		// ones to the list of current exporters.
		updateExporters(dataToPreProcess.exporters);
		if (log.isDebugEnabled()) {
			log.debug("updateExporters in (" + stopwatch.getElapsedTime()
					+ " ms)");
		}

		// AS endpoints are not processed
		if (useASEndpoints) {

			if (log.isTraceEnabled()) {
				log.trace("AS endpoint processing not supported at this time.");
			}
		}

		// Update the endpoints in the DB. Note that we'll add any new
		// ones to the list of current endpoints.
		if (endpointEnabled) {
			stopwatch.restart();
			updateEndpoints(dataToPreProcess.endpoints);
			log.info("updateEndpoints in (" + stopwatch.getElapsedTime() + " ms)");
		}

		// Get any new application mappings
		stopwatch.restart();
		updateApplications();
		if (log.isDebugEnabled()) {
			log.debug("updateApplications in (" + stopwatch.getElapsedTime()
					+ " ms)");
		}
		stopwatch.restart();
		updateASNs(dataToPreProcess.asns);
		if (log.isDebugEnabled()) {
			log.debug("updateASNs in (" + stopwatch.getElapsedTime() + " ms)");
		}

		// Process the exporter status events
		processExporterStatusEvents();

		// When no one-minute table is active, the records in this call are not inserted. The
		// method only logs and queues the retention task, which may open a table for later calls.
		if (insertTableName != null && !insertTableName.isEmpty()) {
			// Translate the flow records to processed flow records
			stopwatch.restart();
			List<ProcessedFlowRecord> normalizedRecords = getNormalizedRecords(
					nfRecords, timeBounds);
			log.info("Processing completed (" + stopwatch.getElapsedTime() + " ms)");
			stopwatch.restart();
			// Insert the results.
			insertNormalizedRecords(insertTableName, normalizedRecords,
					timeBounds);
			log.info("Inserted results " + nfRecords.size() + " in ("
					+ stopwatch.getElapsedTime() + " ms)");
			stopwatch.restart();

			log.info("Total Processed " + nfRecords.size() + " in ("
					+ stopwatch2.getElapsedTime() + " ms)");

			// after inserts are done check if rollup is needed
			if (timeRolledOver(last1MinProcessed, timeBounds[1],
					TARollupType.MINUTE)) {
				retentionMBean.enqueueForDataProcessing(timeBounds[1]);
			}

			stopwatch.stop();
			stopwatch = null;
			stopwatch2.stop();
			stopwatch2 = null;

		} else {
			log.error("Raw data table name is null or empty, therefore can't insert "
					+ nfRecords.size() + " records");

			// this may mean that we don't have an open insertion
			// table. So, start the rotation task.
			startRetentionTask();
		}
	}

	/**
	 * Returns a map from endpoint ID to address, the reverse of the shared address-to-ID map. It
	 * is empty when no row comes back, which is what ends the loop in processDNSResolution.
	 */
	private Map<String, String> getUnResolvedEndpointsBatch() {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		Map<String, String> endpoints = new HashMap<String, String>();
		DB.Result result = null;

		// The database-specific template carries a format specifier that receives
		// MAX_ENDPOINT_BATCH_SIZE as the row limit.
		String query = String.format(env("taGetUnresolvedEndpoints" + dbType),
				MAX_ENDPOINT_BATCH_SIZE);

		result = db.query(query);

		if (!(result == null || result.size() <= 0)) {

			if (log.isDebugEnabled()) {
				log.debug("Found " + result.size() + " unresolved endpoints");
			}

			for (HashObject _row : result) {
				String _addr = _row.get("ow_endpointaddr");
				String _id = _row.get("ow_endpointid");

				endpoints.put(_id, _addr);
			}
		}

		return endpoints;
	}

	/**
	 * Writes the resolved names in one transaction. Each entry gives an endpoint ID and a display
	 * name; pTime is in epoch seconds, and the resolved flag is sent as 1. Both branches bind the
	 * same four values in the same order.
	 */
	private void updateEndpointWithDNS(Map<String, String> pUpdatedEndpoints,
			long pTime) throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		String sql = env("taUpdateEndpoint");
		Stopwatch stopwatch = new Stopwatch();
		stopwatch.restart();

		String lastupdated = Long.toString(pTime);
		Map.Entry<String, String> entryPtr = null;
		String nameResolved = "1";

		try {
			db.begin();
			try {
				for (Map.Entry<String, String> entry : pUpdatedEndpoints
						.entrySet()) {
					entryPtr = entry;
					if (log.isTraceEnabled()) {
						log.trace("Updating endpoint " + entry.getKey()
								+ " with name " + entry.getValue()
								+ " and last updated " + lastupdated);
					}
					if (dbType.equals("Oracle")) {
						db.addBatch(sql, new Object[] { entry.getValue(),
								lastupdated, nameResolved, entry.getKey() });
					}
					else {

						db.addBatch(sql, new Object[] { entry.getValue(),
								lastupdated, nameResolved, entry.getKey() });
					}
				}
			} catch (BatchUpdateException _bue) {
				log.error(
						"Error(s) encountered while adding processed records to batch. Processing failed on the following endpoint data: Endpoint name "
								+ entryPtr.getValue() + " Last updated "
								+ lastupdated + " Endpoint ID "
								+ entryPtr.getKey(), _bue);
			}
			try {
				if (log.isDebugEnabled()) {
					log.debug("Executing batch insert");
				}
				db.executeBatch();
			} catch (BatchUpdateException _bue) {
				int[] _failures = DB.getFailedBatchIndexes(_bue);
				String _error = String
						.format(
								"%d Error(s) encountered while adding records to batch: %s.  This error might have been caused by malformed or missing endpoint data, which we were just trying to insert into the database: ",
								(_failures != null) ? _failures.length : 0,
								_bue.getMessage());
				log.error(_error, _bue);

				for (Map.Entry<String, String> entry : pUpdatedEndpoints
						.entrySet()) {
					log
							.error("Endpoint data part of batch that failed; possibly malformed: Endpoint name "
									+ entry.getValue()
									+ " Last updated "
									+ lastupdated + " Endpoint ID " + entry.getKey());
				}
			}

			if (log.isDebugEnabled()) {
				log.debug("Committing batch insert");
			}

			// Reached even after a logged BatchUpdateException, so rows that did succeed are
			// committed. Only other exceptions lead to the rollback below.
			db.commit();

		} catch (Exception _e) {
			db.rollback();

			String _error = "Error(s) encountered while saving processed records - batch insert rolled back";

			throw new Exception(_error, _e);

		} finally {

			log.info(String.format(
					"Update TAEndpoint %d rows took %d (ms).", pUpdatedEndpoints
							.size(), stopwatch.getElapsedTime()));
			// The caller's map is emptied in every case, including after a failure.
			pUpdatedEndpoints.clear();
		}
		stopwatch.stop();
		stopwatch = null;
	}

	/**
	 * Resolves host names for endpoints in batches under the cluster mutex, so calls on the same
	 * mutex object do not overlap. With reDoForAll, every endpoint is first reset to unresolved.
	 * Each pass fetches a batch, resolves it and writes it back. The loop stops on an empty batch
	 * or after 99 passes.
	 */
	public void processDNSResolution(boolean reDoForAll) throws Exception {

		try {
			perfManager.startMetricTimer(METRIC_DNS_RESOLUTION_TIME);

			synchronized (retentionMBean.getClusterMutex()) {

				TADNSResolverThreadPool dnsResolverPool = TADNSResolverThreadPool
						.getInstance();

				int iteration = 1;
				Map<String, String> endpoints = null;

				// Check if the re-do all flag is true
				// Mark all the endpoints as unresolved so that all will be included
				// in the batch to be re-calculated in the next loop
				if (reDoForAll) {

					if (log.isDebugEnabled()) {
						log
								.debug("Request to re-do all DNS resolution for all endppoints to updating all endpoints to unresolved");
					}

					String sql = String.format(env("taResetAllEndpointsToUnresolved"));

					db.query(sql);
				}

				do {
					// Start by getting but a batch of unresolved endpoints.
					endpoints = getUnResolvedEndpointsBatch();

					Map<String, String> updatedEndpoints = new HashMap<String, String>();

					// Read once per batch, so a settings change takes effect from the next batch.
					boolean enabledPrivateIPDNSLookup = retentionMBean
							.getEnabledPrivateIPDNSLookup();

					if (log.isDebugEnabled()) {
						log.debug("Unresolved endpoints batch size: "
								+ endpoints.size()
								+ " DNS resolution batch iteration: "
								+ iteration);
					}

					for (Map.Entry<String, String> entry : endpoints.entrySet()) {
						String ipAddress = entry.getValue();
						// Since we're going to submit all endpoints through
						// DNS resolution, we need to check to see if they
						// are private (if the flag is not overridden to
						// perform DNS lookups for private IP addresses).
						if (!enabledPrivateIPDNSLookup
								&& isPrivateIP(ipAddress)) {
							// This is a private IP so mark it as resolved
							updatedEndpoints.put(entry.getKey(), entry.getValue());
						}
						else {

							// Resolve the host name; fall back to the IP address
							dnsResolverPool.submit(ipAddress);
							String hostName = dnsResolverPool
									.getHostName(ipAddress);

							// The stored name falls back to the bare address when nothing
							// resolves. When a name different from the address comes back, the
							// stored value is that name followed by the address in parentheses.
							if (hostName == null) {
								hostName = ipAddress;
							} else if (!hostName.equals(ipAddress)) {
								hostName = hostName + " (" + ipAddress + ")";
							}

							updatedEndpoints.put(entry.getKey(), hostName);
						}
					}

					// Epoch seconds, matching the other ow_lastupdated values written by this
					// class.
					long lastUpdateTime = System.currentTimeMillis() / 1000;

					if (updatedEndpoints.size() > 0) {
						updateEndpointWithDNS(updatedEndpoints, lastUpdateTime);
					}

					iteration++;
				} while (MapUtils.isNotEmpty(endpoints)
						&& iteration < MAX_ITERATIONS);

			}

			perfManager.storeMetricTimerValue(METRIC_DNS_RESOLUTION_TIME);
			perfManager.incrementCounter(COUNTER_DNS_RESOLUTION_SUCCESS);

		} catch (Exception _e) {
			perfManager.stopMetricTimer(METRIC_DNS_RESOLUTION_TIME);
			perfManager.incrementCounter(COUNTER_DNS_RESOLUTION_FAIL);
			throw _e;
		} finally {

			perfManager.stopMetricTimer(METRIC_DNS_RESOLUTION_TIME);
		}
	}

	/**
	 * Determines if the specified IP address is in one of the known "private" (unroutable over the
	 * internet) IP address ranges.
	 * 
	 * @param ipAddress The IP address to evaluate
	 * 
	 * @return <code>true</code> if the specified IP address is a private IP address or
	 *         <code>false</code> if it isn't.
	 */

	private boolean isPrivateIP(String ipAddress) {

		// Matches by plain string prefix against each configured range string. An address is
		// private if it begins with any of them, and one info line is logged for each prefix that
		// matches.
		List<String> privateIPAddressRanges = retentionMBean
				.getPrivateIPAddressRanges();

		boolean retval = false;

		for (String privateIPRange : privateIPAddressRanges) {
			if (ipAddress.startsWith(privateIPRange)) {
				retval = true;
				log.info("IP address "
						+ ipAddress
						+ " is private and DNS lookup for private IP addresses is "
						+ (retentionMBean.getEnabledPrivateIPDNSLookup() ? "enabled"
								: "disabled"));
			}
		}

		return retval;
	}

	/**
	 * Maps each NetFlowRecord to a ProcessedFlowRecord with IDs taken from the shared maps, and
	 * widens timeBounds to the earliest and latest time bucket. Example: buckets 300, 120 and 480
	 * on a zeroed array give [120, 480]. A bucket value of 0 would be read as unset. processData
	 * must be non-null, though it is not checked here.
	 */
	public List<ProcessedFlowRecord> getNormalizedRecords(
			List<NetFlowRecord> nfRecords, long[] timeBounds) throws Exception {

		List<ProcessedFlowRecord> normalizedRecords = new ArrayList<ProcessedFlowRecord>();
		ApplicationManager applicationManager = processData
				.getApplicationManager();
		Map<String, String> currentEndpoints = processData.getEndpoints();
		Map<String, String> currentExporters = processData.getExporters();

		for (NetFlowRecord nfRecord : nfRecords) {
			long timebucket = nfRecord.getTimeBucket();

			// Keep track of the min/max timebucket in the rollups
			timeBounds[0] = (timeBounds[0] == 0) ? timebucket
					: ((timebucket >= timeBounds[0]) ? timeBounds[0]
							: timebucket);

			timeBounds[1] = (timeBounds[1] == 0) ? timebucket
					: ((timebucket <= timeBounds[1]) ? timeBounds[1]
							: timebucket);

			// The format has three placeholders, so String.format ignores the fourth argument, the
			// direction. The key is therefore the same three-part key used by getExporters.
			String _exporterKey = String.format("%s,%s,%s", nfRecord
					.getExporterAddr(), nfRecord.getExporterOID(),
					TFAUtils.getExporterInterface(nfRecord), nfRecord
							.getDirection());

			if (log.isDebugEnabled()) {
				log.debug("Reading from current exporter map with exporter key: "
						+ _exporterKey);
			}

			String exporterID = currentExporters.get(_exporterKey);

			// Print a warning and dig a little more if we can't find the
			// exporter in our lookup map.
			if (exporterID == null) {
				// If we reach for the DB, that means that the interface id,
				// exporter id or exporter address is different in the
				// NetFlowRecord (raw) vs Exporter (Relational info).
				// The exporter lookup built uses the interface id too.
				log
						.warn("Exporter address with key "
								+ _exporterKey
								+ " not found in lookup map.\nThis result is unexpected, but the lookup map will now be refreshed from the DB so it should be okay going forward.");

				// First fallback: reload every exporter from the database. If the key is still
				// absent, insert this exporter and read it back; if that also fails, the record
				// goes on with a null exporter ID.
				Map<String, String> newExporters = new HashMap<String, String>();
				newExporters.put(_exporterKey, nfRecord.getExporterAddr());
				// Expensive call, since we are in a loop probably reading tadb
				getExporters(true, newExporters);

				// Try once in memory again.
				exporterID = currentExporters.get(_exporterKey);

				if (exporterID == null) {

					log
							.warn("Exporter address still null even after refreshing the lookup "
									+ "map from the DB, so inserting an exporter record into the DB.");
					newExporters.put(_exporterKey, nfRecord.getExporterAddr());
					updateExporters(newExporters);

					// Read it again
					exporterID = currentExporters.get(_exporterKey);
					// TODO: A scenario is missing. What happen if insertion
					// fails?, we keep inserting that record before, and would
					// produce insertion errors everytime.

				}

				if (log.isDebugEnabled()) {
					log
							.debug("Current exporter lookup map contents: "
									+ currentExporters);
				}
			}

			// Resolve the application from the protocol and the lower of the two ports
			int protocol = nfRecord.getProtocol();
			int srcPort = nfRecord.getSrcPort();
			int dstPort = nfRecord.getDstPort();
			// The application is keyed on protocol and the lower of the two ports. Example: source
			// 51000 and destination 443 give port 443.
			int port = (srcPort < dstPort) ? srcPort : dstPort;
			int applicationID = applicationManager.resolveApplication(protocol,
					port);

			// If no application ID is found for the current flow, create a new
			// application mapping for it
			if (applicationID == ApplicationManager.APPLICATION_NOT_FOUND) {

				// An unknown protocol and port pair gets a single-port mapping named from the
				// protocol name and the port, for example "<protocol name> port: 443". If creating
				// it fails, the record keeps APPLICATION_NOT_FOUND as its application ID.
				ApplicationMapping mapping = new ApplicationMapping(protocol,
						port, port);

				mapping.setApplicationName(String.format("%s port: %d",
						applicationManager.getProtocolName(protocol), port));

				try {
					applicationID = createApplicationMapping(mapping);
					mapping.setApplicationID(applicationID);
					applicationManager.addApplication(mapping);
				} catch (MapApplicationException mae) {
					log.error("Error creating application mapping for "
							+ mapping.getApplicationName(), mae);
				}
			}

			// srcID and dstID come from the endpoint map and are null for addresses not in it, for
			// example when endpoint processing is off. Both the minimum and maximum port fields
			// get the record's single port.
			normalizedRecords.add(new ProcessedFlowRecord.Builder()
					.applicationID(String.valueOf(applicationID))
					.timebucket(Long.toString(nfRecord.getTimeBucket()))
					.exporterID(exporterID)
					.direction(Short.toString(nfRecord.getDirection()))
					.inputInterface(Long.toString(nfRecord.getInputInterface()))
					.outputInterface(
							Long.toString(nfRecord.getOutputInterface()))
					.srcID(currentEndpoints.get(nfRecord.getSrcAddr()))
					.minSrcPort(Long.toString(nfRecord.getSrcPort()))
					.maxSrcPort(Long.toString(nfRecord.getSrcPort()))
					.dstID(currentEndpoints.get(nfRecord.getDstAddr()))
					.minDstPort(Long.toString(nfRecord.getDstPort()))
					.maxDstPort(Long.toString(nfRecord.getDstPort()))
					.protocolID(Long.toString(nfRecord.getProtocol()))
					.timeFirst(Long.toString(nfRecord.getFirst()))
					.timeLast(Long.toString(nfRecord.getLast()))
					.octets(Long.toString(nfRecord.getOctets()))
					.estimatedTotalOctets(
							Long.toString(nfRecord.getEstimatedTotalOctets()))
					.packets(Long.toString(nfRecord.getPackets()))
					.estimatedTotalPackets(
							Long.toString(nfRecord.getEstimatedTotalPackets()))
					.conversationKey(nfRecord.getConversationKey())
					.srcAS(Long.toString(nfRecord.getSrcAs()))
					.dstAS(Long.toString(nfRecord.getDstAs())).build());
		}

		return normalizedRecords;
	}

	/**
	 * Inserts each address in one transaction with the resolved flag 0, the opposite of the 1 set
	 * by updateEndpointWithDNS. The address fills both of the first two parameters, and the
	 * non-Oracle statement takes lastUpdated again as a fifth. An empty list skips the transaction
	 * entirely.
	 */
	private void insertTAEndpoint(List<String> newEndpoints) throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		String sql = env("taInsertEndpoint" + dbType);
		Stopwatch stopwatch = new Stopwatch();
		stopwatch.restart();
		String endpointAddrPtr = null;

		if (newEndpoints.size() > 0) {

			try {
				db.begin();
				try {

					long lastUpdated = System.currentTimeMillis() / 1000;
					int nameResolved = 0;
					for (String endpointAddr : newEndpoints) {
						endpointAddrPtr = endpointAddr;
						if (dbType.equals("Oracle")) {
							db.addBatch(sql, new Object[] { endpointAddr,
									endpointAddr, Long.toString(lastUpdated),
									Integer.toString(nameResolved) });
						}
						else {

							db.addBatch(sql, new Object[] { endpointAddr,
									endpointAddr, Long.toString(lastUpdated),
									Integer.toString(nameResolved),
									Long.toString(lastUpdated) });
						}
					}
				} catch (BatchUpdateException _bue) {
					log
							.error(
									"Error(s) encountered while adding processed records to batch. Processing failed on the following endpoint data: Endpoint name "
											+ endpointAddrPtr, _bue);
				}
				try {
					if (log.isDebugEnabled()) {
						log.debug("Executing batch insert");
					}
					db.executeBatch();
				} catch (BatchUpdateException _bue) {
					int[] _failures = DB.getFailedBatchIndexes(_bue);
					String _error = String
							.format(
									"%d Error(s) encountered while adding records to batch: %s. One or more of the following new endpoints might be malformed: "
											+ newEndpoints,
									(_failures != null) ? _failures.length : 0,
									_bue.getMessage());
					log.error(_error, _bue);
				}

				if (log.isDebugEnabled()) {
					log.debug("Committing batch insert");
				}

				// As in the other batch writers, a failure caught during executeBatch is only
				// logged, and the commit still runs.
				db.commit();

			} catch (Exception _e) {
				db.rollback();
				String _error = "Error(s) encountered while saving processed records - "
						+ "batch insert rolled back. One or more of the following new "
						+ "endpoints might be malformed: " + newEndpoints;
				throw new Exception(_error, _e);

			} finally {

				if (log.isDebugEnabled()) {
					log
							.debug(String
									.format(
											"Insert into TAEndpoint %d rows took %d (ms).",
											newEndpoints.size(), stopwatch
													.getElapsedTime()));
				}

			}
		}
		stopwatch.stop();
		stopwatch = null;
	}

	/**
	 * Uses the same statement key as createAutonomousSystems, whose parameters are ASN, name and
	 * last updated. Each new ASN is therefore inserted with its own number as the name and 0 as
	 * the last-updated value. Both branches bind the same values.
	 */
	private void insertTAASN(List<Long> newASNs) throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		String sql = env("taCreateAutonomousSystems" + dbType);
		Stopwatch stopwatch = new Stopwatch();
		stopwatch.restart();

		if (newASNs.size() > 0) {

			try {
				db.begin();
				try {

					long lastUpdated = 0;
					for (long asNumber : newASNs) {
						if (dbType.equals("Oracle")) {
							db.addBatch(sql, new Object[] {
									Long.toString(asNumber),
									Long.toString(asNumber),
									Long.toString(lastUpdated) });
						}
						else {

							db.addBatch(sql, new Object[] {
									Long.toString(asNumber),
									Long.toString(asNumber),
									Long.toString(lastUpdated) });
						}
					}
				} catch (BatchUpdateException _bue) {
					log
							.error(
									"Error(s) encountered while adding processed records to batch",
									_bue);
				}
				try {
					if (log.isDebugEnabled()) {
						log.debug("Executing batch insert");
					}
					db.executeBatch();
				} catch (BatchUpdateException _bue) {
					int[] _failures = DB.getFailedBatchIndexes(_bue);
					String _error = String
							.format(
									"%d Error(s) encountered while adding records to batch: %s",
									(_failures != null) ? _failures.length : 0,
									_bue.getMessage());
					log.error(_error, _bue);
				}

				if (log.isDebugEnabled()) {
					log.debug("Committing batch insert");
				}

				db.commit();

			} catch (Exception _e) {
				db.rollback();

				String _error = "Error(s) encountered while saving processed records - batch insert rolled back";

				throw new Exception(_error, _e);

			} finally {

				if (log.isDebugEnabled()) {
					log
							.debug(String
									.format(
											"Insert into ta_Autonomous_system %d rows took %d (ms).",
											newASNs.size(), stopwatch
													.getElapsedTime()));
				}

			}
		}
		stopwatch.stop();
		stopwatch = null;
	}

	/**
	 * Splits each key on commas into address, OID and interface ID, then calls the procedure once
	 * per exporter with the current epoch seconds. There is no transaction; a failed exporter is
	 * logged and the rest continue.
	 */
	private void insertOrUpdateTAExporter(Map<String, String> newExporters)
			throws Exception {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		String sql = env("taInsertOrUpdateExporter" + dbType);

		String exporterAddr = "";
		String exporterOID = "";
		String interfaceId = "";

		if (newExporters.size() > 0) {

			long lastUpdated = System.currentTimeMillis() / 1000;

			for (Map.Entry<String, String> entry : newExporters.entrySet()) {

				StringTokenizer st = new StringTokenizer(entry.getKey(), ",");

				exporterAddr = "";
				exporterOID = "";
				interfaceId = "";

				if (st.hasMoreElements()) {
					exporterAddr = st.nextToken();
					exporterOID = st.nextToken();
					interfaceId = st.nextToken();

				}

				try {
					Object[] parms = { exporterAddr, exporterOID, interfaceId,
							Long.toString(lastUpdated) };
					int[] indexIn = new int[parms.length];
					for (int i = 0; i < parms.length; i++) {
						indexIn[i] = i + 1;
					}
					if (log.isDebugEnabled()) {
						log.debug("Calling " + sql + " with the following " +
								"exporter data: Exporter address " + exporterAddr + " Exporter OID " + exporterOID +
								" Interface ID " + interfaceId);
					}
					db.procedure(sql, parms, new int[] { 1, 2, 3, 4 }, new int[] {});
				} catch (Exception e) {
					log
							.error(
									"Error(s) encountered while inserting/updating an exporter record. Processing failed on the following exporter data: Exporter address "
											+ exporterAddr
											+ " Exporter OID "
											+ exporterOID
											+ " Interface ID " + interfaceId, e);
				}

			}
		}
	}

	/**
	 * Inserts the records into the table named in the format template, then records the batch's
	 * time range in that table's rollup metadata and moves the MINUTE rollup marker to the newest
	 * bucket. The 22 bound values must stay in the order the statement expects.
	 */
	public void insertNormalizedRecords(String tableName,
			List<ProcessedFlowRecord> records, long[] timeBounds)
			throws Exception {

		String sqlFormat = env("taInsertProcessed");
		ProcessedFlowRecord recordPtr = null;

		try {
			// The statement is a format template; the table name is substituted into it before any
			// batching.
			String sql = String.format(sqlFormat, tableName);
			if (log.isTraceEnabled()) {
				log.trace("Adding " + records.size()
						+ " processed records to batch with statement: " + sql);
			}
			db.begin();
			try {
				for (ProcessedFlowRecord record : records) {
					recordPtr = record;
					if (log.isTraceEnabled()) {
						log.trace(record);
					}
					db
							.addBatch(sql, new Object[] {
									record.getApplicationID(),
									record.getTimebucket(),
									record.getExporterID(),
									record.getDirection(),
									record.getInputInterface(),
									record.getOutputInterface(),
									record.getSrcID(), record.getMinSrcPort(),
									record.getMaxSrcPort(), record.getDstID(),
									record.getMinDstPort(),
									record.getMaxDstPort(),
									record.getProtocolID(),
									record.getTimeFirst(), record.getTimeLast(),
									record.getOctets(),
									record.getEstimatedTotalOctets(),
									record.getPackets(),
									record.getEstimatedTotalPackets(),
									record.getConversationKey(),
									record.getSrcAS(), record.getDstAS() });
				}
			} catch (BatchUpdateException bue) {
				log
						.error(
								"Error(s) encountered while adding processed records to batch. Processed flow record: "
										+ recordPtr, bue);
			}
			try {
				if (log.isDebugEnabled()) {
					log.debug("Executing batch insert");
				}
				db.executeBatch();
			} catch (BatchUpdateException bue) {
				int[] failures = DB.getFailedBatchIndexes(bue);
				String error = String
						.format(
								"%d Error(s) encountered while adding records to batch: %s. This error might have been caused by malformed or missing data in one of the following processed flow records, which we were just trying to insert into the database:",
								(failures != null) ? failures.length : 0, bue
										.getMessage(), recordPtr);
				log.error(error, bue);
				for (ProcessedFlowRecord record : records) {
					log
							.error("Processed flow record part of batch that failed; possibly malformed: "
									+ record);
				}
			}
			if (log.isTraceEnabled()) {
				log.trace("Updating rollup meta statement: " + sql);
				log.trace(String.format(
						"Update rollup parameters: MinTimebucket = %d, MaxTimebucket = %d",
						timeBounds[0], timeBounds[1]));
			}

			if (log.isDebugEnabled()) {
				log.debug("Committing batch insert");
			}

			// The flow rows are committed before the metadata and marker updates run. Those two
			// statements are issued after this commit.
			db.commit();

			sql = String.format(env("taUpdateRollupMeta"), tableName);
			db.query(sql, new Object[] {
					String.valueOf(timeBounds[0]),
					String.valueOf(timeBounds[1]) });

			// The MINUTE marker is set to the newest time bucket of this batch; processRollupData
			// later reads it as its starting point.
			sql = env("taUpsertLastProcessed" + dbType);
			if (dbType.equals("MySQL")) {
				db.query(sql, new Object[] {
						TADataType.ROLLUP.getTypeTag(),
						TARollupType.MINUTE.getTypeTag(),
						String.valueOf(timeBounds[1]),
						String.valueOf(timeBounds[1]) });
			}
			else {

				db.query(sql, new Object[] {
						TADataType.ROLLUP.getTypeTag(),
						TARollupType.MINUTE.getTypeTag(),
						String.valueOf(timeBounds[1]) });
			}

			if (log.isTraceEnabled()) {
				log.trace("Updating last processed for 1 minute rollup");
			}
		} catch (Exception e) {
			db.rollback();

			for (ProcessedFlowRecord record : records) {
				log
						.error("Processed flow record part of batch that failed; possibly malformed: "
								+ record);
			}

			String error = "Error(s) encountered while saving processed records - batch insert rolled back";

			throw new Exception(error, e);
		}
	}

	/**
	 * Runs the whole batch only when memory is above the lower threshold; otherwise the records
	 * are not processed and nothing is thrown. A notification is sent only when the low-memory
	 * state changes. A null state counts as a change in both directions, so the first call always
	 * sends one.
	 */
	public void processRecords(List<NetFlowRecord> pFlowRecords)
			throws Exception {
		if (log.isTraceEnabled()) {
			log.trace("Entering processRecords");
		}

		// This local takes the ProcessDataManager singleton for the memory flag. It hides the
		// processData field, which processRawData still uses.
		ProcessDataManager processData = ProcessDataManager.getInstance();
		Boolean lowOnMemory = processData.isLowOnMemory();

		if (!VMMemoryUtil.belowLowerThreshold()) {
			// Example: the flag is null and memory is fine, so the recovery notification is sent
			// and the flag becomes false. The next call with memory still fine sends nothing.
			if (lowOnMemory == null || lowOnMemory == true) {
				// Send out recovery alert trap
				NetFlowEventHandler eventHandler = new NetFlowEventHandler();
				eventHandler.publishNotification(OWIPUtility
						.getLocalHostIP(),
						"com.obviro.assure.ems.EMS::3477", "EM_EMS",
						"1.3.6.1.4.1.3477.2.10.6");
				processData.setLowOnMemory(false);
			}
			try {
				perfManager.startMetricTimer(METRIC_PROCESS_FLOWS_TIME);
				// Now we're ready to process the data!
				processRawData(pFlowRecords);
				perfManager.storeMetricTimerValue(METRIC_PROCESS_FLOWS_TIME);
				perfManager.incrementCounter(COUNTER_PROCESS_FLOWS_SUCCESS);
			} catch (Exception _e) {
				perfManager.stopMetricTimer(METRIC_PROCESS_FLOWS_TIME);
				perfManager.incrementCounter(COUNTER_PROCESS_FLOWS_FAIL);
				throw _e;
			} finally {
				perfManager.stopMetricTimer(METRIC_PROCESS_FLOWS_TIME);
			}
		} else {
			if (lowOnMemory == null || lowOnMemory == false) {
				// send out low memory trap
				log.warn("Low on memory. Unable to process all traffic flow data.");
				NetFlowEventHandler _eventHandler = new NetFlowEventHandler();
				_eventHandler
						.publishNotification(
								OWIPUtility.getLocalHostIP(),
								"com.obviro.assure.ems.EMS::3477",
								"EM_EMS",
								"1.3.6.1.4.1.3477.2.10.5");
				processData.setLowOnMemory(true);
			}
		}
	}

	/**
	 * Creates the mapping through a procedure with IN parameters 1 to 5 and one OUT parameter at
	 * position 6, then returns the new application ID. Every failure is rethrown as
	 * MapApplicationException.
	 */
	public int createApplicationMapping(ApplicationMapping pMapping)
			throws MapApplicationException {

		String _sql = env("taCreateApplicationMapping");

		try {
			Object[] _parms = {
					pMapping.getProtocolID(),
					pMapping.getBeginPort(),
					pMapping.getEndPort(),
					pMapping.getApplicationName(),
					pMapping.getKeywords() };

			int[] _indexIn = new int[_parms.length];
			for (int i = 0; i < _parms.length; i++) {
				_indexIn[i] = i + 1;
			}
			int[] _indexOut = new int[] { _parms.length + 1 };

			// The comparison ignores case, so it matches the "Oracle" value set in the
			// constructor.
			if (dbType.toLowerCase().equals("oracle")) {

				String[] _nameOut = new String[] { "oResults" };
				// Oracle cursor out parameter type
				int[] _outParamTypes = new int[] { -10 };
				DB.Result _results = db.procedure(_sql, _parms, _indexIn,
						_indexOut, _nameOut, _outParamTypes);
				int _applicationID = 0;

				// When the cursor has rows, the ID of the last row read is returned. An empty
				// cursor returns 0.
				if (!(_results == null || _results.size() <= 0)) {
					for (HashObject _row : _results) {
						_applicationID = Integer.valueOf(_row
								.get("ow_applicationid"));

						if (log.isDebugEnabled()) {
							log.debug("ApplicationID = " + _applicationID);
						}
					}
				}

				return _applicationID;
			} else {

				// Reads the OUT parameter named applicationid. A missing or non-numeric value
				// throws and is wrapped by the catch below.
				DB.Result _result = db.procedure(_sql, _parms, _indexIn, _indexOut,
						new String[] { "applicationid" });
				return Integer.parseInt(_result.first().get(
						"applicationid"));
			}
		} catch (Exception _e) {
			throw new MapApplicationException(_e);
		}

	}

	/**
	 * Publishes exporter DOWN and UP notifications from the newest status of each registered
	 * exporter. The down and up maps live in ProcessDataManager, so they persist across calls and
	 * limit how often each event repeats. Any failure is logged and not rethrown.
	 */
	private void processExporterStatusEvents() {

		Preconditions.checkState(processData != null,
				"Method not valid when ProcessDataManager is null");

		Map<String, Long> _exporterDownEvents = processData
				.getExporterDownEvents();
		Map<String, Long> _exporterUpEvents = processData
				.getExporterUpEvents();

		HashMap<String, TAStatusNode> _lastReceivedStatus = new HashMap<String, TAStatusNode>();
		NetFlowEventHandler _eventHandler = new NetFlowEventHandler();

		try {
			// Get all of the status information from all exporters
			List<TAStatusNode> _nodeStatusList = TADAOPortal
					.getStatus(new TAContext());

			// Loop through the status list and determine the latest status fore each exporter
			for (TAStatusNode _status : _nodeStatusList) {

				// Only registered exporters are considered. Several status rows with the same OID
				// reduce to the one with the latest TimeLast.
				if (_status.getRegistered() == 1) {
					String _entityOID = _status.getExporterOID();
					TAStatusNode _lastStatus = _lastReceivedStatus
							.get(_entityOID);

					if (_lastStatus == null
							|| _status.getTimeLast() > _lastStatus
									.getTimeLast()) {
						_lastReceivedStatus.put(_entityOID, _status);
					}
				}
			}

			// Okay. For each exporter, we should see if we have to generate a
			// DOWN/UP event...
			for (Map.Entry<String, TAStatusNode> _entry : _lastReceivedStatus
					.entrySet()) {
				String _entityOID = _entry.getKey();
				TAStatusNode _lastStatus = _entry.getValue();

				// Look up when the last DOWN and UP events were sent
				Long _lastDownEventTime = _exporterDownEvents.get(_entityOID);
				Long _lastUpEventTime = _exporterUpEvents.get(_entityOID);

				if (log.isDebugEnabled()) {
					log.debug(String
							.format(
									"Processing events for exporter IP=%s, OID=%s, TimeLast=%s",
									_lastStatus.getExporterAddr(), _entityOID,
									new Date(_lastStatus.getTimeLast())));
				}
				// TimeLast is treated as epoch milliseconds. Because the span is cut to whole
				// minutes, 10 minutes 59 seconds counts as 10 and is not down; at least 11 whole
				// minutes are needed.
				if (getTimeSpanMinutes(_lastStatus.getTimeLast(), System
						.currentTimeMillis()) > EXPORTER_EVENT_FREQUENCY) {
					// Okay. We haven't received anything from this machine for
					// more than EXPORTER_EVENT_FREQUENCY minutes...
					// So check to make sure that we haven't recently sent a
					// DOWN event for this machine.
					if (log.isDebugEnabled()) {
						log
								.debug(String
										.format(
												"Haven't received data for more than %d minutes, exporter is DOWN",
												EXPORTER_EVENT_FREQUENCY));
					}
					// A DOWN event is repeated only after more than 10 whole minutes have passed
					// since the previous one. Example: the exporter has been silent 12 minutes and
					// the last DOWN was sent 5 minutes ago, so nothing is published.
					if (_lastDownEventTime == null
							|| getTimeSpanMinutes(_lastDownEventTime, System
									.currentTimeMillis()) > EXPORTER_EVENT_FREQUENCY) {

						if (log.isDebugEnabled()) {
							log.debug(String.format(
									"Haven't generated DOWN event for more than %d minutes",
									EXPORTER_EVENT_FREQUENCY));
						}

						String _entityType = TAEntityLookupHelper
								.getEntityTypeFromOID(_entityOID);

						// Publish a trap
						if (log.isDebugEnabled()) {
							log
									.debug(String
											.format(
													"Publishing exporter DOWN event: %s, %s, %s",
													_lastStatus
															.getExporterAddr(),
													_entityOID, _entityType));
						}
						_eventHandler.publishNotification(_lastStatus
								.getExporterAddr(), _entityOID, _entityType,
								"1.3.6.1.4.1.3477.1.7.20.10");

						// Set the last down event time
						_exporterDownEvents.put(_entityOID, System
								.currentTimeMillis());

						// Remove this from the exporter UP events - it doesn't matter at this point.
						_exporterUpEvents.remove(_entityOID);
					}
				} else {
					// Generate an UP event if necessary
					if (_lastUpEventTime == null) {
						// Publish an UP event
						String _entityType = TAEntityLookupHelper
								.getEntityTypeFromOID(_entityOID);

						// Publish a trap
						if (log.isDebugEnabled()) {
							log.debug(String.format(
									"Publishing exporter UP event: %s, %s, %s",
									_lastStatus.getExporterAddr(), _entityOID,
									_entityType));
						}
						_eventHandler.publishNotification(_lastStatus
								.getExporterAddr(), _entityOID, _entityType,
								"1.3.6.1.4.1.3477.1.7.20.11");

						// Remove this down event from the collection as it should be regenerated if
						// necessary
						_exporterDownEvents.remove(_entityOID);

						// Add the machine to the UP event collection.
						_exporterUpEvents.put(_entityOID, System
								.currentTimeMillis());
					}
					// Otherwise we do nothing. We already in an UP state and
					// have issued an UP event.
				}

			}
		} catch (Exception _e) {

			log.error("findNonReportingExporters encountered ", _e);
		}
	}

	/**
	 * Integer division cuts toward zero, so 659,999 ms gives 10 minutes. If the first time is
	 * later than the second, the result is zero or negative.
	 */
	private long getTimeSpanMinutes(long pTimeFirst, long pTimeLast) {
		return (pTimeLast - pTimeFirst) / 1000 / 60;
	}

	/**
	 * Inserts the AS records in one transaction, binding ASN, name and last-updated milliseconds.
	 * A null date binds null for the third value. Per-record batch errors and execution errors are
	 * logged, and the commit still runs.
	 */
	public void createAutonomousSystems(Collection<AutonomousSystem> pASRecords)
			throws Exception {

		Preconditions.checkNotNull(pASRecords,
				"AS record collection must not be null");

		String _sql = env("taCreateAutonomousSystems" + dbType);

		if (log.isDebugEnabled()) {
			log.debug(String.format("Beginning batch insert of %d AS records",
					pASRecords.size()));
		}
		db.begin();

		// Build the batch insert.
		for (AutonomousSystem _as : pASRecords) {

			Date _date = _as.getLastUpdated();

			try {
				if (log.isTraceEnabled()) {
					log.trace(String.format("Adding %s to batch", _as));
				}
				if (_date != null) {
					db.addBatch(_sql, new Object[] {
							String.valueOf(_as.getASN()),
							_as.getName(),
							String.valueOf(_as.getLastUpdated().getTime()) });
				} else {
					db.addBatch(_sql, new Object[] {
							String.valueOf(_as.getASN()),
							_as.getName(), null });
				}
			} catch (BatchUpdateException _e) {
				log.error("Failed to add AS to creation batch", _e);
			}
		}
		try {
			if (log.isTraceEnabled()) {
				log.trace(String.format("Executing batch insert of %d records",
						pASRecords.size()));
			}
			db.executeBatch();
		} catch (BatchUpdateException _bue) {
			int[] _failures = DB.getFailedBatchIndexes(_bue);
			String _error = String
					.format(
							"%d Error(s) encountered while inserting AS records: %s",
							(_failures != null) ? _failures.length : 0, _bue
									.getMessage());
			log.error(_error, _bue);
		}

		if (log.isTraceEnabled()) {
			log.trace("Committing batch record insert");
		}
		db.commit();
	}

	/**
	 * Binds name, last-updated milliseconds and ASN, in that order. Every record must have a
	 * non-null last-updated date, because getTime is called on it directly.
	 */
	public void updateAutonomousSystems(Collection<AutonomousSystem> pASRecords)
			throws Exception {

		Preconditions.checkNotNull(pASRecords,
				"AS record collection must not be null");

		String _sql = env("taUpdateAutonomousSystems");

		if (log.isDebugEnabled()) {
			log.debug(String.format("Beginning batch insert of %d AS records",
					pASRecords.size()));
		}
		db.begin();

		// Build the batch insert.
		for (AutonomousSystem _as : pASRecords) {

			try {
				if (log.isTraceEnabled()) {
					log.trace(String.format("Adding %s to batch", _as));
				}
				db
						.addBatch(_sql, new Object[] {
								_as.getName(),
								String
										.valueOf(_as.getLastUpdated().getTime()),
								String.valueOf(_as.getASN()) });
			} catch (BatchUpdateException _e) {
				log.error("Failed to add AS to creation batch", _e);
			}
		}
		try {
			if (log.isTraceEnabled()) {
				log.trace(String.format("Executing batch insert of %d records",
						pASRecords.size()));
			}
			db.executeBatch();
		} catch (BatchUpdateException _bue) {
			int[] _failures = DB.getFailedBatchIndexes(_bue);
			String _error = String
					.format(
							"%d Error(s) encountered while inserting AS records: %s",
							(_failures != null) ? _failures.length : 0, _bue
									.getMessage());
			log.error(_error, _bue);
		}

		if (log.isTraceEnabled()) {
			log.trace("Committing batch record insert");
		}
		db.commit();
	}

	/**
	 * Queues the task only when the retention MBean was obtained; processRawData calls this when
	 * no one-minute table is active.
	 */
	private void startRetentionTask() {

		if (retentionMBean != null) {
			retentionMBean.addTask("TFADataRetentionTask");
		}

	}

	/**
	 * Holds what one batch contains that the shared maps do not: exporters as key mapped to
	 * address, endpoint addresses, and ASNs. processRawData consumes it right after
	 * getSupportingDataToPreprocess builds it.
	 */
	private class NewDataToProcess {
		public List<Long> asns; // List of ASNs
		public Map<String, String> exporters; // Map<Exporter key, Exporter Address>
		public List<String> endpoints = new ArrayList<String>(); // List of the endpoint addresses

		public NewDataToProcess() {

			exporters = new HashMap<String, String>();
			asns = new ArrayList<Long>();
		}
	}

}
