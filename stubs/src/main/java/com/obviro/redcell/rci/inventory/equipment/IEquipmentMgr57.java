// Stand-in for the host platform's equipment manager contract, later version (not in this repository).
package com.obviro.redcell.rci.inventory.equipment;

public interface IEquipmentMgr57 extends IEquipmentMgr56
{
}
