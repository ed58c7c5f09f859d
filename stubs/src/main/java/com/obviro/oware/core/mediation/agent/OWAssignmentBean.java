// Stand-in for the host platform's mediation agent assignment (not in this repository).
package com.obviro.oware.core.mediation.agent;

public class OWAssignmentBean
{
    private String partitionName;

    public String getPartitionName()
    {
        return partitionName;
    }
}
