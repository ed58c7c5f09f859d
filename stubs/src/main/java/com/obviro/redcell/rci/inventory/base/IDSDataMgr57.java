// Stand-in for the host platform's inventory data manager, summaries (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import java.util.Collection;
import java.util.Map;

public interface IDSDataMgr57 extends IInvDataMgr56
{
    Map<String, InvDataSummaryNPC> getInvDataSummaries(String pEntityType, Collection pOIDs, int pSummaryType) throws Exception;
}
