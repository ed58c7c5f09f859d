// Stand-in for the host platform's rule-engine client (not in this repository): rules run in the started product.
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWRuleException;

/**
 * Every partition is this one server: in the process that started the product the rule runs
 * here, in another program on this machine it runs there (RemoteRuleEngine). Either way its
 * results end in the caller's param set.
 */
public class OWRuleEngineClient implements IOWRuleEngineClient
{
    public OWRuleEngineClient()
    {
    }

    public OWRuleEngineClient(String pPartitionName)
    {
    }

    /**
     * Runs the rule the param set names.
     */
    public void callRule(IOWEvent pEvent) throws OWRemoteException, OWRuleException
    {
        callRule(pEvent.get_OW_RuleName(), pEvent);
    }

    public void callRule(String pRuleName, IOWEvent pEvent) throws OWRemoteException, OWRuleException
    {
        if (RemoteRuleEngine.isLocal())
            OWGenericRuleExecutor.runRule(pRuleName, pEvent);
        else
            RemoteRuleEngine.call(pRuleName, pEvent);
    }

    /**
     * The cluster has this one member.
     */
    public void callRuleOnCluster(IOWEvent pEvent) throws OWRemoteException, OWRuleException
    {
        callRule(pEvent);
    }

    /**
     * Rules hold no sessions between calls.
     */
    public void endSessions()
    {
    }
}
