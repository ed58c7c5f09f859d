/*
 * Keeps one process-wide registry of named metrics (lists of sampled values with a stopwatch) and
 * named counters, held in two maps keyed by name and reached through getInstance, which builds it
 * on the first call. Adding a value or incrementing a counter creates the entry on first use, but
 * the timer calls do nothing for names not yet registered. When trace logging is enabled at
 * construction, a background timer writes a min/max/average and counter report to the log every
 * minute.
 */
package com.obviro.netflow.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class PerformanceManager {
	/**
	 * Report period in milliseconds, used as both the first delay and the repeat interval.
	 */
	private static final long PRINT_REPORT_INTERVAL = 60000;
	
	private Logger log = Logger.getLogger(PerformanceManager.class);
	private static PerformanceManager manager = null;
	
	private HashMap<String, PerformanceMetric> metrics;
	private HashMap<String, PerformanceCounter> counters;
	
	private Timer reportTimer;
	private TimerTask reportTask;
	
	/**
	 * Flag that is only stored and returned here; nothing in this class reads it.
	 */
	private boolean retentionBehindInserts;
	
	private PerformanceManager() {
		initialize();
	}
	
	/**
	 * The instance is created on the first call and returned unchanged afterwards, so every caller
	 * shares the same maps.
	 */
	public static PerformanceManager getInstance() {
		if (manager == null) {
			manager = new PerformanceManager();			
		}
		
		return manager;		
	}
	
	private void initialize() {
		metrics = new HashMap<String, PerformanceMetric> ();
		counters = new HashMap<String, PerformanceCounter> ();
		
		reportTimer = new Timer();
		reportTask = new TimerTask() {
			public void run() {
				printReport();
			}
		};
		
		// The trace level is checked only once, here; enabling trace later does not start the
		// periodic report, though printReport can still be called directly.
		if (log.isTraceEnabled())
			reportTimer.schedule(reportTask, PRINT_REPORT_INTERVAL, 
							     PRINT_REPORT_INTERVAL);
		
		retentionBehindInserts = false;
	}
	
	public boolean containsMetric(String pMetricName) {		
		if (metrics.containsKey(pMetricName))
			return true;
		else
			return false;
	}

	public boolean isRetentionBehindInserts() {
		return retentionBehindInserts;
	}

	public void setRetentionBehindInserts(boolean pStatus) {
		retentionBehindInserts = pStatus;
	}
	public boolean containsCounter(String pCounterName) {
		if (counters.containsKey(pCounterName))
			return true;
		else
			return false;
	}

	public void addMetric (String pMetricName) {
		if (!containsMetric(pMetricName))
			synchronized (metrics) {
				metrics.put(pMetricName, new PerformanceMetric(pMetricName));
			}
	}
	
	public void addCounter (String pCounterName) {
		if (!containsCounter(pCounterName))
			synchronized(counters) {
				counters.put(pCounterName, new PerformanceCounter(pCounterName));
			}
	}
	
	/**
	 * Records one sample and registers the metric first if it is absent; for example,
	 * addMetricValue("x", 5) on an empty manager creates "x" and stores 5.
	 */
	public void addMetricValue (String pMetricName,
			                    long pMetricValue){
		
		if (!containsMetric(pMetricName))
			addMetric(pMetricName);
		
		PerformanceMetric _metric = metrics.get(pMetricName);
		if (_metric != null)
			synchronized (_metric) {	
				_metric.addValue(pMetricValue);
			}
	}
	
	public void incrementCounter (String pCounterName, 
			                      long pIncrementValue) {
		if (!containsCounter(pCounterName)) {			
			addCounter(pCounterName);
		}
		
		PerformanceCounter _counter = counters.get(pCounterName);
		if (_counter != null) {
			synchronized (_counter) {
				_counter.increment(pIncrementValue);
			}
		}
	}
	
	public void incrementCounter(String pCounterName) {
		incrementCounter(pCounterName, 1);
	}
	
	/**
	 * Does nothing unless the metric was registered first; calling it again while timing restarts
	 * the timer from now.
	 */
	public void startMetricTimer(String pMetricName) {
		if (containsMetric(pMetricName)) {
			metrics.get(pMetricName).startTimer();
		}
	}
	
	/**
	 * Appends the milliseconds elapsed since the timer started without stopping it, so repeated
	 * calls store growing cumulative readings.
	 */
	public void storeMetricTimerValue(String pMetricName) {
	
		if (containsMetric(pMetricName)) {
			if (metrics.get(pMetricName).isTiming()) {
				metrics.get(pMetricName).storeTimerValue();
			}
		}		
	}
	
	public void stopMetricTimer (String pMetricName) {
		
		if (containsMetric(pMetricName)) {
			if (metrics.get(pMetricName).isTiming()) {
				metrics.get(pMetricName).stopTimer();
			}
		}	
	}
	
	/**
	 * Returns the live maps rather than copies, so changes made through them affect lookups and
	 * the report.
	 */
	public HashMap<String, PerformanceMetric> getMetrics() {
		return metrics;
	}
	
	public HashMap<String, PerformanceCounter> getCounters() {
		return counters;
	}
	
	public PerformanceMetric getMetric(String pMetricName) {		
		if (!containsMetric(pMetricName)) 
			return null;
		else 
			return metrics.get(pMetricName);
	}
	
	public PerformanceCounter getCounter(String pCounterName) {
		
		if (!containsCounter(pCounterName))
			return null;
		else 
			return counters.get(pCounterName);
	}
	
	public void clearMetric(String pMetricName) {
		PerformanceMetric _metric = metrics.get(pMetricName);
		
		if (_metric != null)
			synchronized (_metric) {
				_metric.clearMetricValues();
			}
	}
	
	public void clearCounter (String pCounterName) {
		PerformanceCounter _counter = counters.get(pCounterName);
		
		if (_counter != null)
			synchronized (_counter) {
				counters.get(pCounterName).reset();
			}
	}
	
	/**
	 * Builds one log entry that lists each metric as name = min/max/avg and each counter as name =
	 * value; a metric with no samples shows 0/0/0.
	 */
	public void printReport() {
		if (log.isTraceEnabled()) {
			StringBuilder _report = new StringBuilder();
			
			_report.append("\nMetrics (Min/Max/Avg):\n");
			for (Map.Entry<String, PerformanceMetric> _metric :getMetrics().entrySet())
					synchronized (_metric) {
						_report.append(String.format("%s = %d/%d/%d\n",        
	    		            _metric.getKey(),
			                _metric.getValue().getMin(),
	                        _metric.getValue().getMax(),
	                        _metric.getValue().getAverage()));	
					}			
			
			_report.append("\nCounters:\n");
			for (Map.Entry<String, PerformanceCounter> _counter : getCounters().entrySet())
				synchronized (_counter) {
					_report.append(String.format("%s = %d\n", 
				        _counter.getKey(), 
				        _counter.getValue().getCurrentValue()));
				}
			
			log.trace(_report.toString()); 
		}		
	}	
}
