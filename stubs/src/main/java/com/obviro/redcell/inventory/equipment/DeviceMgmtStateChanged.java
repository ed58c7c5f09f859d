// Stand-in for the host platform's message that a device's management state changed (not in this repository).
package com.obviro.redcell.inventory.equipment;

import java.io.Serializable;

public class DeviceMgmtStateChanged implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String equipMgrOid;
    public String newMgmtState;
    public String oldMgmtState;
}
