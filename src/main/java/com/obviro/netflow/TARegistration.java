package com.obviro.netflow;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.persistence.TADAOPortal;
import com.obviro.netflow.reports.NetFlowNodesStatus;
import com.obviro.netflow.reports.TAFlowsRates;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class handles registration of Exporters and related status queries.
 */

public class TARegistration 
{

    /** Singleton instance */
    private static TARegistration instance = null;
    /** Log4j instance */
    private static Logger log = Logger.getLogger(TARegistration.class);

    /** OID of the UNREGISTERED EXPORTER trap */
    private static final String MIB_TYPE_UNREGISTERED_EXPORTER = "1.3.6.1.4.1.3477.1.7.20.12";
    
    

    /** Measurement instance , which stores data */
    private NetFlowMeasurement netFlowMeasurement;
    /** Registered Exporters */
    private Set<String> registeredExporters;
    /**
     * Maps an exporter IP to the time its last unregistered-exporter notification was sent. It is
     * used to throttle repeat notifications.
     */
    private Map<String, Date> unregisteredExporters = new HashMap<String, Date>();
    
    /**
     * 1000 * 60 * 2 = 120,000 ms. A given IP gets at most one notification per two minutes.
     */
    private static final long unregisteredEventRate = 1000 * 60 * 2; // 2 minutes

    /** Time when Exporters were last refreshed */
    private long lastRefreshLicense;

    /** Interval before which Exporters should be refreshed */
    public static final int waitSeconds = 300000;

    /** Instance to process authentication calls */
    public IAuthenticationUtil57 authUtil;

    /**
     * Constructor 
     * Starts service by creating NetFlowMeasurement Process Instance and
     * loading registered exporters
     */
    protected TARegistration()
    {
        registeredExporters = new HashSet<String>();
        netFlowMeasurement = NetFlowMeasurement.getInstance();
        authUtil = (IAuthenticationUtil57)Factory.getInstance(IAuthenticationUtil57.class);
        // If the application server is inactive, the fetch returns early. The set created above
        // then stays empty until a later refresh.
        fetchRegisteredExporters();
    }

    /** Gets static instance of the FlowRegistration Class  */
    public static TARegistration getInstance()
    {
        // Process FlowRegistration static instance
        if (instance == null)
        {
            // The instance is created lazily on the first call and reused after that.
            instance = new TARegistration();
        }

        return instance;
    }

    /** Clears the status of the Exporter */
    public void resetCounters(String pIPAddress)
    {
        // Call the clear function
        clearExporterStatus(pIPAddress);
    }

    /** 
     * Registers Exporters
     * @param pEnityOID : OID uniquely identifying exporter
     */
    public void registerExporter(String pEnityOID)
    {
        // Call registerDevice function
        registerDevice(pEnityOID);
    }

    /**
     * Unregisters Exporters
     * @param pEntityOID : OID uniquely identifying exporter
     */
    public void unregisterExporter(String pEntityOID)
    {
        // Call unregisterDevice function
        unregisterDevice(pEntityOID);
    }

    /**
     * On determining whether the Exporter Entity is Registered or not
     * @param pEntityOID : OID uniquely identifying exporter
     */
    public boolean isRegisteredExporter(String pEntityOID)
    {
        // Check registered Exporters object
        if (registeredExporters == null)
        {
            fetchRegisteredExporters();
        }

        return registeredExporters.contains(pEntityOID);
    }

    /**
     * Enables the Exporter
     * @param pEntityOID : OID uniquely identifying exporter
     */
    public void enableExporter(String pEntityOID)
    {
        updateEnabledStatus(pEntityOID, 1);
    }

    /**
     * Disables the Exporter
     * @param pEntityOID : OID uniquely identifying exporter 
     */
    public void disableExporter(String pEntityOID)
    {
        updateEnabledStatus(pEntityOID, 0);
    }

