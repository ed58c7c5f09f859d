/*
 * Runs traffic-flow retention as a managed service with two worker threads. startService builds a
 * TARetention from the bean attributes and starts three daemon Timers, each firing a
 * TARetentionTimer that carries a task name. It also starts a TaskQueue thread that takes names
 * from queuedTasks and dispatches them to TARetention, but only while the server is HA-active and
 * while holding a ClusterMutex. Separately, enqueueForDataProcessing feeds time buckets to a
 * QueuePump thread that hands each one to ManagementDAOImpl. startService must run first, since it
 * creates both queues; stopService cancels the Timers, stops both loops and nulls the bucket
 * queue, while legacy data conversion runs on its own thread driven by ConversionState.
 */
package com.obviro.netflow.retention;

import com.obviro.common.pattern.IValueEnum;
import com.obviro.common.utility.ClusterMutex;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.servicemgmt.IOWHAService;
import com.obviro.core.servicemgmt.IOWHAServiceController;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.mbeans.OWHAServiceControllerMBean;
import com.obviro.netflow.TADNSResolverThreadPool;
import com.obviro.netflow.migration.TFALegacyDataConverter;
import com.obviro.netflow.persistence.ManagementDAOImpl;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;
import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

@MBean(name = "oware:service=NetFlowRetentionMBean", 
		target = Deployment.AppServer, 
		desc = "This service handles the retention and roll up of traffic flow analyzer Service collector data.",
		dependencies = {
				"oware:service=HAServiceController",
				"oware:service=JMSMBean",
				"oware:service=AuthenticationMBean",
				"jboss.j2ee:jndiName=RuleEngine,service=EJB"
				})
@MBeanBinding(INetFlowRetentionMBean.class)
public class NetFlowRetentionMBean implements IMBeanStateListener, INetFlowRetentionMBean, IOWHAService {
	//
    // Logging
    //
    
    private static Logger log = OWLog4JUtil.getLogger(NetFlowRetentionMBean.class);
    
    //
    // HA stuff
    //
    
    public static final String SERVICE_NAME = "NetFlowRetentionMBean";
    // Built from SERVICE_NAME, so it equals the name in the @MBean annotation; SERVICE_NAME alone
    // is also the ClusterMutex key used by TaskQueue.
    public static final String SERVICE_LOOKUP_NAME = "oware:service=" + SERVICE_NAME;
	
    // Number of milliseconds before we timeout what we think is a holding lock, default is 5 minutes. We will increase by
	// one minute each time a task takes longer than the timeout
	private static final long DEFAULT_PROCESSING_LOCK_TIMEOUT_MILLIS = 300000; 

	// Wait one (1) minute
	public static final int WAIT_1_MINUTE = 60000;

	// Wait ten (10) minutes
	public static final int WAIT_10_MINUTES = 600000;
	
	// Wait one (1) hour
	public static final int WAIT_1_HOUR = 3600000;

	

	//
	// MBean attributes
	//

	// This is the flag used to determine whether the DNS private IP Address resolution is done or not.
	@MBeanAttribute(readable = true, writable = true, desc = "Enable DNS resolution of private IP Addresses.")
	private boolean enabledPrivateIPDNSLookup = false;

	// Hours between each Autonomous System resolution
	@MBeanAttribute(readable = true, writable = false, desc = "The number of hours between each Autonomous System resolution.")
	private int autonomousSystemResolveFrequency = 24;
	
	// Determines the schedule for each retention task
	@MBeanAttribute(readable = true, writable = true, desc = "The number of minutes between each retention task, which creates new rollup tables and drops expired ones.")
	private int retentionFrequency = 10;

	// Each rollover unit/value pair below is read once, in startService, and handed to
	// TARetention; setting one later changes only this field, because retentionSettingsChanged
	// does not pass rollover settings on.
	@MBeanAttribute(readable=true, writable=true, desc="The unit of time used to determine when data should start rolling 1-minute data into a new table. Valid values are: HOURS, DAYS, WEEKS")
	private String rolloverFrequencyUnit1Min;
	
