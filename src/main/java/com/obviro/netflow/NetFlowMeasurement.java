/*
 * Collects decoded NetFlow records into one-minute buckets per exporter, keeps per-exporter
 * interface status, templates and a reverse-DNS cache, and periodically hands finished buckets and
 * status records onward. Each record enters through addMeasurement, which either files it in the
 * bucket for the header's minute or spreads a long-lived flow evenly over several earlier minutes.
 * saveMeasurement then saves every bucket at least one minute older than the correlator clock,
 * removes it and batches all node status records to the listener MBean. Adding and saving both
 * lock aggrFlowsTable, so a save never sees a bucket half-built, and the flow-rate counters are
 * reset from the save path.
 */
package com.obviro.netflow;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.reports.NetFlowNodesStatus;
import com.obviro.netflow.reports.TAFlowsRates;
import com.obviro.netflow.tai.INetFlowListenerMBean;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;
import com.obviro.netflow.util.TFAUtils;
import com.google.common.collect.Lists;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.SerializationUtils;
import org.apache.log4j.Logger;

public class NetFlowMeasurement {

	private static Logger log = Logger.getLogger(NetFlowMeasurement.class);
	/**
	 * Upper bound, in minutes, for a flow's duration; a system property can override it in the
	 * constructor.
	 */
	private static final long DEFAULT_MAX_TIME_SPAN_MINUTES = 60;

	/**
	 * Aggregated flow buckets; addMeasurement and processLongLivedFlows build different key
	 * formats, and saveMeasurement drops a key once its bucket is saved.
	 */
	private Hashtable<String, AggregatedFlows> aggrFlowsTable;
	private Hashtable<String, NetFlowHostNames> dnsNamesTable;
	private Hashtable<String, NetFlowNodesStatus> nodesStatusTable;
	private Hashtable<String, NetFlowTemplate> templateTable;
	/**
	 * Records that could not be parsed yet, grouped by template ID.
	 */
	private ConcurrentHashMap<String, List<TAUnparsedData>> unparsedMap;
	private InetAddress inetAddress;
	private String partitionName = "";
	private boolean savingData = false;
	private int timeBucketSize = 1;
	private long totalFlows = 0;
	private long totalNewFlows = 0;
	private long timeFirst = 0;
	private long timeLast = 0;
	/**
	 * Wall-clock time of the last counter reset, compared by checkLastReset.
	 */
	private long lastCountersReset;

	private static NetFlowMeasurement instance;
	private INetFlowListenerMBean listenerMBean;
	private INetFlowRetentionMBean retentionMBean;
	private long maxTimeSpanMinutes;

	TAFlowsRates flowsRates;

	/**
	 * Lazily creates the single instance on first call; later calls return that same object.
	 */
	public static NetFlowMeasurement getInstance() {
		if (instance == null) {
			instance = new NetFlowMeasurement();
		}

		return instance;
	}

	private NetFlowMeasurement() {
		aggrFlowsTable = new Hashtable<String, AggregatedFlows>();
		templateTable = new Hashtable<String, NetFlowTemplate>();
		nodesStatusTable = new Hashtable<String, NetFlowNodesStatus>();
		dnsNamesTable = new Hashtable<String, NetFlowHostNames>();
		unparsedMap = new ConcurrentHashMap<String, List<TAUnparsedData>>();
		partitionName = OWAppServerUtility.getPartitionName();
		flowsRates = new TAFlowsRates();
		lastCountersReset = System.currentTimeMillis();
		listenerMBean = (INetFlowListenerMBean) Factory
				.getInstance(INetFlowListenerMBean.class);
		retentionMBean = (INetFlowRetentionMBean) Factory
				.getInstance(INetFlowRetentionMBean.class);
		// A property value that is not a number makes parseLong throw, so construction fails.
		maxTimeSpanMinutes = Long.parseLong(System.getProperty(
				"ta.data.maxTimeSpanMinutes", new Long(
						DEFAULT_MAX_TIME_SPAN_MINUTES).toString()));

	}

	public long getCorrelatorTime() {
		try {
			// Any failure from the MBean falls back to the local wall clock, so bucket ageing
			// still advances.
			return listenerMBean.getCorrelatorTime();
		} catch (Exception _e) {
			log.debug("Using current time", _e);
			return System.currentTimeMillis();
		}
	}

