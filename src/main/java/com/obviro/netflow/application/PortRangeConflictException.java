/*
 * User-level exception for overlapping port ranges that can carry pairs of conflicting mappings as
 * map entries. The map stays null unless the constructor taking a message and a map is used. Its
 * keys rely on ApplicationMapping's equals and hashCode, which use application ID, protocol and
 * both ports.
 */
package com.obviro.netflow.application;

import com.obviro.common.exception.OWUserException;

import java.util.Map;

public class PortRangeConflictException extends OWUserException
{
	private Map<ApplicationMapping, ApplicationMapping> conflictingMappings;
	
	public PortRangeConflictException(String pMessage)
	{
		super(pMessage);
	}

	public PortRangeConflictException(String pMessage, Map<ApplicationMapping, ApplicationMapping> pConflictingMappings)
	{
		super(pMessage);
		conflictingMappings = pConflictingMappings;
	}

	public PortRangeConflictException(Exception pInnerException)
	{
		super(pInnerException, pInnerException.getMessage());
	}

	public PortRangeConflictException(String pMessage, Exception pInnerException)
	{
		super(pInnerException, pMessage);
	}

	public Map<ApplicationMapping, ApplicationMapping> getConflictingMappings()
	{
		return conflictingMappings;
	}
}
