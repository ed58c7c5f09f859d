// Stand-in for the host platform's inventory data-supplier framework (not in this repository): runs a supplier's setup and definition rules, then its collect or create-data rule on request.
package com.obviro.host;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataNPC;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWGenericRuleExecutor;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InventoryDataSuppliers
{
    private static final Map<String, IEInvDataSupplier> suppliers = new ConcurrentHashMap<String, IEInvDataSupplier>();
    private static final Map<String, InvEntityTypeNPC> entityTypes = new ConcurrentHashMap<String, InvEntityTypeNPC>();

    /**
     * Runs the setup rule, then the definitions rule it named; the entity types defined are
     * served by this supplier.
     */
    public static void setup(String pSetupRule) throws Exception
    {
        IEInvDataSupplier _supplier = new IEInvDataSupplier();
        OCISetupParams _setup = new OCISetupParams(_supplier);
        OWGenericRuleExecutor.runRule(pSetupRule, _setup);
        if (!_setup.isSuccess())
            throw new Exception("Data supplier setup " + pSetupRule + " failed");
        IEInvDefinitions _definitions = (IEInvDefinitions) call(_supplier.getGetInvDefinitions());
        for (InvEntityTypeNPC _type : _definitions.getInvEntityTypes()) {
            suppliers.put(_type.getInvEntityType(), _supplier);
            entityTypes.put(_type.getInvEntityType(), _type);
        }
    }

    static IEInvDataSupplier getSupplier(String pEntityType)
    {
        return suppliers.get(pEntityType);
    }

    public static InvEntityTypeNPC getEntityType(String pEntityType)
    {
        return entityTypes.get(pEntityType);
    }

    /**
     * The named attribute values of the entities, as the supplier's collect rule gives them.
     */
    public static InvDataNPC collect(String pEntityType, Collection<String> pEntityIds, String... pAttrNames)
            throws Exception
    {
        InvDataNPC _data = new InvDataNPC();
        _data.setEntityType(entityTypes.get(pEntityType));
        for (String _id : pEntityIds) {
            InvDataEntityNPC _entity = new InvDataEntityNPC();
            _entity.setEntityId(_id);
            _data.getInvDataEntityNPCs().put(_id, _entity);
        }
        IEInvData _event = new IEInvData();
        _event.set_OW_RuleName(suppliers.get(pEntityType).getGetInvData().get_OW_RuleName());
        _event.setInvData(_data);
        _event.setAttributes(attributes(pEntityType, pAttrNames));
        call(_event);
        return _data;
    }

    /**
     * The rows the supplier's create-data rule makes for the filter, with the named attribute
     * values.
     */
    public static InvDataNPC createData(String pEntityType, InvFilterNPC pFilter, String... pAttrNames) throws Exception
    {
        InvDataNPC _data = new InvDataNPC();
        _data.setEntityType(entityTypes.get(pEntityType));
        IECreateInvData _event = new IECreateInvData();
        _event.set_OW_RuleName(suppliers.get(pEntityType).getCreateInvData().get_OW_RuleName());
        _event.setInvFilter(pFilter);
        _event.setInvData(_data);
        _event.setAttributes(attributes(pEntityType, pAttrNames));
        call(_event);
        return _data;
    }

    private static Set<InvAttributeNPC> attributes(String pEntityType, String... pAttrNames)
    {
        Set<InvAttributeNPC> _attributes = new HashSet<InvAttributeNPC>();
        for (InvAttributeNPC _attr : entityTypes.get(pEntityType).getInvAttributes())
            if (Arrays.asList(pAttrNames).contains(_attr.getAttrName()))
                _attributes.add(_attr);
        return _attributes;
    }

    static Object call(AbstractEvent pEvent) throws Exception
    {
        OCIMethodParams _call = new OCIMethodParams(pEvent);
        OWGenericRuleExecutor.runRule(pEvent.get_OW_RuleName(), _call);
        if (!_call.getResponse().isSuccess())
            throw new Exception("Rule " + pEvent.get_OW_RuleName() + " failed");
        return _call.getResponse().getOutParams();
    }
}
