package com.obviro.netflow;

import com.obviro.common.binder.Factory;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.persistence.NetFlowRecordDAOImpl;
import com.obviro.netflow.persistence.TADAOPortal;
import com.obviro.netflow.reports.ExporterSummary;
import com.obviro.netflow.reports.InterfaceSummary;
import com.obviro.netflow.tai.INetFlowListenerMBean;
import com.obviro.netflow.tai.api.INetFlowAPI;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class defines methods that provide information about netflow exporters
 * and other objects that may be useful to UI code.  It uses both the
 * 'listenerMBean' component (for accessing netflow receivers) and the
 * persistence API (for exporter status data).
 */
public class NetFlowAPIImpl
    implements INetFlowAPI
{
    private static Logger log4j = Logger.getLogger ( NetFlowAPIImpl.class );
    private INetFlowListenerMBean listenerMBean = null;
    
    public NetFlowAPIImpl() throws Exception
    {
        // Every exporter command in this class goes through this one listener instance.
        listenerMBean = (INetFlowListenerMBean)Factory.getInstance( INetFlowListenerMBean.class);
    }

    /**
     * Ask the netflow listener to register this exporter.
     * 
     * @param pEquipmentOID - exporter id
     * @throws Exception
     */
    @Override
    public void registerExporter(String pEquipmentOID) throws Exception
    {
        listenerMBean.registerExporter(pEquipmentOID);
    }

    /**
     * Tell the netflow receiver to unregister the equipment.
     * 
     * @param pEquipmentOID
     * @throws Exception
     */
    @Override
    public void unregisterExporter(String pEquipmentOID) throws Exception
    {
        // The status is cleared only after the listener unregisters. If unregistering throws, the
        // stored status stays.
        listenerMBean.unregisterExporter(pEquipmentOID);
        // clear this exporter's status in the database.
        NetFlowRecordDAOImpl.getInstance().clearStatus(pEquipmentOID);
    }

    /**
     * This just notifies the receiver to go ahead and process netflows.
     * 
     * @param pEquipmentOID
     * @throws Exception
     */
    @Override
    public void enableExporter(String pEquipmentOID) throws Exception
    {
        listenerMBean.enableExporter(pEquipmentOID);
    }

    /**
     * This notifies the receiver that it should stop processing netflows
     * for this equipment.
     * 
     * @param pEquipmentOID
     * @throws Exception
     */
    @Override
    public void disableExporter(String pEquipmentOID) throws Exception
    {
        listenerMBean.disableExporter(pEquipmentOID);
    }
    
    /**
     * Collects the TAStatus nodes of the given exporter into an ExporterSummary.
     * Returns null if no status exists for the exporter.
     */
    @Override
    public ExporterSummary getExporterSummary( String pExporterOID ) 
        throws Exception
    {
        // Status nodes of all exporters are loaded and then filtered by OID.
        List<TAStatusNode> _statusList = TADAOPortal.getStatus(new TAContext());
        Calendar _cal = Calendar.getInstance();
        // The first time starts at now and the last time at 0, so any earlier or later nonzero
        // node time replaces them.
        Long _timeFirst = System.currentTimeMillis();
        Long _timeLast = 0L;
        Long _timeLastReset = 0L;
        int _version = 5;
        ExporterSummary _exporterSummary = null;

        for (TAStatusNode _status : _statusList )
        {
            if (_status.getExporterOID().equals(pExporterOID))
            {
                if (_exporterSummary == null)
                {
                    _exporterSummary = new ExporterSummary();
                }
                _exporterSummary.setBytes(_exporterSummary.getBytes() + _status.getBytesIn() + _status.getBytesOut());
                _exporterSummary.setPackets(_exporterSummary.getPackets() + _status.getPacketsIn() + _status.getPacketsOut());
                // Enabled, registered, last reset and version end up holding the values of the
                // last matching node.
                _exporterSummary.setEnabled(_status.getEnabled());
                _exporterSummary.setRegistered(_status.getRegistered());
                
                if ((_status.getTimeLast() != 0) && (_status.getTimeLast() > _timeLast))
                {
                    _timeLast = _status.getTimeLast();
                }

                if ((_status.getTimeFirst() != 0) && (_status.getTimeFirst() < _timeFirst))
                {
                    _timeFirst = _status.getTimeFirst();
                }
                
                _timeLastReset = _status.getTimeLastReset();
                _version = _status.getVersion();
                
                String _interfaceName = _status.getExporterAddr() + " (" + _status.getInterfaceId() + ")";
                InterfaceSummary _interfaceSummary = new InterfaceSummary();
                _interfaceSummary.setInterfaceID(_status.getInterfaceId());
                _interfaceSummary.setInterfaceName(_interfaceName);
                boolean _hasSpan = (_status.getTimeFirst() != 0) && (_status.getTimeLast() != 0);
                _interfaceSummary.setBytesPerSecond(_hasSpan ? ratePerSec(_status.getTimeFirst(), _status.getTimeLast(), _status.getBytesIn() + _status.getBytesOut()) : 0);
                _interfaceSummary.setPacketsIn(_status.getPacketsIn());
                _interfaceSummary.setPacketsOut(_status.getPacketsOut());
                _interfaceSummary.setPacketsPerSecond(_hasSpan ? ratePerSec(_status.getTimeFirst(), _status.getTimeLast(), _status.getPacketsIn() + _status.getPacketsOut()) : 0);
                
                _exporterSummary.AddInterface(_interfaceSummary);
            }
        }
       
        if (_exporterSummary != null)
        {
            // If no node had a last time, the last exported date is left unset.
            if (_timeLast != 0)
            {
                _cal.setTimeInMillis(_timeLast);
                _exporterSummary.setLastExportedDate(_cal.getTime());
            }
            
            // A last reset of 0 becomes the epoch date.
            _cal.setTimeInMillis(_timeLastReset);
            _exporterSummary.setLastResetDate(_cal.getTime());
    
            _exporterSummary.setVersion(_version);
            _exporterSummary.setBytesPerSecond(ratePerSec(_timeFirst, _timeLast, _exporterSummary.getBytes()));        
            _exporterSummary.setPacketsPerSecond(ratePerSec(_timeFirst, _timeLast, _exporterSummary.getPackets()));        
        }
        
        return _exporterSummary;
    }

    /**
     * The span is truncated to whole seconds. First 10,000 ms, last 70,500 ms and 1200 bytes give
     * 60 s and 20.0 per second. A span under one second divides by zero, giving Infinity, or NaN
     * when the value is also 0.
     */
    private double ratePerSec( long pTimeFirst, long pTimeLast, long pValue)
    {
        long _timeSpan = (pTimeLast - pTimeFirst) / 1000;
        return (double) pValue/_timeSpan;
    }


    /**
     * Gets the interface names and ID's for the given exporter object
     * 
     * @param pEquipmentOID - equipment OID
     * @return the interfaces map, or null if the exporter has no status or on error
     */
    @Override
    public Map getInterfaceData(String pEquipmentOID)
    {
        // Errors are logged and reported as null, the same result as an exporter with no status.
        try
        {
            ExporterSummary _summary = getExporterSummary(pEquipmentOID);
            if ( _summary == null)
            {
                return null;
            }
            return _summary.getInterfacesList();
        }
        catch (Exception _e)
        {
            log4j.error("Exception", _e);
            return null;
        }
    }

}
