/*
 * Serves an inventory get-object request for a view component. It reads the entity OID from the
 * IEGetInvObject in the request and loads the matching object from the BOM by OID. It then answers
 * with a ViewComponentObject built from that OID and the request's inventory transaction. The
 * request event itself goes back as the out parameters, carrying the new object, with success set.
 */
package com.obviro.netflow.views;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.netflow.persistence.TAViewComponent;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * This rule is called to obtain the ViewComponentObject which represents
 * the persistable data parts of a view component.
 *
 *
 */
public class GetViewComponentInvObjectRule extends AbstractRule<OCIMethodParams>
{
    final static Logger log4j = OWLog4JUtil.getLogger(GetViewComponentInvObjectRule.class);

	public GetViewComponentInvObjectRule()
    {
        lockingType = 8;
    }

	@Override
	public void runRule(OCIMethodParams pParamSet) throws Exception
	{
        IEGetInvObject _realParamSet   = null;
		
        try
        {
			// A failed cast here is caught below and reported as the generic code 1 user
			// exception.
			_realParamSet = (IEGetInvObject)pParamSet.getRequest().getInParams();

			String         _entityOID = _realParamSet.getEntityOID();
			OWBOMQueryByOWOID query      = new OWBOMQueryByOWOID(new OWOID(_entityOID));
            // If this lookup throws OWBOMNotFoundException, the rule rethrows a user exception
            // with code 5; any other exception gets code 1.
            TAViewComponent       _bean      = (TAViewComponent) getBOM().getObject(query).getRtnObject();

             // success set the value in the result set.
            ViewComponentObject _retVal    = new ViewComponentObject(_realParamSet.getEntityOID(),
                                                       _realParamSet.getInvTxn());
			// TODO make _retVal from TAViewComponentBean
			_realParamSet.setInvObject(_retVal);
            pParamSet.getResponse().setOutParams(_realParamSet);
            pParamSet.getResponse().setSuccess(true);
        }        
		catch (OWBOMNotFoundException _e)
		{
			log4j.error("Rule", _e); //$NON-NLS-1$
			// Failures here are logged and rethrown rather than swallowed, so the caller sees the
			// error.
			throw new OWUserException(_e, null, "RC_INVENTORY", 5, 3); //$NON-NLS-1$
		}
        catch (Exception _e)
        {
			log4j.error("Rule", _e); //$NON-NLS-1$
			throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3); //$NON-NLS-1$
        }
    }
    public static String getParamSetNameStatic()
    {
        return "com.obviro.component.oci.transport.OCIMethodParams";       //$NON-NLS-1$
    }

	public boolean isSecure()
	{
		return false;
	}
	public boolean isWebServiceDeployable() { return false; }
}
