/*
 * Receives NetFlow and sFlow datagrams over UDP and moves the resulting flow records toward the
 * server-side transport, and exposes exporter registration and statistics as managed operations.
 * startService creates the transport and a disk-backed blocking queue drained by a daemon
 * SpoolPump thread, then starts the two receiver threads unless it runs on an application server
 * without mediation setup. Callers hand parsed results to enqueue: on an application server they
 * go straight to the transport, elsewhere through the spool queue that the pump dequeues and
 * submits. The drop, enqueue and dequeue counters are shared between caller threads and the pump.
 * Setters push new values into components that are already running where they can, and otherwise
 * take effect at the next start.
 */
package com.obviro.netflow;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWBlockingFileQueue;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.mbeans.OWMedServerTrackerMBean;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.netflow.reports.TAFlowsRates;
import com.obviro.netflow.tai.INetFlowListenerMBean;
import com.obviro.oware.core.mediation.agent.OWAssignmentBean;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.sflow.SFlowReceiver;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Deployed on both application and mediation servers, with the listed services as dependencies;
 * the binding exposes it through INetFlowListenerMBean.
 */
@MBean(
    name = "oware:service=NetFlowListenerMBean",
    target = { Deployment.AppServer, Deployment.MedServer },
    desc = "This service provides support for receiving and transporting traffic flow data.",
    dependencies = {"oware:service=HAServiceController",
                    "oware:service=JMSMBean",
                    "oware:service=AuthenticationMBean",
                    "jboss.j2ee:jndiName=RuleEngine,service=EJB"})
@MBeanBinding(INetFlowListenerMBean.class)
public class NetFlowListenerMBean implements IMBeanStateListener, INetFlowListenerMBean {

    public static final String SERVICE_NAME = "NetFlowListenerMBean";
    public static final String SERVICE_LOOKUP_NAME = "oware:service=NetFlowListenerMBean";

    private static Logger log = OWLog4JUtil.getLogger (NetFlowListenerMBean.class);

    // Null until a start creates the receivers, stays null on an application server without
    // mediation setup, and is reset to null by stopService.
    private NetFlowReceiver nfReceiverThread = null;
    private SFlowReceiver sfReceiverThread = null;
    // Set at start when the receivers are created, otherwise fetched lazily by each registration
    // operation below.
    private TARegistration taRegistration = null;

    private NetFlowTransport transport = null;
    // Spool between enqueue and the pump; a new queue is built at every start and it is stopped
    // and nulled on stop.
    private OWBlockingFileQueue<Serializable> transportQueue;
    private SpoolPump pump = null;
    
    // Gates enqueue: while false every offered record is counted as dropped instead of being
    // queued.
    private boolean started = false;

    // Netflow properties
    @MBeanAttribute(readable=true, writable=true, desc="The rate at which to process incoming Netflow packets.")
    private int samplingRate = 1;
    
    @MBeanAttribute(readable=true, writable=true, desc="NetFlow UDP port")
    private int nfReceiverUDPPort = 9996;
    
    // Read-only with no setter, so the sFlow receiver always binds the port held here at start.
    @MBeanAttribute(readable=true, writable=false, desc="SFlow UDP port")
    private int sfReceiverUDPPort = 6343;
    
    // Applied to both receivers only when they are created; its setter does not reach a running
    // receiver.
    @MBeanAttribute(readable=true, writable=true, desc="The maximum number of datagrams held in memory waiting on parser.")
    private long recvQueueMaxSize = 1000;  // datagrams
    
    // A percentage of recvQueueMaxSize; per its description, with the defaults 1000 and 80 the
    // receiver discards until fewer than 800 datagrams wait.
    @MBeanAttribute(readable=true, writable=true, desc="The low water mark for the datagram FIFO queue.  Will discard datagram until the queue count drops below this percentage.")
    private int recvQueueLowThreshold = 80; // percentage of queue capacity
    
    // Only stored and reported here; no component in this class receives it.
    @MBeanAttribute(readable=true, writable=true, desc="The maximum number of NetFlow V9 records held by in-memory while waiting for V9 template.")
    private long unparsedMaxSize = 1000;


