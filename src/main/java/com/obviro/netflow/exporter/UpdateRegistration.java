/*
 * Updates registrations for a set of equipment using the action ID from an
 * UpdateExporterActionParamSet, the same param set type UpdateExporterAction uses. The helper
 * works on a list copy of the OIDs plus this rule's BOM. It returns a count, which is stored in
 * the param set as devicesUpdated.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class UpdateRegistration extends AbstractRule<UpdateExporterActionParamSet>
{
	static final Logger log4j = OWLog4JUtil.getLogger(UpdateRegistration.class);

	public UpdateRegistration()
	{
		super();
		this.lockingType = 8;
	}
	
   	public void runRule(UpdateExporterActionParamSet pParamSet) throws Exception
   	{
   		try
   		{
			List _equipmentOIDs = new ArrayList();
			_equipmentOIDs.addAll(pParamSet.getEquipmentOIDs());
			int _devicesUpdated = ExporterRuleHelper.updateRegistration(getBOM(),_equipmentOIDs,pParamSet.getActionID());
			pParamSet.setDevicesUpdated(_devicesUpdated);
   		}
		catch(OWUserException _e)
		{
			// An OWUserException is rethrown as is, so its message is not buried under the generic
			// wrapper used for all other exceptions.
			throw _e;
		}
		catch (Exception _e)
		{
			throw new OWUserException(_e,"Exception enabling exporters");
		}
   	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.netflow.exporter.UpdateExporterActionParamSet";
	}	
    public boolean isSecure()
    {
        return false;
    }
    
    public boolean isWebServiceDeployable()
    {
        return false;
    }
}