	@MBeanAttribute(readable=true, writable=true, desc="The value of time used to determine when data should start rolling 1-minute data into a new table.")
	private int rolloverFrequencyValue1Min;
	
	@MBeanAttribute(readable=true, writable=true, desc="The unit of time used to determine when data should start rolling 10-minute data into a new table. Valid values are: HOURS, DAYS, WEEKS")
	private String rolloverFrequencyUnit10Min;
	
	@MBeanAttribute(readable=true, writable=true, desc="The value of time used to determine when data should start rolling 10-minute data into a new table.")
	private int rolloverFrequencyValue10Min;

	@MBeanAttribute(readable=true, writable=true, desc="The unit of time used to determine when data should start rolling hourly data into a new table. Valid values are: HOURS, DAYS, WEEKS")
	private String rolloverFrequencyUnitHourly;
	
	@MBeanAttribute(readable=true, writable=true, desc="The value of time used to determine when data should start rolling hourly data into a new table.")
	private int rolloverFrequencyValueHourly;

	@MBeanAttribute(readable=true, writable=true, desc="The unit of time used to determine when data should start rolling daily data into a new table. Valid values are: HOURS, DAYS, WEEKS")
	private String rolloverFrequencyUnitDaily;
	
	@MBeanAttribute(readable=true, writable=true, desc="The value of time used to determine when data should start rolling daily data into a new table.")
	private int rolloverFrequencyValueDaily;
	
	@MBeanAttribute(readable=true, writable=true, desc="The unit of time used to determine when data should start rolling weekly data into a new table. Valid values are: HOURS, DAYS, WEEKS")
	private String rolloverFrequencyUnitWeekly;
	
	@MBeanAttribute(readable=true, writable=true, desc="The value of time used to determine when data should start rolling weekly data into a new table.")
	private int rolloverFrequencyValueWeekly;

	@MBeanAttribute(readable = true, writable = false, desc = "Controls whether to use estimated total values for bytes and packets as extrapolated from the " +
			"sample rate (when true) or instead to use the raw values (when false)")
	private boolean useEstimatesForQueries = true;
	
	

	// Controls how often (in hours) we check for expired derived data to purge (default 1/day)
	private int purgeExpiredDerivedDataFrequency = 24;
	
	
	
	// Boolean.getBoolean reads the system property ta.convertLegacyData and is true only when it
	// equals "true", ignoring case; startService then moves the conversion state to IN_PROGRESS.
	private boolean 	convertLegacyData = Boolean.getBoolean("ta.convertLegacyData");
	// Daemon thread running ldc; a new one is created each time setConversionState receives
	// IN_PROGRESS.
	private Thread   	convertThread;
	private TFALegacyDataConverter 	ldc;
	// Assigned only by setConversionState, which creates ldc right after a move to IN_PROGRESS, so
	// rollupTablesDropped can use ldc whenever it sees that state.
	private ConversionState ldcState = ConversionState.NOT_STARTED;	
	
	// Task processing
	private Thread taskThread;
	// Created in startService; null before that, so retentionSettingsChanged does nothing until
	// the service starts.
	private TARetention retentionProcessing;
	
	// Task names waiting for the TaskQueue thread; null until startService, which makes addTask a
	// silent no-op before start.
	private BlockingQueue<String> queuedTasks = null;
	private TaskQueue taskQueue = null;
	
	// Local task schedulers
	private Timer purgeDerivedDataScheduler = null;
	// All three Timers run as daemon threads, so they never keep the JVM alive; stopService
	// cancels each one and sets it back to null.
	private Timer asResolutionScheduler = null;
	private Timer dataRetentionScheduler = null;
	
	// Task processing
	private static final String NONE = "NONE";
	// Name of the task the TaskQueue thread is working on, or NONE between tasks.
	private String currentTask = NONE;
	
	// Null until startService; isActive treats a null controller as active.
	private IOWHAServiceController controller = null;
	private ClusterMutex clusterMutex = null;
    // Timeout passed to clusterMutex.acquire; it starts at 300000 ms and grows after slow tasks,
    // e.g. a task taking 330000 ms raises it to 360000 for the next acquire.
    protected long processingLockTimeout = DEFAULT_PROCESSING_LOCK_TIMEOUT_MILLIS; 
    
