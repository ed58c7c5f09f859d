// Stand-in for the host platform's rule-engine client contract (not in this repository).
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWRuleException;

public interface IOWRuleEngineClient
{
    void callRule(String pRuleName, IOWEvent pEvent) throws OWRemoteException, OWRuleException;
}
