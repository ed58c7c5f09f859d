/*
 * Measures wall-clock time with System.currentTimeMillis, from start to each read. A read since
 * start and a read since last both move the last-read mark, and reset and elapsed throw
 * StopwatchNotRunningException while the stopwatch is stopped.
 */
package com.obviro.netflow.util;

public class Stopwatch {
	private boolean isRunning;
	private long firstMilli = 0;
	private long lastMilli = 0;
	
	public enum Unit {
		Milliseconds,
		Seconds,		
	}
	
	public enum Since{
		Start,
		Last,		
	}
	
	public Stopwatch()
	{	
		isRunning = false;
	}
	
	private long millisecondsSinceStart() {
		lastMilli = System.currentTimeMillis();
		return (lastMilli - firstMilli);
	}
	
	/**
	 * Measures from the previous read of either kind, or from start if there has been none; for
	 * example, start at 1000, read at 1300, then read at 1750 gives 450.
	 */
	private long millisecondsSinceLast() {
		long lastRead = lastMilli;
		lastMilli = System.currentTimeMillis();
		return (lastMilli - lastRead);
		
	}	
	
	public boolean isRunning() {
		return isRunning;
	}
	
	public void start() {
		firstMilli = System.currentTimeMillis();
		lastMilli = firstMilli;
		isRunning = true;
	}
	
	public void stop() {
		isRunning = false;
	}
	
	public void reset() throws StopwatchNotRunningException{
		if (!isRunning)
			throw new StopwatchNotRunningException();
		
		start();
	}
	
	public long elapsed(Unit pUnit, Since pSince) throws StopwatchNotRunningException {
		long _milliseconds = 0;
		
		if (!isRunning)
			throw new StopwatchNotRunningException();
		
		if (pSince == Since.Start)
			_milliseconds = millisecondsSinceStart();
		else if (pSince == Since.Last)
			_milliseconds = millisecondsSinceLast();
		
		// Seconds are truncated: 2500 ms gives 2.
		if (pUnit == Unit.Seconds) 
			return _milliseconds / 1000;
		else
			return _milliseconds;
	}	
}
