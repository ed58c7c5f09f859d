// Stand-in for the host platform's equipment manager factory, earlier version (not in this repository).
package com.obviro.redcell.rci.inventory.equipment;

public class EquipmentMgrFactory56
{
    public static IEquipmentMgr56 createEquipmentMgr()
    {
        return EquipmentMgrFactory.createEquipmentMgr();
    }
}
