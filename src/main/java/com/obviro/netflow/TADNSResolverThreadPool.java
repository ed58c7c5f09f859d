package com.obviro.netflow;

import com.obviro.common.threads.OWThreadPool;
import com.obviro.core.mediation.base.OWMBeanException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Caches reverse DNS results per IP. activeWork holds the queued or running lookups, so duplicates
 * are skipped and getHostName can wait on them.
 */
public class TADNSResolverThreadPool {
	private static Logger log = Logger.getLogger(TADNSResolverThreadPool.class);

	private static final String POOL_NAME = "TADNSThreadPool";
	private static final int ACTIVE_WORK_LIST_SIZE = 500; // size of activeWork
	private TADNSResolverThreadPool() {
		ipHostMap = new HashMap();
	}

	private OWThreadPool threadPool;
	private int poolSize = 10;
	private HashMap<String, NetFlowHostNames> ipHostMap;
	private static TADNSResolverThreadPool instance = null;
	/**
	 * 36,000,000 ms, which fits in an int.
	 */
	private static int TEN_HOURS = 1000 * 60 * 60 * 10;
	private int queueSize = ACTIVE_WORK_LIST_SIZE; 
	private ArrayList activeWork = new ArrayList(ACTIVE_WORK_LIST_SIZE);
	private Object queueSizeNotifyObject = new Object();
	
	/**
	 * class method to access the (singleton) instance 
	 * of this object.
	 */
	public static TADNSResolverThreadPool getInstance()
	{
		if(instance == null)
		{
			instance = new TADNSResolverThreadPool();
		}
		
		return instance;
	}
	
	/**
	 * Brings up the thread pool and its monitor.
	 */
	public void start() 
	{
		threadPool = new OWThreadPool(getPoolName());
        threadPool.setMaxPoolSize(poolSize);
        threadPool.setQueueLimit(queueSize);
		threadPool.startMonitor(60 * 1000);	
	}

	/**
	 * Terminates the thread pool.
	 */
	public void stop() 
	{
		if (threadPool != null) {
			// Clearing activeWork makes isJobActive false for every IP, so waiters in waitOnJob
			// leave within their 2 s wait.
			threadPool.shutdown();
			threadPool = null;
		}

		// forget all pending work
		synchronized(activeWork) {
			activeWork.clear();
		}

		synchronized (this) {   // wake the waiter
			notifyAll();
		}
	}
	
	/**
	 * Queues a reverse DNS lookup for the IP address, unless a lookup is
	 * already active or a cached result is younger than ten hours.
	 * @param pIPAddr This is the IP address to resolve.
	 */
	public void submit(String pIPAddr) 
	{
		if (isJobActive(pIPAddr)) {
			if(log.isTraceEnabled()) {
				log.trace("Has an active job to resolve this IP.");
			}
			return;
		}
		
		// check the hostmap first 
		if (ipHostMap.containsKey(pIPAddr)) {
			NetFlowHostNames _nfHostNames = ipHostMap.get(pIPAddr);
			long _timeSpan = (System.currentTimeMillis() - _nfHostNames.getLastVerified());
			// has not expired yet; not queue work
			if(_timeSpan < TEN_HOURS) {
				return;
			}
		}
		
		DNSLookupHelper _work = new DNSLookupHelper(pIPAddr);

		// Once activeWork holds 500 lookups, further requests are dropped, not queued.
		if(isMaxedQueue()) {
			log.debug("We have maxed the activeWork queue.  Will discard this request.");
		} else {
			if(log.isTraceEnabled()) {
				log.trace(String.format("Submit ip=%s to threadPool", pIPAddr));
			}
			// The lock is held across submit, so the lookup cannot finish before it is listed.
			synchronized(activeWork) {
				threadPool.submit(_work);
				activeWork.add(_work);
			}
		}
	}	
	
	/**
	 * Returns the number of cached IP to host name entries.
	 */
	public int getIPHostMapSize() {
		return this.ipHostMap.size();
	}

	/**
	 * Returns the host name resolved for the IP address, waiting for an
	 * active lookup if there is one.
	 * @return the host name, or the IP address if none is known.
	 */
	public String getHostName(String pIPAddr) 
		throws OWMBeanException {

		String _hostName = null;
		NetFlowHostNames _nfHostNames = ipHostMap.get(pIPAddr);
		if (_nfHostNames != null) {
			_hostName = _nfHostNames.getHostName();
			if(log.isTraceEnabled()) {
				log.trace(String.format("Found in memory ip = %s, hostname = %s", pIPAddr, _hostName));
			}
		} else {
			if(log.isTraceEnabled()) {
				log.trace("Not in memory, but may have active job...");
			}
			// wait for a pending lookup of this IP
			try {
				// Interruption ends the wait early; the lookup below then falls back to the IP.
				waitOnJob(pIPAddr);
			} catch (InterruptedException _e) {
				if(log.isTraceEnabled()) {
					log.trace("getHostName caught ", _e);
				}
			}
			_nfHostNames = ipHostMap.get(pIPAddr);
			if (_nfHostNames != null) {
				_hostName = _nfHostNames.getHostName();
				if(log.isTraceEnabled()) {
					log.trace(String.format("Found in memory ip = %s, hostname = %s", pIPAddr, _hostName));
				}
			} else {
				log.debug("Could not find in memory or in activeJob.  Returning " + pIPAddr + " for this request.");
				// Callers always get a non-empty string: the IP stands in when no name is known.
				_hostName = pIPAddr;
			}
		}
		if (StringUtils.isEmpty(_hostName)) {
			log.warn("Host name is empty for IP = " + pIPAddr);
			_hostName = pIPAddr;
		}
		
		return _hostName;
	}
	
