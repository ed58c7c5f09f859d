// Stand-in for the host platform's inventory transaction (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.bom.IOWBOMClient;

import java.util.List;

public interface IInvTxn56
{
    IOWBOMClient getBOM();

    void deleteOids(List pOids) throws Exception;
}
