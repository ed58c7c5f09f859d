package com.obviro.sflow;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.mediation.EntityLookupData;
import com.obviro.assure.mediation.ILookupHelper;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFifoQueue;
import com.obviro.netflow.NetFlowMeasurement;
import com.obviro.netflow.TARegistration;
import com.obviro.netflow.tai.exporter.ITAExporterDefs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * SFlow data collector receiver.
 */
public class SFlowReceiver extends Thread implements ITAExporterDefs {

	private static Logger log = Logger.getLogger(SFlowReceiver.class);
	
	public static final int waitSeconds = 120000;
	public static final int intervalSeconds = 60000;
	private static final long unregisteredEventRate = 120000;

	long dropCount = 0;

	private DatagramSocket socket;
	private NetFlowMeasurement netFlowMeasurement;

	private QueueConsumer qConsumer = null;
	private Thread runThread;
	private boolean active;
	/**
	 * Set by stopThread from another thread; the listen loop checks it once per received datagram.
	 */
	private volatile boolean stopRequested;
	/**
	 * Once set, the run loop ends as soon as listen returns, unless listen clears it again so that
	 * run retries listen.
	 */
	private boolean myServerReached = false;
	private int lowWaterMark; // Low watermark as integer percentage of max queue size.  Once hit this we start accepting messages again.
	private boolean hitWaterMark = false; 	// Flag to indicate whether we have crossed the high watermark.
	private long discardedCount = 0; 	// Number of discarded netflow datagrams
	private INotificationProcessor notificationProcessor;

	/*
	 * The port number we should listen on for sFlow UDP packets
	 */
	private int udpPort;

	/*
	 * The FIFO queue holding the parsers for received sFlow UDP packets
	 */
	private OWFifoQueue queue ;

	/*
	 * Maximum number of entries in the FIFO queue before datagrams are discarded
	 */
	private long queueMaxSize = 5000;

	/**
	 *  Set to hold the list of exporters we've seen so we only do registration lookup once 
	 */
	private Set<String> registeredExporters;
	
	/**
	 *  Set to hold the list of exporters we've seen so we don't hit registration on every packet
	 */ 
	private Map<String,Date> unregisteredExporters;
	
	/**
	 * We use receiving thread wall time for the correlator except in the case where
	 * the queue is backed up.
	 * 
	 * In this case the receiving thread time could be ahead of the time that packets
	 * are being processed and we need to use the timestamp of the packet
	 * processing thread to correlate those events in a correct order.
	 */
	private long lastRecvTimeProcessed;
	
	/**
	 * Cleared by the consumer thread while it parses and set again when it finds the queue empty.
	 * getCorrelatorTime reads it from other threads.
	 */
	private boolean useWallTime = true;
	
	//---------------------------------------------------------------------------------------------
	// Constructor
	//---------------------------------------------------------------------------------------------
	public SFlowReceiver(int pUDPPort)  throws IOException {
		udpPort = pUDPPort;
		unregisteredExporters = new HashMap<String,Date>();
		registeredExporters = new HashSet<String>();
	}

	//---------------------------------------------------------------------------------------------
	//
	//---------------------------------------------------------------------------------------------
	public long getCorrelatorTime() {
		// In normal conditions return current time in ms
		if(useWallTime) {
			return System.currentTimeMillis();
		}
		// In case where queue is too deep to have current time return 
		return lastRecvTimeProcessed;
	}
	
	public int getUdpPort() {
		return udpPort;
	}

	public int getFifoQueueCount() {
		return queue.available();
	}

	/**
	 * @param udpPort
	 */
	public void setUdpPort(int udpPort) {
		this.udpPort = udpPort;
	}

	private boolean isActive() {
		return active;
	}

	/**
	 * @param active
	 */
	private void setActive(boolean active) {
		this.active = active;
	}

	public void stopListener() {
		shutdown();

	}

	private void shutdown() {
		if (qConsumer != null) {
			qConsumer.close();
			qConsumer = null;
		}
	}

	public void stopThread() {
		stopRequested = true;
		if (runThread != null)
			runThread.interrupt();
		if (socket != null)
			socket.close();
	}

	public void setQueueMaxSize(long pQueueMaxSize) {
		queueMaxSize = pQueueMaxSize;
	}

	/**
	 * @return the lowWaterMark
	 */
	public int getLowWaterMark() {
		return lowWaterMark;
	}

	/**
	 * @param pLowWaterMark the lowWaterMark to set
	 */
	public void setLowWaterMark(int pLowWaterMark) {
		this.lowWaterMark = pLowWaterMark;
	}

