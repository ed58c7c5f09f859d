/*
 * Reports whether free heap has fallen below a percentage of the heap currently allocated to the
 * JVM.
 */
package com.obviro.netflow.util;

import org.apache.log4j.Logger;

public class VMMemoryUtil {
	private static Logger log = Logger.getLogger(VMMemoryUtil.class);
	
    private static long lowerThreshold = -1;



    public static  boolean belowLowerThreshold() {
        Runtime runtime = Runtime.getRuntime();
		long _totalmem = runtime.totalMemory(); 
	    long _freemem = runtime.freeMemory();  
        // The percentage comes from the system property ta.lower.threshold.limit and defaults to
        // 10; with 200,000,000 bytes allocated, that gives a threshold of 20,000,000 bytes.
        long lowerThresholdPerc = Integer.getInteger("ta.lower.threshold.limit", 10);
        lowerThreshold = lowerThresholdPerc * _totalmem / 100;
	    
	    
	    if (log.isTraceEnabled())
	        log.trace("belowLowerThreshold()"
               + " Total Memory :" + _totalmem 
               + " Free Memory" + _freemem
               + " lowerThreshold " + lowerThreshold);
	    
		if (_freemem < lowerThreshold)
		    return true;
		else
			return false;    	
	}
}