    // Thread and pump to read timebuckets off of the queue for processing
    private Thread pumpThread;
    // Unbounded queue of buckets from enqueueForDataProcessing, drained by QueuePump; created in
    // startService and set back to null by stopService.
    private BlockingQueue<Long> timeBucketsToProcess;
    private QueuePump pump = null;
    
	// Counter to track the number of dropped timebuckets that were not fully processed
	@MBeanAttribute(readable = true, writable = false, desc = "The count of time buckets that were dropped (for whatever reason) rather than being fully processed.")
	private long timeBucketDropCount = 0;
	
	// Filled in startService from the comma-separated system property ta.process.privateips;
	// getPrivateIPAddressRanges returns this same list object.
	private List<String>privateIPRangeList = new ArrayList<>();
	
	// Private IP address DNS resolution thread pool.
	private TADNSResolverThreadPool taDNSThreadPool;
	
	
	
    /**
     * Task queue thread processor
     */
    protected class TaskQueue extends TimerTask {
        
    	/**
    	 * Checked only at the top of each loop pass, so stop takes effect once the current take
    	 * has returned and its task has finished.
    	 */
    	private boolean stopped = false;
    	
    	public void stop() {
    		stopped = true;
    	}
    	
        /**
         * Processes the next task on the task queue.
         */
        @Override
        public void run() {

        	// Runs on taskThread rather than on a Timer, even though the class extends TimerTask;
        	// tasks are handled one at a time, so they never overlap on this server.
        	while (!stopped) {

        		// take blocks until a name arrives; an exception here, such as an interrupt, marks
        		// the loop to end after this pass.
        		try {

        			// Get the next task from the queue - this blocks if the queue is empty
        			currentTask = queuedTasks.take();

        			if (log.isTraceEnabled()) {
        				log.trace("Task taken from queue: " + currentTask + " task queue size now " + queuedTasks.size());
        			}

        		} catch (Exception e) {

        			// We'll shut down the queue if we get an exception here
        			stopped = true;
        			log.error("Fatal exception in TFA retention task processing thread - shutting down!", e);
        		}

        		// take never returns null, so this holds even after an exception, when currentTask
        		// still reads NONE; a name that matches no branch below, NONE included, only takes
        		// and releases the mutex.
        		if (currentTask != null) {

        			// Check for HA activation
        			if (!isActive()) {

        				if (log.isTraceEnabled()) {
        					log.trace(String.format("Server not active; Task %s will not be processed", currentTask));
        				}
        				
        				currentTask = NONE;
        				
        				// The task is skipped and the loop goes on taking tasks, so processing
        				// resumes once this server becomes active.
        				continue;
        			}

        			try {

        				// Taken before any dispatch and released both below and in finally, so a
        				// task that throws still gives up the lock.
        				clusterMutex.acquire(SERVICE_NAME, processingLockTimeout);

        				long _startTime = System.currentTimeMillis();
        				// Names must match exactly; TFAResolveNewASTask arrives only through
        				// addTask callers, since none of the Timers here is given that name.
        				if (currentTask.equals("TFADataRetentionTask")) {

        					if (log.isTraceEnabled()) {
        						log.trace("Processing TFADataRetentionTask");
        					}

        					retentionProcessing.runDataRetention();

        				} else if (currentTask.equals("TFAPurgeDerivedData")) {

        					if (log.isTraceEnabled()) {
        						log.trace("Processing TFAPurgeDerivedData");
        					}

        					retentionProcessing.purgeExpiredDerivedData();

        				} else if (currentTask.equals("TFAResolveNewASTask")) {

        					if (log.isTraceEnabled()) {
        						log.trace("Processing TFAResolveNewASTask");
        					}

        					retentionProcessing.runNewASResolution();

        				} else if (currentTask.equals("TFAResolveAllASTask")) {

        					if (log.isTraceEnabled()) {
        						log.trace("Processing TFAResolveAllASTask");
        					}

        					retentionProcessing.runAllASResolution();
        				}
        				
        				// Measures the dispatch only, not the time spent waiting for the lock.
        				long _delta = System.currentTimeMillis() - _startTime;

        				if (log.isDebugEnabled()) {
        					log.debug(String.format("Task %s completed (%d ms)", currentTask, _delta));
        				}

        				// Next time we will wait longer if it took longer this time
        				if (_delta > processingLockTimeout) {

        					// Increase by one minute
        					processingLockTimeout += WAIT_1_MINUTE;

        					log.warn(String.format("Increased processing lock timeout to " + processingLockTimeout));
        				}

        				// Release the global processing lock
        				clusterMutex.release(SERVICE_NAME);
        				
        			} catch (Exception e) {
        				log.error("Error encountered while processing task queue", e);
        			} finally {

        				// One more time
        				try {
        					clusterMutex.release(SERVICE_NAME);
        				} catch (Exception e2) {
        					log.error("Couldn't release processing lock for " + SERVICE_NAME, e2);
        				}
        			}
        		}

        		// Reset so currentTask reads NONE while the thread waits on the next take.
        		currentTask = NONE;
        	}		
        }
    }
    
