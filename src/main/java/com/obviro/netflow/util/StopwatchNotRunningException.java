/*
 * Unchecked exception that Stopwatch throws from reset and elapsed when they are called while it
 * is stopped.
 */
package com.obviro.netflow.util;

public class StopwatchNotRunningException extends RuntimeException {
	private static final long serialVersionUID = 7262364702771400752L;

	public StopwatchNotRunningException()
	{
		super();
	}
		
	public StopwatchNotRunningException (String pMessage)
	{
		super(pMessage);
	}
	
	/**
	 * Takes the cause before the message, the reverse of the superclass constructor order.
	 */
	public StopwatchNotRunningException(Throwable pThrowable,
			                            String pMessage)
	{	
		super(pMessage, pThrowable);
	}
}
