// Stand-in for the host platform's audit trail (not in this repository): entries are kept in memory and logged.
package com.obviro.redcell.rci.audit;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.rci.audit.interfaces.IAuditTrailLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AuditTrailLog implements IAuditTrailLog
{
    private static final Logger log = OWLog4JUtil.getLogger(AuditTrailLog.class);

    private final List<AuditTrailEvent> entries = new ArrayList<AuditTrailEvent>();

    public synchronized void createAuditTrail(AuditTrailEvent pEvent)
    {
        entries.add(pEvent);
        log.info("Audit: " + pEvent);
    }

    public synchronized List<AuditTrailEvent> getEntries()
    {
        return new ArrayList<AuditTrailEvent>(entries);
    }
}
