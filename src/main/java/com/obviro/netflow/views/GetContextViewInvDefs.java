package com.obviro.netflow.views;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * Define Rule
 */
public class GetContextViewInvDefs extends AbstractRule <OCIMethodParams>
{
	/**
	 * Log4J Logger for this class
	 */
	static final Logger log4j = OWLog4JUtil.getLogger(
    GetContextViewInvDefs.class);

	/**
	 * Constructor
	 */
	public GetContextViewInvDefs()
	{
		super();
		lockingType = 8;
	}

	@Override
  public void runRule(OCIMethodParams pParamSet) throws Exception
	{
		try
		{
			if (log4j.isDebugEnabled())
			{
				log4j.debug("ENTERING");
			}
			// get the actual parmset here
			IEInvDefinitions _realParamSet = (IEInvDefinitions)
        pParamSet.getRequest().getInParams();
			// Registration adds the entity type to this same IEInvDefinitions object, which is
			// then returned as the out params.
			ContextViewDataSupplier.registerContextViewEntityType(_realParamSet);

			pParamSet.getResponse().setOutParams(_realParamSet);
			// registerContextViewEntityType catches its own exceptions, so success is set even if
			// registration stopped partway.
			pParamSet.getResponse().setSuccess(true);

			if (log4j.isDebugEnabled())
			{
				log4j.debug("EXITING");
			}
		}
		catch (Throwable _e)
		{
			// Catches Throwable, Errors included, and rethrows nothing. Success is not set, for
			// example when the in params are not an IEInvDefinitions.
			log4j.error("Exception : ", _e);
		}
	}

	/**
	 * Implements the abstract method of the base class. This is a static
	 * version of this method for convenience
	 * of use by other classes.
	 *
	 * @return The class name of the parameter class for this rule
	 */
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
