// Stand-in for the host platform's tracker of mediation agents (not in this repository).
package com.obviro.mbeans;

import com.obviro.oware.core.mediation.agent.OWAssignmentBean;

import java.util.Collections;
import java.util.Set;

/**
 * The one server does its own mediation, so there are no separate agents.
 */
public class OWMedServerTrackerMBean
{
    private static final OWMedServerTrackerMBean instance = new OWMedServerTrackerMBean();

    public static OWMedServerTrackerMBean getInstance()
    {
        return instance;
    }

    public Set<OWAssignmentBean> getAllAgents()
    {
        return Collections.emptySet();
    }

    /**
     * Null: no agent partition is known.
     */
    public String getPartitionURLs(String pPartitionName)
    {
        return null;
    }
}