	public void run() {
		// Recorded so that stopThread can interrupt this thread.
		runThread = Thread.currentThread();
		stopRequested = false;
		// Polls once a second until the app server and the lookup helper are both ready. An
		// interrupt during the sleep only logs and loops, so stopRequested decides the exit.
		while(!stopRequested && !myServerReached) {
			try {
				Thread.sleep(1000);
				if(OWAppServerUtility.isServerReady(OWAppServerUtility.getExternalPartitionName()) &&
						isNotificationProcessingMBeanReady()) {

					// Checked again because the readiness calls above can take time after a stop
					// was requested.
					if (!stopRequested) {
						if(log.isTraceEnabled()) {
							log.trace("NetFlowReceiver is ready");
						}
						myServerReached = true;
						listen();
					} 
				}
			} catch(InterruptedException _e) {
				log.debug("interrupt in NotificationPump during server retry, continuing ...");
			}
		}
	}

	/**
	 * Checks whether the notification processor can provide its lookup helper.
	 * @return
	 */
	private boolean isNotificationProcessingMBeanReady() {
		if(notificationProcessor == null) {
			notificationProcessor = (INotificationProcessor)Factory.getInstance(INotificationProcessor.class);
		}

		try {
			// An IllegalStateException from the lookup helper means it is not ready yet.
			notificationProcessor.getLookupHelper();
		} catch (IllegalStateException _e) {
			return false;
		}

		return true;
	}

	/**
	 * Opens the socket and receives datagrams until stopped or an error occurs.
	 */
	private void listen() {

		// ONE time Functions Start --------------------------

		if (isActive() == true)
			return;
		try {
			if(log.isTraceEnabled()) {
				log.trace("\nlisten opens datagram socket.");
			}

			socket = new DatagramSocket(udpPort);
			// Raise the receive buffer to 255k
			socket.setReceiveBufferSize(261120);
		} catch (SocketException _socketException) {
			log.warn("listen caught ", _socketException );
			if (socket != null)
				socket.close();
			socket = null;
			myServerReached = false;
			return;
		}

		netFlowMeasurement = NetFlowMeasurement.getInstance();
		TARegistration _taRegisteration = TARegistration.getInstance();

		// active is cleared only when listening fails, so otherwise a second call to listen on this
		// instance returns at once.
		setActive(true);
		// ONE time Functions END -----------

		// These properties set the TTL for DNS lookups.
		// We only allow for 30 minutes for the DNS queries so as not to have invalid data for that past that time
		// frame
		System.setProperty("networkaddress.cache.ttl", "1800");
		// Failed lookups are cached for only 10 seconds.
		System.setProperty("networkaddress.cache.negative.ttl", "10");

		boolean _running = true;
		// 65536 bytes is larger than any UDP payload, so no datagram is truncated. The buffer is
		// reused for every receive.
		byte[] _buf = new byte[65536];
		/*
		 * Start the thread that processes the messages from the queue
		 */
		startQueue();
		// Every Nth discard is traced. For example, a queueMaxSize of 5000 gives 500.
		int _traceWaterMark = (int)(queueMaxSize * 0.1);
		// Converts the percentage to a count, for example 5000 * 60 / 100 = 3000. It is computed
		// once per listen, so later setter calls have no effect until the next listen.
		long _lowWaterMark = queueMaxSize * lowWaterMark / 100;

		try {
			while (_running && stopRequested == false) {
				DatagramPacket _packet = new DatagramPacket(_buf, _buf.length);
				socket.receive(_packet);
				
				// Match the ip to entity via EM lookup
				InetAddress _epAddress = _packet.getAddress();
				String _entityOID = null;
				String _entityType = null;
				try {
					if(notificationProcessor == null) {
						notificationProcessor = (INotificationProcessor)Factory.getInstance(INotificationProcessor.class);
					}
					// The helper is fetched for every packet. Any exception here drops only this
					// packet, and the loop goes on.
					ILookupHelper _entityLookupHelper = notificationProcessor.getLookupHelper();
					EntityLookupData _data = _entityLookupHelper.resolveAddress(_epAddress.getHostAddress());
					// With no match, the OID and type stay null and are still passed to the
					// activation check.
					if(_data != null) {
						_entityOID = _data.entityOID;
						_entityType = _data.entityType;
					}
				} catch(Exception _e) {
					log.warn("Dropping packet from " + _epAddress.getHostAddress(), _e);
					continue; // skip the packet since it cannot be resolved.
				}
				
				// Does this exporter belong to an activated entity?
				if(_taRegisteration.isActivated(_epAddress.getHostAddress(), _entityOID, _entityType)) {
					// The copy is required: the consumer parses later on its own thread, while the
					// next receive overwrites _buf.
					byte[] _tmpBuf = new byte[_packet.getLength()];
					System.arraycopy(_buf, 0, _tmpBuf, 0, _packet.getLength());
					/*
					 * Build the parser for the incoming message and enqueue it
					 */
					SFlowParser _parser = new SFlowParser ();
					_parser.setNetFlowMeasurement(netFlowMeasurement);
					_parser.setEndPoint(_epAddress);
					_parser.setEntityOID(_entityOID);
					_parser.setEntityType(_entityType);
					_parser.setDataStream(_tmpBuf);
					// Receipt time, which the consumer later publishes as the correlator time when
					// the queue is backed up.
					_parser.setRecvTime(System.currentTimeMillis());
					
					if (queue != null) {
						// If the queue size is less than high watermark and 
						// the high watermark has not been reached.
						if ((queue.available() < queueMaxSize) && (hitWaterMark == false)) {
							queue.addObject(_parser);
						} else { // Discard netflow data because the queue size is larger than high watermark
							discardedCount++;
							
							// Log a trace occasionally
							long _value = (discardedCount % _traceWaterMark);
							if ((_value == 0) &&
									(log.isTraceEnabled())) {
								log.trace("Discarding sflow data because collector has more than " +
										queueMaxSize + " in FIFO queue.");
							}

							// Now check to see if we should log a warning!  Only log if first time we hit the watermark!
							if ((queue.available() == queueMaxSize) && (hitWaterMark == false)) { 
								// Log a message that the water mark has been reached			
								log.warn("SFlowReceiver has reached the max FIFO queue size of " + queueMaxSize +
										".  Will discard netflow datagram until this value falls below the low threshold count of "
										+ _lowWaterMark);
								hitWaterMark = true;
								
							} else if (hitWaterMark == true) { // The high water mark was hit earlier; check whether the queue has drained below the low water mark
								// Reset is only checked when a packet arrives while the flag is
								// set. An idle exporter leaves the flag set.
								if ((queue.available() <= _lowWaterMark)) { // we will now have to reset the water mark
									log.warn("SFlowReceiver has discarded " +
											discardedCount + " netflow datagrams.");
									hitWaterMark = false; 	// Reset the flag
									discardedCount = 0; 	// reset the count
								}
							}  // end else if log the water mark value and so on
						} // end else the queue size has gone past max water mark 
					} // end queue != null - should never be null		
				} else {
					if(log.isDebugEnabled()) { 
						log.debug(_epAddress.getHostAddress() + " is not activated.");
					}
				}
			}
		} catch (Exception _ioe) {
			if(log.isDebugEnabled()) {
				log.debug("listen encountered error: ", _ioe);
			}			
						
			// Unless a stop was requested, run retries listen after the error. The finally block
			// closes the socket and stops the consumer.
			dropCount++;
			if (!stopRequested) {
				log.warn("listen encountered error, retrying: ", _ioe);
				setActive(false);
				myServerReached = false;
			}
			return;
		} finally {
			if(log.isDebugEnabled()) {
				log.debug("\nlisten finally cleaning up.");
			}
				
			if (socket != null && socket.isClosed() == false)
				socket.close();

			// The socket field is cleared even when closing was skipped.
			socket = null;
			_running = false;
			shutdown();
		}

	}

