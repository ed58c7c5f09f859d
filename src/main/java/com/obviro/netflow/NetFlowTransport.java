package com.obviro.netflow;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.mediation.base.OWMBeanException;
import com.obviro.core.servicemgmt.IOWHAService;
import com.obviro.core.servicemgmt.IOWHAServiceController;
import com.obviro.mbeans.OWHAServiceControllerMBean;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.persistence.TADAOPortal;
import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * NetFlowTransport handles batching of results, and sends batches to the 
 * appserver when batch boundaries are crossed.  The batching policies are:<ul>
 * <li> A batch is of a maximum size that may be configured (MaxBatchSize)
 * <li> A batch is sent periodically (BatchTimeout)
 * </ul>
 * <p>
 * This module also handles transport failures.  There are two cases:<ul>
 * <li> If the mediator is not configured to use HA, a submit failure results
 *		in the batch being discarded.
 * <li> If the mediator <i>is</i> configured for HA, if the mediator knows
 *		it is not active then it discards the batch.  If the mediator is 
 *		active, it will make an attempt to contact the primary appserver.
 *		If the appserver is not reachable, it will continue to hold the
 *		batch until a communication channel is restored.
 * </ul>
 * Once the transport has been configured (start method passed a
 * true value), then stop() needs to be called to cleanly shutdown the
 * transport so it can unregister from the HA controller.
 *
 */
public class NetFlowTransport implements IOWHAService {
	/** Allow the ExpirationHandler to fire up to 4 times per second */
	private static final long BATCH_INTERVAL_PRECISION = 250;
	/** By default, emit batches every 10 seconds */
	private static final long BATCH_DEFAULT_TIMEOUT = 10*1000;
	/** By default, max batch size is 1000 results */
	private static final int BATCH_DEFAULT_MAX_SIZE = 1000;
	/**
	 * The instance is created on the first call to getInstance(); every later call returns that
	 * same object.
	 */
	private static Logger log = OWLog4JUtil.getLogger(NetFlowTransport.class);
	private static NetFlowTransport instance;
	private ArrayList pendingList;
	private Timer timer;
	private boolean started = false;
	private int maxBatchSize = BATCH_DEFAULT_MAX_SIZE;
	/**
	 * Starts at 0, so the first timer tick sees the batch as overdue and resets the interval to
	 * the current time, sending anything already pending.
	 */
	private long batchIntervalStartTime;
	private long batchTimeout = BATCH_DEFAULT_TIMEOUT;
	private long countIn;
	private long countOut;
	/**
	 * Starts true so that only the first failure in a row logs a warning. Later failures stay
	 * quiet until a commit succeeds and logs the reconnect.
	 */
	private boolean connected = true;
	private IOWHAServiceController controller;
	private IOWBaseBean serviceData;

	protected NetFlowTransport() {
		pendingList = new ArrayList(maxBatchSize);
	}
	
	/**
	* Get the singleton instance of the transport.
	*/
	public static NetFlowTransport getInstance() {
		if (instance == null) {
			instance = new NetFlowTransport();
		}
		return instance;
	}
	
	/**
	 * This handler is used to enforce the maximum age of any item in the 
	 * pending list to (at maximum) batchTimeout.  That is, we will send
	 * a partial batch every batchTimeout ms.
	 */
	private class ExpirationHandler extends TimerTask {
		public void run() {
			// If we haven't passed the time period for a batch, skip this run
			if ((System.currentTimeMillis() - batchIntervalStartTime) >= batchTimeout) {
				List itemsToProcess = new ArrayList();
				synchronized (pendingList) {
					if (log.isTraceEnabled()) {
						log.trace("ExpirationHandler post-lock status: batchAge(ms)=" + 
								(System.currentTimeMillis() - batchIntervalStartTime) + 
								", batchSize=" + pendingList.size());
					}
					// Check it again, something may have changed in the interim.
					if ((System.currentTimeMillis() - batchIntervalStartTime) >= batchTimeout) {
						if (pendingList.size() > 0) {
							log.debug("ExpirationHandler is sending a batch, size=" + pendingList.size());
							itemsToProcess.addAll(pendingList);
							pendingList.clear();
						} 
						// Reset even when nothing was pending, so the next partial batch is due a
						// full batchTimeout after this tick.
						batchIntervalStartTime = System.currentTimeMillis();
					}
				}
				// send outside the lock, only if there is something to process
				if (itemsToProcess.size() > 0) {
					// Sent outside the pendingList lock so submit() callers are not held up by the
					// remote call. sendBatch is synchronized, so only one batch is in flight at a
					// time.
					sendBatch(itemsToProcess);
				}
			}
		} // run
	} // class ExpirationHandler

	
	/**
	 * Dispatches an ExpirationHandler to check batches periodically (used to 
	 * enforce an upper bound on how long a result waits before it is sent).
	 *
	 * @param pUseHA the useHA flag can be used to indicate that this transport should use the 
	 * OWHAServiceControllerMBean to track and notify of transitions between 
	 * the active and standby state.  False indicates "do not use HA".
	 */
	public void start(boolean pUseHA) {
		if (started) {
			return;
		}
		// A daemon timer, so it does not keep the JVM alive.
		timer = new Timer(true);
		// A partial batch therefore leaves between batchTimeout and batchTimeout + 250 ms after
		// its interval started.
		timer.schedule(new ExpirationHandler(), BATCH_INTERVAL_PRECISION, BATCH_INTERVAL_PRECISION);
		started = true;
		if (pUseHA) {
			controller = OWHAServiceControllerMBean.getInstance();
			controller.register(this);
		}
	} // start
	
