/*
 * Setup rule that fills in the event definitions of an inventory data supplier with the names of
 * the rules that handle each event. runRule takes the definition event from the parameter set, and
 * setup attaches six event objects to it. The definitions, create-data and summaries events go to
 * the traffic-flow supplier rule, and get, create and save of single objects go to the inventory
 * defaults. Any failure is logged and rethrown wrapped in OWUserException, so success is set only
 * when every event was attached.
 */
package com.obviro.netflow.reports;

import com.obviro.common.exception.OWUserException;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class TrafficFlowDataSupplierSetup extends AbstractRule<OCISetupParams> {

	private static final long serialVersionUID = -2254785377859185831L;

	private static Logger log4j = Logger.getLogger(TrafficFlowDataSupplierSetup.class);

	/**
	 * Fully qualified rule name used for the three events this supplier handles itself rather than
	 * through the defaults.
	 */
	private final static String DATA_SUPPLIER_RULE = "com.obviro.netflow.reports.TrafficFlowDataSupplier";
	
	@Override
	public void runRule(OCISetupParams paramSet) throws Exception {
		try {
			if (log4j.isTraceEnabled()){
				log4j.trace("Entering TrafficFlowDataSupplierSetup");
			}
			
			// The cast through Object lets the declared type of getDefinitionEvent be converted;
			// if the runtime type differs, the ClassCastException is caught below and rethrown
			// wrapped.
			IEInvDataSupplier apiDefEvent = (IEInvDataSupplier) (Object) paramSet.getDefinitionEvent();
			setup(apiDefEvent);

		} catch (Exception _e) {
			log4j.error("Exception :", _e);
			throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
		}
		
		// Reached only when setup finished without an exception, since the catch block always
		// throws.
		paramSet.setSuccess(true);
	}    
	    
   	
   	/**
   	 * Each event gets a new object carrying only its rule name, so any event that was already set
   	 * on defEvent is replaced.
   	 */
   	private static void setup(IEInvDataSupplier defEvent) throws Exception {
   		
   		IEInvDefinitions eventRegister = new IEInvDefinitions();		
   		eventRegister.set_OW_RuleName(DATA_SUPPLIER_RULE);
   		defEvent.setGetInvDefinitions(eventRegister);
   		
   		IECreateInvData eventCreateData = new IECreateInvData();
   		eventCreateData.set_OW_RuleName(DATA_SUPPLIER_RULE);
   		defEvent.setCreateInvData(eventCreateData); 		
   		
   		// use the default rule
   		IEGetInvObject eventGet = new IEGetInvObject();
   		eventGet.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_GET_OBJECT_RULE);
   		defEvent.setGetInvObject(eventGet);
   		
   		IEInvGetSummaries eventSummary = new IEInvGetSummaries();
   		eventSummary.set_OW_RuleName(DATA_SUPPLIER_RULE);
   		defEvent.setGetInvSummaries(eventSummary);
   		
   		// use the default rules
   		IECreateInvObject eventCreateObject = new IECreateInvObject();
   		eventCreateObject.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_CREATE_OBJECT_RULE);
   		defEvent.setCreateInvObject(eventCreateObject);
   		
   		IESaveInvObject eventSave = new IESaveInvObject();
   		eventSave.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
   		defEvent.setSaveInvObject(eventSave);   			

	}
	
}
