/*
 * Enforces the exporter license limit whenever a license-check event arrives. It counts used
 * licenses through the BOM client and compares that count with the licensed maximum. If the count
 * is higher, it takes the excess exporters from the front of the registered-exporter list and
 * looks up each one's primary IP address. It then unregisters that whole batch in one call and
 * publishes one notification per exporter, carrying the address and the maximum.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IMessageHandler;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.license.CheckLicenseEvent;
import com.obviro.netflow.persistence.TARegistration;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CheckRegisteredExporterCounts implements IMessageHandler<CheckLicenseEvent> {

    private static final Logger log4j = OWLog4JUtil.getLogger(CheckRegisteredExporterCounts.class);
    
    @Override
    public void handle(CheckLicenseEvent message) {
        IOWBOMClient bom = (IOWBOMClient)Factory.getInstance(IOWBOMClient.class);
        int registeredExporters = ExporterRuleHelper.getUsedLicenses(bom);
        int maxLicenses = ExporterUtil.getMaxLicenses();
        if (log4j.isDebugEnabled()) {
            log4j.debug("TFA license check. Maximum number of exporters that can be registered: " + maxLicenses + 
                    " current count of registered exporters: " + registeredExporters);
        }
        // Equal counts are within the limit; only a strict excess triggers unregistering. Example:
        // 12 registered against a maximum of 10 gives an unRegisterCount of 2.
        if (registeredExporters > maxLicenses) {
            int unRegisterCount = registeredExporters - maxLicenses;
            log4j.error("Number of registered exporters exceeds the licenced maximum.  " +
                    "The system will un-register " + unRegisterCount + " exporters.");

            List<TARegistration> exporters = ExporterRuleHelper.getRegisteredExporterData(bom);
            IEquipmentMgr57 equipMgr = (IEquipmentMgr57)Factory.getInstance(IEquipmentMgr57.class);
            // Keyed by equipment OID, so an OID that appears twice among the chosen entries is
            // unregistered and announced only once; the value is the address carried in the
            // notification.
            Map<String, String> unRegister = new HashMap<String, String>();
            
            // unregister the first unRegisterCount exporters from the registered exporter list
            TARegistration exp = null;
            String oid = null, ipAddress = null;
            // Takes list positions 0 to unRegisterCount-1 in the order ExporterRuleHelper returned
            // them; in the example above, indexes 0 and 1.
            for (int i = 0; i < unRegisterCount; i++) {
                exp = exporters.get(i);
                oid = exp.getEquipmentOID();
                try {
                    ipAddress = equipMgr.getPrimaryIPAddress(bom, oid);
                }
                catch(InvException e) {
                    log4j.error("Error querying IP address for equipment manager " + oid);
                    // An empty address keeps the exporter in the batch, so it is still
                    // unregistered and still announced, just without an address.
                    ipAddress = "";
                }
                unRegister.put(oid, ipAddress);
            }

            try {
                // Only the OIDs are passed here; a failure is logged and the notification loop
                // below still runs.
                ExporterUtil.unregisterExporters(unRegister.keySet());
            }
            catch(Exception e) {
                log4j.error("Error attempting to un-register exporters. " +
                        "This operation is necessary to enforce license limits but it failed this time.", e);
            }
            
            // publish an un-registered event per exporter, flagged for the backchannel
            for (Map.Entry<String,String> entry : unRegister.entrySet()) {
                oid = entry.getKey();
                ipAddress = entry.getValue();
                NotificationBuilder builder = new NotificationBuilder(
                        "1.3.6.1.4.1.3477.1.7.20.13",
                        oid,
                        oid,
                        "EquipmentManager"); //resource type
                // Each publish is tried on its own, so one failed notification does not stop the
                // rest.
                try
                {
                    builder.addStringBinding("1.3.6.1.4.1.3477.1.4.1.1", ipAddress);
                    builder.addIntegerBinding("1.3.6.1.4.1.3477.1.7.20.2",
                     maxLicenses);
                    builder.setControlFlag(4096);
                    INotification event = builder.buildNotification();
                    NotificationFactory.getPublisher().publish(event);
                }
                catch(Exception e) {
                    log4j.error("Could not publish exporter un-registered event", e);
                }
            }
        }
    }

}
