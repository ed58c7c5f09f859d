/*
 * Looks up the primary IP address for the equipment OID on the parameter set, using an equipment
 * manager from the factory and this rule's BOM, and writes the result back as the IP address.
 */
package com.obviro.netflow.views;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * This rule gets the primary IP address of an equipment object. 
 */
public class GetPrimaryIPAddress extends AbstractRule<GetPrimaryIPAddressParamSet>
{
    final static Logger log4j = OWLog4JUtil.getLogger(GetPrimaryIPAddress.class);

    public GetPrimaryIPAddress()
    {
        lockingType = 8;
    }

	/**
	 * @see com.obviro.runtime.AbstractRule#runRule(com.obviro.runtime.OWEvent)
	 */
	@Override
	public void runRule(GetPrimaryIPAddressParamSet pParamSet) throws Exception
	{
		IEquipmentMgr56 _mgr = null;
		try
		{
			// The factory result is cast to the versioned manager interface that offers
			// getPrimaryIPAddress.
			_mgr = (IEquipmentMgr56) EquipmentMgrFactory.createEquipmentMgr();
			String _ip = _mgr.getPrimaryIPAddress(getBOM(),
					                              pParamSet.getEquipmentOID());
			pParamSet.setIPAddress(_ip);
		}
		catch (Exception _e)
		{
			// Errors are only logged, not rethrown, so the caller sees no failure and the IP
			// address keeps whatever value it held before.
			log4j.error("Exception", _e); //$NON-NLS-1$
		}
	}

    public static java.lang.String getParamSetNameStatic()
    {
        return "com.obviro.netflow.views.GetPrimaryIPAddressParamSet"; //$NON-NLS-1$
    }

	public boolean isSecure()
	{
		return false;
	}
	public boolean isWebServiceDeployable() { return false; }
}
