/*
 * Setup rule that casts the definition event from the setup parameters to IEInvDataSupplier and
 * hands it to TAViewComponentDataSupplier.setup, which fills it with the view component rule
 * names.
 */
package com.obviro.netflow.views;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class ViewComponentDataSupplierSetup extends AbstractRule<OCISetupParams>
{
    final static Logger log4j = OWLog4JUtil.getLogger(ViewComponentDataSupplierSetup.class);

    public ViewComponentDataSupplierSetup()
    {
        lockingType = 8;
    }

	@Override
	public void runRule(OCISetupParams pParamSet) throws Exception
    {
		try
		{
			// Cast through Object so the compiler accepts the conversion whatever type
			// getDefinitionEvent declares.
			IEInvDataSupplier _apiDefEvent =
				(IEInvDataSupplier)(Object)pParamSet.getDefinitionEvent();

			TAViewComponentDataSupplier.setup(_apiDefEvent);
		}
		catch (Exception _e)
		{
			log4j.error("Exception :", _e); //$NON-NLS-1$
			throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3); //$NON-NLS-1$
		}
		// Reached only when setup succeeds; any exception, including a failed cast, is rethrown as
		// a user exception and success is never set.
		pParamSet.setSuccess(true);
    }

    public static String getParamSetNameStatic()
    {
        return "com.obviro.component.oci.transport.OCISetupParams"; //$NON-NLS-1$
    }

	public boolean isSecure()
	{
		return false;
	}
	public boolean isWebServiceDeployable() { return false; }
}