    // Transport properties
    @MBeanAttribute(readable=true, writable=true, desc="The maximum number netflow session results held in memory awaiting transport before spooling to disk.")
    private int transportQueueMaxSize = 10000;
    
    // Pushed to the transport at start and again by its setter while the transport exists.
    @MBeanAttribute(readable=true, writable=true, desc="The maximum NetFlow records held before forwarding to the server")
    private int transportBatchSize = 1000;
    
    // Evaluated once when the instance is created; a new name takes effect when the queue is
    // rebuilt at the next start.
    @MBeanAttribute(readable=true, writable=true, desc="The file name of the transport queue file.")
    private String transportQueueFileName = System.getProperty("oware.user.root") + "/owareapps/trafficanalyzer/temp/tadata_spool.dat";

    // Stats
    @MBeanAttribute(readable=true, writable=false, desc="The number of dropped records.")
    private long dropCount = 0;
    
    // Grows by the full list size on each spooled enqueue call, including records that then fail
    // to spool.
    @MBeanAttribute(readable=true, writable=false, desc="The number of records that have been added to the transport queue")
    private long transportEnqueueCount = 0;
    
    // Incremented by the pump per non-null record taken from the spool, before submission is
    // attempted.
    @MBeanAttribute(readable=true, writable=false, desc="The number of records that have been taken from the transport queue")
    private long transportDequeueCount = 0;    

    // Set only by clearCount; until then it is zero, so the duration logged by getDropCount is
    // measured from the epoch.
    private long startTime = 0;
    
    
    // Passed to the transport at start and by its setter while the transport exists.
    @MBeanAttribute(readable=true, writable=true, desc="The maximum delay, in milliseconds, before forwarding pending results to the server")
    private long transportBatchTimeout = 10000L;
  
    // Replaced with a new empty map at every start and null before the first; no code in this
    // class adds entries.
    @MBeanAttribute(readable=true, writable=true, desc="The exporter sampling rates map keyed by IP address.")
    private Map<String,Long> exporterSamplingRatesMap;

    // Decides the start log message and is passed to transport.start.
    private boolean usingHA = false;

    // Loops dequeue then submit until stopped; one instance and one thread exist per start.
    protected class SpoolPump implements Runnable {

        /**
         * Set by stop from another thread; the loop reads it only between iterations, so a pump
         * blocked in dequeue exits after that call returns or throws.
         */
        private boolean stopped = false;
        
        public void stop() {
            stopped = true;
        }

        @SuppressWarnings("unchecked")
        public void run() {
            
            log.debug("Entering the SpoolPump thread.");
            // Null results from dequeue are skipped without counting.
            Object _result = null;
            while (!stopped) {
                try {
                    _result = transportQueue.dequeue();
                    
                    try {
                        if (_result != null) {
                            // Counted before submit, so a record whose submit throws is counted
                            // both as dequeued and as dropped.
                            transportDequeueCount++;
                            transport.submit(_result);
                        }
                    } catch (Throwable _e) {
                        log.warn("Error submitting result to transport", _e);
                        dropCount++;
                    }
                } catch (IllegalStateException _e) {
                    // This is a fatal error.  Stop the thread here.
                    if (!stopped) {
                        // An IllegalStateException while stop was already requested is a quiet
                        // shutdown; otherwise the pump ends itself and logs an error.
                        stopped = true;
                        log.error("Read spool exited in illegal state but we weren't shutting down.", _e);
                    }
                } catch (Exception _e) {
                    // Any other exception ends the pump for good; nothing restarts it until the
                    // next startService.
                    stopped = true;
                    log.error("Fatal exception in SpoolPump - shutting down!", _e);
                }
            }
            
            log.debug("Exiting the SpoolPump thread.");
        }
    };


