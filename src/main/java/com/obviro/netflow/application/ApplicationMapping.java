package com.obviro.netflow.application;

import java.io.Serializable;

/**
 * Equality uses application ID, protocol and ports, and ignores name and keywords. Ordering
 * ignores the application ID.
 */
public class ApplicationMapping implements Comparable<ApplicationMapping>, Serializable
{
	private static final int LESS_THAN = -1;
	private static final int EQUAL_TO = 0;
	private static final int GREATER_THAN = 1;
	
	private String applicationName;
	private int applicationID;
	private int protocolID;
	private int beginPort;
	private int endPort;
	private String keywords;
	
	/**
	 * No-argument constructor for bean-style population through the setters.
	 */
	public ApplicationMapping()
	{
	}
	
	public ApplicationMapping(int pProtoID, int pBeginPort, int pEndPort)
	{
		// The application ID defaults to -1, the same value as
		// ApplicationManager.APPLICATION_NOT_FOUND.
		this(-1, pProtoID, pBeginPort, pEndPort);
	}
	
	public ApplicationMapping(int pAppID, int pProtoID, int pBeginPort, int pEndPort)
	{
		this.applicationID = pAppID;
		this.protocolID = pProtoID;
		this.beginPort = pBeginPort;
		this.endPort = pEndPort;
	}

	public String getApplicationName() { return applicationName; }
	public void setApplicationName(String pApplicationName) { applicationName = pApplicationName; }
	
	public int getApplicationID() { return applicationID; }
	public void setApplicationID(int pApplicationID) { applicationID = pApplicationID; }
	
	public int getProtocolID() { return protocolID; }
	public void setProtocolID(int pProtocolID) { protocolID = pProtocolID; }
	
	public int getBeginPort() { return beginPort; }
	public void setBeginPort(int pBeginPort) { beginPort = pBeginPort; }
	
	public int getEndPort() { return endPort; }
	public void setEndPort(int pEndPort) { endPort = pEndPort; }
	
	public String getKeywords() { return keywords; }
	public void setKeywords(String pKeywords) { keywords = pKeywords; }
	
	/**
	 * Determines if a given port resides within the port range of this mapping.
	 * @param pPort The port to compare.
	 * @return true if the port resides within the bounds of the port range, otherwise false.
	 */
	public boolean isInPortRange(int pPort)
	{
		return (pPort >= beginPort && pPort <= endPort);
	}
	
	/**
	 * Determines if any part of a port range of a given mapping overlaps the port range of this mapping.
	 * @param pMapping The mapping containing the range to compare.
	 * @return true if any part of the mapping ranges overlap, otherwise false.
	 */
	public boolean rangeIntersects(ApplicationMapping pMapping)
	{
		// Both bounds are inclusive. This range 80-90 overlaps 85-100 (its begin is inside), 70-85
		// (its end is inside), 70-100 (it covers this range) and 90-95 (they share port 90).
		return (pMapping.getBeginPort() >= beginPort && pMapping.getBeginPort() <= endPort) ? true : (pMapping.getEndPort() >= beginPort && pMapping.getEndPort() <= endPort)
				|| (pMapping.getBeginPort() <= beginPort && pMapping.getEndPort() >= endPort);
	}
	
	@Override
	public int compareTo(ApplicationMapping pCompareTo)
	{
		// A higher protocol ID always sorts after, regardless of ports.
		if (protocolID < pCompareTo.getProtocolID())
			return LESS_THAN;
		
		if (protocolID == pCompareTo.getProtocolID())
		{
			if (beginPort < pCompareTo.getBeginPort())
				return LESS_THAN;
			
			if (beginPort == pCompareTo.getBeginPort())
			{
				if (endPort < pCompareTo.getEndPort())
					return LESS_THAN;
				else if (endPort == pCompareTo.getEndPort())
					return EQUAL_TO;
				else
					return GREATER_THAN;
			}
			else
				return GREATER_THAN;
		}
		else
			return GREATER_THAN;
	}
	
	@Override
	public boolean equals(Object pCompareTo)
	{
		if (pCompareTo instanceof ApplicationMapping)
		{
			ApplicationMapping _mapping = (ApplicationMapping) pCompareTo;
			return (_mapping.getApplicationID() == applicationID && _mapping.getProtocolID() == protocolID && _mapping.getBeginPort() == beginPort && _mapping.getEndPort() == endPort);
		}
		else
			return false;
	}
	
	@Override
	public int hashCode()
	{
		int _result = applicationID;
		_result = 31 * _result + protocolID;
		_result = 31 * _result + beginPort;
		_result = 31 * _result + endPort;
		return _result;
	}
}
