// Stand-in for the host platform's inventory definition helper (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import java.util.Map;

public interface IInventoryUtil54
{
    InvEntityTypeNPC createEntityTypeDefinitionWithAttributes(String pEntityType, String pOwner, String pClassName, Object[][] pAttributes);

    Map<String, Object> createEntityRelationship(String pEntityTypeA, String pEntityTypeB, String pOwner, String pName, int pCardinalityA, int pCardinalityB);
}
