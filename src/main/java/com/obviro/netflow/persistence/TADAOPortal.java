package com.obviro.netflow.persistence;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.ejb.ruleengine.OWREConnectException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.application.ApplicationMapping;
import com.obviro.netflow.application.MapApplication;
import com.obviro.netflow.application.MapApplicationCommand;
import com.obviro.netflow.application.MapApplicationParamSet;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.exporter.GetRegisteredEquipmentOIDs;
import com.obviro.netflow.exporter.GetRegisteredEquipmentOIDsParamSet;
import com.obviro.netflow.retention.RetentionSettingsChanged;
import com.obviro.netflow.retention.TARetentionSettingsParamSet;
import com.obviro.netflow.search.ISearchResult;
import com.obviro.netflow.search.TASearchObjects;
import com.obviro.netflow.search.TASearchObjectsParamSet;
import com.obviro.netflow.search.TASearchRequest;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWRuleException;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Static entry points that pass param sets to rules in the rule engine.
 * 
 */
public class TADAOPortal {

    private final static Logger log = Logger.getLogger(TADAOPortal.class);

    /**
     * All calls run as this one system subject, whoever the caller is; it is built once and shared
     * by every thread.
     */
    private static final Subject systemSubject = new Subject();

    static {
        // Runs once at class load, so the principal is in place before any rule call.
        systemSubject.getPrincipals().add(
                IOWSecurityDef.OWARE_SYSTEM_USER_PRINCIPAL);
    }

    /**
     * Execute a rule passing in a single paramset. Rule exceptions are logged
     * and rethrown wrapped in an unchecked exception.
     * 
     * @param pEvent
     *            - the paramset to pass on to the rule.
     * @param pOnCluster
     *            - flag indicating whether to use the onClusterRule call.
     * @throws OWRemoteException
     *             - if the rule engine can not be contacted or the call fails
     *             remotely.
     */
    public static void execute(IOWEvent pEvent, boolean pOnCluster)
            throws OWRemoteException {
        // Stays null if resolving the partition or building the client throws, which tells the
        // finally block there are no sessions to end.
        OWRuleEngineClient _engine = null;
        try
        {
            // The partition is looked up and a new client is built on every call; no client is
            // reused between calls.
            String _partition = OWAppServerUtility.getExternalPartitionName();
            if (log.isDebugEnabled())
            {
                String format = "Calling rule %s on partition '%s'";
                String msg = String.format(format, pEvent.get_OW_RuleName(), _partition);
                log.debug(msg);
            }
            _engine = new OWRuleEngineClient(_partition);
            // Replaces any subject already on the event, so rules always see the system principal.
            pEvent.set_OW_Subject(systemSubject);
            if (pOnCluster)
            {
                // With pOnCluster set, the call goes through callRuleOnCluster instead of
                // callRule.
                _engine.callRuleOnCluster(pEvent);
            }
            else
            {
                _engine.callRule(pEvent);
            }
        }
        catch (OWREConnectException _rece)
        {
            // Connection failures are logged without a stack trace and rethrown unchanged.
            log.error("Error connecting to rule engine instance");
            throw _rece;
        }
        catch (OWRemoteException _re)
        {
            log.error("Remote exception occurred while attempting to execute rule " + pEvent.get_OW_RuleName(), _re);
            throw _re;
        }
        catch (OWRuleException _re)
        {
            // Rule exceptions are logged and rethrown wrapped, so callers never read back results
            // from a rule that failed.
            log.error("Rule exception occurred" + pEvent.get_OW_RuleName(), _re);
            throw new RuntimeException("Rule exception occurred " + pEvent.get_OW_RuleName(), _re);
        }
        finally
        {
            if (_engine != null)
            {
                try
                {
                    if (log.isTraceEnabled())
                        log.trace("Flushing rule engine sessions");
                    // This runs on success and on every failure path once the client exists. Its
                    // own errors are only logged at info level and never replace the exception
                    // already propagating.
                    _engine.endSessions();
                }
                catch (Exception e)
                {
                    if (log.isInfoEnabled())
                        log.info("Error(s) occurred while flushing rule engine sessions", e);
                }
            }
        }
    }