	/**
	 * Blocks until a previously queued lookup is complete for the
	 * specified IP address.
	 * 
 	 * @param pIPAddr the IP address to wait on
	 * @throws InterruptedException if interrupted while waiting
	 */
	public void waitOnJob(String pIPAddr) throws InterruptedException {
		log.trace("waiting on all tasks to complete for job: " + pIPAddr);
		while(isJobActive(pIPAddr)) {
			synchronized(activeWork) {
				if(isJobActive(pIPAddr)) {
					if(log.isDebugEnabled()) {
						log.debug("Wating for completion of Job ip = " + pIPAddr);
					}
					// The 2 s timeout bounds each wait, and the loop re-checks isJobActive after
					// every wake-up.
					activeWork.wait(2000);
				}
			}
		}
		log.trace("done waiting on job: " + pIPAddr);
	}
	
	/**
	 * Checks if any key has expired.  If it has, remove it from the map.
	 */
	public void expireOldKeys() {
		ArrayList _expiredList = new ArrayList();
		// Expired IPs are collected first because removing from a HashMap while iterating its
		// values throws ConcurrentModificationException.
		synchronized(ipHostMap) {
			for (NetFlowHostNames _nfHostNames : ipHostMap.values()) {
				long _timeSpan = (System.currentTimeMillis() - _nfHostNames.getLastVerified());
				// An entry exactly ten hours old is kept here, though submit() would already queue
				// a new lookup for it.
				if(_timeSpan > TEN_HOURS) {
					if(log.isDebugEnabled()) {
						log.debug(String.format("Add ip %s to expired list.", _nfHostNames.getIP()));
					}
					_expiredList.add(_nfHostNames.getIP());
				}
		    }
		}
		// remove them
		synchronized(ipHostMap) {
			Iterator _iter = _expiredList.listIterator();
			while(_iter.hasNext()) {
				this.ipHostMap.remove(_iter.next());
			}
		}
	} // expireOldKeys

	/**
	 * Returns true if the size of activeWork reaches the size limit.
	 */
	private boolean isMaxedQueue() {
		if(activeWork.size() == ACTIVE_WORK_LIST_SIZE) return true;
		return false;
	}

	protected String getPoolName() { return POOL_NAME; }
	
	// check to see if a lookup for the specified IP address is queued
	// or running
	public boolean isJobActive(String pIPAddr) {
		synchronized(activeWork) {
			for(int i=0; i<activeWork.size(); i++) {
				DNSLookupHelper _work = (DNSLookupHelper)activeWork.get(i);
				if(_work.getIPAddr().equals(pIPAddr)) return true;
			}
			return false;
		}
	} // isJobActive
	
	// removes the work from the activeWork object, so waiters who
	// are waiting for that particular piece of work can exit their
	// loop
	protected void workCompleted(DNSLookupHelper pWork) {
		synchronized(activeWork) {
			// DNSLookupHelper does not override equals, so this removes this exact instance;
			// notifyAll then wakes waitOnJob.
			activeWork.remove(pWork);
			activeWork.notifyAll();
		}
	}

	/**
	 * Resolves the host name for the IP address and stores it in the map.
	 * This method is valid when the work is being processed in a thread pool.
	 * 
	 * @param pIPAddr the IP address to resolve
	 */
	protected void reverseDNS(String pIPAddr) {
		try {
			if(log.isTraceEnabled()) {
				log.trace("Look up hostname for ip " + pIPAddr);
			}
			InetAddress inetAddress = InetAddress.getByName(pIPAddr);
			String _dnsName;
			// Multicast addresses are not reverse-resolved; the IP is stored as the name.
			if (inetAddress.isMulticastAddress()) {
				_dnsName = pIPAddr;
			} else {
				// InetAddress.getHostName returns the IP text when the reverse lookup fails, so
				// that text may be cached as the name.
				_dnsName = inetAddress.getHostName();
				if(log.isDebugEnabled()) {
					log.debug("Resolved IP address " + pIPAddr + " to domain name "	+ _dnsName);
				}
			}
			synchronized(ipHostMap) {
				// new 
				if (!ipHostMap.containsKey(pIPAddr)) {
					NetFlowHostNames _nfHostNames = new NetFlowHostNames();
					_nfHostNames.setHostName(_dnsName);
					_nfHostNames.setIP(pIPAddr);
					ipHostMap.put(pIPAddr, _nfHostNames);
				} else {
					// update
					NetFlowHostNames _nfHostNames = ipHostMap.get(pIPAddr);
					_nfHostNames.setHostName(_dnsName);
					_nfHostNames.setLastVerified(System.currentTimeMillis());
				}
			}
		} catch (UnknownHostException _ue) {
			log.warn("DNSLookupHelper encountered " + _ue);
		}
	}
	
	protected class DNSLookupHelper implements Runnable {
		private String ipAddr = null;

		/**
		 * Constructor for DNSLookupHelper
		 */
		public DNSLookupHelper(String pIPAddr) {
			ipAddr = pIPAddr;
		}

		/**
		 * Runs the reverse DNS lookup.
		 */
		public void run() {
			try {
				reverseDNS(ipAddr);
			} finally {
				// Always runs, so the IP leaves activeWork even if the lookup throws. Otherwise
				// waitOnJob would loop forever and submit() would skip this IP.
				workCompleted(this);
			}
		}

		public String getIPAddr() {
			return ipAddr;
		}
	} // class DNSLookupHelper
}
