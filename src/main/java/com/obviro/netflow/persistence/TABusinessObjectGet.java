/*
 * Rule that reads the top objects of a requested class for a TAContext through
 * NetFlowObjectDAOImpl and stores the list on its param set for the caller to read. Any Throwable
 * is rethrown as OWUserException with a fixed message.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.exception.OWUserException;
import com.obviro.netflow.business.TABusinessBase;
import com.obviro.netflow.business.TAContext;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

public class TABusinessObjectGet
extends AbstractRule<TABusinessObjectGetParamSet>
{


	static final Logger log4j =
		com.obviro.common.utility.OWLog4JUtil.getLogger(
				TABusinessObjectGet.class);

	public TABusinessObjectGet()
	{
		lockingType = 8;
	}

	public void runRule(TABusinessObjectGetParamSet pParamSet) throws Exception
	{
		TAContext context = pParamSet.getContext();
		Class type = pParamSet.getType();
		try
		{
			List<TABusinessBase> objects = NetFlowObjectDAOImpl.getInstance().getTopObjects(context, type);
			// A null result leaves the param set's list untouched, which stays null unless set
			// earlier.
			if(objects!=null)
				pParamSet.setObjectList(objects);
		}
		catch(Throwable t)
		{
			throw new OWUserException(t,
			"Error encountered while reading object information");
		}
	}


	public static String getParamSetNameStatic()
	{
		// Must match TABusinessObjectGetParamSet's fully qualified name.
		return "com.obviro.netflow.persistence.TABusinessObjectGetParamSet";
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