    public void startService() throws Exception {
        // A repeated call is a no-op until stopService clears started.
        if (! started) {
            if (usingHA) {
               log.warn("RUNNING IN HIGH AVAILABILITY MODE");
            } else {
               log.debug("HA not active");
            }

            // The transport and spool are prepared before the receivers start, so both exist by
            // the time the receivers run.
            initIndependentCollaborators();
            initServerDependentCollaborators();
            
            exporterSamplingRatesMap = new HashMap<String,Long>();

            // Reset our common state
            transportEnqueueCount = 0;
            // Counters are cleared but startTime is not; only clearCount sets it.
            transportDequeueCount = 0;
            dropCount = 0;
            
            // Set last, so records offered to enqueue while the start is still running are counted
            // as drops.
            started = true;
        }
    }

    // Each component is null-checked, so calling this when nothing is started, or twice, does
    // nothing harmful; components are nulled so the next start rebuilds them.
    public void stopService() throws Exception {
        if (nfReceiverThread != null) {
            nfReceiverThread.stopThread();
            nfReceiverThread.stopListener();
            nfReceiverThread = null;
        }
        if (sfReceiverThread != null) {
            sfReceiverThread.stopThread();
            sfReceiverThread.stopListener();
            sfReceiverThread = null;
        }
        if (transport != null) {
            transport.stop();
            transport = null;
        }
        // The pump flag is set before the queue is stopped, so if stopping the queue makes a
        // blocked dequeue throw IllegalStateException, the pump takes the quiet exit path.
        if (pump != null) {
            pump.stop();
            pump = null;
        }
        if (transportQueue != null) {
            transportQueue.stop();
            transportQueue = null;
        }
        started = false;
    }

    // No work here; all resources are created in startService and released in stopService.
    public void createService() throws Exception {
    }


    // No work here; stopService already released everything.
    public void destroyService() throws Exception {
    }

    
    // These components are initialized and ready to go as soon as the service as started.
    private void initIndependentCollaborators() throws IOException {
        // Prepare the collaborators that we'll need to operate
        if (transport == null) {
            // Fetched again after each stop, since stopService nulls the field, and configured
            // with the current batch values before start.
            transport = NetFlowTransport.getInstance();
            transport.setBatchTimeout(transportBatchTimeout);
            transport.setMaxBatchSize(transportBatchSize);
            transport.start(usingHA);
        }

        // Spool queue drained into the transport by the pump thread
        transportQueue = new OWBlockingFileQueue<Serializable>(transportQueueMaxSize, transportQueueMaxSize / 4, transportQueueFileName);
        // The queue above is sized by transportQueueMaxSize with a quarter of it as the second
        // argument (10000 and 2500 with the defaults); the pump runs on a daemon thread so it does
        // not keep the JVM alive.
        pump = new SpoolPump();
        Thread _pumpThread = new Thread(pump, "NetFlowTransport");
        _pumpThread.setDaemon(true);
        _pumpThread.start();
    }
    
    // The flow receivers; skipped on an application server unless mediation setup is enabled.
    private void initServerDependentCollaborators() {
        try {
            // Boolean.getBoolean reads a system property and is true only for the text "true" in
            // any case, so an unset property disables the receivers on an application server.
            if (OWAppServerUtility.isApplicationServer() 
            	&& !Boolean.getBoolean("oware.appserver.mediation.setup")) {
                log.info("Disabled as per property 'oware.appserver.mediation.setup'");
            } else {
	            taRegistration = TARegistration.getInstance();
	
	            // The NetFlow receiver gets the port, queue limits and sampling rate held in the
	            // fields at this moment.
	            nfReceiverThread = new NetFlowReceiver(nfReceiverUDPPort);
	            nfReceiverThread.setName("NetFlowReceiver");
	            nfReceiverThread.setQueueMaxSize(recvQueueMaxSize);
	            nfReceiverThread.setLowWaterMark(recvQueueLowThreshold);
	            nfReceiverThread.setDaemon(true);
	            nfReceiverThread.setSamplingRate(samplingRate);
	            nfReceiverThread.start();
	            
	            
	            // The sFlow receiver gets the same queue limits but no sampling rate.
	            sfReceiverThread = new SFlowReceiver(sfReceiverUDPPort);
	            sfReceiverThread.setName("SFlowReceiver");
	            sfReceiverThread.setQueueMaxSize(recvQueueMaxSize);
	            sfReceiverThread.setLowWaterMark(recvQueueLowThreshold);
	            sfReceiverThread.setDaemon(true);
	            sfReceiverThread.start();
            }
        } catch (IOException _e) {
            // An IOException from either receiver is logged and start continues; a NetFlow
            // receiver already started keeps running and started still becomes true.
            log.error("initServerDependentCollaborators encountered an error", _e);
        }
    }
    
    
    // Changes the port of a running NetFlow receiver at once; otherwise the value is used at the
    // next start.
    public void setNfReceiverUDPPort (int pValue) {
        nfReceiverUDPPort = pValue;
        if (nfReceiverThread != null)
            nfReceiverThread.setUdpPort(nfReceiverUDPPort);
    }
    
