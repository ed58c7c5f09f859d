/*
 * Reads and writes traffic-analysis data on the tapool data source. The first instance resolves
 * the database dialect into a static field and loads the SQL templates from the XML file into the
 * shared Context; each instance then opens its own DB handle and registers performance metrics.
 * Flow batches are handed to ManagementDAOImpl.processRecords. Status batches are filtered against
 * registered exporters and inserted in a single batch transaction. getTAStatus builds a
 * dialect-aware select from a TAContext, and every read and write records timing, size and success
 * or failure counters.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.exception.OWUserException;
import com.obviro.commons.utils.time.Stopwatch;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.legacy.redcell.core.security.RCBOMInternalUseMarker;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.business.TABusinessBase;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAContextKey;
import com.obviro.netflow.business.TALimitType;
import com.obviro.netflow.business.TASortCriteria;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.retention.ProcessDataManager;
import com.obviro.netflow.util.PerformanceManager;
import com.rendion.ajl.Context;
import com.rendion.ajl.DB;
import com.rendion.ajl.DatasetUtils;

import java.sql.BatchUpdateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Data Access Object implementation class for Net Flow Records.
 */
public class NetFlowRecordDAOImpl {

	private static final String DATASOURCE_KEY = "tapool";
	private static final int MAX_ROWS = 0;
	/**
	 * If OWARE_USER_ROOT is unset, Java string concatenation makes this path start with "null".
	 */
	private static final String APP_CONTEXT_ROOT = System.getProperty("OWARE_USER_ROOT") + "/owareapps/trafficanalyzer/";

	private static Logger log = Logger.getLogger(NetFlowRecordDAOImpl.class);
	
	/**
	 * Static and resolved by the first constructor call; it holds "MySQL" or "Oracle" and picks
	 * the template key suffix, the escaping rules and the row-limit syntax.
	 */
	private static String dbType = null;

	private PerformanceManager perfManager;

	/**
	 * Timing and size metric names; the constructor registers each one with PerformanceManager.
	 */
	private static final String METRIC_STATUS_BATCH_READ_TIME = "statusBatchReadTime";

	private static final String METRIC_STATUS_BATCH_WRITE_TIME = "statusBatchWriteTime";

	private static final String METRIC_STATUS_BATCH_READ_SIZE = "statusBatchReadSize";

	private static final String METRIC_STATUS_BATCH_WRITE_SIZE = "statusBatchWriteSize";

	private static final String METRIC_FLOW_BATCH_READ_TIME = "flowBatchReadTime";

	private static final String METRIC_FLOW_BATCH_WRITE_TIME = "flowBatchWriteTime";

	private static final String METRIC_FLOW_BATCH_READ_SIZE = "flowBatchReadSize";

	private static final String METRIC_FLOW_BATCH_WRITE_SIZE = "flowBatchWriteSize";

	/**
	 * Success and failure counters; each public read or write increments exactly one of its pair
	 * per call.
	 */
	private static final String COUNTER_STATUS_WRITE_SUCCESS = "statusBatchWriteSuccesses";

	private static final String COUNTER_STATUS_READ_SUCCESS = "statusBatchReadSuccesses";

	private static final String COUNTER_FLOW_WRITE_SUCCESS = "flowBatchWriteSuccesses";

	private static final String COUNTER_FLOW_READ_SUCCESS = "flowBatchReadSuccesses";

	private static final String COUNTER_STATUS_WRITE_FAIL = "statusBatchWriteFailures";

	private static final String COUNTER_STATUS_READ_FAIL = "statusBatchReadFailures";

	private static final String COUNTER_FLOW_WRITE_FAIL = "flowBatchWriteFailures";

	private static final String COUNTER_FLOW_READ_FAIL = "flowBatchReadFailures";

	final private DB db;

	private ProcessDataManager processData;

	/**
	 * Binds a TAStatusNode to the status SQL template as 24 string parameters. The template must
	 * declare that many placeholders in this order: 13 values, then 11 values that leave out the
	 * address and interface id.
	 */
	private class StatusInsertQuery {
		String sql;

		StatusInsertQuery(String pSql) {
			this.sql = pSql;
		}

