/*
 * Wraps one inventory base object of entity type "TA_Exporter" and forwards the inventory-object,
 * associate and exporter interface calls to it, so that delegate is the only state the class
 * holds. The constructor decides the initial state: a null OID marks a new, unregistered exporter
 * whose five traffic statistics are flagged not applicable, while a given OID marks it registered.
 * updateExporterForEquipment later fills those statistics from a rule and clears their flags.
 * clone goes through the copy constructor, which clones the delegate.
 */
package com.obviro.netflow.exporter;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.netflow.tai.exporter.ITAExporter61;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvHasAssociates56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.utilities.UtilityFactory;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ExporterObject implements ITAExporter61, IInvObject54, IInvHasAssociates56, Serializable
{
    private static Logger log4j = Logger.getLogger(ExporterObject.class);

    /**
     * Delegate that every method forwards to; the associate methods cast it to
     * IInvHasAssociates56, so the factory result must also implement that interface or those calls
     * throw ClassCastException.
     */
    private IInvBaseObject57 objImpl = null;

    public ExporterObject(IInvTxn56 pTxnObj) throws Exception
    {
        // A null OID takes the new-object branch of the main constructor.
        this(null, pTxnObj);
    }

    public ExporterObject(String pOID, IInvTxn56 pTxnObj) throws Exception
    {
        // The delegate is built from the given OID and the transaction's BOM; pTxnObj must be
        // non-null because getBOM is called on it.
        objImpl = (IInvBaseObject57)InvDataUtilFactory.createInvBaseObject(pOID, "TA_Exporter", pTxnObj.getBOM());

        if (pOID == null) {
            // only set these initially, for a new object
            storeProperty("TA_Exporter_Registered", new Boolean(false));

            // These statistic attributes stay not applicable on a new exporter until
            // updateExporterForEquipment stores values for them and clears the flag.
            objImpl.getAttribute("TA_Exporter_LastExport").setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, true);
            objImpl.getAttribute("TA_Exporter_LastReset").setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, true);
            objImpl.getAttribute("TA_Exporter_PacketRate").setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, true);
            objImpl.getAttribute("TA_Exporter_PacketsReceived").setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, true);
            objImpl.getAttribute("TA_Exporter_TrafficRate").setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, true);
        } else {
            // An object created with an existing OID is treated as already registered.
            storeProperty("TA_Exporter_Registered", new Boolean(true));
        }
    }

    public void updateExporterForEquipment(String pEquipmentOID)
    {
        try {
            String _oid = getOID();
            // New or OID-less exporters return early, so the rule is never called for them.
            if (isNew() || (_oid == null))
                return;

            GetExporterDataParamSet _ps = new GetExporterDataParamSet();
            _ps.setEquipmentOID(pEquipmentOID);
            // The rule fills the parameter set, and getExporterData then returns the values it
            // produced.
            UtilityFactory.getOwareUtility().getRuleEngine().callRule("com.obviro.netflow.exporter.GetExporterData", _ps);

            Map<String,Serializable> _data = _ps.getExporterData();
            // The equipment OID is stored before the rule's values, so it is kept even if a later
            // key fails.
            storeProperty("TA_Exporter_EquipmentOID", pEquipmentOID);
            // Each map key is used as an attribute name, so the delegate must define an attribute
            // for every key the rule returns.
            for (Map.Entry _entry : _data.entrySet()) {
                String _key = (String)_entry.getKey();
                storeProperty(_key, _entry.getValue());
                // Clearing MODIFIED right after storeProperty makes rule-supplied values look
                // unchanged; for example, storing a packet rate this way leaves isModified
                // unaffected by it, assuming the delegate reports modification from these flags.
                objImpl.getAttribute(_key).setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, false); // re-enable
                objImpl.getAttribute(_key).setAttributeProperty(OWBCDTAttrProp.MODIFIED, false); // mark as unmodified
            }
        } catch (Exception _e) {
            // Failures are only logged; properties stored before the exception stay on the object.
            log4j.error("Exception", _e);
        }
    }

    /** Copy Constructor */
    public ExporterObject(ExporterObject pCopy) throws Exception
    {
        try {
            // The copy gets its own delegate from the source delegate's clone, so later stores on
            // the copy go to that clone.
            objImpl = (IInvBaseObject57)pCopy.objImpl.clone();
        } catch (Exception _e) {
            log4j.error("Error constructing copy: ", _e);
        }
    }

    /**
     * Assigns a new OID to this object.
     */
    public void assignNewOID()
    {
        objImpl.assignNewOID();
    }

    ////////////////////////
    // IExporter methods
    ////////////////////////

    public int getIExporterVersion()
    {
        // Version constant supplied by ITAExporter61.
        return IEXPORTER_VERSION;
    }

    ////////////////////////
    // IInvObject methods
    ////////////////////////

    public int getIInvObjectVersion()
    {
        // Reports the interface revision matching the IInvObject54 suffix.
        return 54;
    }

    public java.lang.String getEntityType()
    {
        return objImpl.getEntityType();
    }

    public java.lang.String getEntityClassName()
    {
        return objImpl.getEntityClassName();
    }

    public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn) throws Exception
    {
        objImpl.saveObject(pInvTxn);
        // After saving, it returns a validation result built from the saved OID and entity name
        // with a null third argument.
        return new OWBCDTObjectValidationError(objImpl.getOID(), objImpl.getEntityName(), null);
    }

    public java.util.Map readAttributes(java.util.List pAttributeNames)
    {
        return objImpl.readAttributes(pAttributeNames);
    }

    public void storeAttributes(java.util.List pAttributes)
    {
        objImpl.storeAttributes(pAttributes);
    }

    public java.lang.String getOID()
    {
        return objImpl.getOID();
    }

    public boolean isModified()
    {
        return objImpl.isModified();
    }

    public boolean isNew()
    {
        return objImpl.isNew();
    }

    public boolean isDeleteable()
    {
        return objImpl.isDeleteable();
    }

    public boolean isUpdateable()
    {
        return objImpl.isUpdateable();
    }

    public boolean isReadable()
    {
        return objImpl.isReadable();
    }

    public void changesCommitted()
    {
        objImpl.changesCommitted();
    }

    /**
     * Just to match the <code>IInvObject</code> interface method.
     */
    public IOWBCDTValidationError validate(IInvTxn56 pInvTxn)
    {
        // The transaction is ignored; validation uses only the delegate's own state.
        return objImpl.validate();
    }

    public IOWBCDTValidationError validate()
    {
        return objImpl.validate();
    }

    public java.util.Map readProperties(java.util.List pAttributeNames)
    {
        return objImpl.readProperties(pAttributeNames);
    }

    public java.lang.Object readProperty(String pAttributeName)
    {
        return objImpl.readProperty(pAttributeName);
    }

    public void storeProperties(java.util.Map pAttributeNamesToValues)
    {
        objImpl.storeProperties(pAttributeNamesToValues);
    }

    public void storeProperty(String pAttributeName, Object pValue)
    {
        objImpl.storeProperty(pAttributeName, pValue);
    }

    public OWBCDTAttribute getAttribute(String pAttributeName)
    {
        return objImpl.getAttribute(pAttributeName);
    }


    public Object clone()
    {
        ExporterObject _retVal = null;
        try {
            // Cloning reuses the copy constructor, so the new object holds a cloned delegate.
            _retVal = new ExporterObject(this);
        } catch (Exception _e) {
            log4j.error("Error clone: ", _e);
        }
        // Returns null if the copy constructor threw.
        return _retVal;
    }


    ///////////////////////////////
    // IInvHasAssociates methods
    ///////////////////////////////

    public void addAssociate(String pAssociationName, String pAssociateOID)
    {
        ((IInvHasAssociates56)objImpl).addAssociate(pAssociationName, pAssociateOID);
    }

    public String getAssociatedEntityType(String pAssociationName)
    {
        return ((IInvHasAssociates56)objImpl).getAssociatedEntityType(pAssociationName);
    }

    public List getAssociates(String pAssociationName)
    {
        return ((IInvHasAssociates56)objImpl).getAssociates(pAssociationName);
    }

    public List getAssociationNames()
    {
        return ((IInvHasAssociates56)objImpl).getAssociationNames();
    }

    public int getIInvHasAssociatesVersion()
    {
        // Reports the interface revision matching the IInvHasAssociates56 suffix.
        return 56;
    }

    public void removeAssociate(String pAssociationName, String pAssociateOID)
    {
        ((IInvHasAssociates56)objImpl).removeAssociate(pAssociationName, pAssociateOID);
    }

    public void setAssociates(String pAssociationName, List pAssociates)
    {
        ((IInvHasAssociates56)objImpl).setAssociates(pAssociationName, pAssociates);
    }
}