    /**
     * Adds a task to the task queue unless it is already queued.
     */
    @Override
    @MBeanOperation(desc = "Adds a task to be performed")
	public void addTask(String pTask) {
    	// Null before startService, so tasks added then are dropped without any log.
    	if (queuedTasks != null) {
    		// Duplicates are suppressed only while a name is still waiting; once the worker has
    		// taken it, the same name can be queued again during its run, so a task can be pending
    		// once and running once at the same time.
    		if (!queuedTasks.contains(pTask)) {
    			if (log.isTraceEnabled()) {
    				log.trace("Adding task " + pTask);
    			}
    	    	queuedTasks.add(pTask);
    		} else {
    			if (log.isTraceEnabled()) {
    				log.trace(String.format("Task %s already in queue (size=%d)", pTask, queuedTasks.size()));
    			}
    		}
    	}
	}
	
	@MBeanOperation(desc="Sets the frequency to which the server will resolve Autonomous System names from AS numbers.")
	public void setAutonomousSystemResolveFrequency(int pValue) {
		// Only stored; the AS Timer period is computed once in startService, so a change applies
		// only when startService runs again.
		autonomousSystemResolveFrequency = pValue;
	}
	
	public int getAutonomousSystemResolveFrequency() {
		return autonomousSystemResolveFrequency;
	}


	@MBeanOperation(desc="Sets the retention frequency")
    public void setRetentionFrequency(int pValue) {
		// Not pushed to TARetention or to the retention Timer after start; startService reads it
		// once for both.
		retentionFrequency = pValue;

    }
    
    public int getRetentionFrequency() {
		return retentionFrequency;

    }
	
	@Override
	public int getMaxDays1Min() {
		// This and the other limit getters below delegate to RetentionUtil, so the values live
		// there rather than in fields of this bean.
		return RetentionUtil.getMaxDays1Min();
	}

	@Override
	public int getMaxDays10Min() {
		return RetentionUtil.getMaxDays10Min();
	}

	@Override
	public int getMaxDaysHourly() {
		return RetentionUtil.getMaxDaysHourly();
	}

	@Override
	public int getMaxDaysDaily() {
		return RetentionUtil.getMaxDaysDaily();
	}

	@Override
	public int getMaxDaysWeekly() {
		return RetentionUtil.getMaxDaysWeekly();
	}

	@Override
	public int getMaxDaysEndpoints() {
		return RetentionUtil.getMaxDaysEndpoints();
	}

	@Override
	public int getMaxRowsPerRollupTable() {
		return RetentionUtil.getMaxRowsPerRollupTable();
	}
	
	@Override
	public int getTopNToKeep() {
		return RetentionUtil.getTopNToKeep();
	}

	@Override
	public boolean isUseCacheTablesForQueries() {
		return RetentionUtil.isUseCache();
	}
	
