/*
 * Answers an inventory definitions request by registering the view component entity type into the
 * incoming IEInvDefinitions, then returns that same object as the out parameters with success set.
 */
package com.obviro.netflow.views;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class GetViewComponentInvDefs extends AbstractRule<OCIMethodParams>
{
    final static Logger log4j = OWLog4JUtil.getLogger(GetViewComponentInvDefs.class);

	public GetViewComponentInvDefs()
    {
        lockingType = 8;
    }

	@Override
	public void runRule(OCIMethodParams pParamSet) throws Exception
	{
		try
		{
			if (log4j.isDebugEnabled())
			{
				log4j.debug("ENTERING"); //$NON-NLS-1$
			}
			
			IEInvDefinitions _realParamSet = (IEInvDefinitions)
			                                               pParamSet.getRequest().getInParams();
			
			// Changes the definitions in place by adding to their entity type set; registration
			// errors are logged inside that method and never reach this catch.
			TAViewComponentDataSupplier.registerViewComponentEntityType(_realParamSet);

			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
			
			if (log4j.isDebugEnabled())
			{
				log4j.debug("EXITING"); //$NON-NLS-1$
			}
		}
		catch (Throwable _e)
		{
			// Any Throwable is logged and swallowed, so on failure neither the out parameters nor
			// success are set.
			log4j.error("Exception : ", _e); //$NON-NLS-1$
		}
	}

    public static java.lang.String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCIMethodParams"; //$NON-NLS-1$
	}

	public boolean isSecure()
	{
		return false;
	}
	public boolean isWebServiceDeployable() { return false; }
}