    public int getNfReceiverUDPPort() {
        return nfReceiverUDPPort;
    }
    

    // Reaches only the NetFlow receiver; the sFlow receiver takes no sampling rate.
    public void setSamplingRate (int pValue) {
        samplingRate = pValue;
        if (nfReceiverThread != null)
            nfReceiverThread.setSamplingRate(samplingRate);
    }
    
    public int getSamplingRate() {
        return samplingRate;
    }
    
    // Returns the live map, not a copy, and null before the first start.
    public Map<String,Long> getExporterSamplingRatesMap() {
        return exporterSamplingRatesMap;
    }
   
    // Applied immediately when the transport exists, otherwise at the next start.
    public void setTransportBatchSize(int pValue) {
        transportBatchSize = pValue;
        if (transport != null)
            transport.setMaxBatchSize(transportBatchSize);
    }
    
    public int getTransportBatchSize() {
        return transportBatchSize;
    }
    
    // Applied immediately when the transport exists, otherwise at the next start.
    public void setTransportBatchTimeout(long pValue) {
        transportBatchTimeout = pValue;
        if (transport != null)
            transport.setBatchTimeout(transportBatchTimeout);
    }
    
    public long getTransportBatchTimeout() {
        return transportBatchTimeout;
    }
    

    public String getTransportQueueFileName() {
        return transportQueueFileName;
    }

    // Takes effect only when the next start builds a new queue.
    public void setTransportQueueFileName(String transportQueueFileName) {
        this.transportQueueFileName = transportQueueFileName;
    }

    public long getUnparsedMaxSize() {
        return unparsedMaxSize;
    }

    // Only stored; nothing here passes it on.
    public void setUnparsedMaxSize(long unparsedMaxSize) {
        this.unparsedMaxSize = unparsedMaxSize;
    }  
    
    // Takes effect only when the next start builds a new queue.
    public void setTransportQueueMaxSize (int pSize) {
        transportQueueMaxSize = pSize;
    }
    
    public int getTransportQueueMaxSize() {
        return transportQueueMaxSize;
    }
    
    // Reaches only a running NetFlow receiver; the sFlow receiver keeps the threshold it got at
    // start.
    public void setRecvQueueLowThreshold (int pSize) {
        recvQueueLowThreshold = pSize;
        if (nfReceiverThread != null)
            nfReceiverThread.setLowWaterMark(recvQueueLowThreshold);
    }
    
    public int getRecvQueueLowThreshold() {
        return recvQueueLowThreshold;
    }    

	public long getRecvQueueMaxSize() {
		return recvQueueMaxSize;
	}

	// No live update; the receivers pick this up at the next start.
	public void setRecvQueueMaxSize(long recvQueueMaxSize) {
		this.recvQueueMaxSize = recvQueueMaxSize;
	}   

    @MBeanOperation(desc="Gets the transport queue count")
    public long getTransportQueueCount() {
    	// Zero when the service is stopped or was never started.
    	if (transportQueue != null)
    		return transportQueue.getRelativeElementCount();
    	else
    		return 0;
    }

    @MBeanOperation(desc="Gets the receiver queue count")
    public int getRecvQueueCount() {
        // Reports only the NetFlow receiver's queue; the sFlow queue is not included.
        if (nfReceiverThread != null)
            return nfReceiverThread.getFifoQueueCount();
        else
            return 0;
    }  

