// Stand-in for the host platform's equipment manager contract (not in this repository).
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.rci.inventory.base.InvException;

public interface IEquipmentMgr56
{
    String getPrimaryIPAddress(IOWBOMClient pBOM, String pEquipmentOID) throws InvException;
}
