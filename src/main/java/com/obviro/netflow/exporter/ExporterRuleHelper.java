package com.obviro.netflow.exporter;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.BOMUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.netflow.persistence.TARegistration;
import com.obviro.netflow.reports.ExporterSummary;
import com.obviro.netflow.tai.api.INetFlowAPI;
import com.obviro.netflow.tai.api.NetFlowAPIFactory;
import com.obviro.netflow.tai.exporter.ITAExporterDefs;
import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.exceptions.AuditTrailException;
import com.obviro.redcell.rci.audit.interfaces.IAuditTrailLog;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Static helpers for exporter registration. Each registration is a TARegistration object in the
 * BOM and is mirrored in TA through netflowAPI; the BOM is always changed before TA.
 */
public class ExporterRuleHelper {

    private static Logger log4j = Logger.getLogger(ExporterRuleHelper.class);

    private static INetFlowAPI netflowAPI = NetFlowAPIFactory.getAPI();
    private static IDSObjectMgr57 objectMgr = null;
    private static Boolean exporterRestrictType = null;
    
    /**
     * Returns the current number of TARegistration objects.
     * 
     * @param pBOM
     *            - current BOM
     * @return integer count
     */
    public static int getUsedLicenses(IOWBOMClient pBOM) {
	// Counts every TARegistration, enabled or not, so a disabled exporter still uses a license.
	// Errors other than "not found" are logged and give 0.
	int _count = 0;

	try {
	    OWBOMQueryAllByClass _query = new OWBOMQueryAllByClass(
		    TARegistration.class.getName(), false);
	    _count = pBOM.getCount(_query);
	} catch (OWBOMNotFoundException _e) {
	    // Could happen if query matches no objects. Set count to 0.
	    _count = 0;
	} catch (Exception _e) {
	    log4j.error("Exception", _e);
	}
	return _count;
    }

    /**
     * Get the Exporter information for all the registered exporters
     */
    public static List<TARegistration> getRegisteredExporterData(
	    IOWBOMClient bom) {
	// Stays null, not empty, when nothing is registered or the query fails, so callers must check
	// for null.
	List<TARegistration> registeredExporters = null;

	try {
	    registeredExporters = BOMUtil.query(TARegistration.class).results(
		    bom);
	} catch (OWBOMNotFoundException e) {
	    // Ignore. Throws exception is query returns nothing
	} catch (Exception e) {
	    log4j.error("Error occurred querying exproters", e);
	}

	return registeredExporters;
    }

    /**
     * Returns the TARegistration oid for a given equipment oid
     * 
     * @param pEquipmentOID
     *            - Equipment OID
     * @return Exporter OID
     */
    public static String getExporterOIDForEquipment(IOWBOMClient pBOM,
	    String pEquipmentOID) {
	try {
	    OWBOMQueryByKey _keyQry = new OWBOMQueryByKey(
		    TARegistration.class.getName(), pEquipmentOID);
	    ArrayList<TARegistration> _retObjs = pBOM.getObjects(_keyQry)
		    .getReturnObjects();

	    if (_retObjs == null) {
		// No EF registered for this Node
		return null;
	    }
	    // The key query runs on the equipment OID, and the OID of the first returned registration
	    // is what comes back.
	    return _retObjs.get(0).getHandle().getOID();
	} catch (OWBOMNotFoundException e) {
	    // Ignore. Throws exception is query returns nothing
	    return null;
	} catch (Exception _e) {
	    log4j.error("Exception", _e);
	    return null;
	}
    }

    /**
     * Get the Exporter data for the passed in list of nodes
     */
    public static Map getExporterDataForEquipment(IOWBOMClient pBOM,
	    Collection<String> pEquipmentOIDs) {
	return getExporterDataForEquipment(pBOM, pEquipmentOIDs, true);
    }

