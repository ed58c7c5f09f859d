package com.obviro.netflow.persistence;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.commons.charts.model.ITimeSeriesChartPoint;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.netflow.TAEntityLookupHelper;
import com.obviro.netflow.application.ApplicationManager;
import com.obviro.netflow.application.ApplicationMapping;
import com.obviro.netflow.application.MapApplicationException;
import com.obviro.netflow.application.PortRangeConflictException;
import com.obviro.netflow.business.Conversation;
import com.obviro.netflow.business.DataSeries;
import com.obviro.netflow.business.Flow;
import com.obviro.netflow.business.TABusinessBase;
import com.obviro.netflow.business.TACalculationType;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAContextController;
import com.obviro.netflow.business.TAContextKey;
import com.obviro.netflow.business.TAContextValue;
import com.obviro.netflow.business.TADirection;
import com.obviro.netflow.business.TALimitType;
import com.obviro.netflow.business.TARollupType;
import com.obviro.netflow.business.TASummaryType;
import com.obviro.netflow.business.TimeRange;
import com.obviro.netflow.business.TimeUnit;
import com.obviro.netflow.search.ISearchResult;
import com.obviro.netflow.search.NodeSearchResult;
import com.obviro.netflow.search.PatternType;
import com.obviro.netflow.search.SearchObjectType;
import com.obviro.netflow.search.SearchPatternUtil;
import com.obviro.netflow.search.SearchResult;
import com.obviro.netflow.search.TASearchRequest;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;
import com.obviro.netflow.util.PerformanceManager;
import com.rendion.ajl.CheckedExceptionWrapper;
import com.rendion.ajl.Context;
import com.rendion.ajl.DB;
import com.rendion.ajl.DatasetUtils;
import com.rendion.ajl.HashObject;

import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Runs the traffic analyzer's search, top-object and application-mapping queries against the
 * "tapool" data source, using SQL loaded from the XML repository into Context.
 */
public class NetFlowObjectDAOImpl {
	private static final String DATASOURCE_KEY = "tapool";
	private static final int MAX_ROWS = 0;
	/**
	 * If OWARE_USER_ROOT is unset, string concatenation makes the path start with "null".
	 */
	private static final String APP_CONTEXT_ROOT = System.getProperty("OWARE_USER_ROOT") + "/owareapps/trafficanalyzer/";
	private static final String XML_QUERY_REPO = "etc/netflow-objects-dao.xml";
	/**
	 * Compared case-insensitively against the start of the SQLException message.
	 */
	private static final String ORACLE_CURSOR_CLOSED = "Cursor is closed";
	private static Logger log = Logger.getLogger(NetFlowObjectDAOImpl.class);
	private static String dbType;
	private PerformanceManager perfManager;
	private INetFlowRetentionMBean retentionMBean;
	// metric names
	private static final String METRIC_TOP_OBJECTS_READ_TIME = "topObjectsReadTime";
	private static final String METRIC_TOP_OBJECTS_READ_SIZE = "topObjectsReadSize";
	// counter names
	private static final String COUNTER_TOP_OBJECTS_READ_SUCCESS = "topObjectsReadSuccesses";
	private static final String COUNTER_TOP_OBJECTS_READ_FAIL = "topObjectsReadFailures";
	private final DB db;

	/**
	 * Returns a new instance setup with default values
	 */
	private NetFlowObjectDAOImpl() {
		// set up JDBC properties for queries
		if (Context.get(DATASOURCE_KEY) == null) {
			// The data source is registered once in the shared Context and reused by every
			// instance.
			Context.putEnv(DATASOURCE_KEY, OWJDBCConnection.getDataSource(DATASOURCE_KEY));
		}
		// dbType is static, so it is resolved once and shared by all instances. Any product name
		// other than exactly "mysql" becomes "Oracle". The value is used as the suffix of query
		// keys.
		if (dbType == null) {
			dbType = OWJDBCConnection.getDataSourceProductName(DATASOURCE_KEY);
			if (dbType.equals("mysql")) {
				dbType = "MySQL";
			} else
				dbType = "Oracle";
		}
		// The presence of this one key marks the XML queries as already loaded into Context. If
		// the file lacks the key, it is reloaded on every construction.
		if (env("taGetApplications" + dbType) == null) {
			DatasetUtils.load(DATASOURCE_KEY, APP_CONTEXT_ROOT + XML_QUERY_REPO, false, false);
		}
		db = new DB(DATASOURCE_KEY);
		db.setLimit(MAX_ROWS);
		// set up metrics for stats
		perfManager = PerformanceManager.getInstance();
		perfManager.addMetric(METRIC_TOP_OBJECTS_READ_TIME);
		perfManager.addMetric(METRIC_TOP_OBJECTS_READ_SIZE);
		perfManager.addCounter(COUNTER_TOP_OBJECTS_READ_SUCCESS);
		perfManager.addCounter(COUNTER_TOP_OBJECTS_READ_FAIL);
	}

	/**
	 * @return the app config value for the specified name
	 */
	private String env(String pKey) {
		return (String) Context.get(pKey);
	}

	/**
	 * Returns a new instance of the NetFlowObjectDAOImpl
	 */
	public static NetFlowObjectDAOImpl getInstance() {
		// Every call builds a new instance and repeats the constructor's checks and metric
		// registration; the Context entries and dbType are shared across instances.
		return new NetFlowObjectDAOImpl();
	}

	/**
	 * Searches for all <code>ISearchResult</code>s matching the search pattern
	 * of the given request
	 * 
	 * @param pRequest
	 *            the request containing the search pattern and object type
	 * @return a list of <code>ISearchResult</code>s
	 */
	public List<ISearchResult> searchObjects(TASearchRequest pRequest) {
		List<ISearchResult> _results = new ArrayList<ISearchResult>();

		// For ALL, the result order is applications, autonomous systems, endpoints, then
		// protocols. A null search type throws NullPointerException from the switch.
		switch (pRequest.getSearchObjectType()) {
		case ALL:
			_results.addAll(getApplications(pRequest));
			_results.addAll(getAutonomousSystems(pRequest));
			_results.addAll(getEndpoints(pRequest));
			_results.addAll(getProtocols(pRequest));
			break;
		case APPLICATION:
			_results.addAll(getApplications(pRequest));
			break;
		case AUTONOMOUS_SYSTEM:
			_results.addAll(getAutonomousSystems(pRequest));
			break;
		case ENDPOINT:
			_results.addAll(getEndpoints(pRequest));
			break;
		case PROTOCOL:
			_results.addAll(getProtocols(pRequest));
			break;
		}

		if (log.isTraceEnabled()) {
			log.trace(String.format("Returning %d total results", _results.size()));
		}

		return _results;
	}