		void execute(DB pDb, TAStatusNode pStatus) throws BatchUpdateException, Exception {
			// Numeric fields are passed as strings so that every parameter has the same type.
			pDb.addBatch(sql, new Object[] {
					pStatus.getExporterOID(), pStatus.getExporterAddr(), Long.toString(pStatus.getInterfaceId()),
					Integer.toString(pStatus.getVersion()), Integer.toString(pStatus.getRegistered()), Integer.toString(pStatus.getEnabled()),
					Long.toString(pStatus.getTimeFirst()), Long.toString(pStatus.getTimeLast()), Long.toString(pStatus.getTimeLastReset()),
					Long.toString(pStatus.getBytesIn()), Long.toString(pStatus.getBytesOut()), Long.toString(pStatus.getPacketsIn()),
					Long.toString(pStatus.getPacketsOut()),

					pStatus.getExporterOID(), Integer.toString(pStatus.getVersion()), Integer.toString(pStatus.getRegistered()),
					Integer.toString(pStatus.getEnabled()), Long.toString(pStatus.getTimeFirst()), Long.toString(pStatus.getTimeLast()),
					Long.toString(pStatus.getTimeLastReset()), Long.toString(pStatus.getBytesIn()), Long.toString(pStatus.getBytesOut()),
					Long.toString(pStatus.getPacketsIn()), Long.toString(pStatus.getPacketsOut())});
		}
	}

	/**
	 * Returns an instance of the NetFlowRecordDAOImpl class.
	 * 
	 * @return A handle to the NetFlowRecordDAOImpl class
	 */
	public static NetFlowRecordDAOImpl getInstance() {

		// Every call builds a fresh instance with its own DB handle; only the Context entries and
		// dbType are shared.
		return new NetFlowRecordDAOImpl();
	}

	private NetFlowRecordDAOImpl() {
		if (Context.get(DATASOURCE_KEY) == null) {
			Context.putEnv(DATASOURCE_KEY, OWJDBCConnection.getDataSource(DATASOURCE_KEY));
		}
		if (dbType == null) {
			dbType = OWJDBCConnection.getDataSourceProductName(DATASOURCE_KEY);
			// Any product name other than "mysql" is treated as Oracle.
			if (dbType.equals("mysql")) {
				dbType = "MySQL";
			} else {
				dbType = "Oracle";
			}
		}

		// Templates are loaded only when the key for this dialect (taInsertStatusMySQL or
		// taInsertStatusOracle) is missing, so later instances reuse what is already in Context.
		if (env("taInsertStatus"+dbType) == null) {
			DatasetUtils.load(DATASOURCE_KEY, APP_CONTEXT_ROOT + "etc/netflow-records-dao.xml", false, false);
		}

		this.db = new DB(DATASOURCE_KEY);
		this.db.setLimit(MAX_ROWS);

		this.processData = ProcessDataManager.getInstance();
		// Metrics and counters are registered on the shared PerformanceManager on every
		// construction.
		this.perfManager = PerformanceManager.getInstance();
		this.perfManager.addMetric(METRIC_STATUS_BATCH_READ_TIME);
		this.perfManager.addMetric(METRIC_STATUS_BATCH_WRITE_TIME);
		this.perfManager.addMetric(METRIC_STATUS_BATCH_READ_SIZE);
		this.perfManager.addMetric(METRIC_STATUS_BATCH_WRITE_SIZE);
		this.perfManager.addMetric(METRIC_FLOW_BATCH_READ_TIME);
		this.perfManager.addMetric(METRIC_FLOW_BATCH_WRITE_TIME);
		this.perfManager.addMetric(METRIC_FLOW_BATCH_READ_SIZE);
		this.perfManager.addMetric(METRIC_FLOW_BATCH_WRITE_SIZE);

		this.perfManager.addCounter(COUNTER_STATUS_WRITE_SUCCESS);
		this.perfManager.addCounter(COUNTER_STATUS_READ_SUCCESS);
		this.perfManager.addCounter(COUNTER_FLOW_WRITE_SUCCESS);
		this.perfManager.addCounter(COUNTER_FLOW_READ_SUCCESS);

		this.perfManager.addCounter(COUNTER_STATUS_WRITE_FAIL);
		this.perfManager.addCounter(COUNTER_STATUS_READ_FAIL);
		this.perfManager.addCounter(COUNTER_FLOW_WRITE_FAIL);
		this.perfManager.addCounter(COUNTER_FLOW_READ_FAIL);
	}