    /**
     * Get the Exporter data for the passed in list of nodes
     */
    public static Map getExporterDataForEquipment(IOWBOMClient pBOM,
	    Collection<String> pEquipmentOIDs, boolean needStats) {
	if (log4j.isDebugEnabled()) {
	    if (pEquipmentOIDs != null) {
		log4j.debug("Entering getExporterDataForEquipment # oids = "
			+ pEquipmentOIDs.size() + " needStats = " + needStats);
	    } else {
		log4j.debug("Entering getExporterDataForEquipment"
			+ " oids is NULL needStats = " + needStats);
	    }
	}

	// Every input OID gets an entry here, registered or not. Unregistered ones map to
	// Registered=false and Enabled=false.
	Map _exporterDataMap = new HashMap();
	Map<String, TARegistration> _exporterObjMap = new HashMap<String, TARegistration>();

	try {
	    // Get list of TARegistration objects
	    if (!CollectionUtils.isEmpty(pEquipmentOIDs)) {
		OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(
			TARegistration.class.getName());
		_qba.addAttribValueOperator(new OWBOMAttribValueOperator(
			"EquipmentOID", "IN", pEquipmentOIDs));
		ArrayList<TARegistration> _retObjs = pBOM.getObjects(_qba)
			.getReturnObjects();

		if (_retObjs != null) {
		    for (TARegistration _reg : _retObjs) {
			// If two registrations share an equipment OID, the last one returned wins.
			_exporterObjMap.put(_reg.getEquipmentOID(), _reg);
		    }
		}
	    }
	} catch (OWBOMNotFoundException e) {
	    // Ignore. Throws exception is query returns nothing
	} catch (Exception _e) {
	    log4j.error("", _e);
	}

	// A failed or empty query still reaches this loop, so every OID is reported as unregistered
	// rather than left out.
	if (_exporterObjMap != null && pEquipmentOIDs != null) {
	    for (String _equipmentOID : pEquipmentOIDs) {
		Map<String, Object> _dataMap = ExporterRuleHelper
			.getExporterData(_equipmentOID, _exporterObjMap
				.get(_equipmentOID), needStats);
		_exporterDataMap.put(_equipmentOID, _dataMap);
	    }
	}

	if (log4j.isDebugEnabled()) {
	    log4j.debug("Leaving getExporterDataForEquipment");
	}

	return _exporterDataMap;
    }

    /*
     * Returns the map of interface attributes for the specified equipment oid.
     */
    public static Map getInterfaceData(String pEquipmentOID) {
	try {
	    return netflowAPI.getInterfaceData(pEquipmentOID);
	} catch (Exception _e) {
	    log4j.error("Exception", _e);
	    return null;
	}
    }

    /**
     * Get the Exporter data for the passed in equipment oid
     */
    public static Map getExporterData(String pEquipmentOID,
	    TARegistration pExporter, boolean needStats) {
	// These defaults are what gets stored when TA has no summary for a registered exporter.
	long _pktsReceived = 0;
	double _pktRate = 0;
	double _trafficRate = 0;
	Date _lastExport = null;
	Date _lastReset = null;

	if (log4j.isDebugEnabled()) {
	    if (pExporter == null) {
		log4j.debug("Entering getExporterData" + " equipmentOID = "
			+ pEquipmentOID + " needStats = " + needStats
			+ " exporter is null");
	    } else {
		log4j.debug("Entering getExporterData" + " equipmentOID = "
			+ pEquipmentOID + " needStats = " + needStats
			+ " exporter enabled = " + pExporter.isEnabled());
	    }
	}

	Map<String, Object> _dataMap = new HashMap<String, Object>();
	boolean _registered;
	boolean _enabled;
	if (pExporter == null) {
	    _registered = false;
	    _enabled = false;
	} else {
	    _registered = true;
	    _enabled = pExporter.isEnabled();

	    // The stats keys are only added for a registered exporter when needStats is set and the TA
	    // call succeeds. Registered and Enabled are always added.
	    if (needStats) {
		try {
		    ExporterSummary _summary = netflowAPI
			    .getExporterSummary(pEquipmentOID);

		    if (_summary == null) {
			log4j.warn("no node summary found for equipment oid: "
				+ pEquipmentOID);
		    } else {
			_pktsReceived = _summary.getPackets();
			_lastExport = _summary.getLastExportedDate();
			_lastReset = _summary.getLastResetDate();

			String _s;
			// Rounds the rate to two decimals before storing it, for example 3.14159 becomes
			// "3.14" and then 3.14.
			_s = String.format(Locale.US, "%1.2f", _summary.getPacketsPerSecond());
			_pktRate = new Double(_s);
			_s = String.format(Locale.US, "%1.2f", _summary.getBytesPerSecond());
			_trafficRate = new Double(_s);
		    }

		    _dataMap.put("TA_Exporter_PacketsReceived",
			    new Long(_pktsReceived));
		    _dataMap.put("TA_Exporter_PacketRate", new Double(_pktRate));
		    _dataMap.put("TA_Exporter_TrafficRate", new Double(
			    _trafficRate));
		    _dataMap.put("TA_Exporter_LastExport", _lastExport);
		    _dataMap.put("TA_Exporter_LastReset", _lastReset);
		} catch (Exception _e) {
		    log4j.error("Exception", _e);
		}
	    }
	}
	_dataMap.put("TA_Exporter_Registered", new Boolean(_registered));
	_dataMap.put("TA_Exporter_Enabled", new Boolean(_enabled));

	if (log4j.isDebugEnabled()) {
	    log4j.debug("Leaving getExporterData" + " equipmentOID = "
		    + pEquipmentOID);
	}

	return _dataMap;
    }

