// Stand-in for the host platform's exception for a failed audit entry (not in this repository).
package com.obviro.redcell.rci.audit.exceptions;

public class AuditTrailException extends Exception
{
    private static final long serialVersionUID = 1L;
}
