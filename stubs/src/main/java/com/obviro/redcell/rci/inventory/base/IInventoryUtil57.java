// Stand-in for the host platform's inventory definition helper, coded values (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public interface IInventoryUtil57 extends IInventoryUtil56
{
    String[] getCodeNames(String[] pCodes, String pCategory);
}
