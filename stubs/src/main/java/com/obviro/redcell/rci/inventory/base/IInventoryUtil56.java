// Stand-in for the host platform's inventory definition helper, presentations (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import java.util.List;
import java.util.Map;

public interface IInventoryUtil56 extends IInventoryUtil54
{
    Map<String, Object> registerDefaultEntityPresentation(String pFilter, List pAttributes, String pIcon, String pSummaryTemplate,
            String pChildFetchRule, int pPollingType, int pPollingRate, String pDefaultSortAttr);
}
