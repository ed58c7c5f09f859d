// Stand-in for the host platform's handler for work a full thread pool rejects (not in this repository).
package com.obviro.polling;

import com.obviro.common.utility.OWLog4JUtil;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.log4j.Logger;

/**
 * Rejected work is dropped and logged.
 */
public class RejectedExecutionHandlerImpl implements RejectedExecutionHandler
{
    private static final Logger log = OWLog4JUtil.getLogger(RejectedExecutionHandlerImpl.class);

    public void rejectedExecution(Runnable pWork, ThreadPoolExecutor pExecutor)
    {
        log.warn("Pool full, work dropped: " + pWork);
    }
}