	// ---------------------------------------------------------------------
	/**
	 * Thread instantiation and start
	 */
	// ---------------------------------------------------------------------
	private void startQueue() {
		// A new queue is created each time. Packets still in an earlier queue are not carried
		// over.
		queue = new OWFifoQueue();

		// This starts a separate thread to parse the sflow packets
		qConsumer = new QueueConsumer();
		qConsumer.setName("SFlowReceiver.QueueConsumer");
		
		qConsumer.start();

	}

	// ---------------------------------------------------------------------
	/**
	 * A consumer thread that reads messages from the queue and passes them
	 * for processing.
	 */
	// ---------------------------------------------------------------------
	protected class QueueConsumer extends Thread {

		private boolean stopped;

		public QueueConsumer( ) {
			stopped = false;
		}

		public void close() {
			stopped = true;
			interrupt();
			try {
				synchronized (queue) {
					queue.notifyAll();
				}
			} catch (IllegalMonitorStateException _e) {
				log.debug("QueueConsumer caught IllegalMonitorStateException.");
			}
		}

		public void run() {
			Object _message = null;
			while (!stopped) {
				try {
				    // An empty queue means there is no backlog, so the correlator returns to wall
				    // time.
				    if(queue.available() == 0) {
				    		useWallTime = true;
				    }
					/*
					 * Read the next SFlowParser from the queue and parse
					 * the received byte []
					 */
					_message = queue.readObject(0);
					
					try {
						if (_message != null) {
							SFlowParser _parser = (SFlowParser)_message ;
							// Set before parse so the correlator time matches the packet being
							// parsed.
							useWallTime = false;
							lastRecvTimeProcessed = _parser.getRecvTime();
							_parser.parse();
						}
					} catch (Throwable _e) {
						log.error("Error submitting result to netflow parser", _e);
					}
				} catch (InterruptedException _ie) {
					log.info("QueueConsumer thread received InterruptedException.");
				} catch (IllegalStateException _e) {
					if(!stopped) {
						stopped = true;
						log.info("Read FIFO queue exited in illegal state but we weren't shutting down." , _e);
					}
				} catch (Exception _e) {					
					// Any other exception ends the consumer thread for good.
					stopped = true;
					log.error("Fatal exception in QueueConsumer - shutting down!" , _e);					
				}
			}
			log.info("Exiting the QueueConsumer thread.");			
		}
	}
}
