/*
 * Collects long samples under a name and works out their minimum, maximum and integer average on
 * demand. Samples come either directly through addValue or from the built-in stopwatch: startTimer
 * begins timing, storeTimerValue appends the milliseconds elapsed since the start, and stopTimer
 * ends it. The timer methods check that the stopwatch is running first, so they never trigger its
 * not-running exception.
 */
package com.obviro.netflow.util;

import java.util.ArrayList;

public class PerformanceMetric {
	private String metricName;
	private ArrayList<Long> metricValues;
	
	private Stopwatch stopwatch;
		
	public PerformanceMetric (String pMetricName)
		throws IllegalArgumentException{
		
		if (pMetricName == null || pMetricName.isEmpty())
			throw new IllegalArgumentException("Metric name invalid");
		
		metricName = pMetricName;
		metricValues = new ArrayList<Long>();		
		stopwatch = new Stopwatch();
	}

	public String getMetricName() {
		return metricName;
	}

	public void setMetricName(String pMetricName) throws IllegalArgumentException{
		if (pMetricName == null || pMetricName.isEmpty())
			throw new IllegalArgumentException("Metric name invalid");
		
		metricName = pMetricName;
	}
	
	/**
	 * A second start while the stopwatch is running restarts timing from the current time instead
	 * of being ignored.
	 */
	public void startTimer() {
		if (!stopwatch.isRunning())
			stopwatch.start();		
		else
			stopwatch.reset();
	}
	
	private long readTimer() {
		// returns elapsed time since timer started
		return stopwatch.elapsed(Stopwatch.Unit.Milliseconds, Stopwatch.Since.Start);
	}
	
	public void storeTimerValue() {
		if (stopwatch.isRunning())
			metricValues.add(readTimer());
	}
	
	public void stopTimer() {
		if (stopwatch.isRunning())
			stopwatch.stop();
	}
	
	public boolean isTiming() {
		if (stopwatch.isRunning())
			return true;
		else
			return false;
	}

	public void addValue(long pValue) {
		synchronized(this) {
			metricValues.add(pValue);
		}
	}
	
	/**
	 * Returns the stored list itself, so callers see later additions and clears.
	 */
	public ArrayList<Long> getMetricValues() {
		synchronized(this) {
			return metricValues;
		}
	}

	public void clearMetricValues() {
		synchronized(this) {
			metricValues.clear();
		}
	}
	
	private long sum(ArrayList<Long> pValues) {
		long _sum = 0;
		
		for (long _value : pValues)
			_sum += _value;
		
		return _sum;
	}
	
	/**
	 * Integer division truncates: samples 3 and 4 give 7 / 2 = 3. An empty list gives 0 here, and
	 * min and max also return 0 when empty.
	 */
	private long average(ArrayList<Long> pValues) {
		if (pValues.size() > 0)
			return sum(pValues) / pValues.size();
		else
			return 0;
	}

	/**
	 * Scans from the first element onward; for example, samples 7, 2 and 9 give 2.
	 */
	private long min(ArrayList<Long> pValues) {
		if (pValues.size() > 0) {
			long _min = pValues.get(0);
			
			for (int i=1; i < pValues.size(); i++)
				if (pValues.get(i) < _min)
					_min = pValues.get(i);
			
			return _min;
		} else
			return 0;
	}	
		
	private long max(ArrayList<Long> pValues) {
		if (pValues.size() > 0) {
			long _max = pValues.get(0);
			
			for (int i=1; i < pValues.size(); i++)
				if (pValues.get(i) > _max)
					_max = pValues.get(i);
			
			return _max;
		} else
			return 0;
	}
	
	public long getAverage() {
		return average(getMetricValues());
	}
	
	public long getMin() { 
		return min(getMetricValues());
	}
	
	public long getMax() { 
		return max(getMetricValues());
	}
}