    /**
     * Updates the exporter info in TA. Not exception safe.
     * Actions: 1 = register, 2 = unregister, 3 = enable, 4 = disable.
     * 
     * @throws Exception
     */
    public static void updateExporterAction(int pAction,
	    Collection<String> pEquipmentOIDs) throws Exception {
	// Calls go one OID at a time in collection order. The first failure stops the rest and is
	// passed to the caller. Unknown action codes do nothing.
	switch (pAction) {
	case ITAExporterDefs.ACTION_REGISTER:
	    for (String _equipmentOID : pEquipmentOIDs) {
		netflowAPI.registerExporter(_equipmentOID);
	    }
	    break;
	case ITAExporterDefs.ACTION_UNREGISTER:
	    for (String _equipmentOID : pEquipmentOIDs) {
		netflowAPI.unregisterExporter(_equipmentOID);
	    }
	    break;
	case ITAExporterDefs.ACTION_ENABLE:
	    for (String _equipmentOID : pEquipmentOIDs) {
		netflowAPI.enableExporter(_equipmentOID);
	    }
	    break;
	case ITAExporterDefs.ACTION_DISABLE:
	    for (String _equipmentOID : pEquipmentOIDs) {
		netflowAPI.disableExporter(_equipmentOID);
	    }
	    break;
	}
    }

    /**
     * Register / enable / disable / unregister exporter for the passed in
     * equipment OID. This method interacts with the BOM to create/update the
     * registration information. Once done, the API to update/register the
     * exporter in TA is called.
     */
    public static int updateRegistration(IOWBOMClient pBOM, List pEquipmentOIDs,
	    int pActionID) throws Exception {
	int _devicesUpdated = 0;

	// Same action codes as updateExporterAction. An unknown code returns 0 without touching
	// anything.
	switch (pActionID) {
	case ITAExporterDefs.ACTION_REGISTER:
	    _devicesUpdated = registerExporters(pBOM, pEquipmentOIDs);
	    break;
	case ITAExporterDefs.ACTION_UNREGISTER:
	    _devicesUpdated = unregisterExporters(pBOM, pEquipmentOIDs);
	    break;
	case ITAExporterDefs.ACTION_ENABLE:
	    _devicesUpdated = enableExporters(pBOM, pEquipmentOIDs, true);
	    break;
	case ITAExporterDefs.ACTION_DISABLE:
	    _devicesUpdated = enableExporters(pBOM, pEquipmentOIDs, false);
	    break;
	}
	return _devicesUpdated;
    }