	@Override
	public void retentionSettingsChanged() {

		// Copies the current RetentionUtil limits into the live TARetention; rollover settings and
		// frequency are not re-sent, so they stay as startService set them.
		if (retentionProcessing != null) {

			retentionProcessing.setMaxDays1Min(getMaxDays1Min());
			retentionProcessing.setMaxDays10Min(getMaxDays10Min());
			retentionProcessing.setMaxDaysHourly(getMaxDaysHourly());
			retentionProcessing.setMaxDaysDaily(getMaxDaysDaily());
			retentionProcessing.setMaxDaysWeekly(getMaxDaysWeekly());
			retentionProcessing.setMaxDaysEndpoints(getMaxDaysEndpoints());
			retentionProcessing.setTopNToKeep(getTopNToKeep());
			retentionProcessing.setUseCache(isUseCacheTablesForQueries());
			retentionProcessing.setMaxRowsPerRollupTable(getMaxRowsPerRollupTable());
		}
	}

	// Registers with the HA controller first, so isActive follows controller state from here on;
	// queuedTasks is created before any Timer is scheduled.
	public void startService() throws Exception {
		controller = OWHAServiceControllerMBean.getInstance();
		controller.register(this);
		
		clusterMutex = new ClusterMutex(SERVICE_NAME);
		// Only IllegalThreadStateException is caught here; it is logged and start-up continues
		// with the queues, Timers and threads below.
		try {

			retentionProcessing = new TARetention();
			retentionProcessing.setFrequency(retentionFrequency);
			retentionProcessing.setMaxDays1Min(getMaxDays1Min());
			retentionProcessing.setMaxDays10Min(getMaxDays10Min());
			retentionProcessing.setMaxDaysHourly(getMaxDaysHourly());
			retentionProcessing.setMaxDaysDaily(getMaxDaysDaily());
			retentionProcessing.setMaxDaysWeekly(getMaxDaysWeekly());
			retentionProcessing.setRolloverFrequencyUnit1Min(rolloverFrequencyUnit1Min);
			retentionProcessing.setRolloverFrequencyValue1Min(rolloverFrequencyValue1Min);
			retentionProcessing.setRolloverFrequencyUnit10Min(rolloverFrequencyUnit10Min);
			retentionProcessing.setRolloverFrequencyValue10Min(rolloverFrequencyValue10Min);
			retentionProcessing.setRolloverFrequencyUnitHourly(rolloverFrequencyUnitHourly);
			retentionProcessing.setRolloverFrequencyValueHourly(rolloverFrequencyValueHourly);
			retentionProcessing.setRolloverFrequencyUnitDaily(rolloverFrequencyUnitDaily);
			retentionProcessing.setRolloverFrequencyValueDaily(rolloverFrequencyValueDaily);
			retentionProcessing.setRolloverFrequencyUnitWeekly(rolloverFrequencyUnitWeekly);
			retentionProcessing.setRolloverFrequencyValueWeekly(rolloverFrequencyValueWeekly);
			
			retentionProcessing.setMaxRowsPerRollupTable(getMaxRowsPerRollupTable());
			
		} catch (IllegalThreadStateException _e) {
			log.error("TARetention thread error.", _e);
		}
		
		queuedTasks = new LinkedBlockingQueue<String>();
		taskQueue = new TaskQueue();
        taskThread = new Thread(taskQueue, "TFARetentionTasks");
        // Daemon, so this thread never blocks JVM exit.
        taskThread.setDaemon(true);        
        taskThread.start();
        
		// Purge expired derived data periodically
		purgeDerivedDataScheduler = new Timer("TFAPurgeDerivedDataScheduler", true);
		// First run after one hour, then every purgeExpiredDerivedDataFrequency hours: 24 *
		// 3600000 = 86400000 ms. The product uses int arithmetic, and a non-positive period makes
		// scheduleAtFixedRate throw IllegalArgumentException.
		purgeDerivedDataScheduler.scheduleAtFixedRate(new TARetentionTimer("TFAPurgeDerivedData"),
				                                      WAIT_1_HOUR, purgeExpiredDerivedDataFrequency * WAIT_1_HOUR);

		
		// Run AS resolution
		asResolutionScheduler = new Timer("TFARASResolutionScheduler", true);
		// First run after ten minutes, then every autonomousSystemResolveFrequency hours; the
		// default 24 gives 86400000 ms. Up to 596 hours the int product fits; from 597 hours
		// (2149200000) it overflows.
		asResolutionScheduler.scheduleAtFixedRate(new TARetentionTimer("TFAResolveAllASTask"), 
				                                  WAIT_10_MINUTES, autonomousSystemResolveFrequency * WAIT_1_HOUR);
		
		// Run data retention
		dataRetentionScheduler = new Timer("TFADataRetentionScheduler", true);
		// First run after two minutes, then every retentionFrequency minutes; the default 10 gives
		// 600000 ms. A frequency of 0 gives period 0, which Timer rejects with
		// IllegalArgumentException.
		dataRetentionScheduler.scheduleAtFixedRate(new TARetentionTimer("TFADataRetentionTask"),
												   WAIT_1_MINUTE * 2, retentionFrequency * WAIT_1_MINUTE);
		
        // Created after the Timers; until it exists, enqueueForDataProcessing counts each bucket
        // as dropped.
        timeBucketsToProcess = new LinkedBlockingQueue<Long>();
        pump = new QueuePump();

        // Start up the processor
        pumpThread = new Thread(pump, "TFAProcessDerivedData");
        pumpThread.setDaemon(true);        
        pumpThread.start();
        
        // If we're configured to convert legacy data, let's go
        if (convertLegacyData) 
        	setConversionState(ConversionState.IN_PROGRESS.value());
        
        
    	// Split on commas without trimming, and empty entries are skipped: "a,,b" yields [a, b],
    	// while "a, b" keeps " b" with its leading space.
    	String privateIPs = System.getProperty("ta.process.privateips");
    	
    	if(StringUtils.isNotEmpty(privateIPs)){
    		String[] privateIPRanges = privateIPs.split(",");
    		for (int i=0; i<privateIPRanges.length; i++) {
    			if(StringUtils.isNotEmpty(privateIPRanges[i])){
    				privateIPRangeList.add(privateIPRanges[i]);
    			}
    		}
    	}

		// Shared pool obtained from getInstance; stopService stops it.
		taDNSThreadPool = TADNSResolverThreadPool.getInstance();
		taDNSThreadPool.start();
	}
	