	private String env(String key) {
		return (String) Context.get(key);
	}

	/**
	 * Doubles single quotes, and on MySQL also backslashes, so a value can sit inside a quoted
	 * literal: O'Neil becomes O''Neil, and on MySQL a\b becomes a\\b. A null value is returned as
	 * null.
	 */
	private static String escapeLiteral(String pValue) {
		if (pValue == null) {
			return null;
		}
		String _escaped = pValue;
		if ("MySQL".equals(dbType)) {
			_escaped = _escaped.replace("\\", "\\\\");
		}
		return _escaped.replace("'", "''");
	}

	/**
	 * Runs in one transaction. The list of registered exporter OIDs is loaded once per batch, each
	 * status from a registered exporter is added to the batch, and the rest are dropped. Errors
	 * while executing the batch are only logged and the commit still runs. Any other exception
	 * rolls back and is rethrown wrapped in an OWUserException.
	 */
	private void persistStatusRecords(StatusInsertQuery pQuery, Collection<TAStatusNode> pStatusList) throws OWUserException {
		List<String> _registeredExporters = this.getRegisteredExporterOIDs();
		boolean _executeBatch = false;
		try {
			if (log.isTraceEnabled()) {
				log.trace(String.format("Adding %d status items to batch", pStatusList.size()));
			}

			db.begin();
			for (Iterator<TAStatusNode> _statusNodes = pStatusList.iterator(); _statusNodes.hasNext(); /* nothing */) {
				TAStatusNode _record = _statusNodes.next();
				try {
					if (_registeredExporters.contains(_record.getExporterOID())) {
						pQuery.execute(db, _record);
						_executeBatch = true;
					} else {
						if (log.isDebugEnabled()) {
							log.debug(String.format("%s is not a registered exporter, discarding status from batch",
								_record.getExporterAddr()));
						}
						// The iterator removes the entry from the caller's list, so the list must
						// support removal, and after the call it holds only statuses from
						// registered exporters.
						_statusNodes.remove();
					}
				} catch (BatchUpdateException _bue) {
					// A failure to add one item is logged and the loop moves on to the next
					// status.
					log.error("Error encountered while adding item to batch");
				}
			}

			// The batch runs only when at least one status was added, so a batch made entirely of
			// unregistered exporters just commits nothing.
			if (_executeBatch) {
				try {
					if (log.isTraceEnabled()) {
						log.trace(String.format("Executing batch insert of %d status items", pStatusList.size()));
					}
					db.executeBatch();
				} catch (BatchUpdateException _bue) {
					// The helper may return null, which is reported as 0 failures.
					int[] _failures = DB.getFailedBatchIndexes(_bue);
					String _error = String.format("%d Error(s) encountered while executing batch: %s",
						_failures != null ? _failures.length : 0, _bue.getMessage());
					log.error(_error, _bue);
				}
			}
			if (log.isTraceEnabled()) {
				log.trace("Committing status batch insert");
			}
			// Reached even after a logged batch failure, so any statements that succeeded are
			// still committed.
			db.commit();
		} catch (Exception _e) {
			String _error = "Error(s) encountered while creating batch. Batch insert rolled back";
			db.rollback();
			throw new OWUserException(_e, _error);
		}
	}