	/**
	 * Translates a search pattern to be compatible with MySQL or Oracle, if
	 * necessary
	 * 
	 * @param pSearchPattern
	 *            the search pattern to translate
	 * @return a translated <code>String</code> value (if necessary) compatible
	 *         with the DB server platform
	 * @see SearchPatternUtil.translateToOracle
	 * @see SearchPatternUtil.translateToMySQL
	 */
	private String translateSearchPattern(String pSearchPattern) {
		String _translatedPattern = pSearchPattern;

		// After construction dbType is always "MySQL" or "Oracle", so one of these branches always
		// applies.
		if (dbType.toLowerCase().equals("mysql")) {
			if (log.isTraceEnabled()) {
				log.trace("translateSearchPattern: Translating search pattern to MySQL-friendly syntax");
			}
			_translatedPattern = SearchPatternUtil.translateToMySQL(pSearchPattern);
		} else if (dbType.toLowerCase().equals("oracle")) {
			if (log.isTraceEnabled()) {
				log.trace("translateSearchPattern: Translating search pattern to Oracle-friendly syntax");
			}
			_translatedPattern = SearchPatternUtil.translateToOracle(pSearchPattern);
		}

		return _translatedPattern;
	}

	/**
	 * Escapes a value for use inside a quoted SQL string literal on the DB
	 * server platform
	 * 
	 * @param pValue
	 *            the value to escape
	 * @return the escaped value
	 */
	private String escapeLiteral(String pValue) {
		if (pValue == null) {
			return null;
		}
		String _escaped = pValue;
		if (dbType.toLowerCase().equals("mysql")) {
			_escaped = _escaped.replace("\\", "\\\\");
		}
		// MySQL treats a backslash as an escape inside string literals, so backslashes are doubled
		// there first. Quotes are doubled on both platforms. Example: a'b\c becomes a''b\\c on
		// MySQL and a''b\c on Oracle. A null value comes back as null.
		return _escaped.replace("'", "''");
	}

	/**
	 * Constructs a list of <code>ISearchResult</code>s from the given query
	 * result
	 * 
	 * @param pResult
	 *            the query result to use to build search results
	 * @param pResultType
	 *            the <code>SearchObjectType</code> of the results that will be
	 *            built
	 * @return a list of <code>ISearchResult</code>s, or an empty List if there
	 *         were no search results
	 */
	private List<ISearchResult> getSearchResults(DB.Result pResult, SearchObjectType pResultType) {
		List<ISearchResult> _searchResults = new ArrayList<ISearchResult>();

		if (pResult != null && pResult.size() > 0) {
			for (HashObject _row : pResult) {
				SearchResult _result = null;
				// Only node types get an IP address and an entity OID. Keywords are read only for
				// the Application summary type.
				if (pResultType.isNode()) {
					_result = new NodeSearchResult();
					_result.setDisplayName(_row.get("displayname"));
					if (pResultType.getSummaryType() == TASummaryType.Application) {
						_result.setKeywords(_row.get("ow_keywords"));
					}
					String _ip = _row.get(pResultType.getIPAddressColumn());
					((NodeSearchResult) _result).setIpAddress(_ip);
					// A failed lookup is logged and the result is kept without an OID; an empty
					// OID is also left unset.
					String _entityOID = null;
					try {
						_entityOID = TAEntityLookupHelper.getOIDFromIP(_ip);
					} catch (OWBOMAPIException _e) {
						log.error("Error looking up OID from IP: " + _ip, _e);
					}
					if (_entityOID != null && !_entityOID.isEmpty()) {
						((NodeSearchResult) _result).setEntityOID(_entityOID);
					}
				} else {
					_result = new SearchResult();
					_result.setDisplayName(_row.get("displayname"));
					if (pResultType.getSummaryType() == TASummaryType.Application) {
						_result.setKeywords(_row.get("ow_keywords"));
					}
				}
				_result.setResultType(pResultType);
				_result.setResultValue(_row.get(pResultType.getValueColumn()));
				_searchResults.add(_result);
			}
		}
		return _searchResults;
	}

	/**
	 * Executes a query to search endpoints, using the given
	 * <code>TASearchRequest</code> to get the search pattern needed in the
	 * query. If a search type of <code>RANGE</code> was specified, then the
	 * query executes a range search instead of a name search.
	 * 
	 * @param pRequest
	 *            the request containing the pattern to search for
	 * @return a list of <code>ISearchResult</code>s, or an empty list if no
	 *         matches found
	 */
	private List<ISearchResult> getEndpoints(TASearchRequest pRequest) {
		PatternType _patternType = SearchPatternUtil.parsePatternType(pRequest.getSearchPattern());
		DB.Result _queryResult = null;
		if (_patternType.equals(PatternType.RANGE)) {
			// endpoints in an IP range
			String _sql = env("taGetEndpointsInRange");
			String[] _rangeBounds = SearchPatternUtil.getRangeBounds(pRequest.getSearchPattern());
			if (log.isTraceEnabled()) {
				log.trace("Searching for endpoints (in address range) with query: " + _sql);
			}
			if (log.isTraceEnabled()) {
				log.trace(String.format("Range: %s - %s", _rangeBounds[0], _rangeBounds[1]));
			}
			// getRangeBounds must return at least two elements; both are bound as parameters.
			_queryResult = db.query(_sql, new Object[] { _rangeBounds[0], _rangeBounds[1] });
		} else {
			// endpoints by name
			String _translatedPattern = translateSearchPattern(pRequest.getSearchPattern());
			// The pattern is translated before escaping, and the escaped text is formatted
			// straight into the SQL template. The range branch and getProtocols bind their values
			// as parameters instead.
			String _sql = String.format(env("taGetEndpointsLike"), escapeLiteral(_translatedPattern));
			if (log.isTraceEnabled()) {
				log.trace("Searching for endpoints (by name) with query: " + _sql);
			}
			_queryResult = db.query(_sql);
		}

		if (log.isTraceEnabled()) {
			log.trace(String.format("Returning %d results", _queryResult.size()));
		}

		return getSearchResults(_queryResult, SearchObjectType.ENDPOINT);
	}

	/**
	 * Executes a query to search applications, using the given
	 * <code>TASearchRequest</code> to get the search pattern needed in the
	 * query.
	 * <p>
	 * Note: this is different than other queries to get results by name as well
	 * as by port (if the search pattern was an integer).
	 * 
	 * @param pRequest
	 *            the request containing the pattern to search for
	 * @return a list of <code>ISearchResult</code>s, or an empty list if no
	 *         matches found
	 */
	private List<ISearchResult> getApplications(TASearchRequest pRequest) {
		// applications by name
		String _translatedPattern = translateSearchPattern(pRequest.getSearchPattern());
		String _sql = String.format(env("taGetApplicationsLike"), escapeLiteral(_translatedPattern));
		if (log.isTraceEnabled()) {
			log.trace("Searching for applications (by name) with query: " + _sql);
		}
		DB.Result _queryResult = db.query(_sql);

		// applications by port
		if (SearchPatternUtil.isInteger(pRequest.getSearchPattern())) {
			try {
				int _port = Integer.parseInt(pRequest.getSearchPattern());
				_sql = String.format(env("taGetApplicationsByPort"), _port);
				if (log.isTraceEnabled()) {
					log.trace("Searching for applications (by port) with query: " + _sql);
				}
				_queryResult.addAll(db.query(_sql));
			} catch (NumberFormatException _ignore) {
			}
		}

		if (log.isTraceEnabled()) {
			log.trace(String.format("Returning %d results", _queryResult.size()));
		}

		return getSearchResults(_queryResult, SearchObjectType.APPLICATION);
	}