	public Hashtable getAggrFlowsTable() {
		return aggrFlowsTable;
	}

	public Hashtable<String, NetFlowHostNames> getDNSNamesTable() {
		return dnsNamesTable;
	}

	public Hashtable getTemplateTable() {
		return templateTable;
	}

	public ConcurrentHashMap<String, List<TAUnparsedData>> getUnparsedMap() {
		return unparsedMap;
	}

	public void addUnparsedData(TAUnparsedData unparsedData) {
		// Records with the same template ID share one list; a new list is created only when none
		// exists for that key.
		String key = unparsedData.getTemplateID();
		List<TAUnparsedData> dataList = unparsedMap.get(key);

		if (dataList == null) {
			dataList = Lists.newArrayList();
		}

		dataList.add(unparsedData);
		unparsedMap.put(key, dataList);

	}

	public int getTimeBucketSize() {
		return timeBucketSize;
	}

	public void setTimeBucketSize(int pSize) {
		timeBucketSize = pSize;
	}

	public TAFlowsRates getFlowsRates() {
		long timeSpan = 0;
		// Span in whole seconds between the first and last counted flow; zero is raised to one so
		// the divisions below cannot fail. Example: 600 flows over 120000 ms gives 120 s and a
		// rate of 5 per second.
		timeSpan = (timeLast - timeFirst) / 1000;
		if (timeSpan == 0) {
			timeSpan = 1;
		}
		flowsRates.setFlowsRate(totalFlows / timeSpan);
		flowsRates.setAggregatedFlowsRate(totalNewFlows / timeSpan);

		return flowsRates;
	}

	public void addMeasurement(NetFlowHeader header, NetFlowRecord flow) {

		// need to consider total time span
		long timeSpan = getTimeSpanMinutes(header, flow);

		// ignore bogus timeSpan values
		if (timeSpan > maxTimeSpanMinutes) {
			log.warn("Timespan of netflow data exceeds the maximum"
					+ " so all data within this datagram will be associated"
					+ " with the current minute. This datagram was either"
					+ " improperly parsed or was the result of an error within the device.\n"
					+ "Sequence = "
					+ (header.getFlowSequence() == 0 ? header
							.getPackageSequence() : header.getFlowSequence())
					+ " timebucket = " + flow.getTimeBucket()
					+ " timespan (mins) = " + timeSpan
					+ " maximum time span (mins) = " + maxTimeSpanMinutes
					+ " flow first = " + flow.getFirst() + " last = "
					+ flow.getLast() + " header time = "
					+ header.getDateTime());

			if (log.isDebugEnabled()) {
				log.debug("Flow with potential problems: " + flow);
			}

			timeSpan = 0;
		}

		if (log.isDebugEnabled() && timeSpan > 1000) {
			log.debug("addMeasurement timespan = " + timeSpan
					+ " flow first = " + flow.getFirst() + " last = "
					+ flow.getLast() + "header time = "
					+ header.getDateTime() + " pkg seq = "
					+ header.getPackageSequence() + " flow seq = "
					+ header.getFlowSequence() + " flow timebucket = "
					+ flow.getTimeBucket());
		}

		// Do not add flow with an octect count of 0 or packets of 0.
		if (flow.getOctets() == 0 || flow.getPackets() == 0) {
			log.trace("Flow with 0 octets and 0 packets will be discarded. This flow probably"
					+ " only included configuration options.");
			return;
		}

		// generate flow conversation key and set it in traffic flow
		flow.setConversationKey(TFAUtils.createConversationKey(flow));
		// Same lock as saveMeasurement, so a bucket cannot be saved and removed while a record is
		// being added to it.
		synchronized (aggrFlowsTable) {
			if (timeSpan == 0) {
				// normal flow
				Date timeBucket = createTimeBucket(header.getDateTime());
				// Normal records are grouped only by exporter address and minute, e.g. a key of
				// the exporter followed by an underscore and the bucket's date text.
				String key = String.format("%s_%s", flow.getExporterAddr(),
						timeBucket.toString());
				addFlow(key, flow, timeBucket);
				updateNodeStatus(flow, header.getDateTime());

			} else {
				// non-zero time span: a long lived flow, which needs to be
				// broken up and averaged among the time buckets
				processLongLivedFlows(header, flow, timeSpan);
			}
		}

		if (log.isTraceEnabled()) {
			log.trace("NetFlowRecord: " + flow);
		}
	}

