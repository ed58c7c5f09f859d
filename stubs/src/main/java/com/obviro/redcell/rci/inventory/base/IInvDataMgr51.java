// Stand-in for the host platform's inventory data manager (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public interface IInvDataMgr51
{
    InvAttributeNPC getInvAttribute(String pAttrName, String pOwner);
}