	/**
	 * Executes a query to search autonomous systems, using the given
	 * <code>TASearchRequest</code> to get the search pattern needed in the
	 * query.
	 * <p>
	 * Note: this is different than other queries to get results by name as well
	 * as by ASN (if the search pattern was an integer).
	 * 
	 * @param pRequest
	 *            the request containing the pattern to search for
	 * @return a list of <code>ISearchResult</code>s, or an empty list if no
	 *         matches found
	 */
	private List<ISearchResult> getAutonomousSystems(TASearchRequest pRequest) {
		// autonomous systems by name
		String _translatedPattern = translateSearchPattern(pRequest.getSearchPattern());
		String _sql = String.format(env("taGetAutonomousSystemsLike"), escapeLiteral(_translatedPattern));
		if (log.isTraceEnabled()) {
			log.trace("Searching for autonomous systems (by name) with query: " + _sql);
		}
		DB.Result _queryResult = db.query(_sql);

		// autonomous systems by ASN
		if (SearchPatternUtil.isInteger(pRequest.getSearchPattern())) {
			try {
				int _asn = Integer.parseInt(pRequest.getSearchPattern());
				_sql = String.format(env("taGetAutonomousSystemsByASN"), _asn);
				if (log.isTraceEnabled()) {
					log.trace("Searching for autonomous systems (by ASN) with query: " + _sql);
				}
				_queryResult.addAll(db.query(_sql));
			} catch (NumberFormatException _ignore) {
			}
		}

		if (log.isTraceEnabled()) {
			log.trace(String.format("Returning %d results", _queryResult.size()));
		}

		return getSearchResults(_queryResult, SearchObjectType.AUTONOMOUS_SYSTEM);
	}

	/**
	 * Executes a query to search protocols, using the given
	 * <code>TASearchRequest</code> to get the search pattern needed in the
	 * query.
	 * 
	 * @param pRequest
	 *            the request containing the pattern to search for
	 * @return a list of <code>ISearchResult</code>s, or an empty list if no
	 *         matches found
	 */
	private List<ISearchResult> getProtocols(TASearchRequest pRequest) {
		String _sql = env("taGetProtocolsLike");
		String _translatedPattern = translateSearchPattern(pRequest.getSearchPattern());
		if (log.isTraceEnabled()) {
			log.trace("Searching for protocols (by name) with query: " + _sql);
		}
		// The pattern is bound as a parameter here, so escapeLiteral is not applied.
		DB.Result _queryResult = db.query(_sql, new Object[] { _translatedPattern });

		if (log.isTraceEnabled()) {
			log.trace(String.format("Returning %d results", _queryResult.size()));
		}

		return getSearchResults(_queryResult, SearchObjectType.PROTOCOL);
	}

