// Stand-in for the host platform's equipment manager factory (not in this repository).
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.common.binder.Factory;

public class EquipmentMgrFactory
{
    /**
     * The equipment manager bound in the registry.
     */
    public static IEquipmentMgr57 createEquipmentMgr()
    {
        return Factory.getInstance(IEquipmentMgr57.class);
    }
}
