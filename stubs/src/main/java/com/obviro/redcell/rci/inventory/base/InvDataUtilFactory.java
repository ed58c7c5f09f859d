// Stand-in for the host platform's inventory factory (not in this repository); definitions are built in memory, stored objects are not served yet.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.bom.IOWBOMClient;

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

    public static IInvBaseObject57 createInvBaseObject(String pOID, String pEntityType, IOWBOMClient pBOM) throws InvException
    {
        throw new InvException("Inventory objects of type " + pEntityType + " are not served by this stand-in");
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

        public IInvObject54 getInvObject(String pEntityType, String pOID, List pPrePopAttrs) throws InvException
        {
            throw new InvException("Inventory objects of type " + pEntityType + " are not served by this stand-in");
        }

        public List<IInvObject54> getInvObjects(String pEntityType, Collection pOIDs, List pPrePopAttrs) throws InvException
        {
            throw new InvException("Inventory objects of type " + pEntityType + " are not served by this stand-in");
        }

        public void deleteInvObject(String pEntityType, String pOID) throws InvException
        {
            throw new InvException("Inventory objects of type " + pEntityType + " are not served by this stand-in");
        }

        public Map<String, InvDataSummaryNPC> getInvDataSummaries(String pEntityType, Collection pOIDs, int pSummaryType) throws InvException
        {
            throw new InvException("Inventory summaries are not served by this stand-in");
        }
    }
}
