// Stand-in for the host platform's inventory collect-data event (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

import java.util.Set;

public class IEInvData extends AbstractEvent
{
    private static final long serialVersionUID = 1L;

    private IInvData51 invData;
    private Set<InvAttributeNPC> attributes;

    public IInvData51 getInvData()
    {
        return invData;
    }

    public void setInvData(IInvData51 pInvData)
    {
        invData = pInvData;
    }

    public Set<InvAttributeNPC> getAttributes()
    {
        return attributes;
    }

    public void setAttributes(Set<InvAttributeNPC> pAttributes)
    {
        attributes = pAttributes;
    }
}