	/**
	 * Key is exporter IP, template ID and source ID joined with underscores; getTemplate must be
	 * called with a key built the same way. A null template is ignored and an existing key is
	 * overwritten.
	 */
	public void addTemplate(NetFlowHeader pFlowHeader,
			NetFlowTemplate pTemplate) {
		if (pTemplate != null) {
			String _key = pFlowHeader.getExporterIPAddress() + "_"
					+ pTemplate.getTemplateID() + "_"
					+ pFlowHeader.getSourceID();
			if (log.isTraceEnabled()) {
				log.trace("addTemplate key = " + _key);
			}
			templateTable.put(_key, pTemplate);
		}
	}

	public NetFlowTemplate getTemplate(String pTemplateKey) {
		return templateTable.get(pTemplateKey);
	}

	public Hashtable getNodesStatusTable() {
		return nodesStatusTable;
	}

	/**
	 * Linear scan returning the first status whose IP matches, or null; a null argument throws
	 * NullPointerException.
	 */
	public NetFlowNodesStatus getNodeStatusByIP(String pIPAddress) {
		for (NetFlowNodesStatus _nodeStatus : nodesStatusTable.values()) {
			if (pIPAddress.equals(_nodeStatus.getIPAddress())) {
				return _nodeStatus;
			}
		}
		return null;
	}

	public NetFlowNodesStatus removeNodeStatus(String pOID) {
		return nodesStatusTable.remove(pOID);
	}

	public void saveMeasurement() {
		ArrayList<String> _dirtyKeys = null;
		long _timeSpan;
		AggregatedFlows _aggrFlow = null;

		if (log.isDebugEnabled()) {
			log.debug("Entering saveMeasurement");
		}

		// A save already running makes this call return at once instead of waiting for the lock.
		if (savingData) {
			log.debug("Save in progress, ignoring concurrent save request");
			return;
		}

		int topNToKeep = retentionMBean.getTopNToKeep();

		// Set before the locked block and cleared in finally, so an exception cannot leave saves
		// blocked.
		savingData = true;
		try {
			synchronized (aggrFlowsTable) {
				saveNodesStatus();

				if (log.isDebugEnabled()) {
					dumpMemoryUsage();
				}

				Enumeration<String> _enum = aggrFlowsTable.keys();
				_dirtyKeys = new ArrayList<String>();

				while (_enum.hasMoreElements()) {
					String _key = _enum.nextElement();

					_aggrFlow = aggrFlowsTable.get(_key);

					// Invoke the flows saver
					// if there is enough time span since timebuket was
					// created
					_timeSpan = getTimeSpanMinutes(_aggrFlow.getTimeBucket()
							.getTime(), getCorrelatorTime());

					if (_timeSpan >= 1) {
						_aggrFlow.saveFlows(topNToKeep);
						_dirtyKeys.add(_key);
					}
				}

				// remove all saved flows table
				for (int i = 0; i < _dirtyKeys.size(); i++) {
					aggrFlowsTable.remove(_dirtyKeys.get(i));
				}

				// Run under the lock, so a counter reset cannot interleave with addFlow updating
				// the same counters.
				checkLastReset();
			}
		} catch (Exception _e) {
			log.error("saveMeasurement failed", _e);
		} finally {
			savingData = false;
		}
		if (log.isDebugEnabled()) {
			log.debug("Leaving saveMeasurement");
		}
	}

	/**
	 * Collects every status record of every node into one list and enqueues it as a single batch;
	 * nothing is enqueued when there are none. The node tables themselves are left as they are.
	 */
	public void saveNodesStatus() {

		// collect all nodes status records and enqueue them
		ArrayList<TAStatusNode> _statusUpdates = new ArrayList<TAStatusNode>();
		for (NetFlowNodesStatus _nodeStatus : nodesStatusTable.values()) {
			Hashtable _statusTable = _nodeStatus.getStatusTable();
			String _key = null;
			TAStatusNode _status = null;
			Enumeration _enum = _statusTable.keys();
			while (_enum.hasMoreElements()) {
				_key = (String) _enum.nextElement();
				_status = (TAStatusNode) _statusTable.get(_key);
				if (log.isTraceEnabled()) {
					log.trace("Saving status node "
							+ _status.getExporterAddr()
							+ " interfaceID "
							+ _status.getInterfaceId()
							+ "\nOID "
							+ _status.getExporterOID()
							+ " registered "
							+ _status.getRegistered()
							+ " enabled "
							+ _status.getEnabled()
							+ "\nDomain "
							+ _status.getDomainName()
							+ " BytesIn "
							+ _status.getBytesIn()
							+ " BytesOut "
							+ _status.getBytesOut());
				}
				_statusUpdates.add(_status);
			}
		}

		if (_statusUpdates.size() > 0) {

			listenerMBean.enqueue(_statusUpdates);
		}

	}