	/**
	 * Executes a stored procedure to retrieve results based on the information
	 * found in the given <code>TAContext</code>, and returns them as a list of
	 * <code>TABusinessBase</code>s. If no data
	 * is available using the given context, an empty list is returned.
	 * <p>
	 * <b>Note:</b> For Oracle procedures, results are ignored if
	 * <code>cursor is closed</code> is indicated in the SQL exception.
	 * 
	 * @param pContext
	 *            the context containing the query details to return the
	 *            TrafficAnalyzer data
	 * @param pType
	 *            the expected business object type
	 * @return a list of business objects of the given type
	 */
	public <T extends TABusinessBase> List<T> getTopObjects(TAContext pContext, Class<? extends TABusinessBase> pType) throws OWUserException, Exception {
		TAContextController _controller = new TAContextController(pContext);
		// check for relative time frame - adjust times if necessary
		TimeRange timeRange = pContext.getTimeRange();

		if (log.isDebugEnabled()) {
			log.debug("getTopObjects timeframe relative = " + timeRange.isRelative() + " absolute = " + timeRange.isAbsolute());
			if (timeRange.isRelative())
				log.debug("relative value = " + timeRange.getRelativeTimeValue() + " units = " + timeRange.getRelativeTimeUnit());
			log.debug("initial start time = " + timeRange.getStartTime() + " end = "
			        + timeRange.getEndTime());
		}

		Date start = null;
		Date end = null;
		if (timeRange.isRelative()) {
			Calendar cal = new GregorianCalendar();
			// Truncate seconds and millis from report generation time so
			// we can create time ranges to query data points on even minutes
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			if (timeRange.getRelativeTimeUnit() == TimeUnit.Days) {
				// truncate to midnight
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				end = cal.getTime();
				// Days are counted as fixed 24-hour spans of milliseconds, and long arithmetic is
				// required: 30 days is 2,592,000,000 ms, above the int maximum of 2,147,483,647.
				// Example at 14:37 with 7 days: end is today 00:00, start is midnight 7 days
				// earlier, and end then becomes yesterday 23:59:59.999. With 1 day the end stays
				// at today 00:00:00.000.
				start = new Date(end.getTime() - timeRange.getRelativeTimeValue() * 24L * 3600L * 1000L);
				if (timeRange.getRelativeTimeValue() > 1)
					// adjust end time to last moment of previous day
					end = new Date(end.getTime() - 1);
			} else if (timeRange.getRelativeTimeUnit() == TimeUnit.Hours && timeRange.getRelativeTimeValue() == 6) {
				// Example at 14:37: mod is 7, so the clock drops to 14:30:00, end becomes
				// 14:29:59.999 and start 08:29:59.999, because start is taken from the adjusted
				// end. 6 * 3600 * 1000 = 21,600,000 fits in an int.
				int unroundedMinutes = cal.get(Calendar.MINUTE);
				int mod = unroundedMinutes % 10;
				cal.add(Calendar.MINUTE, -mod);
				end = cal.getTime();
				// adjust end time to exclude the 10 minute point
				end = new Date(end.getTime() - 1);
				start = new Date(end.getTime() - 6 * 3600 * 1000);
			} else if (timeRange.getRelativeTimeUnit() == TimeUnit.Hours && timeRange.getRelativeTimeValue() == 24) {
				// for the 24 hours option, truncate to previous hour
				cal.set(Calendar.MINUTE, 0);
				// Example at 14:37: end is 14:00, start is 14:00 the previous day, then end moves
				// to 13:59:59.999. 24 * 3600 * 1000 = 86,400,000 fits in an int.
				end = cal.getTime();
				start = new Date(end.getTime() - 24 * 3600 * 1000);
				// adjust end time to exclude the top of the hour
				end = new Date(end.getTime() - 1);
			} else if (timeRange.getRelativeTimeUnit() == TimeUnit.Minutes) {
				// Minutes are only truncated to the whole minute: at 14:37:25 with 15 minutes the
				// range is 14:22:00 to 14:37:00.
				end = cal.getTime();
				start = new Date(end.getTime() - timeRange.getRelativeTimeValue() * 60L * 1000L);
			}
			// Any other unit or value, such as 12 hours, leaves start and end null, so the context
			// keeps the times it already had.
			if (start != null && end != null) {
				if (log.isDebugEnabled())
					log.debug("adjusted time range start = " + start + " end = " + end);
				// This mutates the context's TimeRange, so the later getStartTime and getEndTime
				// calls used for parameters and series bounds see the adjusted times.
				timeRange.setRange(start, end);
				pContext.setTimeRange(timeRange);
			}
		}

		// lookup procedure name - based on db type and summary type
		String _sql = getTopObjectsCall(pContext);
		if (log.isDebugEnabled()) {
			log.debug(String.format("Getting business objects with procedure: %s", _sql.toString()));
		}

		// setProcedureParms reads retentionMBean, which is only assigned inside getTopObjectsCall,
		// so this call must stay after the one that builds _sql.
		List<Object> _parms = setProcedureParms(pContext);
		DB.Result _result = null;
		try {
			perfManager.startMetricTimer(METRIC_TOP_OBJECTS_READ_TIME);

			// start of Oracle-specific output parameter handling
			// (MySQL handles result sets directly)
			if (dbType.toLowerCase().equals("oracle")) {
				// IN parameters are numbered 1..n and the cursor OUT parameter takes n + 1. With
				// 18 values that is IN 1..18 and OUT 19, named oResults, so the procedure
				// signature must have exactly one trailing cursor after the inputs.
				int[] _indexIn = new int[_parms.size()];
				for (int i = 0; i < _parms.size(); i++) {
					_indexIn[i] = i + 1;
				}
				int[] _indexOut = new int[] { _parms.size() + 1 };
				String[] _nameOut = new String[] { "oResults" };
				int[] _outParamTypes = new int[] { -10 }; // Oracle cursor type

				// DB procedure needs to in turn return a result set
				try {
					_result = db.procedure(_sql, _parms.toArray(), _indexIn, _indexOut, _nameOut, _outParamTypes);
				} catch (CheckedExceptionWrapper _cew) {
					Throwable _cause = _cew.getCause();
					if (_cause instanceof SQLException) {
						SQLException _sqlCause = (SQLException) _cause;
						String _message = _sqlCause.getMessage();
						// A closed cursor means no data: _result stays null, the method returns an
						// empty list, and the read is still counted as a success.
						if (_message != null && _message.toLowerCase().startsWith(ORACLE_CURSOR_CLOSED.toLowerCase())) {
							log.debug(String.format("No data found. Message: %s, Code: %d, State: %s", _message, _sqlCause.getErrorCode(),
							        _sqlCause.getSQLState()));
						} else {
							throw _cew;
						}
					} else {
						throw _cew;
					}
				}
			} else {
				_result = db.procedure(_sql, _parms.toArray());
			}

			// The timer value is stored only on success, while stopMetricTimer in finally runs on
			// every path.
			perfManager.storeMetricTimerValue(METRIC_TOP_OBJECTS_READ_TIME);

			// Read size is recorded only for non-empty results; the success counter also counts
			// empty and cursor-closed reads.
			if (_result != null && _result.size() > 0) {
				perfManager.addMetricValue(METRIC_TOP_OBJECTS_READ_SIZE, _result.size());
			}
			perfManager.incrementCounter(COUNTER_TOP_OBJECTS_READ_SUCCESS);

		} catch (Exception _e) {
			perfManager.incrementCounter(COUNTER_TOP_OBJECTS_READ_FAIL);
			throw _e;
		} finally {
			perfManager.stopMetricTimer(METRIC_TOP_OBJECTS_READ_TIME);
		}

		// On Oracle, a closed cursor leaves _result null.
		if (_result == null || _result.size() == 0) {
			return new ArrayList<T>();
		}

		if (log.isDebugEnabled()) {
			log.trace("Result count = " + _result.size());
		}

		// LinkedHashMap keeps each unique ID in the order it first appears, so the procedure's top
		// or bottom sort order survives the merging of rows that share an ID.
		HashMap<Object, T> _objects = new LinkedHashMap<Object, T>();
		Iterator<HashObject> _iterator = _result.iterator();
		T _new;
		// pType needs an accessible no-argument constructor; the instance exists only to supply
		// the mapper. The cast to T is unchecked, so pType must agree with the caller's T or the
		// ClassCastException surfaces in the caller.
		TABusinessBase.TABusinessResultMapper _resultMapper = pType.newInstance().getResultMapper();
		while (_iterator.hasNext()) {
			_new = (T) _resultMapper.mapRow(_iterator.next());
			updateResultsCollection(_objects, _new);
		}

		Date _startTime = pContext.getStartTime();
		Date _endTime = pContext.getEndTime();

		// configure series scale based on controller rollup type
		String _unit = _controller.getRollupType().getTypeTag();
		// set the series start/end time and scale for each result
		for (T _base : _objects.values()) {
			DataSeries _series = _base.getDataSeries();
			log.trace(String.format("Configuring data series: start time = %s, end time = %s, scale = %s", _startTime.toString(),
			        _endTime.toString(), _unit));
			List<ITimeSeriesChartPoint> points = _series.getDataPoints();
			if (points != null && points.size() > 1) {
				log.trace("series start date = " + points.get(0).getDomainValue() + " end date = "
				        + points.get(points.size() - 1).getDomainValue());
			}
			// Every series gets the context's bounds and scale, regardless of the span its own
			// points cover.
			_series.setStartTime(_startTime);
			_series.setEndTime(_endTime);
			_series.setScale(_unit);
		}

		return new ArrayList<T>(_objects.values());
	}

	/**
	 * Updates the results collection using the given result. If the result is
	 * deemed to be a previous result, then it is not added to the results
	 * collection; instead, its <code>DataSeries</code> is appended to the
	 * existing <code>TABusinessBase</code> object in the collection. If the
	 * result value is not in the collection yet, then the value is simply added
	 * to the collection and keyed on its determined ID.
	 * 
	 * @param pResults
	 *            the <code>HashMap</code> collection to check/update
	 * @param pResultValue
	 *            a <code>TABusinessBase</code> object (or an extension like
	 *            <code>Endpoint</code>) that contains a list of
	 *            <code>ITimeSeriesChartPoint</code>s to add to a new or existing
	 *            result set
	 */
	private <T extends TABusinessBase> void updateResultsCollection(HashMap<Object, T> pResults, T pResultValue) {
		// Rows that share an equal getUniqueId value become one object. The first row's fields are
		// kept; later rows only add data points, plus flows for conversations.
		Object _id = pResultValue.getUniqueId();
		if (!pResults.containsKey(_id)) {
			if (log.isTraceEnabled()) {
				log.trace("Adding result for ID " + _id);
				for (ITimeSeriesChartPoint _point : pResultValue.getDataSeries().getDataPoints()) {
					log.trace(String.format("Date: %s, Value: %f", _point.getDomainValue().toString(),
					        _point.getRangeValue()));
				}
			}
			pResults.put(_id, pResultValue);
		} else {
			if (log.isTraceEnabled()) {
				log.trace("Updating results for ID " + _id);
				for (ITimeSeriesChartPoint _point : pResultValue.getDataSeries().getDataPoints()) {
					log.trace(String.format("Date: %s, Value: %f", _point.getDomainValue().toString(),
					        _point.getRangeValue()));
				}
			}
			T _existing = pResults.get(_id);
			List<ITimeSeriesChartPoint> _existingDataPoints = _existing.getDataSeries().getDataPoints();
			// Points are appended in row order, not sorted or de-duplicated, so the list returned
			// by the existing series must be modifiable.
			_existingDataPoints.addAll(pResultValue.getDataSeries().getDataPoints());

			if (pResultValue instanceof Conversation) {
				// if summary type is Conversation, combine flow list too!
				List<Flow> _existingFlows = ((Conversation) _existing).getFlows();
				_existingFlows.addAll(((Conversation) pResultValue).getFlows());
			}
		}
	}