    @MBeanOperation(desc="Gets the drop count")
    public long getDropCount() {
        // The duration feeds only the debug log; the returned value is the drop count alone.
        long _duration = System.currentTimeMillis() - startTime;
        if (log.isDebugEnabled()) {
            log.debug("\nDuration(ms) = " + _duration +
                 " DropCount = " + dropCount + " Sent count = " + transportEnqueueCount + " Read count = " + transportDequeueCount +
                 "\n");
        }
        return dropCount;   
    }
    
    @MBeanOperation(desc="Resets the counters on the registration record")
    public void resetCounters(String pExporterIP) {
        // Lazy fetch, as in the other registration operations; if no instance is returned the call
        // does nothing.
        if (taRegistration == null)
            taRegistration = TARegistration.getInstance();
        if (taRegistration != null) 
            taRegistration.resetCounters(pExporterIP);      
    } 
    
    @MBeanOperation(desc="Gets the flow rates")
    public TAFlowsRates getFlowsRates() {
        TAFlowsRates _flowsRates = null; 
        if (taRegistration == null)
            taRegistration = TARegistration.getInstance();
        if (taRegistration != null) {
            // Returns null when no registration instance is available.
            _flowsRates = taRegistration.getFlowsRates();
            log.info("\nFlows rate per minute = " + _flowsRates.getFlowsRate() +         		
            		"\nAggregated Flows rate per minute = " + _flowsRates.getAggregatedFlowsRate());
        }
        return _flowsRates; 
    } 
    @MBeanOperation(desc="Returns the correlator time")
    public long getCorrelatorTime() {
        // Falls back to the local wall clock when no NetFlow receiver is running.
        if (nfReceiverThread != null)
            return nfReceiverThread.getCorrelatorTime();       
        return System.currentTimeMillis();     
    } 

    @MBeanOperation(desc="Register the traffic flow exporter with system")
    public void registerExporter (String pEquipmentOID) {
    	// Registration updates database content, so it is refused anywhere but on an application
    	// server.
    	if (!OWAppServerUtility.isApplicationServer()) {
    		throw new IllegalStateException("registerExporter must be invoked within the application server to update DB content");
    	}
    	
    	try {
    		// Register the exporter on the local partition
	    	if (OWAppServerUtility.isServerReady()) {
		    	try {
		    		if (log.isTraceEnabled()) {
		    			log.trace(String.format("Registering exporter %s on local partition", pEquipmentOID));
		    		}
		    		
			        // The method name and parameter types are matched as text, so renaming
			        // registerExporterInternal or changing its signature breaks this call.
			        new OWGenericRuleExecutor().executeOnCluster(NetFlowListenerMBean.class.getName(), "registerExporterInternal", 
			        		new Class[] { String.class }, new Object[] { pEquipmentOID});
			    } catch (OWRuleEngineException _e) {
			    	// A rule engine failure on the local partition is logged and the partition
			    	// fan-out still proceeds.
			    	log.warn(_e, _e);
				}
	    	} else {
	    		registerExporterInternal(pEquipmentOID);
	    	}
    		
	    	// Now register the exporter on every partition that has an agent
	        Set<OWAssignmentBean> _agents = OWMedServerTrackerMBean.getInstance().getAllAgents();
	        // The set removes duplicate partition names, so a partition with several agents is
	        // called once; with no agents the loop does nothing.
	        Set<String> _partitionNames = new HashSet<String>();
	        for (OWAssignmentBean _agent : _agents) {
	        	_partitionNames.add(_agent.getPartitionName());
	        }
	        for (String _partition : _partitionNames) {
	        	try {
		        	String _urls = OWMedServerTrackerMBean.getInstance().getPartitionURLs(_partition);
		        	
		        	if (log.isTraceEnabled()) {
		        		log.trace(String.format("Registering exporter %s on partition %s : %s", pEquipmentOID, 
		        				_partition, _urls));
		        	}
		    		// The executor is bound to that partition's URLs so the call runs on that
		    		// partition's cluster.
		    		OWGenericRuleExecutor _executor = new OWGenericRuleExecutor(_partition, _urls);
		    		_executor.executeOnCluster(NetFlowListenerMBean.class.getName(), "registerExporterInternal", 
		    				new Class[] { String.class }, new Object[] { pEquipmentOID});
	        	} catch (OWRuleEngineException _e) {
	    			// A failure on one partition is logged and the remaining partitions are still
	    			// tried.
	    			log.warn(_e, _e);
	    		}
	        }
    	} catch (Exception _e) {
    		// Any other exception, such as one from the tracker lookups, aborts the remaining
    		// partitions and reaches the caller unchecked.
    		throw new RuntimeException(_e);
    	}
    }

