/*
 * Unregisters an exporter when its equipment manager moves to a management state other than Normal
 * or Maintenance.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.domain.IMessageHandler;
import com.obviro.redcell.inventory.equipment.DeviceMgmtStateChanged;

import java.util.Collections;

import org.jboss.logging.Logger;

public class ExporterMgmtStateChangeHandler implements
		IMessageHandler<DeviceMgmtStateChanged> {

	private static Logger log = Logger.getLogger(ExporterMgmtStateChangeHandler.class);
	
	public ExporterMgmtStateChangeHandler() {}

	@Override
	public void handle(DeviceMgmtStateChanged message) {
		
		// valid data?
		if( message.equipMgrOid == null || message.newMgmtState == null || message.oldMgmtState== null)
			return;	// exit
		
		// All three fields must be present before anything happens, though only the new state
		// decides the outcome. The comparison is exact and case-sensitive, so "normal" still
		// triggers unregistering. Failures are logged, not rethrown.
		try
		{
			// unregister the exporter unless the new state is 'Normal' or 'Maintenance'
			if( !message.newMgmtState.equals("Normal") && !message.newMgmtState.equals("Maintenance") )
			{
				ExporterUtil.unregisterExporters(Collections.singleton(message.equipMgrOid));
			}
		}
		catch(Exception e)
		{
			log.error("Error registering or unregistering exporter in response to equipment management state change", e);
		}
	}
}