	/**
	 * Returns the stored procedure (database-specific) that will need to be
	 * called the given <code>TAContext</code>.
	 * 
	 * @param pContext
	 *            the context used to get the context summary and compute a
	 *            proc. name
	 * @return
	 *         the stored procedure that will need to be called for the context
	 * @throws Exception
	 *             if a stored procedure for the context could not be found
	 */
	private String getTopObjectsCall(TAContext pContext) throws Exception {
		TAContextController _controller = new TAContextController(pContext);
		String _queryId = null;
		TASummaryType _summaryType = pContext.getSummaryType();
		String _suffix = _controller.isDetail() ? "Detail" : "Summary";

		// The MBean is fetched lazily, once per instance.
		if (retentionMBean == null) {
			retentionMBean = (INetFlowRetentionMBean) Factory.getInstance(INetFlowRetentionMBean.class);
		}

		// This flag only logs a warning; it does not change which query is chosen.
		boolean useASEndpoints = Boolean.getBoolean("ta.process.ASEndpoints");

		if (useASEndpoints) {
			log.warn("Autonomous system endpoint processing is not supported at this time.");
		}

		// map summary type to query, using the suffix (Detail or Summary)
		switch (_summaryType) {
		case Application:
			_queryId = String.format("taGetApplication%s", _suffix);
			break;
		case AutonomousSystem:
			_queryId = String.format("taGetAutoSys%s", _suffix);
			break;
		case Conversation:
			_queryId = String.format("taGetConversation%s", _suffix);
			break;
		case Endpoint:
			_queryId = String.format("taGetEndpoint%s", _suffix);
			break;
		case Protocol:
			_queryId = String.format("taGetProtocol%s", _suffix);
			break;
		// These two format strings have no placeholder, so the suffix is ignored: ExporterEqMgr
		// always uses the Summary query and ExporterSubComp always uses the Detail query.
		case ExporterEqMgr:
			_queryId = String.format("taGetExporterSummary", _suffix);
			break;
		case ExporterSubComp:
			_queryId = String.format("taGetExporterDetail", _suffix);
			break;
		case Sender:
			_queryId = String.format("taGetSender%s", _suffix);
			break;
		case Receiver:
			_queryId = String.format("taGetReceiver%s", _suffix);
			break;
		}

		// _queryId is null here only when the summary type has no case in the switch above.
		if (_queryId == null || _queryId.isEmpty()) {
			throw new Exception(String.format("Could not find query needed for summary type '%s'", _summaryType.toString()));
		}

		// The key is the query ID plus dbType, e.g. "taGetEndpointDetail" + "Oracle" =
		// "taGetEndpointDetailOracle". It must exist in the XML loaded by the constructor.
		String _sql = env(_queryId + dbType);
		if (_sql == null || _sql.isEmpty()) {
			throw new Exception(String.format("Query '%s%s' not found in XML file", _queryId, dbType));
		}

		return _sql;
	}

	/**
	 * Converts each context key's business value to a string for use as a procedure parameter.
	 */
	private Map<TAContextKey, String> mapContextStrings(TAContext pContext) {
		Map<TAContextKey, String> _contextStrings = new HashMap<TAContextKey, String>();
		TAContextValue _contextValue;

		for (Map.Entry<TAContextKey, TABusinessBase> _entry : pContext.getContextKeys().entrySet()) {
			TAContextKey _key = _entry.getKey();
			TABusinessBase _base = _entry.getValue();
			_contextValue = null;

			// A missing business object or missing value maps to null, which reaches the procedure
			// as SQL null. Otherwise the value goes through String.valueOf.
			if (_base == null || ((_contextValue = _base.getContextValue(_key)) == null)) {
				_contextStrings.put(_key, null);
			} else {
				_contextStrings.put(_key, String.valueOf(_contextValue.getValue()));

				// handle conversations with undirected aEndpoint/zEndpoint
				if (_key.equals(TAContextKey.Conversation)) {
					// A Conversation base must supply AEndpoint and ZEndpoint values. They are
					// added alongside it and feed the conversation detail parameters.
					TAContextValue _aEndpointValue = _base.getContextValue(TAContextKey.AEndpoint);
					_contextStrings.put(TAContextKey.AEndpoint, String.valueOf(_aEndpointValue.getValue()));
					TAContextValue _zEndpointValue = _base.getContextValue(TAContextKey.ZEndpoint);
					_contextStrings.put(TAContextKey.ZEndpoint, String.valueOf(_zEndpointValue.getValue()));
				}
			}
		}

		if (log.isTraceEnabled()) {
			for (TAContextKey _key : _contextStrings.keySet()) {
				log.trace(String.format("mapContextStrings: %s = %s", _key.toString(), _contextStrings.get(_key)));
			}
		}

		return _contextStrings;
	}

