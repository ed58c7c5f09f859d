// Stand-in for the host platform's core inventory object (not in this repository): the entity type's attributes over its bean in the object store; an association is kept in the associated beans' ViewOID attribute.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.host.InventoryDataSuppliers;
import com.obviro.runtime.OWBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An attribute "&lt;prefix&gt;_Name" of the entity type is the bean's property "Name"; it is written
 * to the bean when the object is saved.
 */
class InvBaseObject implements IInvBaseObject57, IInvHasAssociates56, Cloneable
{
    private static final String LINK = "ViewOID";

    private final String entityType;
    private final InvEntityTypeNPC type;
    private final IOWBOMClient bom;
    private OWBean bean;
    private boolean isNew;
    private Map<String, OWBCDTAttribute> attributes = new LinkedHashMap<String, OWBCDTAttribute>();
    private Map<String, String> associationTypes = new LinkedHashMap<String, String>();
    private Map<String, List<String>> associates = new HashMap<String, List<String>>();
    private Map<String, List<String>> stored = new HashMap<String, List<String>>();

    InvBaseObject(String pOID, String pEntityType, IOWBOMClient pBOM) throws Exception
    {
        entityType = pEntityType;
        type = definition(pEntityType);
        bom = pBOM;
        isNew = (pOID == null);
        bean = isNew ? newBean() : (OWBean) pBOM.getObject(new OWBOMQueryByOWOID(new OWOID(pOID))).getRtnObject();
        for (InvAttributeNPC _attr : type.getInvAttributes())
            attributes.put(_attr.getAttrName(),
                    new OWBCDTAttribute(isNew ? null : bean.readProperty(property(_attr.getAttrName()))));
    }

    private static InvEntityTypeNPC definition(String pEntityType) throws InvException
    {
        InvEntityTypeNPC _type = InventoryDataSuppliers.getEntityType(pEntityType);
        if (_type == null)
            throw new InvException("No data supplier defines the entity type " + pEntityType);
        return _type;
    }

    private OWBean newBean() throws ReflectiveOperationException
    {
        return (OWBean) Class.forName(type.getClassName()).getDeclaredConstructor().newInstance();
    }

    private static String property(String pAttributeName)
    {
        return pAttributeName.substring(pAttributeName.lastIndexOf('_') + 1);
    }

    public OWBCDTAttribute getAttribute(String pAttributeName)
    {
        return attributes.get(pAttributeName);
    }

    /**
     * The associates of a stored object are the beans of the associated type that name it.
     */
    public void manageAssociates(String pAssociationName, String pOwner, String pEntityType) throws Exception
    {
        List<String> _oids = new ArrayList<String>();
        if (!isNew) {
            OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(definition(pEntityType).getClassName());
            _query.addAttribValueOperator(new OWBOMAttribValueOperator(LINK, "=", getOID()));
            try {
                for (Object _bean : bom.getObjects(_query).getReturnObjects())
                    _oids.add(((OWBean) _bean).getHandle().getOID());
            } catch (OWBOMNotFoundException _e) {
            }
        }
        associationTypes.put(pAssociationName, pEntityType);
        associates.put(pAssociationName, _oids);
        stored.put(pAssociationName, new ArrayList<String>(_oids));
    }

    public Object clone()
    {
        try {
            InvBaseObject _copy = (InvBaseObject) super.clone();
            _copy.attributes = new LinkedHashMap<String, OWBCDTAttribute>();
            for (Map.Entry<String, OWBCDTAttribute> _entry : attributes.entrySet()) {
                OWBCDTAttribute _attr = new OWBCDTAttribute(_entry.getValue().getValue());
                for (OWBCDTAttrProp _prop : OWBCDTAttrProp.values())
                    _attr.setAttributeProperty(_prop, _entry.getValue().hasAttributeProperty(_prop));
                _copy.attributes.put(_entry.getKey(), _attr);
            }
            _copy.associationTypes = new LinkedHashMap<String, String>(associationTypes);
            _copy.associates = new HashMap<String, List<String>>();
            _copy.stored = new HashMap<String, List<String>>();
            for (String _name : associationTypes.keySet()) {
                _copy.associates.put(_name, new ArrayList<String>(associates.get(_name)));
                _copy.stored.put(_name, new ArrayList<String>(stored.get(_name)));
            }
            return _copy;
        } catch (CloneNotSupportedException _e) {
            throw new IllegalStateException(_e);
        }
    }

    /**
     * A new identity: a new bean, not stored yet, with no associates.
     */
    public void assignNewOID()
    {
        try {
            bean = newBean();
        } catch (ReflectiveOperationException _e) {
            throw new IllegalStateException(_e);
        }
        isNew = true;
        for (String _name : associationTypes.keySet()) {
            associates.put(_name, new ArrayList<String>());
            stored.put(_name, new ArrayList<String>());
        }
    }

    public String getOID()
    {
        return bean.getHandle().getOID();
    }

    /**
     * The value of the attribute the default presentation's summary names, else the OID.
     */
    public String getEntityName()
    {
        Object _summary = (type.getDefaultPresentation() == null) ? null
                : type.getDefaultPresentation().get("summaryTemplate");
        for (Map.Entry<String, OWBCDTAttribute> _entry : attributes.entrySet())
            if (property(_entry.getKey()).equals(_summary) && _entry.getValue().getValue() != null)
                return _entry.getValue().getValueAsString();
        return getOID();
    }

    public String getEntityType()
    {
        return entityType;
    }

