// Stand-in for the host platform's entity type lookup (not in this repository).
package com.obviro.assure.common;

public class EntityTypeLookup
{
    private static final String EQUIPMENT_MANAGER_TYPE = "EquipmentManager";

    /**
     * Null: no entity types are known yet.
     */
    public static String getTypeForOID(String pEntityOID)
    {
        return null;
    }

    public static boolean isEquipMgrType(String pEntityType)
    {
        return EQUIPMENT_MANAGER_TYPE.equals(pEntityType);
    }
}
