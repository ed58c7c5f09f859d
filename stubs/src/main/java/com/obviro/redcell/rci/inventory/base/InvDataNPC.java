// Stand-in for the host platform's inventory data set bean (not in this repository); rows keyed by entity id, values by "owner:attribute".
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseHashtable;

public class InvDataNPC extends AbstractNPBean implements IInvData51
{
    private static final long serialVersionUID = 1L;

    private InvEntityTypeNPC entityType;
    private OWBaseHashtable invDataEntityNPCs = new OWBaseHashtable();

    public InvEntityTypeNPC getEntityType()
    {
        return entityType;
    }

    public void setEntityType(InvEntityTypeNPC pEntityType)
    {
        entityType = pEntityType;
    }

    public OWBaseHashtable getInvDataEntityNPCs()
    {
        return invDataEntityNPCs;
    }

    public InvDataNPC getDataValues()
    {
        return this;
    }

    public void addDataValue(String pEntityId, InvAttributeNPC pAttribute, Object pValue)
    {
        InvDataEntityNPC _entity = (InvDataEntityNPC)invDataEntityNPCs.get(pEntityId);
        if (_entity == null)
        {
            _entity = new InvDataEntityNPC();
            _entity.setEntityId(pEntityId);
            invDataEntityNPCs.put(pEntityId, _entity);
        }
        InvAttributeDataNPC _data = new InvAttributeDataNPC();
        _data.setAttrName(pAttribute.getAttrName());
        _data.setOwner(pAttribute.getOwner());
        _data.setValue(pValue);
        _entity.getInvAttributeDataNPCs().put(pAttribute.getOwner() + ":" + pAttribute.getAttrName(), _data);
    }
}