	/**
	 * Halt the transport
	 */
	public void stop() {
		if (started) {
			if (controller != null) {
				controller.unregister(this);
				controller = null;
			}
			if (timer != null) {
				timer.cancel(); // delete timer
				timer = null;
			}
			// Clearing started ends the retry loops in sendBatch and callServer. notifyAll cuts
			// short the 5 s wait in callServer.
			started = false;
			synchronized (this) {   // wake the waiter
				notifyAll();
			}
		}
	} // stop
	
	/**
	 * Queues a result and sends the batch once it reaches the maximum size.
	 * 
	 * @param pResult the result to queue; null is ignored
	 */
	public void submit(Object pResult) {
		if (!started) {
			throw new IllegalStateException("Transport state is 'stopped'");
		}
		if (pResult != null) {
			List itemsToProcess = new ArrayList();
			synchronized (pendingList) {
				pendingList.add(pResult);
				countIn++;
				
				// A maxBatchSize of 0 or less sends every result as a batch of one. A size lowered
				// below the pending count flushes everything on the next submit.
				if (pendingList.size() >= maxBatchSize) {
					log.debug("Submit method is sending batch, size = " + pendingList.size());
					itemsToProcess.addAll(pendingList);
					pendingList.clear();
					// Restarts the interval so the timer does not send a tiny partial batch right
					// after a full one.
					batchIntervalStartTime = System.currentTimeMillis();
				}
			}
			if (itemsToProcess.size() > 0) {
				sendBatch(itemsToProcess);
			}
		}
	} // submit

	/** reset the counters */
	public void resetCounters() {
		countIn = 0;
		countOut = 0;
	}
	
	public long getResultInputCount() {
		return countIn;
	}
	
	public long getResultOutputCount() {
		return countOut;
	}

	/**
	 * get the maximum size for a batch before it is sent to the appserver
	 */
	public int getMaxBatchSize() {
		return maxBatchSize;
	}
	
	/**
	 * set the maximum size for a batch before it is sent to the appserver
	 */
	public void setMaxBatchSize(int pSize) {
		maxBatchSize = pSize;
	}

	/**
	 * get the interval between batches sent to the appserver
	 */
	public long getBatchTimeout() {
		return batchTimeout;
	}
	
	/**
	 * set the interval between batches sent to the appserver
	 */
	public void setBatchTimeout(long pTime) {
		// Checked only on 250 ms timer ticks, so values under 250 behave like 250.
		batchTimeout = pTime;
	}

	/**
	 * Submit a list of batched items to the appserver.  This 
	 * method will only submit if 1) HA is not being used, or 2) If the mediator
	 * knows it is currently active.  If the mediator becomes inactive while
	 * the send is in-process, it will not be interrupted.
	 */
	private synchronized void sendBatch(List itemsToProcess) {
		// A non-null controller means HA is in use.
		if (controller != null) {
			log.debug("sendBatch to appserver from medserver - size=" + itemsToProcess.size());
			while (started) { // it is possible someone is asking us to stop
				if (isActive()) {
					boolean sent;
					log.trace("active: forwarding batch");
					sent = callServer(itemsToProcess);
					if (sent) {
						log.trace("active: done forwarding batch");
						return; // batch is done
					} else if (!isActive()) {
						log.trace("standby: was active and switched while trying to forward a batch.");
						// try again and check if we should start dropping
					} else {
						log.trace("active: failed to forward batch?  (unknown state)");
						// callServer returned false while this node is still active, so the batch
						// is dropped.
						return;
					}
				} else {
					log.debug("standby: dropping prepared batch");
					return;
				}
			}
		} else {
			log.debug("sendBatch nonHA - size=" + itemsToProcess.size());
			// The result is ignored: without HA a failed send drops the batch.
			callServer(itemsToProcess);
		}
	} // sendBatch

