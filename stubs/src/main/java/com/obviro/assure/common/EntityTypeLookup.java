// Stand-in for the host platform's entity type lookup (not in this repository).
package com.obviro.assure.common;

import com.obviro.host.EquipmentInventory;

public class EntityTypeLookup
{
    private static final String EQUIPMENT_MANAGER_TYPE = "EquipmentManager";

    /**
     * The devices of the equipment inventory are the entities known here; null for any other OID.
     */
    public static String getTypeForOID(String pEntityOID)
    {
        return (pEntityOID != null && EquipmentInventory.getDevice(pEntityOID) != null) ? EQUIPMENT_MANAGER_TYPE : null;
    }

    public static boolean isEquipMgrType(String pEntityType)
    {
        return EQUIPMENT_MANAGER_TYPE.equals(pEntityType);
    }
}
