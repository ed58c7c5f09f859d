/*
 * User-level exception for application-mapping operations that can carry the mappings that failed.
 * failedMappings is set only by the constructor taking a message and an array, and otherwise stays
 * null. The getter returns the stored array itself.
 */
package com.obviro.netflow.application;

import com.obviro.common.exception.OWUserException;

public class MapApplicationException extends OWUserException
{
	private ApplicationMapping[] failedMappings;
	
	public MapApplicationException(String pMessage)
	{
		super(pMessage);
	}
	
	public MapApplicationException(String pMessage, ApplicationMapping[] pFailedMappings)
	{
		super(pMessage);
		failedMappings = pFailedMappings;
	}
	
	public MapApplicationException(Exception pInnerException)
	{
		super(pInnerException, pInnerException.getMessage());
	}
	
	public MapApplicationException(String pMessage, Exception pInnerException)
	{
		super(pInnerException, pMessage);
	}
	
	public ApplicationMapping[] getFailedMappings()
	{
		return failedMappings;
	}
}
