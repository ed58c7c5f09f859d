/*
 * Event bean that carries one task string. The task stays null until setTask is called, and
 * nothing checks its value.
 */
package com.obviro.netflow.persistence;

/**
 * Only input to TAEnqueueTask: the task handed to the retention MBean.
 */
public class TAEnqueueTaskParamSet
extends com.obviro.runtime.AbstractEvent
{

	private static final long serialVersionUID = 1L;

	private String task;

	public String getTask()
	{
		return task;
	}

	public void setTask(String pTask)
	{
		task = pTask;
	}

}
