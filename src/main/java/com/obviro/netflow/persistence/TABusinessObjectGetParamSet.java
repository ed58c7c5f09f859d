/*
 * Carries the context and target class into TABusinessObjectGet and carries back the object list
 * it fills. The list stays null when the DAO returns null.
 */
package com.obviro.netflow.persistence;

import com.obviro.netflow.business.TAContext;
import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class TABusinessObjectGetParamSet
extends AbstractEvent
{

	private static final long serialVersionUID = 1L;
	private TAContext context;
	private List objectList;
	private Class type;

	public TAContext getContext()
	{
		return context;
	}

	public void setContext(TAContext context)
	{
		this.context=context;
	}

	public List getObjectList()
	{
		return objectList;
	}

	public void setObjectList(List objectList)
	{
		this.objectList = objectList;
	}

	public Class getType()
	{
		return type;
	}

	public void setType(Class type)
	{
		this.type = type;
	}

}