	/**
	 * Commit flow records to the database
	 * 
	 * @param pFlowRecords List of flow records to be committed
	 * @throws Exception
	 */
	public void commitFlowRecordBatch(List<NetFlowRecord> pFlowRecords) throws Exception {
		// Null or empty input returns before any metric or counter is touched.
		if ((pFlowRecords == null) || (pFlowRecords.size() == 0)) {
			if (log.isDebugEnabled()) {
				log.debug("Empty flow record list submitted - ignoring");
			}
			return;
		}

		try {
			this.perfManager.addMetricValue(METRIC_FLOW_BATCH_WRITE_SIZE, pFlowRecords.size());
			this.perfManager.startMetricTimer(METRIC_FLOW_BATCH_WRITE_TIME);
			Stopwatch _stopwatch = new Stopwatch();
			_stopwatch.restart();
			// The write itself is delegated to ManagementDAOImpl using this instance's
			// ProcessDataManager.
			ManagementDAOImpl.getInstance(this.processData).processRecords(pFlowRecords);
			log.info("Inserted " + pFlowRecords.size() + " in (" + _stopwatch.getElapsedTime() + " ms)");
			this.perfManager.storeMetricTimerValue(METRIC_FLOW_BATCH_WRITE_TIME);
			this.perfManager.incrementCounter(COUNTER_FLOW_WRITE_SUCCESS);
		} catch (Exception _e) {
			this.perfManager.incrementCounter(COUNTER_FLOW_WRITE_FAIL);
			throw _e;
		} finally {
			this.perfManager.stopMetricTimer(METRIC_FLOW_BATCH_WRITE_TIME);
			// The caller's list is emptied whether the write succeeds or fails.
			pFlowRecords.clear();
		}
	}

	/**
	 * Commit status records to the database
	 * 
	 * @param pStatusList The list of status records to be committed
	 * @throws OWUserException
	 */
	public void commitTAStatusBatch(List<TAStatusNode> pStatusList) throws OWUserException {

		if (log.isTraceEnabled()) {
			log.trace("Entering commitTAStatusBatch");
		}

		if ((pStatusList == null) || (pStatusList.size() == 0)) {
			if (log.isDebugEnabled()) {
				log.debug("Empty status list submitted - ignoring...");
			}
			return;
		}

		// Passing the template through String.format with no arguments means any literal percent
		// sign in it must be written as %%.
		final String _sql = String.format(env("taInsertStatus"+dbType));
		StatusInsertQuery _query = new StatusInsertQuery(_sql);

		try {
			this.perfManager.addMetricValue(METRIC_STATUS_BATCH_WRITE_SIZE, pStatusList.size());
			this.perfManager.startMetricTimer(METRIC_STATUS_BATCH_WRITE_TIME);
			// persistStatusRecords may remove entries from pStatusList, but the size metric above
			// was taken before filtering.
			this.persistStatusRecords(_query, pStatusList);
			this.perfManager.storeMetricTimerValue(METRIC_STATUS_BATCH_WRITE_TIME);
			this.perfManager.incrementCounter(COUNTER_STATUS_WRITE_SUCCESS);
		} catch (OWUserException _ue) {
			this.perfManager.incrementCounter(COUNTER_STATUS_WRITE_FAIL);
			throw _ue;
		} finally {
			this.perfManager.stopMetricTimer(METRIC_STATUS_BATCH_WRITE_TIME);
		}
	}

