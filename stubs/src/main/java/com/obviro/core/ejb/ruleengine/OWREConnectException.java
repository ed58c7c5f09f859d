// Stand-in for the host platform's exception for an unreachable rule engine (not in this repository).
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWRemoteException;

public class OWREConnectException extends OWRemoteException
{
    private static final long serialVersionUID = 1L;

    public OWREConnectException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }
}