	// Cancels the Timers first, so no further scheduled runs fire, then unregisters; startService
	// must have run, since controller is null until then.
	public void stopService() throws Exception {

		if (purgeDerivedDataScheduler != null) {
			purgeDerivedDataScheduler.cancel();
			purgeDerivedDataScheduler = null;
		}
		
		if (asResolutionScheduler != null) {
			asResolutionScheduler.cancel();
			asResolutionScheduler = null;
		}
		
		if (dataRetentionScheduler != null) {
			dataRetentionScheduler.cancel();
			dataRetentionScheduler = null;
		}
		
		controller.unregister(this);
		
		// stop only sets a flag; the worker thread exits when its loop next checks it.
		if (taskQueue != null) {
			taskQueue.stop();
			taskQueue = null;
		}
		
		if (pump != null) {
			pump.stop();
			pump = null;
		}
		
		// Buckets still waiting are discarded without being counted in timeBucketDropCount;
		// afterwards enqueueForDataProcessing counts every bucket as dropped.
		if (timeBucketsToProcess != null) {
			timeBucketsToProcess.clear();
			timeBucketsToProcess = null;
		}
		
		if (ldc != null)
			ldc.stopProcessing();
		
		if (taDNSThreadPool!=null)
			taDNSThreadPool.stop();

	}

	public void createService() throws Exception {
	}

	public void destroyService() throws Exception {
	}

	public IOWBaseBean getServiceData() {
		return null;
	}


	public boolean isActive() {
		// Without a controller, as before startService, the service counts as active, so HA state
		// does not hold work back.
		return (controller == null ? true : (controller.isActive(this)));
	}
	
    @Override
    public boolean getEnabledPrivateIPDNSLookup() {
        return enabledPrivateIPDNSLookup;
    }

    public void setEnabledPrivateIPDNSLookup(boolean enabledPrivateIPDNSLookup) {
        this.enabledPrivateIPDNSLookup = enabledPrivateIPDNSLookup;
    }

	@Override
	public boolean getUseEstimatesForQueries() {
		return useEstimatesForQueries;
	}
	