    /**
     * Unregister the exporter for the equipment specified in the collection.
     * 
     * @param pBOM
     *            - the current BOM
     * @param pEquipmentOIDs
     *            - the list of equipment OIDs to remove
     * @return - the number of unregistrations made
     * @throws OWUserException
     */
    private static int unregisterExporters(IOWBOMClient pBOM,
	    List pEquipmentOIDs) throws OWUserException {

	int _devicesUpdated = 0;
	try {
	    if (pEquipmentOIDs != null) {
		// Get a map of the TARegistration objects, keyed by EquipmentOID
		Map _registered = new HashMap(pEquipmentOIDs.size());
		try {
		    OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(
			    TARegistration.class.getName());
		    _qba
			    .addAttribValueOperator(new OWBOMAttribValueOperator(
				    "EquipmentOID", "IN", pEquipmentOIDs));
		    ArrayList<TARegistration> _retObjs = pBOM
			    .getObjects(_qba).getReturnObjects();

		    if (_retObjs != null) {
			for (TARegistration _reg : _retObjs) {
			    _registered.put(_reg.getEquipmentOID(), _reg);
			}
		    }
		} catch (OWBOMNotFoundException e) {
		    // Ignore. Throws exception is query returns nothing
		}

		Iterator<String> _iter = pEquipmentOIDs.iterator();
		List<String> _processedOIDs = new ArrayList<String>();
		while (_iter.hasNext()) {
		    String _oid = _iter.next();

		    if (!_registered.containsKey(_oid)) {
			// Not already registered - skip
			if (log4j.isDebugEnabled()) {
			    log4j.debug("skipping oid: " + _oid
				    + " not already registered");
			}
			continue;
		    }

		    // Add an audit trail event (unregister exporter action).
		    try {
			int _action = ITAExporterDefs.AUDIT_ACTION_UNREGISTER;
			createAuditEvent(null, _oid, _action);
		    } catch (Exception _e) {
			log4j.error("Exception", _e);
		    }

		    // saves oid in a list to delete registration
		    _processedOIDs.add(_oid);
		}

		// Delete the objects
		if (_processedOIDs.size() > 0) {
		    // The count is set before the delete, so it is still returned when the delete or the
		    // TA call throws.
		    _devicesUpdated = _processedOIDs.size();
		    try {
			// convert the map of registrations so we can pass it to
			// BOM to delete
			List _deletes = new ArrayList(_registered.values());
			// BOM delete comes first; if it throws, TA is never told to unregister.
			pBOM.deleteObjects(_deletes);
			updateExporterAction(ITAExporterDefs.ACTION_UNREGISTER,
				_processedOIDs);
		    } catch (Exception _e) {
			log4j.error("Exception", _e);
		    }
		}
	    }
	} catch (Exception _e) {
	    log4j.error("Exception", _e);
	}
	return _devicesUpdated;
    }

