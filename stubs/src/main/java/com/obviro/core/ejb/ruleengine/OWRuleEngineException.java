// Stand-in for the host platform's exception for a failed rule-engine call (not in this repository).
package com.obviro.core.ejb.ruleengine;

public class OWRuleEngineException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWRuleEngineException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }
}
