// Stand-in for the host platform's exception for failed remote calls (not in this repository).
package com.obviro.common.exception;

public class OWRemoteException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWRemoteException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }
}