    /**
     * Register exporters for the specified equipment OIDs
     * 
     * @param pBOM
     *            - current BOM
     * @param pEquipmentOIDs
     *            - oids of equipment to be registered
     * @return - the number of registrations made
     * @throws OWUserException
     */
    private static int registerExporters(IOWBOMClient pBOM,
	    List pEquipmentOIDs) throws OWUserException {

	int _devicesUpdated = 0;
	try {
	    if (pEquipmentOIDs != null) {
		// The limit is the sum over all TA licenses; the count covers all existing registrations.
		int _maxLicenses = ExporterUtil.getMaxLicenses();
		int _currentLicenses = getUsedLicenses(pBOM);

		// Get the set of already registered equipment OIDs
		Set _registered = new HashSet(pEquipmentOIDs.size());
		try {
		    OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(
			    TARegistration.class.getName());
		    _qba
			    .addAttribValueOperator(new OWBOMAttribValueOperator(
				    "EquipmentOID", "IN", pEquipmentOIDs));
		    ArrayList<TARegistration> _retObjs = pBOM
			    .getObjects(_qba).getReturnObjects();

		    if (_retObjs != null) {
			for (TARegistration _reg : _retObjs) {
			    _registered.add(_reg.getEquipmentOID());
			}
		    }
		} catch (OWBOMNotFoundException e) {
		    // Ignore. Throws exception is query returns nothing
		}
		List<String> _processedOIDs = new ArrayList<String>();
		List<TARegistration> _registrations = new ArrayList<TARegistration>();

		Iterator<String> _iter = pEquipmentOIDs.iterator();

		List<String> _unRegisteredOIDs = new ArrayList<String>();
		while (_iter.hasNext()) {
		    String _oid = _iter.next();
		    if (_registered.contains(_oid)) {
			// already registered
			if (log4j.isDebugEnabled()) {
			    log4j.debug("skipping oid: " + _oid
				    + " already registered");
			}
		    } else {
			_unRegisteredOIDs.add(_oid);
		    }
		}

		// Type check is all-or-nothing: any candidate with a non-exporter type aborts the whole
		// batch before anything is created.
		if (_unRegisteredOIDs.size() > 0) {
		    if (objectMgr == null) {
			objectMgr = InvDataUtilFactory57.createInvObjMgr();
		    }
		    List _prePopAttrs = new ArrayList();
		    _prePopAttrs
			    .add("RedCell.Config.EquipmentManager_CommonType");

		    List<IInvObject54> _objects = objectMgr.getInvObjects(
			    "EquipmentManager", _unRegisteredOIDs, _prePopAttrs);
		    // If the inventory returns no objects, the type check is skipped and registration goes
		    // on.
		    if (_objects != null) {
			Set<String> _invalid = new HashSet<String>();
			for (IInvObject54 _obj : _objects) {
			    String _type = (String) _obj
				    .readProperty("RedCell.Config.EquipmentManager_CommonType");

			    if (!isExporterType(_type)) {
				// Collects types, not OIDs, so several devices of the same bad type give one
				// entry.
				_invalid.add(_type);
			    }
			}

			if (_invalid.size() > 0) {
			    String _msg;
			    // Message 12 names a single type. Message 13 takes a comma-joined list, for
			    // example "A,B".
			    if (_invalid.size() == 1) {
				_msg = OWMSGQuery.fetchMessageWithSubstitution(
					"TAExporter",
					12L,
					(String) _invalid.iterator().next());
			    } else {
				StringBuffer _buf = new StringBuffer();
				Iterator<String> _bufIter = _invalid.iterator();

				while (_bufIter.hasNext()) {
				    _buf.append((String) _bufIter.next());
				    if (_bufIter.hasNext()) {
					_buf.append(",");
				    }
				}

				_msg = OWMSGQuery
					.fetchMessageWithSubstitution(
						"TAExporter",
						13L,
						_buf.toString());
			    }
			    throw new OWUserException(_msg);
			}
		    }
		}

		_iter = _unRegisteredOIDs.iterator();
		while (_iter.hasNext()) {
		    String _oid = _iter.next();
		    if (_registered.contains(_oid)) {
			// already registered
			if (log4j.isDebugEnabled()) {
			    log4j.debug("skipping oid: " + _oid
				    + " already registered");
			}
			continue;
		    }

		    // If registration would exceed licence limit, throw exception
		    if (_currentLicenses >= _maxLicenses) {
			String _msg = OWMSGQuery.fetchMessageWithSubstitution(
				"TAExporter",
				2L, _maxLicenses
					+ "");
			throw new OWUserException(_msg);
		    }

		    _currentLicenses++;
		    // Finally, everything is in order... Create a registration
		    // object
		    TARegistration _reg = new TARegistration();
		    _reg.setEquipmentOID(_oid);
		    _reg.setEnabled(true);
		    _registrations.add(_reg);
		    _processedOIDs.add(_oid);
		    // Add an audit trail event (register exporter action).
		    try {
			int _action = 301;
			createAuditEvent(null, _oid, _action);
		    } catch (Exception _e) {
			log4j.error("Exception", _e);
		    }
		}

		// Commit the objects
		if (_processedOIDs.size() > 0) {
		    // The count is set before the commit, so it is returned even when the commit or the TA
		    // call fails.
		    _devicesUpdated = _processedOIDs.size();
		    try {
			pBOM.commitObjects(_registrations);
			updateExporterAction(1,
				_processedOIDs);
		    } catch (Exception _e) {
			log4j.error("Exception", _e);
		    }
		}
	    }
	} catch (OWUserException _e) {
	    // Rethrown so license and type errors reach the user. Every other error is logged and the
	    // method returns the current count.
	    throw _e;
	} catch (Exception _e) {
	    log4j.error("Exception", _e);
	}

	return _devicesUpdated;
    }

