// Stand-in for the host platform's exception for a failed event operation (not in this repository).
package com.obviro.runtime;

public class OWEventException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWEventException(IOWEvent pEvent, int pCode, int pSeverity)
    {
        super("Event " + pEvent.getClass().getName() + " error " + pCode + " (severity " + pSeverity + ")");
    }
}
