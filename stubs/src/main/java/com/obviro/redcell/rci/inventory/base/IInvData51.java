// Stand-in for the host platform's inventory data set (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public interface IInvData51
{
    InvEntityTypeNPC getEntityType();

    InvDataNPC getDataValues();

    void addDataValue(String pEntityId, InvAttributeNPC pAttribute, Object pValue);
}
