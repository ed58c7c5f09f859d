// Stand-in for the host platform's inventory data manager, object access (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import java.util.List;

public interface IInvDataMgr56 extends IInvDataMgr51
{
    IInvObject54 getInvObject(String pEntityType, String pOID, List pPrePopAttrs) throws Exception;
}