    /** 
     * Gets the list of Exprters
     */
    public List<TAStatusNode> getExportersList()
    {
        // Flattens the per-node status tables into one list. Only the values are collected and the
        // keys are dropped.
        List<TAStatusNode> _exportersList = new ArrayList<TAStatusNode>();

        Hashtable _nodesStatusTable = netFlowMeasurement.getNodesStatusTable();

        Enumeration _enum = _nodesStatusTable.elements();
        while (_enum.hasMoreElements())
        {
            NetFlowNodesStatus _nodeStatus = (NetFlowNodesStatus)_enum.nextElement();
            Hashtable _statusTable = _nodeStatus.getStatusTable();

            Enumeration _enum2 = _statusTable.keys();
            while (_enum2.hasMoreElements())
            {
                String _key = (String)_enum2.nextElement();
                TAStatusNode _status = (TAStatusNode)_statusTable.get(_key);
                _exportersList.add(_status);
            }
        }

        return _exportersList;
    }


    /** Returns the flow rates */
    public TAFlowsRates getFlowsRates()
    {
        return netFlowMeasurement.getFlowsRates();
    }

    /** Dumps memory for analysis of table sizes */
    public void dumpMemoryUsage(int test)
    {
        Hashtable<String, AggregatedFlows> _aggrFlowsTable = netFlowMeasurement.getAggrFlowsTable();

        log.info("\nAggregrated Flows table size = " + _aggrFlowsTable.size() + "\nNodes Status table size = " +
                 netFlowMeasurement.getNodesStatusTable().size() + "\nTemplate table size = " +
                 netFlowMeasurement.getTemplateTable().size() + "\nDNS Names table size = " +
                 netFlowMeasurement.getDNSNamesTable().size() + "\nUnParsed map size = " +
                 netFlowMeasurement.getUnparsedMap().size());

        for (AggregatedFlows _aggrFlow : _aggrFlowsTable.values())
        {
            Hashtable _flowRecordsTable = _aggrFlow.getFlowsRecordTable();
            Calendar _cal = Calendar.getInstance();
            _cal.setTime(_aggrFlow.getTimeBucket());

            log.info("\nTimeBucket = " + _cal.getTime().toString() + " Flow Records table size = " +
                     _flowRecordsTable.size());
        }
    }

    /* Clears the Exporter status counters */
    private void clearExporterStatus(String pIPAddress)
    {
        NetFlowNodesStatus _nodeStatus = netFlowMeasurement.getNodeStatusByIP(pIPAddress);
        if (_nodeStatus != null)
            _nodeStatus.resetCounters();
    }

    /**
     * The status is looked up by entity OID. If no status exists, nothing changes and nothing is
     * saved.
     */
    private void updateEnabledStatus(String pEntityOID, int pEnabled)
    {
        NetFlowNodesStatus _nodeStatus = null;
        Hashtable _nodesStatusTable = netFlowMeasurement.getNodesStatusTable();

        _nodeStatus = (NetFlowNodesStatus)_nodesStatusTable.get(pEntityOID);
        if (_nodeStatus != null)
        {
            _nodeStatus.setEnabled(pEnabled);
            _nodeStatus.updateEnabledEntries(pEnabled);
            try
            {
                // If the save fails, the error is logged and the in-memory enabled flag stays
                // changed.
                netFlowMeasurement.saveNodesStatus();
            }
            catch (Exception _e)
            {
                log.error("updateEnabledStatus encountered ", _e);
            }
        }

    }


    /* Registers device */
    private void registerDevice(String pEntityOID)
    {
        if (log.isDebugEnabled())
                log.debug("registereDevice OID = " + pEntityOID);
            // Only the in-memory set is updated here. fetchRegisteredExporters replaces the whole
            // set, so this entry is lost on the next refresh unless the DAO returns it.
            registeredExporters.add(pEntityOID);
        
    }

    /* Unregisters Device */
    private void unregisterDevice(String pEntityOID)
    {
        if (log.isDebugEnabled())
                log.debug("unregisterDevice OID = " + pEntityOID);
        registeredExporters.remove(pEntityOID);
        // The node status is dropped as well, so the exporter no longer appears in
        // getExportersList.
        netFlowMeasurement.removeNodeStatus(pEntityOID);
    }