	public void setUseEstimatesForQueries(boolean useEstimatesForQueries) {
		this.useEstimatesForQueries = useEstimatesForQueries;
	}


	public String getRolloverFrequencyUnit1Min() {
		return rolloverFrequencyUnit1Min;
	}


	public void setRolloverFrequencyUnit1Min(String rolloverFrequencyUnit1Min) {
		this.rolloverFrequencyUnit1Min = rolloverFrequencyUnit1Min;
	}


	public int getRolloverFrequencyValue1Min() {
		return rolloverFrequencyValue1Min;
	}


	public void setRolloverFrequencyValue1Min(int rolloverFrequencyValue1Min) {
		this.rolloverFrequencyValue1Min = rolloverFrequencyValue1Min;
	}


	public String getRolloverFrequencyUnit10Min() {
		return rolloverFrequencyUnit10Min;
	}


	public void setRolloverFrequencyUnit10Min(String rolloverFrequencyUnit10Min) {
		this.rolloverFrequencyUnit10Min = rolloverFrequencyUnit10Min;
	}


	public int getRolloverFrequencyValue10Min() {
		return rolloverFrequencyValue10Min;
	}


	public void setRolloverFrequencyValue10Min(int rolloverFrequencyValue10Min) {
		this.rolloverFrequencyValue10Min = rolloverFrequencyValue10Min;
	}


	public String getRolloverFrequencyUnitHourly() {
		return rolloverFrequencyUnitHourly;
	}


	public void setRolloverFrequencyUnitHourly(String rolloverFrequencyUnitHourly) {
		this.rolloverFrequencyUnitHourly = rolloverFrequencyUnitHourly;
	}


	public int getRolloverFrequencyValueHourly() {
		return rolloverFrequencyValueHourly;
	}


	public void setRolloverFrequencyValueHourly(int rolloverFrequencyValueHourly) {
		this.rolloverFrequencyValueHourly = rolloverFrequencyValueHourly;
	}


	public String getRolloverFrequencyUnitDaily() {
		return rolloverFrequencyUnitDaily;
	}


	public void setRolloverFrequencyUnitDaily(String rolloverFrequencyUnitDaily) {
		this.rolloverFrequencyUnitDaily = rolloverFrequencyUnitDaily;
	}


	public int getRolloverFrequencyValueDaily() {
		return rolloverFrequencyValueDaily;
	}


	public void setRolloverFrequencyValueDaily(int rolloverFrequencyValueDaily) {
		this.rolloverFrequencyValueDaily = rolloverFrequencyValueDaily;
	}


	public String getRolloverFrequencyUnitWeekly() {
		return rolloverFrequencyUnitWeekly;
	}


	public void setRolloverFrequencyUnitWeekly(String rolloverFrequencyUnitWeekly) {
		this.rolloverFrequencyUnitWeekly = rolloverFrequencyUnitWeekly;
	}


	public int getRolloverFrequencyValueWeekly() {
		return rolloverFrequencyValueWeekly;
	}


	public void setRolloverFrequencyValueWeekly(int rolloverFrequencyValueWeekly) {
		this.rolloverFrequencyValueWeekly = rolloverFrequencyValueWeekly;
	}


	@MBeanOperation(desc = "Resets the counters")
	public void resetCounters() {
		// Zeroes only timeBucketDropCount; the conversion count in getCounts comes from ldc.
		timeBucketDropCount = 0;
	}

	@MBeanOperation(desc = "Gets the time bucket queue size")
	public int getTimebucketQueueSize() {
		// Only valid while the service runs: the queue is null before startService and after
		// stopService, and calling size() on null throws NullPointerException.
		return timeBucketsToProcess.size();
	}
	
	@Override
	public ClusterMutex getClusterMutex() {
		return clusterMutex;
	}
	
	@Override
	public List<String> getPrivateIPAddressRanges() {
		return this.privateIPRangeList;
	}