	/**
	 * Retrieves status information from the database
	 * 
	 * @param pContext The context of the TA persistent request
	 * @return The list of TAStatusNode objects
	 * @throws OWUserException
	 * @throws Exception
	 */
	public List<TAStatusNode> getTAStatus(TAContext pContext) throws OWUserException, Exception {
		// A throwaway TAStatusNode supplies the table name and the row mapper.
		TAStatusNode _status = new TAStatusNode();
		String _table = _status.getTableName();
		StringBuilder _sql = new StringBuilder(String.format("select * from %s", _table));
		StringBuilder _groupBy = new StringBuilder();

		HashMap<TAContextKey, TABusinessBase> _contextKeys = pContext.getContextKeys();
		for (TAContextKey _key : _contextKeys.keySet()) {
			// The first key adds " where " and later keys add " and ". For example, keys A and B
			// give "select * from T where A = x and B = y group by A, B". HashMap iteration leaves
			// the clause order unspecified.
			if (_sql.toString().endsWith(_table)) {
				_sql.append(" where ");
			} else {
				_sql.append(" and ");
				_groupBy.append(", ");
			}

			TABusinessBase _base = _contextKeys.get(_key);
			// The escaped name is wrapped by the key's own format pattern, so quoting the value is
			// up to that pattern.
			_sql.append(String.format("%s = %s", _key.getColumn(), String.format(_key.getFormat(), escapeLiteral(_base.getContextValue(_key).getName()))));
			_groupBy.append(_key.getColumn());
		}

		// Append group by column if we had one, and then the order by information
		if (_groupBy.length() > 0) {
			_sql.append(" group by ");
			_sql.append(_groupBy.toString());
		}
		TASortCriteria _sortBy = pContext.getSortCriteria();
		_sql.append(String.format(" order by %s", _sortBy.getColumn()));

		// Bottom sorts ascending; every other limit type sorts descending.
		if (pContext.getLimitType().equals(TALimitType.Bottom)) {
			_sql.append(" asc");
		} else {
			_sql.append(" desc");
		}

		// A limit of 0 or less returns all rows. On Oracle the ordered query is wrapped so that
		// rownum applies after sorting, for example "select * from (... desc) where rownum <= 10";
		// on MySQL " limit 10" is appended.
		if (pContext.getLimit() > 0) {
			if ("Oracle".equals(dbType)) {
				_sql.insert(0, "select * from (").append(String.format(") where rownum <= %d", pContext.getLimit()));
			} else {
				_sql.append(String.format(" limit %d", pContext.getLimit()));
			}
		}

		if (log.isTraceEnabled()) {
			log.trace(String.format("Getting status objects with query: %s", _sql.toString()));
		}

		List<TAStatusNode> _statusList = null;

		try {
			this.perfManager.startMetricTimer(METRIC_STATUS_BATCH_READ_TIME);
			// Rows are turned into TAStatusNode objects by the node's mapper; any failure
			// increments the read-failure counter and is rethrown as an OWUserException.
			_statusList = db.query(_sql.toString(), _status.getResultMapper());

			this.perfManager.storeMetricTimerValue(METRIC_STATUS_BATCH_READ_TIME);
			this.perfManager.addMetricValue(METRIC_STATUS_BATCH_READ_SIZE, _statusList.size());
			this.perfManager.incrementCounter(COUNTER_STATUS_READ_SUCCESS);
		} catch (Exception _e) {
			this.perfManager.incrementCounter(COUNTER_STATUS_READ_FAIL);
			throw new OWUserException(_e, "Error occurred while getting TAStatusNode objects: " + _e.getMessage());
		} finally {
			this.perfManager.stopMetricTimer(METRIC_STATUS_BATCH_READ_TIME);
		}
		return _statusList;
	}

	/**
	 * Clears the status records associated with the given system or interface OID
	 * 
	 * @param pEquipmentOID The system or interface OID associated with the status records
	 * @throws OWUserException
	 */
	public void clearStatus(String pEquipmentOID) throws OWUserException {
		// Quotes (and, on MySQL, backslashes) are doubled so the OID cannot break out of the SQL literal
		String _escapedOID = escapeLiteral(pEquipmentOID);
		String _sql = String.format("Delete from ta_status_node where ow_exporteroid = '%s'", _escapedOID);
		if (log.isDebugEnabled()) {
			log.debug(_sql);
		}
		try {
			db.query(_sql);
		} catch (Exception _e) {
			// The error message carries the unescaped OID.
			throw new OWUserException(_e, "Error encountered while removing status for OID: " + pEquipmentOID);
		}
	}

	/**
	 * Retrieves a list of OWEquipment OIDs registered for TA
	 * 
	 * @return A list of the OIDs
	 * @throws OWUserException
	 */
	public List<String> getRegisteredExporterOIDs() throws OWUserException {
		// Collects the equipment OID of every TARegistration through a BOM fat client. If no
		// registrations are found the list comes back empty, other BOM errors are rethrown as
		// OWUserException, and OIDs shared by several registrations appear more than once.
		List<String> _registeredOIDs = new ArrayList<String>();
		try {
			OWBOMFatClient _bomClient = new OWBOMFatClient(RCBOMInternalUseMarker.getInstance(), null, false, false, false);
			OWBOMQueryAllByClass _qry = new OWBOMQueryAllByClass(TARegistration.class.getName());
			List<TARegistration> _registrations = _bomClient.getObjects(_qry).getReturnObjects();
			for (TARegistration _registration : _registrations) {
				_registeredOIDs.add(_registration.getEquipmentOID());
			}
		} catch (OWBOMNotFoundException _e) {
			// silently ignore not found error
		} catch (OWBOMAPIException _e) {
			throw new OWUserException(_e, "Failed to load TA registrations");
		}
		return _registeredOIDs;
	}

}