    // Invoked by name from registerExporter on each cluster; it must stay public and take a single
    // String.
    public void registerExporterInternal (String pEntityOID) {
    	if (taRegistration == null)
            taRegistration = TARegistration.getInstance();
        if (taRegistration != null) 
            taRegistration.registerExporter(pEntityOID);      
    }

    @MBeanOperation(desc="Unregister the traffic flow exporter with system")
    public void unregisterExporter (String pEquipmentOID) {
    	// Same application-server requirement as registration, for the same reason.
    	if (!OWAppServerUtility.isApplicationServer()) {
    		throw new IllegalStateException("unregisterExporter must be invoked within the application server to update DB content");
    	}
    	
    	try {
    		// Unregister the exporter on the local partition
	    	if (OWAppServerUtility.isServerReady()) {
		    	try {
		    		if (log.isTraceEnabled()) {
		    			log.trace(String.format("Unregistering exporter %s on local partition", pEquipmentOID));
		    		}
		    		
			        // Matched by name and parameter types, so it must agree with
			        // unregisterExporterInternal.
			        new OWGenericRuleExecutor().executeOnCluster(NetFlowListenerMBean.class.getName(), "unregisterExporterInternal", 
			        		new Class[] { String.class }, new Object[] { pEquipmentOID});
			    } catch (OWRuleEngineException _e) {
			    	log.warn(_e, _e);
				}
	    	} else {
	    		unregisterExporterInternal(pEquipmentOID);
	    	}
	    	
	    	// Now unregister the exporter on every partition that has an agent
	        Set<OWAssignmentBean> _agents = OWMedServerTrackerMBean.getInstance().getAllAgents();
	        // Duplicate partitions are removed so each one is called once.
	        Set<String> _partitionNames = new HashSet<String>();
	        for (OWAssignmentBean _agent : _agents) {
	        	_partitionNames.add(_agent.getPartitionName());
	        }
	        for (String _partition : _partitionNames) {
	        	try {
		        	String _urls = OWMedServerTrackerMBean.getInstance().getPartitionURLs(_partition);
		        	
		        	if (log.isTraceEnabled()) {
		        		log.trace(String.format("Unregistering exporter %s on partition %s : %s", pEquipmentOID, 
		        				_partition, _urls));
		        	}
		    		// Bound to the partition's URLs, as in registration.
		    		OWGenericRuleExecutor _executor = new OWGenericRuleExecutor(_partition, _urls);
		    		_executor.executeOnCluster(NetFlowListenerMBean.class.getName(), "unregisterExporterInternal", 
		    				new Class[] { String.class }, new Object[] { pEquipmentOID});
	        	} catch (OWRuleEngineException _e) {
	    			log.warn(_e, _e);
	    		}
	        }
    	} catch (Exception _e) {
    		// Other exceptions abort the remaining partitions and reach the caller unchecked.
    		throw new RuntimeException(_e);
    	}	    	
    }

    // Target of the by-name calls from unregisterExporter; it must stay public and take a single
    // String.
    public void unregisterExporterInternal (String pEntityOID) {
    	if (taRegistration == null)
            taRegistration = TARegistration.getInstance();
        if (taRegistration != null) 
            taRegistration.unregisterExporter(pEntityOID);      	
    }

    
    // Acts only on this instance's registration; unlike registration, there is no cluster or
    // partition fan-out.
    @MBeanOperation(desc="Enable traffic flow exporter")
    public void enableExporter (String pEntityOID) {
        if (taRegistration == null)
            taRegistration = TARegistration.getInstance();
        if (taRegistration != null) 
            taRegistration.enableExporter(pEntityOID);
    }
    
