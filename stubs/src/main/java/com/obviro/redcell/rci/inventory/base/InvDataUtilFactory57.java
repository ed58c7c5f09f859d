// Stand-in for the host platform's inventory factory, version 57 (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public class InvDataUtilFactory57
{
    public static IInventoryUtil57 createInventoryUtil()
    {
        return new InvDataUtilFactory.Util();
    }

    public static IDSDataMgr57 createInvDataMgr()
    {
        return new InvDataUtilFactory.Mgr();
    }

    public static IDSObjectMgr57 createInvObjMgr()
    {
        return new InvDataUtilFactory.Mgr();
    }
}
