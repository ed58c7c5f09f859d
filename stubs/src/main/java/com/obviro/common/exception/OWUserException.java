// Stand-in for the host platform's user-level checked exception (not in this repository).
package com.obviro.common.exception;

public class OWUserException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWUserException(String pMessage)
    {
        super(pMessage);
    }

    public OWUserException(Throwable pCause, String pMessage)
    {
        super(pMessage, pCause);
    }

    /**
     * A message given by its catalog and number (the platform's message texts are not here), with
     * its substitution arguments and severity.
     */
    public OWUserException(Throwable pCause, Object[] pArguments, String pCatalog, int pMessageID, int pSeverity)
    {
        super(pCatalog + " message " + pMessageID, pCause);
    }
}
