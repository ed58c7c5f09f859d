// Stand-in for the host platform's audit trail contract (not in this repository).
package com.obviro.redcell.rci.audit.interfaces;

import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.exceptions.AuditTrailException;

public interface IAuditTrailLog
{
    void createAuditTrail(AuditTrailEvent pEvent) throws AuditTrailException;
}
