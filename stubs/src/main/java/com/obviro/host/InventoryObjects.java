// Stand-in for the host platform's inventory object operations (not in this repository): create, get, save, delete and name objects through the rules a data supplier's setup named.
package com.obviro.host;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.base.InvTxn;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each operation runs in a transaction of its own over the bound object store.
 */
public class InventoryObjects
{
    public static IInvObject54 create(String pEntityType) throws Exception
    {
        IECreateInvObject _event = new IECreateInvObject();
        _event.set_OW_RuleName(supplier(pEntityType).getCreateInvObject().get_OW_RuleName());
        _event.setEntityType(pEntityType);
        _event.setInvTxn(txn());
        return ((IECreateInvObject) InventoryDataSuppliers.call(_event)).getInvObject();
    }

    public static IInvObject54 get(String pEntityType, String pOID) throws Exception
    {
        IEGetInvObject _event = new IEGetInvObject();
        _event.set_OW_RuleName(supplier(pEntityType).getGetInvObject().get_OW_RuleName());
        _event.setEntityOID(pOID);
        _event.setInvTxn(txn());
        return ((IEGetInvObject) InventoryDataSuppliers.call(_event)).getInvObject();
    }

    public static void save(String pEntityType, IInvObject54 pObject) throws Exception
    {
        IESaveInvObject _event = new IESaveInvObject();
        _event.set_OW_RuleName(supplier(pEntityType).getSaveInvObject().get_OW_RuleName());
        _event.setInvObject(pObject);
        _event.setInvTxn(txn());
        InventoryDataSuppliers.call(_event);
    }

    public static void delete(String pEntityType, String pOID) throws Exception
    {
        IEDeleteInvObject _event = new IEDeleteInvObject();
        _event.set_OW_RuleName(supplier(pEntityType).getDeleteInvObject().get_OW_RuleName());
        _event.setEntityOID(pOID);
        _event.setInvTxn(txn());
        InventoryDataSuppliers.call(_event);
    }

    /**
     * The display name of each object, by OID.
     */
    public static Map<String, String> summaries(String pEntityType, Collection<String> pOIDs) throws Exception
    {
        IEInvGetSummaries _event = new IEInvGetSummaries();
        _event.set_OW_RuleName(supplier(pEntityType).getGetInvSummaries().get_OW_RuleName());
        _event.setEntityType(pEntityType);
        _event.setInvSummaries(new LinkedHashMap<String, String>());
        for (String _oid : pOIDs)
            _event.getInvSummaries().put(_oid, null);
        return ((IEInvGetSummaries) InventoryDataSuppliers.call(_event)).getInvSummaries();
    }

    private static IEInvDataSupplier supplier(String pEntityType) throws InvException
    {
        IEInvDataSupplier _supplier = InventoryDataSuppliers.getSupplier(pEntityType);
        if (_supplier == null)
            throw new InvException("No data supplier serves the entity type " + pEntityType);
        return _supplier;
    }

    private static InvTxn txn()
    {
        return new InvTxn(Factory.getInstance(IOWBOMClient.class));
    }
}
