// Stand-in for the host platform's inventory data row bean (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;

import java.util.HashMap;
import java.util.Map;

public class InvDataEntityNPC extends AbstractNPBean
{
    private static final long serialVersionUID = 1L;

    private String entityId;
    private Map<String, InvAttributeDataNPC> invAttributeDataNPCs = new HashMap<String, InvAttributeDataNPC>();

    public String getEntityId()
    {
        return entityId;
    }

    public void setEntityId(String pEntityId)
    {
        entityId = pEntityId;
    }

    public Map<String, InvAttributeDataNPC> getInvAttributeDataNPCs()
    {
        return invAttributeDataNPCs;
    }
}
