// Stand-in for the host platform's inventory summaries event (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;

public class IEInvGetSummaries extends AbstractEvent
{
    private static final long serialVersionUID = 1L;

    private String entityType;
    private Map<String, String> invSummaries;

    public String getEntityType()
    {
        return entityType;
    }

    public void setEntityType(String pEntityType)
    {
        entityType = pEntityType;
    }

    public Map<String, String> getInvSummaries()
    {
        return invSummaries;
    }

    public void setInvSummaries(Map<String, String> pInvSummaries)
    {
        invSummaries = pInvSummaries;
    }
}
