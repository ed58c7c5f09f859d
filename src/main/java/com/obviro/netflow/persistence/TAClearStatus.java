/*
 * Rule that clears status for the equipment OID given in TAClearStatusParamSet through
 * NetFlowRecordDAOImpl.
 */
package com.obviro.netflow.persistence;

import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class TAClearStatus
extends AbstractRule<TAClearStatusParamSet>
{


	static final Logger log4j =
		com.obviro.common.utility.OWLog4JUtil.getLogger(
				TAClearStatus.class);

	public TAClearStatus()
	{
		lockingType = 8;
	}

	public void runRule(TAClearStatusParamSet pParamSet) throws Exception
	{
		
			// Unlike TABusinessObjectGet, the DAO's exceptions propagate here without being
			// wrapped.
			NetFlowRecordDAOImpl.getInstance().clearStatus(pParamSet.getEquipmentOID());
		
	}


	public static String getParamSetNameStatic()
	{
		return "com.obviro.netflow.persistence.TAClearStatusParamSet";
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