	/**
	 * Returns a list of stored procedure parameter values to set as part of
	 * database call preparation based on the given <code>TAContext</code>.
	 * 
	 * @param pContext
	 *            the context used to get and prepare the parameters
	 * @return a list of generic database objects to pass as parameter values
	 */
	private List<Object> setProcedureParms(TAContext pContext) throws Exception {
		TAContextController _controller = new TAContextController(pContext);
		// The list order is the procedure's positional parameter order: start, end, the context
		// keys for the summary type, then limit, sort column, sort direction and data point flag
		// (except for conversation detail), then data point type, cache flag, calculation type and
		// direction. For example, an Application summary sends 2 + 8 + 4 + 4 = 18 values and a
		// conversation detail sends 2 + 3 + 4 = 9.
		ArrayList<Object> _parms = new ArrayList<Object>();
		TASummaryType _summaryType = pContext.getSummaryType();
		Map<TAContextKey, String> _contextStrings = mapContextStrings(pContext);

		// start and end times are always the first to be added (as epoch millis)
		_parms.add(String.valueOf(pContext.getStartTime().getTime()));
		_parms.add(String.valueOf(pContext.getEndTime().getTime()));

		// context keys follow, depending on the summary type
		switch (_summaryType) {
		case Application:
			_parms.add(_contextStrings.get(TAContextKey.ExporterSubComp));
			_parms.add(_contextStrings.get(TAContextKey.ExporterEqMgr));
			_parms.add(_contextStrings.get(TAContextKey.AutonomousSystem));
			_parms.add(_contextStrings.get(TAContextKey.Endpoint));
			_parms.add(_contextStrings.get(TAContextKey.Sender));
			_parms.add(_contextStrings.get(TAContextKey.Receiver));
			_parms.add(_contextStrings.get(TAContextKey.Protocol));
			_parms.add(_contextStrings.get(TAContextKey.Application));
			break;
		case AutonomousSystem:
			_parms.add(_contextStrings.get(TAContextKey.ExporterSubComp));
			_parms.add(_contextStrings.get(TAContextKey.ExporterEqMgr));
			_parms.add(_contextStrings.get(TAContextKey.AutonomousSystem));
			_parms.add(_contextStrings.get(TAContextKey.Endpoint));
			_parms.add(_contextStrings.get(TAContextKey.Protocol));
			_parms.add(_contextStrings.get(TAContextKey.Application));
			break;
		case Conversation:
			if (_controller.isDetail()) {
				_parms.add(_contextStrings.get(TAContextKey.Conversation));
				_parms.add(_contextStrings.get(TAContextKey.AEndpoint));
				_parms.add(_contextStrings.get(TAContextKey.ZEndpoint));
			} else {
				_parms.add(_contextStrings.get(TAContextKey.ExporterSubComp));
				_parms.add(_contextStrings.get(TAContextKey.ExporterEqMgr));
				_parms.add(_contextStrings.get(TAContextKey.AutonomousSystem));
				_parms.add(_contextStrings.get(TAContextKey.Endpoint));
				_parms.add(_contextStrings.get(TAContextKey.Sender));
				_parms.add(_contextStrings.get(TAContextKey.Receiver));
				_parms.add(_contextStrings.get(TAContextKey.Protocol));
				_parms.add(_contextStrings.get(TAContextKey.Application));
			}
			break;
		case Endpoint:
			_parms.add(_contextStrings.get(TAContextKey.ExporterSubComp));
			_parms.add(_contextStrings.get(TAContextKey.ExporterEqMgr));
			_parms.add(_contextStrings.get(TAContextKey.AutonomousSystem));
			_parms.add(_contextStrings.get(TAContextKey.Endpoint));
			_parms.add(_contextStrings.get(TAContextKey.Protocol));
			_parms.add(_contextStrings.get(TAContextKey.Application));
			break;
		case Protocol:
			_parms.add(_contextStrings.get(TAContextKey.ExporterSubComp));
			_parms.add(_contextStrings.get(TAContextKey.ExporterEqMgr));
			_parms.add(_contextStrings.get(TAContextKey.AutonomousSystem));
			_parms.add(_contextStrings.get(TAContextKey.Endpoint));
			_parms.add(_contextStrings.get(TAContextKey.Sender));
			_parms.add(_contextStrings.get(TAContextKey.Receiver));
			_parms.add(_contextStrings.get(TAContextKey.Protocol));
			_parms.add(_contextStrings.get(TAContextKey.Application));
			break;
		case ExporterEqMgr:
			_parms.add(_contextStrings.get(TAContextKey.ExporterEqMgr));
			_parms.add(_contextStrings.get(TAContextKey.AutonomousSystem));
			_parms.add(_contextStrings.get(TAContextKey.Endpoint));
			_parms.add(_contextStrings.get(TAContextKey.Sender));
			_parms.add(_contextStrings.get(TAContextKey.Receiver));
			_parms.add(_contextStrings.get(TAContextKey.Protocol));
			_parms.add(_contextStrings.get(TAContextKey.Application));
			break;
		case ExporterSubComp:
			_parms.add(_contextStrings.get(TAContextKey.ExporterSubComp));
			_parms.add(_contextStrings.get(TAContextKey.ExporterEqMgr));
			_parms.add(_contextStrings.get(TAContextKey.AutonomousSystem));
			_parms.add(_contextStrings.get(TAContextKey.Endpoint));
			_parms.add(_contextStrings.get(TAContextKey.Sender));
			_parms.add(_contextStrings.get(TAContextKey.Receiver));
			_parms.add(_contextStrings.get(TAContextKey.Protocol));
			_parms.add(_contextStrings.get(TAContextKey.Application));
			break;
		case Sender:
			_parms.add(_contextStrings.get(TAContextKey.ExporterSubComp));
			_parms.add(_contextStrings.get(TAContextKey.ExporterEqMgr));
			_parms.add(_contextStrings.get(TAContextKey.AutonomousSystem));
			_parms.add(_contextStrings.get(TAContextKey.Sender));
			_parms.add(_contextStrings.get(TAContextKey.Receiver));
			_parms.add(_contextStrings.get(TAContextKey.Protocol));
			_parms.add(_contextStrings.get(TAContextKey.Application));
			break;
		case Receiver:
			_parms.add(_contextStrings.get(TAContextKey.ExporterSubComp));
			_parms.add(_contextStrings.get(TAContextKey.ExporterEqMgr));
			_parms.add(_contextStrings.get(TAContextKey.AutonomousSystem));
			_parms.add(_contextStrings.get(TAContextKey.Sender));
			_parms.add(_contextStrings.get(TAContextKey.Receiver));
			_parms.add(_contextStrings.get(TAContextKey.Protocol));
			_parms.add(_contextStrings.get(TAContextKey.Application));
			break;
		}

		// Conversation detail is the only case that sends no limit, sort column, sort direction or
		// data point flag.
		boolean _isConversationDetail = _summaryType.equals(TASummaryType.Conversation) && _controller.isDetail();

		// limit and sort expressions always follow if not conversation detail
		// (in which a topN query is not desired)
		if (!_isConversationDetail) {
			_parms.add(String.valueOf(pContext.getLimit()));
			_parms.add(pContext.getSortCriteria().getColumn());

			// limit type of "Top" is desc; "Bottom" type is "asc"
			if (pContext.getLimitType().equals(TALimitType.Bottom))
				_parms.add("asc");
			else
				_parms.add("desc");

			// data points enabled added last
			if (pContext.getDataPointsEnabled())
				_parms.add(1); // use 1 to represent true
			else
				_parms.add(0); // use 0 to represent false
		}

		// Add data point type, falling back to the controller rollup type
		TARollupType dataPointType = pContext.getDataPointType();
		// The data point type can override the rollup type here, but the series scale set at the
		// end of getTopObjects always uses the controller's rollup type.
		if (dataPointType == null) {
			dataPointType = _controller.getRollupType();
		}
		_parms.add(dataPointType.getTypeTag());

		// Add flag indicating whether to query the cache or raw tables
		if (retentionMBean.isUseCacheTablesForQueries()) {
			_parms.add(1); // use 1 to represent true
		} else {
			_parms.add(0); // use 0 to represent false
		}

		// Add calculation type (reported or estimated) for DB procs
		TACalculationType calcType = pContext.getCalculationType();
		// A null calculation type throws NullPointerException from the switch; any value other
		// than REPORTED or ESTIMATED follows the retention MBean flag.
		switch (calcType) {
		case REPORTED:
			_parms.add(0);
			break;
		case ESTIMATED:
			_parms.add(1);
			break;
		default:
			// for default calc type use estimates if flag is true
			_parms.add(retentionMBean.getUseEstimatesForQueries() ? 1 : 0);
		}

		// Add direction as last parm value
		TADirection direction = pContext.getDirection();
		// Null tells the procedure to use both directions.
		if (direction == null || direction == TADirection.BOTH) {
			// add null if direction not specified or direction is BOTH
			_parms.add(null);
		} else {
			_parms.add(Short.valueOf(direction.getTypeTag()));
		}

		// let's print out what we put in debug, to see the values
		if (log.isDebugEnabled()) {
			for (Object _parm : _parms) {
				log.debug("setProcedureParms: " + (_parm != null ? _parm.toString() : ""));
			}
		}

		return _parms;
	}

