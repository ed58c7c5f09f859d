// Stand-in for the host platform's inventory data-supplier rule names (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public interface IInventoryDefs
{
    String DSI_DEFAULT_GET_OBJECT_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultGetObject";
    String DSI_DEFAULT_CREATE_OBJECT_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateObject";
    String DSI_DEFAULT_SAVE_OBJECT_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultSaveObject";
    String DSI_DEFAULT_DELETE_OBJECT_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultDeleteObject";
    String DSI_DEFAULT_GET_SUMMARIES_RULE = "com.obviro.redcell.inventory.base.InvDataSupplierDefaultGetSummaries";
}
