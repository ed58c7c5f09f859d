/*
 * Rule that saves one batch of status nodes and then one batch of flow records through the
 * NetFlowRecordDAOImpl singleton, taking both lists from its param set. Status nodes are committed
 * first, and a failure there is wrapped in an OWUserException that ends the rule before any flow
 * record is committed.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.business.TAStatusNode;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Commit flow and status data to the datastore.
 *
 */
public class TADataCommit extends AbstractRule<TADataCommitParamSet>
{
    static final Logger log4j = OWLog4JUtil.getLogger(TADataCommit.class);

    public TADataCommit()
    {
        lockingType = 8;
    }

    @Override
    public void runRule(TADataCommitParamSet pParamSet)
            throws Exception
    {
        List<TAStatusNode> _statusList = pParamSet.getStatusList();
        List<NetFlowRecord> _flowList = pParamSet.getFlowList();
        // The lists are held in locals and the param set's references are nulled, so the param set
        // no longer carries the batch after the rule runs.
        pParamSet.setStatusList(null);
        pParamSet.setFlowList(null);

        try
        {
            if (log4j.isTraceEnabled())
                log4j.trace("Calling commit for TAStatusNode objects");
            NetFlowRecordDAOImpl.getInstance().commitTAStatusBatch(_statusList);
        }
        catch (Throwable _t)
        {
            throw new OWUserException(_t, "Error(s) encountered while saving TAStatus data");
        }
        finally
        {
            // Runs whether or not the commit succeeded, so this list is always left empty.
            _statusList.clear();
        }

        try
        {
            if (log4j.isTraceEnabled())
                log4j.trace("Calling commit for NetFlowRecord objects");
            NetFlowRecordDAOImpl.getInstance().commitFlowRecordBatch(_flowList);
        }
        catch (OWUserException _e)
        {
            // An OWUserException from the DAO passes through unchanged; any other failure is
            // wrapped below with a flow-specific message.
            throw _e;
        }
        catch (Throwable _t)
        {
            throw new OWUserException(_t, "Error(s) encountered while saving NetFlowRecord data");
        }
        finally
        {
            _flowList.clear();
        }
    }

    public static String getParamSetNameStatic()
    {
        // Must stay equal to the fully qualified name of TADataCommitParamSet.
        return "com.obviro.netflow.persistence.TADataCommitParamSet";
    }

    public boolean isSecure()
    {
        return false;
    }

    public boolean isWebServiceDeployable()
    {
        return false;
    }  
}