	/**
	 * Creates new application mappings in the database using the given set.
	 * 
	 * @param pMappings
	 *            the set of <code>ApplicationMapping</code>s to create
	 * @throws MapApplicationException
	 *             if an error occurred during the creation process
	 */
	public void createApplicationMappings(Set<ApplicationMapping> pMappings) throws MapApplicationException, PortRangeConflictException {
		String _sql = env("taCreateApplicationMappingBatch");
		// Validation runs before the transaction opens, so a conflict throws
		// PortRangeConflictException without any database work.
		validatePortRanges(pMappings);

		try {
			// All inserts share one transaction, committed only after the whole batch executes.
			db.begin();
			for (ApplicationMapping _mapping : pMappings) {
				// A mapping that cannot be added to the batch is logged and left out; the rest are
				// still executed and committed.
				try {
					db.addBatch(_sql, new Object[] { _mapping.getProtocolID(), _mapping.getBeginPort(), _mapping.getEndPort(), _mapping.getApplicationName(),
					        _mapping.getKeywords() });
				} catch (BatchUpdateException _se) {
					log.error("Error occurred while adding ApplicationMapping to batch", _se);
				}
			}

			try {
				db.executeBatch();
			} catch (BatchUpdateException _se) {
				// handle failed indices
				int[] _failedIndexes = DB.getFailedBatchIndexes(_se);

				if (_failedIndexes != null && _failedIndexes.length > 0) {
					ApplicationMapping[] _failedMappings = new ApplicationMapping[_failedIndexes.length];
					ApplicationMapping[] _attemptedMappings = pMappings.toArray(new ApplicationMapping[0]);

					for (int i = 0; i < _failedIndexes.length; i++) {
						_failedMappings[i] = _attemptedMappings[_failedIndexes[i]];
					}

					// rollback changes (delete inserted)
					db.rollback();
					throw new MapApplicationException(_se.getMessage(), _failedMappings);
				}
				throw _se;
			}
			db.commit();
		} catch (Exception _e) {
			db.rollback();
			throw new MapApplicationException(_e);
		}
	}

	/**
	 * Retrieves a set of application mappings using the specified search
	 * string.
	 * 
	 * @param pSearchName
	 *            the search string to use
	 * @return a <code>Set</code> of application mappings that "like" the given
	 *         search string
	 * @throws MapApplicationException
	 *             if an error occurred during retrieval
	 */
	public Set<ApplicationMapping> getApplicationMappingsByName(String pSearchName) throws MapApplicationException {
		String _sql = env("taGetApplicationMappingsByName");
		DB.Result _results = db.query(_sql, new Object[] { translateSearchPattern(pSearchName) });
		// TreeSet orders by ApplicationMapping's natural ordering, and mappings that compare equal
		// collapse into one.
		Set<ApplicationMapping> _mappings = new TreeSet<ApplicationMapping>();

		if (_results != null && _results.size() > 0) {
			for (HashObject _row : _results) {
				// A null or non-numeric column throws NumberFormatException and aborts the whole
				// lookup.
				int _applicationID = Integer.parseInt(_row.get("ow_applicationid"));
				int _protocolID = Integer.parseInt(_row.get("ow_protocolid"));
				int _beginPort = Integer.parseInt(_row.get("ow_beginport"));
				int _endPort = Integer.parseInt(_row.get("ow_endport"));
				String _applicationName = _row.get("ow_applicationname");
				String _keywords = _row.get("ow_keywords");	

				ApplicationMapping _mapping = new ApplicationMapping(_applicationID, _protocolID, _beginPort, _endPort);
				_mapping.setApplicationName(_applicationName);
				_mapping.setKeywords(_keywords);
				_mappings.add(_mapping);
			}
		}

		return _mappings;
	}

	/**
	 * Retrieves a set of application mappings using the specified port.
	 * 
	 * @param pSearchPort
	 *            the port to search for
	 * @return a <code>Set</code> of application mappings for the given port
	 * @throws MapApplicationException
	 *             if an error occurred during retrieval
	 */
	public Set<ApplicationMapping> getApplicationMappingsByPort(int pSearchPort) throws MapApplicationException {
		String _sql = env("taGetApplicationMappingsByPort");
		// The same port is bound to both placeholders of the query.
		DB.Result _results = db.query(_sql, new Object[] { String.valueOf(pSearchPort), String.valueOf(pSearchPort) });
		Set<ApplicationMapping> _mappings = new TreeSet<ApplicationMapping>();

		if (_results != null && _results.size() > 0) {
			for (HashObject _row : _results) {
				int _applicationID = Integer.parseInt(_row.get("ow_applicationid"));
				int _protocolID = Integer.parseInt(_row.get("ow_protocolid"));
				int _beginPort = Integer.parseInt(_row.get("ow_beginport"));
				int _endPort = Integer.parseInt(_row.get("ow_endport"));
				String _applicationName = _row.get("ow_applicationname");
				String _keywords = _row.get("ow_keywords");

				ApplicationMapping _mapping = new ApplicationMapping(_applicationID, _protocolID, _beginPort, _endPort);
				_mapping.setApplicationName(_applicationName);
				_mapping.setKeywords(_keywords);
				_mappings.add(_mapping);
			}
		}

		return _mappings;
	}

	/**
	 * Retrieves a set of application mappings using the specified application
	 * ID.
	 * 
	 * @param pApplicationID
	 *            the application ID to search for
	 * @return a <code>Set</code> of application mappings for the given ID
	 * @throws MapApplicationException
	 *             if an error occurred during retrieval
	 */
	public Set<ApplicationMapping> getApplicationMappingsByID(int pApplicationID) throws MapApplicationException {
		String _sql = env("taGetApplicationMappings");
		DB.Result _results = db.query(_sql, new Object[] { String.valueOf(pApplicationID) });
		Set<ApplicationMapping> _mappings = new TreeSet<ApplicationMapping>();

		if (_results != null && _results.size() > 0) {
			for (HashObject _row : _results) {
				int _applicationID = Integer.parseInt(_row.get("ow_applicationid"));
				int _protocolID = Integer.parseInt(_row.get("ow_protocolid"));
				int _beginPort = Integer.parseInt(_row.get("ow_beginport"));
				int _endPort = Integer.parseInt(_row.get("ow_endport"));
				String _applicationName = _row.get("ow_applicationname");
				String _keywords = _row.get("ow_keywords");
				
				ApplicationMapping _mapping = new ApplicationMapping(_applicationID, _protocolID, _beginPort, _endPort);
				_mapping.setApplicationName(_applicationName);
				_mapping.setKeywords(_keywords);
				_mappings.add(_mapping);
			}
		}

		return _mappings;
	}

