// Stand-in for the host platform's inventory factory (not in this repository); definitions are built in memory, equipment managers come from the equipment inventory, other objects from the object store through their data supplier's rules.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.host.EquipmentInventory;
import com.obviro.host.InventoryObjects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvDataUtilFactory
{
    public static IInvDataMgr51 createInvDataMgr()
    {
        return new Mgr();
    }

    public static IInventoryUtil54 createInventoryUtil()
    {
        return new Util();
    }

    /**
     * A new object (null OID) or the stored one, of an entity type a data supplier defined.
     */
    public static IInvBaseObject57 createInvBaseObject(String pOID, String pEntityType, IOWBOMClient pBOM) throws Exception
    {
        return new InvBaseObject(pOID, pEntityType, pBOM);
    }

    static class Util implements IInventoryUtil57
    {
        public InvEntityTypeNPC createEntityTypeDefinitionWithAttributes(String pEntityType, String pOwner, String pClassName, Object[][] pAttributes)
        {
            InvEntityTypeNPC _type = new InvEntityTypeNPC();
            _type.setInvEntityType(pEntityType);
            _type.setOwner(pOwner);
            _type.setClassName(pClassName);
            for (Object[] _row : pAttributes)
            {
                InvAttributeNPC _attr = new InvAttributeNPC();
                _attr.setAttrName((String)_row[0]);
                _attr.setOwner(pOwner);
                _attr.setAttrType(((Number)_row[1]).intValue());
                _type.getInvAttributes().add(_attr);
            }
            return _type;
        }

        public Map<String, Object> createEntityRelationship(String pEntityTypeA, String pEntityTypeB, String pOwner, String pName, int pCardinalityA, int pCardinalityB)
        {
            Map<String, Object> _rel = new HashMap<String, Object>();
            _rel.put("entityTypeA", pEntityTypeA);
            _rel.put("entityTypeB", pEntityTypeB);
            _rel.put("owner", pOwner);
            _rel.put("name", pName);
            _rel.put("cardinalityA", pCardinalityA);
            _rel.put("cardinalityB", pCardinalityB);
            return _rel;
        }

        public Map<String, Object> registerDefaultEntityPresentation(String pFilter, List pAttributes, String pIcon, String pSummaryTemplate,
                String pChildFetchRule, int pPollingType, int pPollingRate, String pDefaultSortAttr)
        {
            Map<String, Object> _pres = new HashMap<String, Object>();
            _pres.put("filter", pFilter);
            _pres.put("attributes", pAttributes);
            _pres.put("icon", pIcon);
            _pres.put("summaryTemplate", pSummaryTemplate);
            _pres.put("childFetchRule", pChildFetchRule);
            _pres.put("pollingType", pPollingType);
            _pres.put("pollingRate", pPollingRate);
            _pres.put("defaultSortAttr", pDefaultSortAttr);
            return _pres;
        }

        public String[] getCodeNames(String[] pCodes, String pCategory)
        {
            return pCodes.clone();
        }
    }

    static class Mgr implements IDSDataMgr57, IDSObjectMgr57
    {
        public InvAttributeNPC getInvAttribute(String pAttrName, String pOwner)
        {
            InvAttributeNPC _attr = new InvAttributeNPC();
            _attr.setAttrName(pAttrName);
            _attr.setOwner(pOwner);
            return _attr;
        }

        public IInvObject54 getInvObject(String pEntityType, String pOID, List pPrePopAttrs) throws Exception
        {
            return InventoryObjects.get(pEntityType, pOID);
        }

        /**
         * Equipment managers are served from the equipment inventory.
         */
        public List<IInvObject54> getInvObjects(String pEntityType, Collection pOIDs, List pPrePopAttrs) throws InvException
        {
            if (!EntityTypeLookup.isEquipMgrType(pEntityType))
                throw new InvException("Inventory objects of type " + pEntityType + " are not served by this stand-in");
            List<IInvObject54> _objects = new ArrayList<IInvObject54>();
            for (Object _oid : pOIDs)
                if (EquipmentInventory.getDevice((String) _oid) != null)
                    _objects.add(EquipmentInventory.getDevice((String) _oid));
            return _objects;
        }

        public void deleteInvObject(String pEntityType, String pOID) throws Exception
        {
            InventoryObjects.delete(pEntityType, pOID);
        }

        public Map<String, InvDataSummaryNPC> getInvDataSummaries(String pEntityType, Collection pOIDs, int pSummaryType) throws Exception
        {
            if (pEntityType == null)
                throw new InvException("Inventory summaries are served by entity type only");
            Map<String, InvDataSummaryNPC> _summaries = new HashMap<String, InvDataSummaryNPC>();
            for (Map.Entry<String, String> _entry : InventoryObjects.summaries(pEntityType, (Collection<String>) pOIDs).entrySet()) {
                InvDataSummaryNPC _summary = new InvDataSummaryNPC();
                _summary.setText(_entry.getValue());
                _summaries.put(_entry.getKey(), _summary);
            }
            return _summaries;
        }
    }
}
