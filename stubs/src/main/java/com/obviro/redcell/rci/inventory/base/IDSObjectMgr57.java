// Stand-in for the host platform's inventory object manager (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import java.util.Collection;
import java.util.List;

public interface IDSObjectMgr57
{
    List<IInvObject54> getInvObjects(String pEntityType, Collection pOIDs, List pPrePopAttrs) throws Exception;

    void deleteInvObject(String pEntityType, String pOID) throws Exception;
}