    /**
     * Enables/Disables the specified exporter
     * 
     * @param pBOM
     *            - current BOM
     * @param pEquipmentOIDs
     *            - the list of equipment OIDs to enable or disable
     * @return - the number of updated registrations
     * @throws Exception
     */
    private static int enableExporters(IOWBOMClient pBOM, List pEquipmentOIDs,
	    boolean pEnableValue) throws Exception {
	int _numUpdated = 0;

	if (pEquipmentOIDs != null) {
	    int _exporterAction = pEnableValue ? ITAExporterDefs.ACTION_ENABLE
		    : ITAExporterDefs.ACTION_DISABLE;

	    try {
		//
		// Find the TARegistration objects and enable or disable them
		//
		OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(
			TARegistration.class.getName());
		_qba.addAttribValueOperator(new OWBOMAttribValueOperator(
			"EquipmentOID", "IN", pEquipmentOIDs));
		ArrayList<TARegistration> _retObjs = pBOM.getObjects(_qba)
			.getReturnObjects();

		if (_retObjs != null) {
		    for (TARegistration _reg : _retObjs) {
			// Only registrations whose state actually changes are counted, but all found objects
			// are committed.
			if (_reg.isEnabled() != pEnableValue) {
			    _reg.setEnabled(pEnableValue);
			    _numUpdated++;
			}
		    }

		    pBOM.commitObjects(_retObjs);
		}

		// TA gets the action for every requested OID, including unchanged ones and ones with no
		// registration. It is skipped only when the query finds nothing.
		updateExporterAction(_exporterAction, pEquipmentOIDs);
	    } catch (OWBOMNotFoundException e) {
		// Ignore. Throws exception is query returns nothing
	    }
	}

	return _numUpdated;
    }

    /**
     * Creates an Audit Trail entry.
     * 
     * @param pJobId
     *            - Job Id
     * @param pEquipmentOID
     *            - equipment oid
     * @param pAction
     *            - audit trail action
     */
    private static void createAuditEvent(String pJobId, String pEquipmentOID,
	    int pAction) {
	try {
	    IAuditTrailLog _auditTrail = (IAuditTrailLog) Factory
		    .getInstance(IAuditTrailLog.class);
	    // With no audit log bound, the event is dropped silently. Only AuditTrailException is
	    // caught here, so callers wrap this call themselves.
	    if (_auditTrail != null) {
		AuditTrailEvent _auditEvent = new AuditTrailEvent();
		_auditEvent.setComponentName("TA");
		_auditEvent.setAction(pAction);
		_auditEvent.setSubject("");
		_auditEvent.setSubjectOID(pEquipmentOID);
		_auditEvent.setXMLData("");
		_auditEvent.setJobID(pJobId);
		_auditTrail.createAuditTrail(_auditEvent);
	    }
	} catch (AuditTrailException _e) {
	    log4j.error("Unable to create Audit Trail", _e);
	}
    }

    private static Set exporterTypes = null;

    public static boolean isExporterType(String pEquipmentType) {
	if (exporterRestrictType == null) {
	    // Boolean.getBoolean is true only when the system property is "true", ignoring case.
	    // Otherwise every type is accepted. The result is cached, so later changes to the property
	    // are ignored.
	    exporterRestrictType = Boolean.getBoolean("ta.exporter.restrictType");
	    
	    if (exporterRestrictType == null) {
		exporterRestrictType = true;
	    }
	}
	
	if (!exporterRestrictType) {
	    return true;
	}
	
	if (exporterTypes == null) {
	    exporterTypes = new HashSet();
	    String _exporterProp = System
		    .getProperty("ta.exporter.types");
	    // Tokens are not trimmed, so "A, B" stores " B" and matching is exact. The set is built
	    // once and cached.
	    StringTokenizer _st = new StringTokenizer(_exporterProp, ",");
	    while (_st.hasMoreTokens()) {
		String _exporterType = _st.nextToken();
		exporterTypes.add(_exporterType);
	    }
	}

	if (exporterTypes != null && exporterTypes.contains(pEquipmentType)) {
	    return true;
	}
	return false;
    }

    
}
