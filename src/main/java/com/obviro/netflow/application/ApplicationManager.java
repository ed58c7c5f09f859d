/*
 * Keeps an in-memory index of port-range application mappings grouped by protocol ID, plus a table
 * of protocol names by ID, behind a single instance that is created on first use. addApplication
 * adds mappings and marks the index unsorted. The next resolveApplication call sorts each
 * protocol's list once, then returns the application ID of the first range that holds the port.
 * hasRangeIntersection scans all lists for an overlapping range owned by another application, and
 * the count methods and getProtocolName read the same two maps.
 */
package com.obviro.netflow.application;

import com.obviro.commons.utils.time.Stopwatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ApplicationManager implements Comparator<ApplicationMapping>
{
	private static Logger log = Logger.getLogger(ApplicationManager.class);
	private static ApplicationManager instance;
	private Map<Integer, List<ApplicationMapping>> applicationMap;
	/**
	 * Stays null until the first addProtocol, which is why getProtocolCount guards it and reports
	 * 0.
	 */
	private Map<Integer, String> protocolMap;
	/**
	 * False whenever a mapping has been added since the last sort; resolveApplication checks it
	 * and sorts lazily, so a batch of additions costs one sort rather than one per add.
	 */
	private boolean sorted;
	
	public static final int APPLICATION_NOT_FOUND = -1;
	
	private ApplicationManager()
	{
		applicationMap = new HashMap<Integer, List<ApplicationMapping>>();
		sorted = false;
	}
	
	public static ApplicationManager getInstance()
	{
		if (instance == null)
			instance = new ApplicationManager();
		return instance;
	}
	
	public int getProtocolCount()
	{
		return protocolMap != null ? protocolMap.size() : 0;
	}
	
	public int getApplicationCount()
	{
		int _count = 0;
		// Sums the list sizes across protocols, e.g. 3 ranges under one protocol plus 2 under
		// another gives 5.
		for (int _key : applicationMap.keySet())
		{
			_count += applicationMap.get(_key).size();
		}
		return _count;
	}
	
	public String getProtocolName(int pProtocolID)
	{
		return protocolMap.get(pProtocolID);
	}
	
	private void sort()
	{
		Stopwatch _stopwatch = null;
		
		if (log.isTraceEnabled())
		{
			log.trace("Starting sort of applications ...");
			_stopwatch = new Stopwatch();
			_stopwatch.start();
		}

		for (int _protocolId : applicationMap.keySet())
		{
			sort(applicationMap.get(_protocolId));
		}
		
		if (log.isTraceEnabled())
		{
			log.trace(String.format("Sort completed (%d ms)", _stopwatch.getElapsedTime()));
			_stopwatch.stop();
			_stopwatch = null;
		}
	}
	
	private void sort(List<ApplicationMapping> pMappings)
	{
		// Orders by protocol, then begin port, then end port, using ApplicationMapping.compareTo.
		Collections.sort(pMappings);
	}
	
	public void addProtocol(int pProtocolID, String pProtocolName)
	{
		if (protocolMap == null)
		{
			protocolMap = new HashMap<Integer, String>();
		}
		
		if (log.isTraceEnabled()) log.trace(String.format("Adding protocol: Name=%s, ID=%d", pProtocolName, pProtocolID));
		
		protocolMap.put(pProtocolID, pProtocolName);
	}
	
	public void addApplication(int pApplicationID, int pProtocolID, int pBeginPort, int pEndPort)
	{
		addApplication(new ApplicationMapping(pApplicationID, pProtocolID, pBeginPort, pEndPort));
	}
	
	public void addApplication(ApplicationMapping pMapping)
	{
		List<ApplicationMapping> _applicationsByProtocol = applicationMap.get(pMapping.getProtocolID());
		
		if (_applicationsByProtocol == null)
		{
			_applicationsByProtocol = new ArrayList<ApplicationMapping>();
			applicationMap.put(pMapping.getProtocolID(), _applicationsByProtocol);
		}
		
		// Duplicates are judged by equals, which compares application ID, protocol and both ports,
		// so the same range under a different application ID is still added.
		if (!_applicationsByProtocol.contains(pMapping))
		{
			if (log.isDebugEnabled()) log.debug(String.format("Adding application mapping: Application=%d, ProtocolID=%d, BeginPort=%d, EndPort=%d", pMapping.getApplicationID(), pMapping.getProtocolID(), pMapping.getBeginPort(), pMapping.getEndPort()));
			_applicationsByProtocol.add(pMapping);
		}
		// Cleared after every add, duplicate or not, so the next resolve sorts again.
		sorted = false;
	}
	
	public void removeApplication(ApplicationMapping pMapping)
	{
		List<ApplicationMapping> _applicationsByProtocol = applicationMap.get(pMapping.getProtocolID());
		
		if ( (_applicationsByProtocol != null) && (_applicationsByProtocol.size() > 0) && (_applicationsByProtocol.contains(pMapping)) )
		{
			if (log.isDebugEnabled()) log.debug(String.format("Removing application mapping: Application=%d, ProtocolID=%d, BeginPort=%d, EndPort=%s", pMapping.getApplicationID(), pMapping.getProtocolID(), pMapping.getBeginPort(), pMapping.getEndPort()));
			// Removing from a sorted list leaves the rest in order, so the sorted flag is not
			// touched here.
			_applicationsByProtocol.remove(pMapping);
		}
	}
	
	public int resolveApplication(int pProtocol, int pPort)
	{
		Stopwatch _stopwatch = null;
		
		if (!sorted)
		{
			sort();
			sorted = true;
		}

		if ( (applicationMap != null || !applicationMap.isEmpty()) )
		{
			if (log.isTraceEnabled())
			{
				log.trace(String.format("Resolving application from protocol=%d, port=%d", pProtocol, pPort));
				_stopwatch = new Stopwatch();
				_stopwatch.start();
			}	
			
			if (applicationMap.containsKey(pProtocol))
			{
				List<ApplicationMapping> _applications = applicationMap.get(pProtocol);
				
				if (_applications != null && _applications.size() > 0)
				{
					// Iterate through the port ranges for this protocol, checking for port range hit.
					for (ApplicationMapping _mapping : _applications)
					{
						if (_mapping.isInPortRange(pPort))
						{
							if (log.isTraceEnabled())
							{
								log.trace(String.format("Application resolution completed (%d ms): ApplicationID=%d", _stopwatch.getElapsedTime(), _mapping.getApplicationID()));
								_stopwatch.stop();
								_stopwatch = null;
							}
							
							// We've got a match ...
							return _mapping.getApplicationID();
						}
					}
				}
			}

			// Reached when the protocol has no list or no range holds the port.
			if (log.isTraceEnabled())
			{
				log.trace(String.format("Application resolution completed (%d ms): ApplicationID=%d", _stopwatch.getElapsedTime(), APPLICATION_NOT_FOUND));
				_stopwatch.stop();
				_stopwatch = null;
			}
		}
		return APPLICATION_NOT_FOUND;
	}
	
	/**
	 * Delegates to ApplicationMapping.compareTo; the sorts in this class use that natural order
	 * directly.
	 */
	@Override
	public int compare(ApplicationMapping pLeft, ApplicationMapping pRight)
	{
		return pLeft.compareTo(pRight);
	}
	
	/**
	 * Returns the first stored mapping of the same protocol whose range overlaps pMapping's and
	 * whose application ID differs, or null if there is none; an overlap with the same application
	 * is not reported. For example, new app 5 on 100-200 checked against app 7 on 150-300 under
	 * the same protocol returns the app 7 mapping. Lists are visited in HashMap order, so when
	 * there are several conflicts, which one comes back is not fixed.
	 */
	public ApplicationMapping hasRangeIntersection(ApplicationMapping pMapping)
	{
		for (List<ApplicationMapping> _mappingsByProtocol : applicationMap.values())
		{
			for (ApplicationMapping _mapping : _mappingsByProtocol)
			{
				if (pMapping.rangeIntersects(_mapping))
				{
					if (pMapping.getProtocolID() == _mapping.getProtocolID())
					{
						if (pMapping.getApplicationID() != _mapping.getApplicationID())
							return _mapping;
					}
				}
			}
		}
		return null;
	}
}
