// Stand-in for the host platform's inventory definitions event (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

import java.util.Set;

public class IEInvDefinitions extends AbstractEvent
{
    private static final long serialVersionUID = 1L;

    private Set<InvEntityTypeNPC> invEntityTypes;
    private Set invEntityRelationships;

    public Set<InvEntityTypeNPC> getInvEntityTypes()
    {
        return invEntityTypes;
    }

    public void setInvEntityTypes(Set<InvEntityTypeNPC> pInvEntityTypes)
    {
        invEntityTypes = pInvEntityTypes;
    }

    public Set getInvEntityRelationships()
    {
        return invEntityRelationships;
    }

    public void setInvEntityRelationships(Set pInvEntityRelationships)
    {
        invEntityRelationships = pInvEntityRelationships;
    }
}
