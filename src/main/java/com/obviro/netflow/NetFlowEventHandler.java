/*
 * Builds and publishes one notification per call, using the given notification OID, entity OID and
 * entity type, and binds the exporter IP address as a string value under two binding OIDs.
 */
package com.obviro.netflow;

import com.obviro.netflow.tai.exporter.ITAExporterDefs;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;

import org.apache.log4j.Logger;

/**
 * Publishes notifications for netflow exporters, with the exporter
 * ipAddress as variable bindings.
 */
public class NetFlowEventHandler implements ITAExporterDefs
{
    private static Logger log = Logger.getLogger(NetFlowEventHandler.class );
    public NetFlowEventHandler()
    {
    }

    /**
     * publish the notification
     * 
     * @param pIPAddress - exporter ipaddress
     * @param pEntityOID
     * @param pEntityType
     * @param pNotificationOID
     */
    public void publishNotification( String pIPAddress,
                                     String pEntityOID,
                                     String pEntityType,
                                     String pNotificationOID )
    {
        NotificationBuilder _builder = null;
        INotification _notification = null;
        
        // A null IP address publishes nothing and logs nothing.
        if ( pIPAddress != null )
        {
            try
            {
                if ( log.isDebugEnabled() )
                {
                    log.debug ( "publishNotification - generate event for ip = " + pIPAddress + " entityOID = " + pEntityOID );
                }

                
                // Bindings must be added before buildNotification, which produces the notification
                // that is published.
                _builder = new NotificationBuilder( pNotificationOID, pEntityOID, pEntityType );

                // Add ipAddress variable binding
                _builder.addStringBinding(MIB_TYPE_DEVICE_IP_ADDRESS, pIPAddress);
                
                // Second binding carrying the same ipAddress
                _builder.addStringBinding("1.3.6.1.4.1.3477.1.7.20.1", pIPAddress);                 
                
                _notification = _builder.buildNotification();

                // The publisher is fetched from the factory on every call, not held by this
                // object.
                NotificationFactory.getPublisher ().publish(_notification);
            }
            catch (Exception e)
            {
                // Any exception from building or publishing is logged and swallowed, so the caller
                // gets no sign of failure.
                log.error ( "publishUpEvent encountered an error: ", e);
            }
        }      
    }

}