	private void clearOldDnsNames() {
		TADNSResolverThreadPool _dnsResolver = TADNSResolverThreadPool
				.getInstance();
		_dnsResolver.expireOldKeys();
	}

	/**
	 * Since the stat collection is minute based a long lived flow needs to be
	 * broken up into pieces and the byte/packet values distributed over the
	 * flow's duration.
	 */
	private void processLongLivedFlows(NetFlowHeader header,
			NetFlowRecord flow, long timeSpan) {

		// Each total is split evenly with integer division; for example 1000 octets over 3 minutes
		// puts 333 octets in each bucket.
		long avgOctets = flow.getOctets() / timeSpan;
		long avgPackets = flow.getPackets() / timeSpan;
		long avgEstTotalOctets = flow.getEstimatedTotalOctets() / timeSpan;
		long avgEstTotalPackets = flow.getEstimatedTotalPackets() / timeSpan;

		// set flow octets and packets to the average.
		flow.setOctets(avgOctets);
		flow.setPackets(avgPackets);
		flow.setEstimatedTotalOctets(avgEstTotalOctets);
		flow.setEstimatedTotalPackets(avgEstTotalPackets);

		// get header time
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(header.getDateTime());

		for (int i = 0; i < timeSpan; i++) {
			Date timeBucket = createTimeBucket(calendar.getTimeInMillis());
			// Long-lived pieces are keyed also by exporter interface and protocol, so they do not
			// land in the buckets of normal records.
			String key = String.format("%s_%d_%d_%s", flow.getExporterAddr(),
					TFAUtils.getExporterInterface(flow), flow.getProtocol(),
					timeBucket.toString());
			if (log.isTraceEnabled()) {
				log.trace("Processing LongLive Flows.\nTimeBucket = "
						+ timeBucket.toString() + "Calendar = "
						+ calendar.getTime().toString() + "\nTimeSpan = "
						+ timeSpan + " i = " + i + "\nExporterIP = "
						+ flow.getExporterAddr() + "\nsrcAddr = "
						+ flow.getSrcAddr() + "\nDstAddr = "
						+ flow.getDstAddr() + "\nInputInterface = "
						+ flow.getInputInterface() + "\nOutputInterface = "
						+ flow.getOutputInterface() + "\nOctets = "
						+ flow.getOctets() + "\nPackets = "
						+ flow.getPackets() + "\nEstimatedTotalOctets = "
						+ flow.getEstimatedTotalOctets()
						+ "\nEstimatedTotalPackets = "
						+ flow.getEstimatedTotalPackets());
			}
			// Each bucket gets its own copy because addFlow stamps the record with the bucket
			// time; sharing one object would leave every bucket pointing at the last minute.
			addFlow(key, (NetFlowRecord) SerializationUtils.clone(flow), timeBucket);
			// Status uses the averaged counts and the header time, once per minute piece.
			updateNodeStatus(flow, header.getDateTime());

			// decrement calendar by a minute once a minute window has been created
			calendar.add(Calendar.MINUTE, -1);
		}

	}

	private void addFlow(String pKey, NetFlowRecord pFlow, Date pTimeBucket) {

		AggregatedFlows _aggrFlow = null;
		// Stamps the record with its bucket time before it is aggregated.
		pFlow.setTimeBucket(pTimeBucket.getTime());
		_aggrFlow = aggrFlowsTable.get(pKey);
		if (_aggrFlow == null) {
			_aggrFlow = new AggregatedFlows();
			aggrFlowsTable.put(pKey, _aggrFlow);
		}
		_aggrFlow.addFlow(pFlow);
		// The bucket time is set on every add, which saveMeasurement later reads to decide whether
		// the bucket is old enough.
		_aggrFlow.setTimeBucket(pTimeBucket);
		updateFlowsCounters(_aggrFlow);
	}