    /**
     * Save flow and status data to the datastore.
     * 
     * @param pContext
     *            - context passed on to the commit rule.
     * @param pStatusList 
     *            - status nodes to be committed to the datastore.
     * @param pFlowList
     *            - flow history to be committed to the datastore.
     * @throws OWRemoteException
     *             - when the rule engine can not be contacted or the call
     *                fails remotely.
     */
    public static void commitNetFlowData(TAContext pContext,
            List<TAStatusNode> pStatusList, List<NetFlowRecord> pFlowList)
        throws OWRemoteException
    {
        // A null list is logged as size 0. The lists themselves are passed on as given, null
        // included.
        if (log.isTraceEnabled())
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Entering commitNetFlowData with status list size: ");
            sb.append((pStatusList == null) ? 0 : pStatusList.size());
            sb.append(" flow list size: ");
            sb.append((pFlowList == null) ? 0 : pFlowList.size());
            log.trace(sb.toString());
        }

        try
        {
            TADataCommitParamSet _params = new TADataCommitParamSet();
            _params.setStatusList(pStatusList);
            _params.setFlowList(pFlowList);
            _params.setContext(pContext);
            // This stores getPartitionName on the param set, while execute routes the call through
            // getExternalPartitionName.
            _params.setPartition(OWAppServerUtility.getPartitionName());
            _params.set_OW_RuleName(TADataCommit.class.getName());
            execute(_params, false);
        }
        catch (OWRemoteException _re)
        {
            throw _re;
        }
    }

    /**
     * Fetches status nodes for the context. The result is read back from the param set after the
     * rule has filled it.
     */
    public static List<TAStatusNode> getStatus(TAContext pContext)
            throws OWRemoteException
    {
        TAStatusGetParamSet _param = new TAStatusGetParamSet();
        _param.setContext(pContext);
        _param.set_OW_RuleName(TAStatusGet.class.getName());
        execute(_param, false);
        return _param.getStatusList();
    }

    /**
     * Clears stored status for one equipment OID through the TAClearStatus rule.
     */
    public static void clearStatus(String pEquipmentOID)
            throws OWRemoteException
    {
        TAClearStatusParamSet _param = new TAClearStatusParamSet();
        _param.setEquipmentOID(pEquipmentOID);
        _param.set_OW_RuleName(TAClearStatus.class.getName());
        execute(_param, false);
    }

    /**
     * Returns the OIDs of the registered equipment.
     * 
     * @return Set containing the registered OIDs.
     * @throws OWRemoteException
     *             - when the rule engine can not be contacted or the call
     *                fails remotely.
     */
    public static Set<String> getRegisteredEquipmentOIDs()
            throws OWRemoteException
    {
        GetRegisteredEquipmentOIDsParamSet _param = new GetRegisteredEquipmentOIDsParamSet();
        _param.set_OW_RuleName(GetRegisteredEquipmentOIDs.class.getName());
        execute(_param, false);
        HashMap<String, Boolean> _registeredEquipment = _param
                .getRegisteredEquipment();
        // Returns the map's key view, so the Boolean values are dropped. A null map here throws
        // NullPointerException.
        return _registeredEquipment.keySet();
    }

    /**
     * Notify the cluster that the retention settings have changed.
     * 
     * @throws OWRemoteException 
     */
    public static void retentionSettingsChanged() throws OWRemoteException {
        if (log.isDebugEnabled()) {
            log.debug("Retention settings changed");
        }

        TARetentionSettingsParamSet _params = new TARetentionSettingsParamSet();
        _params.set_OW_RuleName(RetentionSettingsChanged.class.getName());
        // Runs on the cluster so that every member is told about the change, not just one engine.
        execute(_params, true);
    }

    /**
     * Search for zero or more objects given the search request. 
     * @param pSearchRequest
     *            - {@linkplain TASearchRequest} object that specifies the
     *                search pattern/criteria.
     * @return List of {@linkplain ISearchResult} objects.
     */
    public static List<ISearchResult> searchObjects(
            TASearchRequest pSearchRequest) throws OWRemoteException
    {
        // With debug logging on, a null request fails here before any rule is called.
        if (log.isDebugEnabled())
        {
            String msgFormat = "searchObjects: searchObjectType=%s, patternType=%s, searchPattern=%s";
            String msg = String.format(msgFormat, pSearchRequest
                    .getSearchObjectType(), pSearchRequest.getPatternType(), 
                    pSearchRequest.getSearchPattern());
            log.debug(msg);
        }
        TASearchObjectsParamSet _searchParams = new TASearchObjectsParamSet();
        _searchParams.setSearchRequest(pSearchRequest);
        _searchParams.set_OW_RuleName(TASearchObjects.class.getName());
        execute(_searchParams, false);
        return _searchParams.getSearchResults();
    }
    
    /**
     * Returns the application mappings with the given id value 
     * in the data store.
     * @param pMappingID - an id value for an ApplicationMapping entry.
     * @return a set of ApplicationMapping instances. 
     * @see ApplicationMapping
     * @throws OWRemoteException
     */
    public static Set<ApplicationMapping> getApplicationMappingsByID(int pMappingID)
        throws OWRemoteException
    {
        if (log.isDebugEnabled())
        {
            String msg = String.format("getApplicationMappingsByID: ID=%d", pMappingID);
            log.debug(msg); 
        }
        MapApplicationParamSet _mapApplicationParams = new MapApplicationParamSet();
        // The ID travels in the search-port field. Only the GET_BY_ID command separates this from
        // a port lookup.
        _mapApplicationParams.setSearchPort(pMappingID);
        _mapApplicationParams.setCommand(MapApplicationCommand.GET_BY_ID);
        _mapApplicationParams.set_OW_RuleName(MapApplication.class.getName());
        execute(_mapApplicationParams, false);
        return _mapApplicationParams.getApplicationMappings();
    }

    /**
     * Returns the application mappings with the given port value in the data store.
     * @param pPort - a port value for an ApplicationMapping entry.
     * @return a set of ApplicationMapping instances. 
     * @see ApplicationMapping
     * @throws OWRemoteException
     */
    public static Set<ApplicationMapping> getApplicationMappingsByPort(int pPort)
        throws OWRemoteException
    {
        if (log.isDebugEnabled())
        {
            String msg = String.format("getApplicationMappingsByPort: Port=%d", pPort);
            log.debug(msg);
        }
        MapApplicationParamSet _mapApplicationParams = new MapApplicationParamSet();
        _mapApplicationParams.setSearchPort(pPort);
        _mapApplicationParams.setCommand(MapApplicationCommand.GET_BY_PORT);
        _mapApplicationParams.set_OW_RuleName(MapApplication.class.getName());
        execute(_mapApplicationParams, false);
        return _mapApplicationParams.getApplicationMappings();
    }

    /**
     * Looks up mappings by name pattern. The pattern is passed to the rule unchanged.
     */
    public static Set<ApplicationMapping> getApplicationMappingsByName(String pPattern)
        throws OWRemoteException
    {
        if (log.isDebugEnabled())
        {
            String msg = String.format("getApplicationMappingsByName: Pattern=%s", pPattern);
            log.debug(msg); 
        }
        MapApplicationParamSet _mapApplicationParams = new MapApplicationParamSet();
        _mapApplicationParams.setSearchName(pPattern);
        _mapApplicationParams.setCommand(MapApplicationCommand.GET_BY_NAME);
        _mapApplicationParams.set_OW_RuleName(MapApplication.class.getName());
        execute(_mapApplicationParams, false);
        return _mapApplicationParams.getApplicationMappings();
    }
}
