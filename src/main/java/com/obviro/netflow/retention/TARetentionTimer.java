package com.obviro.netflow.retention;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;

import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * Timer task that adds a named task to the retention task queue.
 */
public class TARetentionTimer extends TimerTask {

    private static Logger log = OWLog4JUtil.getLogger(TARetentionTimer.class);

    private String task;

    /**
     * TARetentionTimer Constructor.
     *
     * @param pTask the name of the task to queue
     */
    public TARetentionTimer(final String pTask) {

        // The task name is stored as given, without a null or format check.
        task = pTask;
    }

    /**
     * Fired by the timer; adds the task to the retention MBean's task queue.
     */
    public void run() {

        if (log.isTraceEnabled()) {
            log.trace("Adding " + task + " to the retention task queue");
        }

        // Only queues the task name, so no retention work runs on the timer thread. If no MBean is
        // registered, the firing is dropped silently.
        INetFlowRetentionMBean retentionMBean = (INetFlowRetentionMBean) Factory.getInstance(INetFlowRetentionMBean.class);
        if (retentionMBean != null) {
            retentionMBean.addTask(task);
        }

    }
}