    public String getEntityClassName()
    {
        return type.getClassName();
    }

    public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn) throws Exception
    {
        List<String> _missing = missing();
        if (!_missing.isEmpty())
            throw new InvException(entityType + " " + getOID() + " has no value for " + _missing);
        for (Map.Entry<String, OWBCDTAttribute> _entry : attributes.entrySet())
            if (isNew || _entry.getValue().hasAttributeProperty(OWBCDTAttrProp.MODIFIED))
                bean.storeProperty(property(_entry.getKey()), _entry.getValue().getValue());
        IOWBOMClient _bom = pInvTxn.getBOM();
        _bom.commitObject(bean);
        for (String _name : associationTypes.keySet()) {
            for (String _oid : associates.get(_name))
                if (!stored.get(_name).contains(_oid))
                    link(_bom, _oid, getOID());
            for (String _oid : stored.get(_name))
                if (!associates.get(_name).contains(_oid))
                    link(_bom, _oid, null);
        }
        changesCommitted();
        return validate();
    }

    private static void link(IOWBOMClient pBOM, String pAssociateOID, String pOwnerOID) throws Exception
    {
        OWBean _associate = (OWBean) pBOM.getObject(new OWBOMQueryByOWOID(new OWOID(pAssociateOID))).getRtnObject();
        _associate.storeProperty(LINK, pOwnerOID);
        pBOM.commitObject(_associate);
    }

    private List<String> missing()
    {
        List<String> _missing = new ArrayList<String>();
        for (Map.Entry<String, OWBCDTAttribute> _entry : attributes.entrySet())
            if (_entry.getValue().hasAttributeProperty(OWBCDTAttrProp.MANDATORY)
                    && (_entry.getValue().getValueAsString() == null || _entry.getValue().getValueAsString().isEmpty()))
                _missing.add(_entry.getKey());
        return _missing;
    }

    /**
     * Names the attributes that are mandatory and have no value; none gives a null error list.
     */
    public IOWBCDTValidationError validate()
    {
        List<String> _missing = missing();
        return new OWBCDTObjectValidationError(getOID(), getEntityName(), _missing.isEmpty() ? null : _missing);
    }

    public Object readProperty(String pAttributeName)
    {
        OWBCDTAttribute _attr = attributes.get(pAttributeName);
        return (_attr == null) ? null : _attr.getValue();
    }

    public void storeProperty(String pAttributeName, Object pValue)
    {
        OWBCDTAttribute _attr = attributes.get(pAttributeName);
        if (_attr == null)
            throw new IllegalArgumentException(entityType + " has no attribute " + pAttributeName);
        _attr.setValue(pValue);
    }

    public Map readProperties(List pAttributeNames)
    {
        Map _values = new HashMap();
        for (Object _name : pAttributeNames)
            _values.put(_name, readProperty((String) _name));
        return _values;
    }

    public void storeProperties(Map pAttributeNamesToValues)
    {
        for (Object _entry : pAttributeNamesToValues.entrySet())
            storeProperty((String) ((Map.Entry) _entry).getKey(), ((Map.Entry) _entry).getValue());
    }

    public Map readAttributes(List pAttributeNames)
    {
        Map _attributes = new HashMap();
        for (Object _name : pAttributeNames)
            _attributes.put(_name, attributes.get(_name));
        return _attributes;
    }

    /**
     * The list holds OWAttributeValuePair entries.
     */
    public void storeAttributes(List pAttributes)
    {
        for (Object _avp : pAttributes)
            storeProperty(((OWAttributeValuePair) _avp).getAttributeName(), ((OWAttributeValuePair) _avp).getValue());
    }

    public boolean isModified()
    {
        for (OWBCDTAttribute _attr : attributes.values())
            if (_attr.hasAttributeProperty(OWBCDTAttrProp.MODIFIED))
                return true;
        return !associates.equals(stored);
    }

    public boolean isNew()
    {
        return isNew;
    }

    public boolean isDeleteable()
    {
        return true;
    }

    public boolean isUpdateable()
    {
        return true;
    }

    public boolean isReadable()
    {
        return true;
    }

    public void changesCommitted()
    {
        isNew = false;
        for (OWBCDTAttribute _attr : attributes.values())
            _attr.setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
        for (String _name : associationTypes.keySet())
            stored.put(_name, new ArrayList<String>(associates.get(_name)));
    }

    private List<String> associates(String pAssociationName)
    {
        List<String> _oids = associates.get(pAssociationName);
        if (_oids == null)
            throw new IllegalArgumentException(entityType + " manages no association " + pAssociationName);
        return _oids;
    }

    public void addAssociate(String pAssociationName, String pAssociateOID)
    {
        if (!associates(pAssociationName).contains(pAssociateOID))
            associates(pAssociationName).add(pAssociateOID);
    }

    public String getAssociatedEntityType(String pAssociationName)
    {
        return associationTypes.get(pAssociationName);
    }

    public List getAssociates(String pAssociationName)
    {
        return new ArrayList<String>(associates(pAssociationName));
    }

    public List getAssociationNames()
    {
        return new ArrayList<String>(associationTypes.keySet());
    }

    public void removeAssociate(String pAssociationName, String pAssociateOID)
    {
        associates(pAssociationName).remove(pAssociateOID);
    }

    public void setAssociates(String pAssociationName, List pAssociates)
    {
        associates(pAssociationName).clear();
        for (Object _oid : pAssociates)
            addAssociate(pAssociationName, (String) _oid);
    }
}
