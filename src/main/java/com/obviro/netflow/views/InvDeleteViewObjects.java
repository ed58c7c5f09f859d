package com.obviro.netflow.views;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.inventory.base.InvDataSupplierDefaultDeleteObject;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * This rule is called to delete all objects associated with a particular context view.
 *
 */
public class InvDeleteViewObjects extends InvDataSupplierDefaultDeleteObject
{
    final static Logger log4j = OWLog4JUtil.getLogger(InvDeleteViewObjects.class);
    
	/**
	 * Class Constructor.
	 */
    public InvDeleteViewObjects()
    {
        lockingType = 8;
    }
	
	/**
	 * Rule is fired when a context view is to be deleted. Its view components
	 * are deleted first, then the default delete rule runs.
	 * 
	 * @param pParamSet
	 * @throws Exception
	 */
	@Override
	public void runRule(OCIMethodParams pParamSet) throws Exception
	{
        IEDeleteInvObject _realParamSet = null;
		try
		{
			_realParamSet = (IEDeleteInvObject) pParamSet.getRequest().getInParams();
			String     _entityOID  = _realParamSet.getEntityOID();
			IInvTxn56 _invTxn = _realParamSet.getInvTxn();
			
			IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
			// The view's component OIDs are read from the stored view before the view itself is
			// deleted.
			ContextViewObject _viewObj = (ContextViewObject)_invDataMgr.getInvObject(
					IContextViewDefs.INVTYPE_CONTEXT_VIEW, _entityOID, null);
			List _oids = _viewObj.getViewComponents();
			// The components are deleted through the request's own inventory transaction rather
			// than a new one.
			_invTxn.deleteOids(_oids);
		}
		catch (Exception _e)
		{
			log4j.error("Rule", _e); //$NON-NLS-1$
			throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3); //$NON-NLS-1$
		}
		// This is reached only if component deletion succeeded. Any failure above is rethrown as
		// an OWUserException with code 1, so the view is then left undeleted.
		super.runRule(pParamSet);
	}

    public static String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCIMethodParams"; //$NON-NLS-1$
	}
	
	public boolean isSecure()
	{
		return false;
	}
	public boolean isWebServiceDeployable() { return false; }
}
