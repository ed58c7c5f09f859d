// Stand-in for the host platform's inventory factory, version 56 (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public class InvDataUtilFactory56
{
    public static IInventoryUtil56 createInventoryUtil()
    {
        return new InvDataUtilFactory.Util();
    }

    public static IInvDataMgr56 createInvDataMgr()
    {
        return new InvDataUtilFactory.Mgr();
    }
}