	private void updateNodeStatus(NetFlowRecord pFlow, long pDateTime) {
		// Status is kept only for exporters whose OID already has an entry; others are logged and
		// skipped.
		NetFlowNodesStatus _nodeStatus = nodesStatusTable.get(pFlow
				.getExporterOID());
		if (_nodeStatus != null) {
			// register any new interfaces
			long _time = pDateTime;

			// input interface
			TAStatusNode _statusIn = new TAStatusNode();
			_statusIn.setExporterAddr(pFlow.getExporterAddr());
			_statusIn.setExporterOID(pFlow.getExporterOID());
			_statusIn.setInterfaceId(TFAUtils.getExporterInterface(pFlow));
			_statusIn.setBytesIn(pFlow.getOctets());
			_statusIn.setPacketsIn(pFlow.getPackets());
			_statusIn.setTimeFirst(_time);
			_statusIn.setTimeLast(_time);
			_statusIn.setEnabled(1);
			_statusIn.setRegistered(1);
			_statusIn.setVersion(pFlow.getVersion());
			_statusIn.setDomainName(partitionName);

			_nodeStatus.Add(_statusIn);

			// output interface
			TAStatusNode _statusOut = new TAStatusNode();
			_statusOut.setExporterAddr(pFlow.getExporterAddr());
			_statusOut.setExporterOID(pFlow.getExporterOID());
			_statusOut.setInterfaceId(pFlow.getOutputInterface());
			_statusOut.setBytesOut(pFlow.getOctets());
			_statusOut.setPacketsOut(pFlow.getPackets());
			_statusOut.setTimeFirst(_time);
			_statusOut.setTimeLast(_time);
			_statusOut.setEnabled(1);
			_statusOut.setRegistered(1);
			_statusOut.setVersion(pFlow.getVersion());
			_statusOut.setDomainName(partitionName);

			_nodeStatus.Add(_statusOut);

		} else {
			log.warn("ignoring status for exporter not in scope: "
					+ pFlow.getExporterAddr());
		}
	}

	// truncate the given time to the minute
	private Date createTimeBucket(long pTimeMilli) {
		Calendar _calendar = Calendar.getInstance();
		_calendar.setTimeInMillis(pTimeMilli);

		_calendar.set(Calendar.SECOND, 0);
		_calendar.set(Calendar.MILLISECOND, 0);
		return _calendar.getTime();
	}

	private long getTimeSpanMinutes(long pFirstDate, long pLastDate) {

		long _timeSpan = pLastDate - pFirstDate;

		// Integer division truncates, so 119999 ms is 1 minute and anything under 60000 ms is 0.
		return _timeSpan / 1000 / 60;
	}

	/**
	 * This one regards V5 flows differently
	 */
	private long getTimeSpanMinutes(NetFlowHeader header, NetFlowRecord flow) {
		double timeSpan = 0.0;
		double sysUptime = header.getSysUptime();
		// See if first is before system up time, in milliseconds (V5)
		// first and last in seconds (V5), (V1), (v9), etc
		// first and last in milliseconds (V10)
		double v5Test = flow.getFirst() * 1000L;
		long retval = 0;
		String timeUnit = "";

		timeSpan = flow.getLast() - flow.getFirst();

		// Test for V5/V1/v9 flows
		if (v5Test < sysUptime && flow.getVersion() != 10) {
			// seconds to minutes
			retval = Math.round((timeSpan) / 60);
			timeUnit = "seconds";
		} else {
			// milliseconds to minutes
			retval = Math.round((timeSpan / 1000) / 60);
			timeUnit = "milliseconds";
		}

		if (log.isDebugEnabled()) {
			log.debug("Time span minutes calculated "
					+ (retval != 0 ? "(nonzero)" : "") + " as " + retval + ". "
					+ "Timespan value " + timeSpan + " assumed to be "
					+ timeUnit + ".");
		}
		return retval;
	}

	/**
	 * Starts a new measuring window for getFlowsRates by zeroing the totals and setting both ends
	 * to now.
	 */
	public void resetFlowsCounters() {
		totalFlows = 0;
		totalNewFlows = 0;
		timeFirst = System.currentTimeMillis();
		timeLast = System.currentTimeMillis();

		if (log.isDebugEnabled()) {
			log.debug("resetFlowsCounters : Time First = "
					+ new Date(timeFirst) + " Time Last = "
					+ new Date(timeLast));
		}
	}

