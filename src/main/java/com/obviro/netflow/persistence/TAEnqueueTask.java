/*
 * Rule that hands the task carried in its parameter set to the retention MBean obtained from
 * Factory, and reports any failure as a user-level exception.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class TAEnqueueTask extends AbstractRule<TAEnqueueTaskParamSet> {
    static final Logger log4j = OWLog4JUtil.getLogger(TAEnqueueTask.class);


    public TAEnqueueTask() {
        this.lockingType = 8;
    }

    public void runRule(TAEnqueueTaskParamSet pParamSet) throws Exception{

        // The lookup sits outside the try, so a lookup failure propagates unwrapped.
        INetFlowRetentionMBean retentionMBean = (INetFlowRetentionMBean) Factory.getInstance(INetFlowRetentionMBean.class);
        try {
            if (log4j.isTraceEnabled()) {
                log4j.trace("Adding task to retentionMBean: " + pParamSet.getTask());
            }
            retentionMBean.addTask(pParamSet.getTask());
        } catch (Throwable _t) {
            // Anything addTask throws, Errors included, is wrapped with the task in the message.
            throw new OWUserException(_t, "Failed to add task: " + pParamSet.getTask());
        }
    }

    public static String getParamSetNameStatic() {
        // Returns the parameter-set class name as plain text.
        return "com.obviro.netflow.persistence.TAEnqueueTaskParamSet";
    }

    public boolean isSecure() {
        return false;
    }

    public boolean isWebServiceDeployable() {
        return false;
    }
}
