/*
 * Holds a named running total of type long that callers can increment, read and reset. Reads and
 * writes of the value lock on the counter itself, while the name, which must be non-null and
 * non-empty, is read and set without locking.
 */
package com.obviro.netflow.util;

public class PerformanceCounter {
	private String counterName;
	private long counterValue;
	
	public PerformanceCounter (String pCounterName) throws IllegalArgumentException{
		
		if (pCounterName == null || pCounterName.isEmpty())
			throw new IllegalArgumentException("Counter name invalid");
		
		counterName = pCounterName;
		counterValue = 0;
	}
	
	public String getCounterName() {
		return counterName;
	}

	public void setCounterName(String pCounterName) throws IllegalArgumentException{
		if (pCounterName == null || pCounterName.isEmpty())
			throw new IllegalArgumentException("Counter name invalid");
		
		counterName = pCounterName;
	}
	
	public long getCurrentValue() {
		synchronized (this) {
			return counterValue;
		}
	} 
			
	/**
	 * The increment may be zero or negative, and the total wraps on long overflow as plain Java
	 * addition does.
	 */
	public void increment (long pIncrement) {
		synchronized (this) {
			counterValue += pIncrement;
		}
	}
	
	public void increment() {
		synchronized (this) {
			counterValue++;
		}
	}
    
	public void reset() {
		synchronized (this) {
			counterValue = 0;
		}		
	}
}