	/**
	 * Adds a time bucket to the queue awaiting derived data processing.
	 * 
	 * @param newTimeBucket The time bucket to add   
	 */
	@Override
	public void enqueueForDataProcessing(long newTimeBucket) {

		// An unbounded LinkedBlockingQueue accepts each bucket; any exception from add is still
		// counted as a drop and logged rather than passed to the caller.
		if (timeBucketsToProcess != null) {
			try {
				timeBucketsToProcess.add(newTimeBucket);

			} catch (Exception e) {
				timeBucketDropCount++;
				log.error("Failed to queue a result.", e);
			}

		} else {

			// The queue is not available (service not started or stopped)
			timeBucketDropCount++;
		}
	}
	
	@MBeanOperation(desc="The counts of records processed")
	public String getCounts() {
		// Reports 0 until a conversion has been started.
		return "Conversation conversion count: " + (ldc == null ? 0 : ldc.getConversationConvertedCount());
				
	}

	// Each constant carries a display string; resolve is handed display strings such as "In
	// progress", the form startService passes through value().
	public enum ConversionState implements IValueEnum<String> {
		NOT_STARTED("Not started"),
		IN_PROGRESS("In progress"),
		READY_FOR_CLEANUP("Ready for cleanup"),
		COMPLETE("Complete"),
		NOT_APPLICABLE("Not applicable"),
		ERROR("Error");
		
		private String value;
		
		private ConversionState(String value) {
			this.value = value;
		}
		
		@Override
		public String value() {
			return this.value;
		}
		
		public static ConversionState resolve(String value) { 
			return IValueEnum.Resolver.resolve(ConversionState.class,
				value);
		}
		
		
		
	}
	@Override
	@MBeanOperation(desc="The state of the conversion process")
	public String getConversionState() {
		// Returns the display string, e.g. "Not started" before any conversion has begun.
		return ldcState.value();
	}		

	@MBeanOperation(desc="Sets the conversion state")
	public void setConversionState(String stateCode) {
		// Each call that resolves to IN_PROGRESS builds a new converter and daemon thread and
		// replaces ldc and convertThread.
		ldcState = ConversionState.resolve(stateCode);

		if (log.isDebugEnabled())
			log.debug("Setting conversion code to " + ldcState);
		
		if (ldcState.equals(ConversionState.IN_PROGRESS)) {
			ldc = new TFALegacyDataConverter(this);
			convertThread = new Thread(ldc, "TFAConvertLegacyData");
			convertThread.setDaemon(true);
			convertThread.start();
			
		}
	}
	
	@Override
	public void rollupTablesDropped() {
		// In any other state the call is ignored, so dropped tables are reported to the converter
		// only while a conversion is running.
		if (ldcState == ConversionState.IN_PROGRESS) {
			ldc.queryRollupTablesNeedingConversion();
		}
	}
	
    /**
     * Pump which takes timebuckets off the queue and calls the derived data processing method.
     */
    protected class QueuePump implements Runnable {
    	
    	/**
    	 * Checked once per bucket; stop takes effect once the current take has returned and its
    	 * bucket has been processed.
    	 */
    	private boolean stopped = false;
        private ManagementDAOImpl managementDAO = null;
    	
    	public QueuePump() {
    		// DAO singleton fetched once, when startService builds the pump.
    		managementDAO = ManagementDAOImpl.getInstance();
        }
    	
    	public void stop() {
    		stopped = true;
    	}
    	
		@Override
        public void run() {

			Long timeBucket = null;
	        		
        	while (!stopped) {	
        		
        		try {
        			// Blocks until a bucket arrives.
        			timeBucket = timeBucketsToProcess.take();

        			try {
        				// A failure on one bucket, any Throwable, is logged and counted as a drop,
        				// and the loop moves on to the next bucket.
        				managementDAO.processDerivedData(timeBucket);
        				
					} catch (Throwable t) {
						log.error("Error processing derived traffic flow data", t);
						timeBucketDropCount++;
					}

				} catch (Exception e) {
					// We'll shut down the queue if we get an exception here
					stopped = true;
					// Only failures from take reach here, such as an interrupt; they end the pump
					// thread, and only a new startService creates another.
					log.error("Fatal exception in QueuePump - shutting down!", e);
				}        		        	
        	}
        	
			log.debug("Exiting the SpoolPump thread.");
        }    	
    }

}
