package com.obviro.netflow.views;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * Data supplier Setup class
 */
public class ContextViewDataSupplierSetup extends AbstractRule<OCISetupParams>
{
	/**
	 * Log4J Logger
	 */
	static final Logger log4j = OWLog4JUtil.getLogger(
    ContextViewDataSupplierSetup.class);

	/**
	 * Constructor
	 */
	public ContextViewDataSupplierSetup()
	{
  	super();
		lockingType = 8;
	}

	@Override
  public void runRule(OCISetupParams pParamSet) throws Exception
	{
		try
		{
			// The cast goes through Object, so a definition event of the wrong type fails here
			// with ClassCastException, and the catch below turns that into an OWUserException.
			IEInvDataSupplier _apiDefEvent = (IEInvDataSupplier)
        (Object) pParamSet.getDefinitionEvent();
			ContextViewDataSupplier.setup(_apiDefEvent);
		}
		catch (Exception _e)
		{
			log4j.error("Exception :", _e);
			throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
		}
		// Reached only when setup finished without throwing, because every exception is rethrown
		// above.
		pParamSet.setSuccess(true);
	}

	/**
	 * Implements the abstract method of the base class. This is a static
	 * version of this method for convenience
	 * of use by other classes.
	 * @return The class name of the parameter class for this rule
	 */
	public static String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCISetupParams";
	}

  public boolean isSecure()
	{
		return false;
	}

  public boolean isWebServiceDeployable()
	{
		return false;
	}
} // end ContextViewDataSupplierSetup
