// Stand-in for the host platform's exception for a rule that failed (not in this repository).
package com.obviro.runtime;

public class OWRuleException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWRuleException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }
}
