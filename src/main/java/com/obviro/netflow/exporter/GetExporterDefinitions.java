/*
 * Handles an inventory-definitions request. It takes the IEInvDefinitions object from the
 * request's input parameters and passes it to ExporterDataSupplier.registerExporterEntityType. It
 * then returns that same object as the output and marks the response successful. Any failure is
 * logged and rethrown as an OWUserException, so setSuccess(true) is reached only when registration
 * completes.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class GetExporterDefinitions extends AbstractRule<OCIMethodParams>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetExporterDefinitions.class);

	public GetExporterDefinitions()
	{
		super();
		this.lockingType = 8;
	}
	
   	public void runRule(OCIMethodParams pParamSet) throws Exception
   	{
   		try
   		{
   			// The cast assumes the request carries an IEInvDefinitions; any other input type
   			// raises a ClassCastException, which the catch below logs and wraps.
   			IEInvDefinitions _realParamSet = (IEInvDefinitions)pParamSet.getRequest().getInParams();
   			ExporterDataSupplier.registerExporterEntityType(_realParamSet);
			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
			return;
   		}
   		catch (Exception _e)
   		{
   			log4j.error(_e);
   			throw new OWUserException(_e,null,"RC_INVENTORY",1,3);
   		}
   	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCIMethodParams";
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