    // Local only, like enableExporter.
    @MBeanOperation(desc="Disable traffic flow exporter")
    public void disableExporter (String pEntityOID) {
        if (taRegistration == null)
            taRegistration = TARegistration.getInstance();
        if (taRegistration != null) 
            taRegistration.disableExporter(pEntityOID);             
    }
    
    @MBeanOperation(desc="Get a list of traffic flow exporters and their status")
    public List<TAStatusNode> getExportersList() {
        List<TAStatusNode> _list = null;
        if (taRegistration == null)
            taRegistration = TARegistration.getInstance();
        if (taRegistration != null) {
            _list = taRegistration.getExportersList();  
        } 
        // The list is logged only when it is non-empty and debug logging is on; null is returned
        // when no registration instance exists.
        if (_list != null && _list.size() > 0) {
            if (log.isDebugEnabled())          
                dumpExportList (_list);
        }
        return _list; 
    } 

    @MBeanOperation(desc="Returns true if the given exporter is registered, false otherwise")
    public boolean isRegisteredExporter (String pEntityOID) {
        if (taRegistration == null)
            taRegistration = TARegistration.getInstance();
        if (taRegistration != null) {
            return taRegistration.isRegisteredExporter(pEntityOID);
        }
        // Reports false when no registration instance is available, not only for unknown
        // exporters.
        return false;
    }
    
    @MBeanOperation(desc="Dump the memnory tables size")
    public void dumpMemoryTables () {
        if (taRegistration == null)
            taRegistration = TARegistration.getInstance();
        if (taRegistration != null) {
            // Does nothing when no registration instance is available.
            taRegistration.dumpMemoryUsage(1);
        }
        
    }

    // Writes one debug entry per status node in list order.
    private void dumpExportList (List<TAStatusNode> pList) {
        for (int i = 0; i < pList.size(); i++) {
            TAStatusNode _status = pList.get(i);
            log.debug("\nExporter IP = " + _status.getExporterAddr() + "InterfaceID = " +  _status.getInterfaceId() + "\n Registered = " +
                     _status.getRegistered() + " Enabled = " + _status.getEnabled() +
                     "\n BytesIn = " + _status.getBytesIn() +
                     "\n BytesOut = " + _status.getBytesOut() +
                     "\n PacketsIn = " + _status.getPacketsIn() +
                     "\n PacketsOut = " + _status.getPacketsOut() +
                     "\n TimeFirst = " + _status.getTimeFirst()  +
                     "\n TimeLast = " + _status.getTimeLast()
                   );
        }
    }

    @MBeanOperation(desc="Resets the counts")
    public void clearCount() {
        // The drop count is left as is; only the enqueue and dequeue counts and the reference time
        // for getDropCount are reset.
        transportEnqueueCount = 0;
        transportDequeueCount = 0;
        startTime = System.currentTimeMillis();
    }

    

    @SuppressWarnings("unchecked")
    public void enqueue(List<? extends Serializable> pdataList) {
        // Records offered before start or after stop are only counted as drops.
        if (started) {
        	// In app server, submits directly to the transport
        	if (OWAppServerUtility.isApplicationServer()) {
        	    for (Serializable result : pdataList) {
            		// Direct submission updates no counters, and an exception from submit reaches
            		// the caller and skips the rest of the list.
            		transport.submit(result);
            	}        		
        	} else {
        		// The whole list is counted as enqueued up front; for example, if 10 records
        		// arrive and the seventh enqueue throws, _spoolCnt is 6 and dropCount grows by 4.
        		transportEnqueueCount += pdataList.size();
                int _spoolCnt = 0;
                try {
                    for (int i = 0; i < pdataList.size(); i++) {
                        transportQueue.enqueue(pdataList.get(i));
                        _spoolCnt++;
                    }
                } catch (Exception _e) {
                    dropCount += pdataList.size() - _spoolCnt;
                    log.error("Failed to queue a result.", _e);
                }
        	}
        } else {
            // Not started: every record in the list counts as dropped.
            dropCount += pdataList.size();
        }
    }
}