	/**
	 * getHostName may block while a lookup for that address is queued or running.
	 */
	private void updateEndpoints(NetFlowRecord pFlowRecord) throws OWMBeanException {
		TADNSResolverThreadPool _dnsResolverThread = TADNSResolverThreadPool.getInstance();
		pFlowRecord.setDstName(_dnsResolverThread.getHostName(pFlowRecord.getDstAddr()));
		pFlowRecord.setSrcName(_dnsResolverThread.getHostName(pFlowRecord.getSrcAddr()));
	}

	/**
	 * Method to call the appserver
	 */
	private boolean callServer(List listToProcess) {
		if (log.isTraceEnabled()) {
			log.trace("Entering callServer");
		}
		ArrayList _flowBatch = new ArrayList(listToProcess.size());
		ArrayList _statusList = new ArrayList(listToProcess.size());
		ArrayList _ipList = new ArrayList(listToProcess.size());
		Iterator _arrayIter = listToProcess.iterator();
		// Items that are neither NetFlowRecord nor TAStatusNode go in neither list, yet countOut
		// still counts them.
		while(_arrayIter.hasNext()) {
			Object _object = _arrayIter.next();
			if (_object instanceof NetFlowRecord) {
				_flowBatch.add(_object);
			} else if (_object instanceof TAStatusNode) {
				_statusList.add(_object);
			}
		}
		
		try {
			// On the appserver the commit is made once with no retry. Any exception is caught
			// below and the batch is discarded.
			if (OWAppServerUtility.isApplicationServer()) {
				// send it directly
				TADAOPortal.commitNetFlowData(new TAContext(), _statusList, _flowBatch);
				countOut += listToProcess.size();
				return true; // done
			} else {
				String _appserverPartition = OWAppServerUtility.getExternalPartitionName();
				// Without HA isActive() is always true, so the batch is retried until stop() is
				// called.
				while (started && isActive()) {
					if (!connected) {
						log.debug("Retrying application server connection...");
					}
					boolean _lookupSucceeded = false;
					try {
						// The lookup serves as a reachability probe before the commit is
						// attempted.
						OWAppServerUtility.getInitialContext(_appserverPartition, true);
						_lookupSucceeded = true;
					} catch (Throwable e) {
						if (connected) {
							log.warn("Connection failure calling "
										+ _appserverPartition);
							log.debug(
								"Failed to get initial context",
								e);
						}
					}
					if (_lookupSucceeded) {
						try {
							TADAOPortal.commitNetFlowData(new TAContext(), _statusList, _flowBatch);
							countOut += listToProcess.size();
							if (!connected) {
								connected = true;
								log.warn("Reconnected to " + _appserverPartition);
							}
							return true;
						} catch (OWRemoteException e) {
							if (connected) {
								log.warn(
									"Error calling " + _appserverPartition);
								log.debug(
									"Failed to complete remote call",
									e);
							}
						}
					}
					// The first failure only flips the flag, so the second attempt follows at
					// once. After that, attempts come every 5 s.
					if (connected) {
						connected = false;
					} else {
						// Wait... then retry
						synchronized (this) {
							try {
								// sendBatch already holds this monitor. wait() releases it, so
								// stop() can enter and notifyAll to end the wait early. New
								// sendBatch calls block until this one returns.
								wait(5000);
							} catch (InterruptedException ignored) {
							} // InterruptedException
						} // synchronized
					} // else
				} // while (started && isActive())
				// stopped or no longer active; the batch is not sent
				return false;
			} // else appserver not local
		} catch (Exception e) {
			log.error("Submit failure - discarding batch", e);
		}
		return false;
	} // callServer

	/**
	 * Return the service data object
	 */
	public IOWBaseBean getServiceData() {
		return serviceData;
	} // getServiceData

	/**
	 * Returns true if HA is not used or this node is the active one.
	 */
	public boolean isActive() {
		return (controller == null) || (controller.isActive(this));
	}
	
}