	private void updateFlowsCounters(AggregatedFlows pAggrFlows) {
		// Counts one per addFlow call, so a flow spread over 3 minutes adds 3 here.
		totalFlows++;
		if (pAggrFlows.getIsNewFlow()) {
			totalNewFlows++;
		}
		// The window start is set lazily by the first counted flow after construction.
		if (timeFirst == 0) {
			timeFirst = System.currentTimeMillis();
		}

		timeLast = System.currentTimeMillis();
	}

	private String getEndpointName(String pEndpointIP) {

		String _newValue = pEndpointIP;

		try {
			_newValue = reverseDns(pEndpointIP);
		} catch (UnknownHostException _e) {
			log.debug(_e, _e);
		}

		return _newValue;
	}

	/**
	 * Do a synchronous reverse dns call
	 */
	public String reverseDns(String pHostIp) throws UnknownHostException {
		NetFlowHostNames _hostNames = null;
		String _dnsName = pHostIp;

		long now = System.currentTimeMillis();

		if (dnsNamesTable.containsKey(_dnsName)) {
			_hostNames = dnsNamesTable.get(_dnsName);
			_dnsName = _hostNames.getHostName();
		} else {
			inetAddress = InetAddress.getByName(pHostIp);
			_dnsName = inetAddress.getHostName();

			// Save hostname, keyed by the looked up address
			_hostNames = new NetFlowHostNames();
			_hostNames.setHostName(_dnsName);
			// The access time is written only when the entry is created, not on later cache hits.
			_hostNames.setLastAccessed(System.currentTimeMillis());
			dnsNamesTable.put(pHostIp, _hostNames);
		}

		long after = System.currentTimeMillis();

		long ts = after - now;

		// Only lookups slower than one second are logged, and only at debug level.
		if (ts > 1000 && log.isDebugEnabled())
			log.debug("ip = " + pHostIp + " took " + (after - now) + " ms");

		return _dnsName;
	}

	private void checkLastReset() {
		// The truncated minute count must exceed 5, so a reset needs at least 6 whole minutes; 5
		// minutes 59 seconds still counts as 5.
		long _timeSpan = getTimeSpanMinutes(lastCountersReset,
				System.currentTimeMillis());
		if (_timeSpan > 5) {
			resetFlowsCounters();
			lastCountersReset = System.currentTimeMillis();
		}
	}

	private void dumpMemoryUsage() {
		NetFlowRecord _flow = null;

		TADNSResolverThreadPool _dnsResolver = TADNSResolverThreadPool
				.getInstance();

		// Calling getFlowsRates here also updates the shared rate object as a side effect.
		TAFlowsRates _flowRates = getFlowsRates();
		log.debug("\nAggregrated Flows table size = " + aggrFlowsTable.size()
				+ "\nNodes Status table size = " + getNodesStatusTable().size()
				+ "\nTemplate table size = " + getTemplateTable().size()
				+ "\nDNS Names table size = " + _dnsResolver.getIPHostMapSize()
				+ "\nFIFO Queue size = " + listenerMBean.getRecvQueueCount()
				+ "\nFlow rate(per second) = " + _flowRates.getFlowsRate()
				+ "\nUnParsed map size = " + getUnparsedMap().size());
		for (AggregatedFlows _aggrFlow : aggrFlowsTable.values()) {
			Hashtable<String, NetFlowRecord> _flowRecordsTable = _aggrFlow
					.getFlowsRecordTable();
			Calendar _cal = Calendar.getInstance();
			_cal.setTime(_aggrFlow.getTimeBucket());
			String _exportIP = null;
			// Only the first record of each bucket is read, to show which exporter the bucket
			// belongs to.
			for (Iterator iterator = _flowRecordsTable.values().iterator(); iterator
					.hasNext();) {
				_flow = (NetFlowRecord) iterator.next();
				_exportIP = _flow.getExporterAddr();
				break;
			}

			log.debug("\nTimeBucket = " + _cal.getTime().toString()
					+ " Exporter IP = " + _exportIP
					+ "\nFlow Records table size = "
					+ _flowRecordsTable.size());
		}

	}

	private void resolveDNSName(String pIP) {

		// hand the lookup over to the DNS resolver thread pool
		TADNSResolverThreadPool dnsResolver = TADNSResolverThreadPool
				.getInstance();
		dnsResolver.submit(pIP);

	}
}
