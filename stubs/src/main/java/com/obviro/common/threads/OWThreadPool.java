// Stand-in for the host platform's named, bounded thread pool (not in this repository).
package com.obviro.common.threads;

import com.obviro.common.utility.OWLog4JUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * The pool is built on the first submit from the sizes set before it; work that finds the queue
 * full is dropped and logged.
 */
public class OWThreadPool
{
    private static final Logger log = OWLog4JUtil.getLogger(OWThreadPool.class);

    private final String name;
    private int maxPoolSize = 1;
    private int queueLimit = Integer.MAX_VALUE;
    private ThreadPoolExecutor executor;
    private Timer monitor;

    public OWThreadPool(String pName)
    {
        name = pName;
    }

    public void setMaxPoolSize(int pSize)
    {
        maxPoolSize = pSize;
    }

    public void setQueueLimit(int pLimit)
    {
        queueLimit = pLimit;
    }

    /**
     * Logs the pool's active and queued counts every period.
     */
    public synchronized void startMonitor(long pPeriod)
    {
        monitor = new Timer(name + "-monitor", true);
        monitor.schedule(new TimerTask()
        {
            public void run()
            {
                ThreadPoolExecutor _executor = executor;
                if (_executor != null && log.isDebugEnabled())
                    log.debug(name + ": active=" + _executor.getActiveCount() + " queued=" + _executor.getQueue().size());
            }
        }, pPeriod, pPeriod);
    }

    public synchronized void submit(Runnable pWork)
    {
        if (executor == null)
        {
            final AtomicInteger _count = new AtomicInteger();
            executor = new ThreadPoolExecutor(maxPoolSize, maxPoolSize, 60, TimeUnit.SECONDS,
                    new ArrayBlockingQueue<Runnable>(queueLimit), pRunnable -> {
                        Thread _thread = new Thread(pRunnable, name + "-" + _count.incrementAndGet());
                        _thread.setDaemon(true);
                        return _thread;
                    }, (pRunnable, pExecutor) -> log.warn(name + ": queue full, work dropped"));
            executor.allowCoreThreadTimeOut(true);
        }
        executor.execute(pWork);
    }

    public synchronized void shutdown()
    {
        if (monitor != null)
            monitor.cancel();
        if (executor != null)
            executor.shutdownNow();
    }
}