	/**
	 * Rewrites name and keywords only. Errors are logged, not rethrown, so the caller cannot tell
	 * whether the update happened.
	 */
	public void updateApplicationInfo(ApplicationMapping appInfo) {

		String sql = env("taUpdateApplicationMapping");
		try {
			// ports of -1 leave the existing port range unchanged
			Object[] params = new Object[] { appInfo.getApplicationID(),
												appInfo.getApplicationName(),
												-1,
												-1,
												appInfo.getKeywords() };
			db.procedure(sql, params);
		} catch (Exception e) {
			log.error("Error updating application info", e);
		}
	}
	
	/**
	 * Updates stored mappings in one transaction, then creates any unsaved ones.
	 */
	public void updateApplicationMappings(Set<ApplicationMapping> pMappings) throws MapApplicationException, PortRangeConflictException {
		String _sql = env("taUpdateApplicationMapping");
		Set<ApplicationMapping> _newMappings = new TreeSet<ApplicationMapping>();
		List<ApplicationMapping> _batchedMappings = new ArrayList<ApplicationMapping>();
		// Validation covers unsaved mappings too, and createApplicationMappings validates those
		// again.
		validatePortRanges(pMappings);
		try {
			db.begin();
			for (ApplicationMapping _mapping : pMappings) {
				// An ID of -1 marks a mapping that has never been stored.
				if (_mapping.getApplicationID() == -1) {
					// if this was user-added, it most likely still has a
					// temporary ID, so it has never been stored in the database
					// yet
					_newMappings.add(_mapping);
				} else {
					try {
						db.addBatch(_sql, new Object[] { _mapping.getApplicationID(), _mapping.getApplicationName(), _mapping.getBeginPort(),
						        _mapping.getEndPort(), _mapping.getKeywords() });
						_batchedMappings.add(_mapping);
					} catch (BatchUpdateException _se) {
						log.error("Error occurred while adding ApplicationMapping to batch", _se);
					}
				}
			}

			try {
				db.executeBatch();
			} catch (BatchUpdateException _se) {
				// handle failed indices
				int[] _failedIndexes = DB.getFailedBatchIndexes(_se);

				if (_failedIndexes != null && _failedIndexes.length > 0) {
					ApplicationMapping[] _failedMappings = new ApplicationMapping[_failedIndexes.length];
					ApplicationMapping[] _attemptedMappings = _batchedMappings.toArray(new ApplicationMapping[0]);

					for (int i = 0; i < _failedIndexes.length; i++) {
						_failedMappings[i] = _attemptedMappings[_failedIndexes[i]];
					}

					// rollback changes (delete inserted)
					db.rollback();
					throw new MapApplicationException(_se.getMessage(), _failedMappings);
				}
				throw _se;
			}
			db.commit();
		} catch (Exception _e) {
			db.rollback();
			throw new MapApplicationException(_e);
		}

		// now create the mappings that were added by the user but not yet
		// persisted
		if (_newMappings.size() > 0) {
			// This runs after the update transaction has committed and uses its own transaction,
			// so a failure here leaves the updates in place.
			createApplicationMappings(_newMappings);
		}
	}

	/**
	 * Deletes application mappings in the database using the given set.
	 * 
	 * @param pMappings
	 *            the set of <code>ApplicationMapping</code>s to delete
	 * @throws MapApplicationException
	 *             if an error occurred during the deletion process
	 */
	public void deleteApplicationMappings(Set<ApplicationMapping> pMappings) throws MapApplicationException {
		// Mappings are deleted by application ID alone, and no port validation is done.
		String _sql = env("taDeleteApplicationMapping");

		try {
			db.begin();

			for (ApplicationMapping _mapping : pMappings) {
				try {
					db.addBatch(_sql, new Object[] { _mapping.getApplicationID() });
				} catch (BatchUpdateException _se) {
					log.error("Error occurred while adding ApplicationMapping to batch", _se);
				}
			}

			try {
				db.executeBatch();
			} catch (BatchUpdateException _se) {
				// handle failed indices
				int[] _failedIndexes = DB.getFailedBatchIndexes(_se);

				if (_failedIndexes != null && _failedIndexes.length > 0) {
					ApplicationMapping[] _failedMappings = new ApplicationMapping[_failedIndexes.length];
					ApplicationMapping[] _attemptedMappings = pMappings.toArray(new ApplicationMapping[0]);

					for (int i = 0; i < _failedIndexes.length; i++) {
						_failedMappings[i] = _attemptedMappings[_failedIndexes[i]];
					}

					// rollback changes (delete inserted)
					db.rollback();
					throw new MapApplicationException(_se.getMessage(), _failedMappings);
				}
				throw _se;
			}
			db.commit();
			for (ApplicationMapping _mapping : pMappings) {
				ApplicationManager.getInstance().removeApplication(_mapping);
			}
		} catch (Exception _e) {
			db.rollback();
			throw new MapApplicationException(_e);
		}
	}

	/**
	 * Checks all port ranges for the provided application mappings. If any of
	 * the ranges conflict (overlap), then a
	 * <code>PortRangeConflictException</code> is thrown. It contains the
	 * conflicting <code>ApplicationMapping</code>s; the keySet contains
	 * the given mapping that had a conflict, and the entry value is the mapping
	 * it conflicted with.
	 * 
	 * @param pMappings
	 *            a <code>Set</code> of application mappings to check for
	 *            conflicts
	 * @throws PortRangeConflictException
	 *             if one or more of the given mappings is found to conflict
	 *             with another mapping
	 */
	public void validatePortRanges(Set<ApplicationMapping> pMappings) throws PortRangeConflictException {
		ApplicationManager _manager = ApplicationManager.getInstance();
		Map<ApplicationMapping, ApplicationMapping> _intersectedMappings = new HashMap<ApplicationMapping, ApplicationMapping>();

		// Each mapping is checked only through ApplicationManager; the given mappings are not
		// compared with one another here.
		for (ApplicationMapping _mapping : pMappings) {
			// using the application manager to check for port range conflicts
			ApplicationMapping _intersectedMapping = _manager.hasRangeIntersection(_mapping);

			if (_intersectedMapping != null) {
				_intersectedMappings.put(_mapping, _intersectedMapping);
			}
		}

		// All conflicts are collected before throwing, so the exception reports every one found,
		// not just the first.
		if (!_intersectedMappings.isEmpty()) {
			throw new PortRangeConflictException("One or more conflicting port range(s) detected", _intersectedMappings);
		}
	}
}
