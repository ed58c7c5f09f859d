/*
 * Carries one commit request to TADataCommit: the context, the status and flow lists, and the
 * partition name that TADAOPortal.commitNetFlowData fills in.
 */
package com.obviro.netflow.persistence;

import com.obviro.netflow.business.TAContext;
import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class TADataCommitParamSet extends AbstractEvent {  
    private static final long serialVersionUID = 1L;

    private TAContext context;
    /**
     * Raw list. TADataCommit reads it as a list of TAStatusNode, so callers must fill it only with
     * those.
     */
    private List statusList;
    /**
     * Raw list. TADataCommit reads it as a list of NetFlowRecord, so callers must fill it only
     * with those.
     */
    private List flowList;
    private String partition;

    public TAContext getContext() {
        return context;
    }

    public void setContext(TAContext context) {
        this.context = context;
    }

    public List getFlowList() {
        return flowList;
    }

    public void setFlowList(List flowList) {
        this.flowList = flowList;
    }

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public List getStatusList() {
        return statusList;
    }

    public void setStatusList(List statusList) {
        this.statusList = statusList;
    }
}
