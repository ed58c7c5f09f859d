/*
 * Applies an action ID to a set of equipment by copying the param set's OIDs into a list and
 * handing both to ExporterRuleHelper.updateExporterAction. Any exception, including one from the
 * helper, is rethrown wrapped in an OWUserException. This rule leaves devicesUpdated in the param
 * set unchanged.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class UpdateExporterAction extends AbstractRule<UpdateExporterActionParamSet>
{
	static final Logger log4j = OWLog4JUtil.getLogger(UpdateExporterAction.class);

	public UpdateExporterAction()
	{
		super();
		this.lockingType = 8;
	}
	
   	public void runRule(UpdateExporterActionParamSet pParamSet) throws Exception
   	{
   		try
   		{
			List<String> _equipmentOIDs = new ArrayList<String>();
			// The copy turns the OWSet into a plain List for the helper; a null set makes addAll
			// throw, and that exception is wrapped below.
			_equipmentOIDs.addAll(pParamSet.getEquipmentOIDs());
			ExporterRuleHelper.updateExporterAction(pParamSet.getActionID(), _equipmentOIDs);
   		}
		catch (Exception _e)
		{
			throw new OWUserException(_e,"Exception updating exporters");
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