    /** Determines if the Exporters have been Activated */
    public boolean isActivated(String pIPAddress, String pEntityOID, String pEntityType)
    {
        // A null OID or a null set counts as not activated.
        boolean _activated = pEntityOID != null && registeredExporters != null ? 
                                    registeredExporters.contains(pEntityOID) : false;
        
        if (log.isTraceEnabled())
        {
            log.trace("registeredExporters.contains(" + pEntityOID + ") = " + _activated);
        }

        if (_activated)
        {
            // Default enabled state to 1 and only set it to zero if the equipment is not normal; just log 
            // but ignore an exception here
            int enabled = 1; 
            try {
                // Registered equipment whose state is not normal is rejected and recorded as
                // disabled. If the authentication check throws, the exporter stays activated with
                // enabled = 1.
                if (! authUtil.isEquipmentNormal(pEntityOID, true)) {
                    _activated = false;
                    enabled = 0;
                }
            } catch (AuthenticationException e) {
                log.warn("Authentication exception is preventing us from knowing the management state of a registered exporter.  We will process this flow anyways.", e);
            }
            
            
            // Remove notification tracking for this IP address
            unregisteredExporters.remove(pIPAddress);
            
            Hashtable _nodesStatusTable = netFlowMeasurement.getNodesStatusTable();
            NetFlowNodesStatus _nodeStatus = (NetFlowNodesStatus)_nodesStatusTable.get(pEntityOID);

            // A status is created only the first time an OID is seen. The enabled value computed
            // above is not applied to a status that already exists.
            if (_nodeStatus == null)
            {
                if (log.isDebugEnabled())
                    log.debug("create node status for OID: " + pEntityOID + " (" + pIPAddress + ")");

                _nodeStatus = new NetFlowNodesStatus();
                _nodeStatus.setIPAddress(pIPAddress);
                _nodeStatus.setEntityType(pEntityType);
                _nodeStatus.setEntityOID(pEntityOID);
                _nodeStatus.setTimeLastReset(System.currentTimeMillis());
                _nodeStatus.setRegistered(1);
                _nodeStatus.setEnabled(enabled);

                _nodesStatusTable.put(pEntityOID, _nodeStatus);
            }
            
        } else {
            // Not an activated device, first see if we have sent a notification for this IP address yet
            Date _notificationTime = unregisteredExporters.get(pIPAddress);
            // Sends the notification the first time an IP is seen, then again only after more than
            // 120,000 ms have passed since the last send.
            if (_notificationTime == null || System.currentTimeMillis()-_notificationTime.getTime() > unregisteredEventRate) {
                // Either a new exporter or it is time to re-send, track the time and send a notification
                unregisteredExporters.put(pIPAddress, new Date());
                new NetFlowEventHandler().publishNotification(pIPAddress, pEntityOID,
                                                              pEntityType, MIB_TYPE_UNREGISTERED_EXPORTER);
            }
        }

        // waitSeconds is compared against milliseconds here, so 300000 means five minutes.
        // lastRefreshLicense starts at 0, so the first non-activated call always refreshes.
        long _timeSpan = System.currentTimeMillis() - lastRefreshLicense;
        // Registered equipment that is not normal also reaches this point, so it can trigger a
        // refresh too.
        if (!_activated && _timeSpan > waitSeconds)
        {
            /* Refresh the registered Exporters when the Exporter is not activated
             * and the refresh interval has passed
             */
            lastRefreshLicense = System.currentTimeMillis();
            fetchRegisteredExporters();
        }
        return _activated;
    }

    /* Fetches Registered Exporters */
    private void fetchRegisteredExporters()
    {


        if (log.isDebugEnabled())
            log.debug("Entering fetchRegisteredExporters");


        // When the server is inactive, the existing set is kept unchanged.
        if (!OWAppServerUtility.isServerActive(OWAppServerUtility.getExternalPartitionName()))
        {
            log.warn("Application Server is not available for Registered Exporters Lookup");
            return;
        }

        try
        {
            // The set is replaced after the DAO call. If that call throws, the exporters set is
            // kept.
            Set registeredOIDs = new HashSet(TADAOPortal.getRegisteredEquipmentOIDs());
            registeredExporters = new HashSet<String>();
            log.debug("Registered oids = " + registeredOIDs);
            Iterator iter = registeredOIDs.iterator();
            while (iter.hasNext())
            {
                String registerOID = (String)iter.next();
                if (!registeredExporters.contains(registerOID))
                {
                    registeredExporters.add(registerOID);
                }
            }
            
        }
        catch (Exception e)
        {
            log.error("Error getting exporters", e);
        }
        log.debug("Leaving fetchRegisteredExporters");
    }


}
