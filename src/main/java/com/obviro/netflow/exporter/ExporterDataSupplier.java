/*
 * Supplies inventory definitions and data for the TA_Exporter entity type. setup names the rules
 * the inventory framework calls, and one of them, ExporterCollectRule, leads back to collectData.
 * registerExporterEntityType declares the entity type, its attributes and its link to
 * EquipmentManager. collectData works out which statistics were requested, gathers the entity OIDs
 * from the request, and fetches exporter data for all of them in one helper call. It then writes
 * values back per entity through addAttrNPC, which uses a lazily created inventory data manager
 * held in a static field.
 */
package com.obviro.netflow.exporter;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.netflow.tai.exporter.ITAExporterDefs;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.redcell.rci.inventory.base.IInvData51;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr51;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil54;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.runtime.OWBaseHashtable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class ExporterDataSupplier implements ITAExporterDefs {

    private static Logger log4j = Logger.getLogger(ExporterDataSupplier.class);
    /**
     * Owner code under which the entity type, every exporter attribute and the relationship are
     * defined; addAttrNPC looks attributes up again by this code, so it must match the one used at
     * registration.
     */
    private static final String TA_OWNER_CODE = "TA";

    /**
     * Created on first use by addAttrNPC and reused afterwards; it stays null if creation fails,
     * so the next call tries again.
     */
    private static IInvDataMgr51 invDataMgr;

    /**
     * Fills the request's inventory data in place and returns the same IEInvData object as the
     * response's out parameters. Registered and Enabled are written for every entity; the five
     * statistics attributes are written only when the request names them. On any exception the
     * error is logged and neither the out parameters nor the success flag are set.
     */
    public static void collectData(IOWBOMClient pBOM,
            OCIMethodParams pParamSet) {
        
        IEInvData _realParamSet = null;
        try{
            boolean _needPktsReceived = false;
            boolean _needPktRate = false;
            boolean _needTrfRate = false;
            boolean _needLastExport = false;
            boolean _needLastReset = false;
            boolean _needRegistered = true;
            boolean _needEnabled = true;
            // The request's input parameters are cast to IEInvData; a request carrying any other
            // type ends in a ClassCastException that the catch below logs.
            _realParamSet = (IEInvData) pParamSet.getRequest().getInParams();
            IInvData51 _invData = _realParamSet.getInvData();
            // Only the exact names of the five statistics attributes are recognised; any other
            // requested attribute leaves the flags unchanged.
            Iterator _iter = _realParamSet.getAttributes().iterator();
            while (_iter.hasNext()){
                InvAttributeNPC _attribute = (InvAttributeNPC)_iter.next();
                if (_attribute.getAttrName().equals("TA_Exporter_PacketsReceived")){
                    _needPktsReceived = true;
                } else if (_attribute.getAttrName().equals("TA_Exporter_PacketRate")){
                    _needPktRate = true;
                } else if (_attribute.getAttrName().equals("TA_Exporter_TrafficRate")){
                    _needTrfRate = true;
                }  else if (_attribute.getAttrName().equals("TA_Exporter_LastExport")){
                    _needLastExport = true;
                } else if (_attribute.getAttrName().equals("TA_Exporter_LastReset")){
                    _needLastReset = true;
                } 
            }
            if (_needRegistered || _needEnabled || _needPktsReceived || _needPktRate ||
                    _needTrfRate || _needLastExport || _needLastReset){
                InvDataNPC _dataNPC = _invData.getDataValues();
                OWBaseHashtable _entities = _dataNPC.getInvDataEntityNPCs();
                // The OIDs are gathered first so that exporter data for all entities comes from a
                // single helper call instead of one call per entity.
                Collection _oids = new ArrayList(_entities.size());
                _iter = _entities.values().iterator();
                while (_iter.hasNext()){
                    InvDataEntityNPC _entity = (InvDataEntityNPC)_iter.next();
                    _oids.add(_entity.getEntityId());
                }
                // Example: a request naming only TA_Exporter_PacketRate sets needStats true, so
                // statistics are fetched; each entity then gets Registered, Enabled and PacketRate
                // but none of the other four statistics.
                boolean needStats = (_needPktsReceived || _needPktRate || _needTrfRate || _needLastExport || _needLastReset);
               
                // Keyed by entity OID; each value maps attribute names to their values.
                Map<String,Map> _dataMap = ExporterRuleHelper.getExporterDataForEquipment(pBOM,_oids,needStats);

                for (_iter = _entities.values().iterator(); _iter
                        .hasNext();) {
                    InvDataEntityNPC _entity = (InvDataEntityNPC) _iter
                            .next();
                    Map<String,Serializable> _data = _dataMap.get(_entity
                            .getEntityId());
                    // An entity with no entry is logged and skipped, so it gets no exporter
                    // attributes in the response while the other entities are still filled.
                    if (_data == null) {
                        log4j.error("No exporter data found for entity oid: "
                                + _entity.getEntityId());
                        continue;
                    }
                    // Written unconditionally; a key missing from the entity's map passes null as
                    // the value.
                    addAttrNPC(_invData, _entity,
                            "TA_Exporter_Registered",
                            _data
                                    .get("TA_Exporter_Registered"));
                    addAttrNPC(_invData, _entity,
                            "TA_Exporter_Enabled",
                            _data
                                    .get("TA_Exporter_Enabled"));
                    if (_needPktsReceived) {
                        addAttrNPC(_invData, _entity,
                                "TA_Exporter_PacketsReceived",
                                _data.get("TA_Exporter_PacketsReceived"));
                    }
                    if (_needPktRate) {
                        addAttrNPC(_invData, _entity,
                                "TA_Exporter_PacketRate",
                                _data.get("TA_Exporter_PacketRate"));
                    }
                    if (_needTrfRate) {
                        addAttrNPC(_invData, _entity,
                                "TA_Exporter_TrafficRate",
                                _data.get("TA_Exporter_TrafficRate"));
                    }
                    if (_needLastExport) {
                        addAttrNPC(_invData, _entity,
                                "TA_Exporter_LastExport",
                                _data.get("TA_Exporter_LastExport"));
                    }
                    if (_needLastReset) {
                        addAttrNPC(_invData, _entity,
                                "TA_Exporter_LastReset",
                                _data.get("TA_Exporter_LastReset"));
                    }


                }
            }
           // The response carries the request object itself, now holding the added values.
           pParamSet.getResponse().setOutParams(_realParamSet);
           pParamSet.getResponse().setSuccess(true);
        } catch (Exception _e) {
            log4j.error("Exception : ", _e);
        }
    }

    /**
     * Adds one value for one entity to the inventory data, resolving the attribute definition by
     * name under the TA owner code. If the data manager cannot be created, the stack trace is
     * printed and the value is dropped. The value passed on is the one read back from the
     * temporary attribute object built here.
     */
    private static void addAttrNPC(IInvData51 invData, InvDataEntityNPC pEntity,
    		   String pAttrName, Serializable pValue){
        
        if (invDataMgr == null){
            try {
            	invDataMgr = InvDataUtilFactory.createInvDataMgr();
            } catch (Exception e){
                    e.printStackTrace();
                    return;
            }
        }
        
        InvAttributeDataNPC _newAttr = new InvAttributeDataNPC();
        _newAttr.setAttrName(pAttrName);
        _newAttr.setValue(pValue);
        _newAttr.setOwner(ExporterDataSupplier.TA_OWNER_CODE);

        invData.addDataValue(pEntity.getEntityId(), 
                invDataMgr.getInvAttribute(pAttrName, TA_OWNER_CODE), _newAttr.getValue());    
        
    }
    

    
   
    /**
     * Registers the TA exporter entity type with its attributes and its
     * relationship to equipment managers.
     * 
     * @param pInvDefinitions
     * @throws Exception
     * 
     */
    public static void registerExporterEntityType(
            IEInvDefinitions pInvDefinitions) throws Exception {

        // set up various classes and objects needed to create attribute
        // definitions
        IInventoryUtil54 _invUtil = InvDataUtilFactory.createInventoryUtil();

        // Any relationships already on the definitions are replaced by an empty set, which is read
        // back further down to receive the exporter-to-equipment-manager relationship.
        pInvDefinitions.setInvEntityRelationships(new HashSet());

        // create an array of attributes to be used later when creating the
        // entity type
        //
        // these parameters for creating the attributes by calls to the
        // InventoryUtil methods

        //
        // String attributeName
        // Integer attributeType
        // Boolean isQueryable
        // Boolean isUpdatable
        // Boolean isUserInputRequired
        // String inventoryTypeName for creating an Entity type attribute, or
        // null for simple attributes

        Object[][] _attrs = {
                // NAME InvType query allowed required
                // reference
                { "TA_Exporter_Enabled",
                        new Integer(7), Boolean.TRUE,
                        Boolean.TRUE, Boolean.FALSE, null },
                { "TA_Exporter_EquipmentOID", new Integer(1),
                        Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, null },
                { "TA_Exporter_Registered",
                        new Integer(7), Boolean.TRUE,
                        Boolean.FALSE, Boolean.TRUE, null },
                {
                        "TA_Exporter_PacketsReceived",
                        new Integer(9), Boolean.TRUE,
                        Boolean.FALSE, Boolean.TRUE, null },
                {
                        "TA_Exporter_PacketRate",
                        new Integer(10), Boolean.TRUE,
                        Boolean.FALSE, Boolean.TRUE, null },
                {
                        "TA_Exporter_TrafficRate",
                        new Integer(10), Boolean.TRUE,
                        Boolean.FALSE, Boolean.TRUE, null },
                {
                        "TA_Exporter_LastExport",
                        new Integer(15), Boolean.TRUE,
                        Boolean.FALSE, Boolean.TRUE, null },
                {
                        "TA_Exporter_LastReset",
                        new Integer(15), Boolean.TRUE,
                        Boolean.FALSE, Boolean.TRUE, null },
        };

        // Unlike relationships, existing entity types are kept; a missing set is created and
        // stored on the definitions before the exporter type is added to it.
        Set _invEntityTypes = pInvDefinitions.getInvEntityTypes();

        if (_invEntityTypes == null) {
            _invEntityTypes = new HashSet();
            pInvDefinitions.setInvEntityTypes(_invEntityTypes);
        }

        // Create the entity type
        InvEntityTypeNPC _invEntity = _invUtil.createEntityTypeDefinitionWithAttributes(
                "TA_Exporter",
                ExporterDataSupplier.TA_OWNER_CODE,
                "com.obviro.netflow.persistence.TARegistration", _attrs);
        
        // Inventory objects of this type are instantiated as ExporterObject, while TARegistration
        // is the persistence class name given when the type was created above.
        _invEntity.setInvObjectClassName("com.obviro.netflow.exporter.ExporterObject");

        _invEntity.setInvCategory("InvTrafficFlowCategory");

        // add the entity type
        _invEntityTypes.add(_invEntity);

        // Links TA_Exporter to EquipmentManager under the TA owner, with a relationship name built
        // by prefixing the owner code, which gives TA.TA_Exporter.
        Set _invEntityRelationships = pInvDefinitions
                .getInvEntityRelationships();
        // create one set of relationships

        _invEntityRelationships.add(_invUtil.createEntityRelationship(
                "TA_Exporter",
                "EquipmentManager",
                ExporterDataSupplier.TA_OWNER_CODE,
                ExporterDataSupplier.TA_OWNER_CODE + "."
                        + "TA_Exporter",
                1, 2));
    }
   
    /**
     * Sets the rule names used by the inventory data supplier.
     * 
     * @param pParamSet
     *            OCI Gateway setup parameter set
     */
    public static void setup(IEInvDataSupplier pParamSet) throws Exception {
        // The data rule name points at ExporterCollectRule, which calls collectData; object get,
        // create, save and delete go to the framework's default rules.
        IEInvDataSupplier _apiDefEvent = pParamSet;

        // set up the rule name for the Inventory Definitions
        IEInvDefinitions definitionsEvent = new IEInvDefinitions();
        definitionsEvent
                .set_OW_RuleName("com.obviro.netflow.exporter.GetExporterDefinitions");
        _apiDefEvent.setGetInvDefinitions(definitionsEvent);

        // set up the rule name for the Inventory Data
        IEInvData dataEvent = new IEInvData();
        dataEvent
                .set_OW_RuleName("com.obviro.netflow.exporter.ExporterCollectRule");
        _apiDefEvent.setGetInvData(dataEvent);

        // set the getObject event to use the default rule
        IEGetInvObject getObjectEvent = new IEGetInvObject();
        getObjectEvent
                .set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_GET_OBJECT_RULE);
        _apiDefEvent.setGetInvObject(getObjectEvent);

        // set the createObject event to use the default rule
        IECreateInvObject createObjectEvent = new IECreateInvObject();
        createObjectEvent
                .set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_CREATE_OBJECT_RULE);
        _apiDefEvent.setCreateInvObject(createObjectEvent);

        // set the saveObject event to use the default rule
        IESaveInvObject saveObjectEvent = new IESaveInvObject();
        saveObjectEvent
                .set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
        _apiDefEvent.setSaveInvObject(saveObjectEvent);

        // set the deleteObject event to use the default rule
        IEDeleteInvObject deleteObjectEvent = new IEDeleteInvObject();
        deleteObjectEvent
                .set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_DELETE_OBJECT_RULE);
        _apiDefEvent.setDeleteInvObject(deleteObjectEvent);
    }

}
