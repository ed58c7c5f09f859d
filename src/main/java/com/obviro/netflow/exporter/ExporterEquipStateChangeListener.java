/*
 * Removes exporter registrations when equipment managers are deleted. For a DELETE change on an
 * equipment-manager entity type, it queries TARegistration records whose EquipmentOID is one of
 * the deleted OIDs and deletes any it finds. It then asks ExporterRuleHelper to apply the
 * unregister action to all the deleted OIDs.
 */
package com.obviro.netflow.exporter;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.legacy.redcell.core.security.RCBOMInternalUseMarker;
import com.obviro.redcell.rci.inventory.state.EntityStateChanges;
import com.obviro.redcell.rci.inventory.state.IEntityStateChangeListener;
import com.obviro.netflow.tai.exporter.ITAExporterDefs;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ExporterEquipStateChangeListener implements IEntityStateChangeListener {
    private static Logger log = Logger.getLogger(ExporterEquipStateChangeListener.class);
    
    public ExporterEquipStateChangeListener() {
        log.debug("created");
    }

    public void processEntityStateChanges(EntityStateChanges pChanges) {
        if (EntityTypeLookup.isEquipMgrType(pChanges.getEntityType())) {
            // Other operations, and changes on other entity types, are ignored.
            if ("DELETE".equals(pChanges.getOperation())) {
                List<String> _deletedEntityOIDs = new ArrayList<String>(pChanges.getEntityOIDs());
                if (_deletedEntityOIDs != null && !_deletedEntityOIDs.isEmpty()) {
                    try {
                        // A new BOM client with the internal-use marker is built for each batch of
                        // deletions.
                        IOWBOMClient _bomClient = new OWBOMFatClient(
                                RCBOMInternalUseMarker.getInstance(),
                                null, false, false, false);
                        OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs("com.obviro.netflow.persistence.TARegistration");
                        _qba.addAttribValueOperator(new OWBOMAttribValueOperator("EquipmentOID", "IN", 
                                new ArrayList<String>(_deletedEntityOIDs)));
                        ArrayList _retObjs = (_bomClient.getObjects(_qba)).getReturnObjects();
                        if (_retObjs.size() > 0) {
                            _bomClient.deleteObjects(_retObjs);
                        }
                        // Called with every deleted OID, including ones without a registration
                        // record. If the query throws OWBOMNotFoundException this call is skipped,
                        // because it shares the try block; any other exception is only logged.
                        ExporterRuleHelper.updateExporterAction(ITAExporterDefs.ACTION_UNREGISTER,_deletedEntityOIDs);
                    } catch (OWBOMNotFoundException _onf) {
                        // no registrations found - nothing to do
                        
                    } catch (Exception _e) {
                        log.error("Exception", _e);
                    }
                }   
            }
        }
    }

}
