// Stand-in for the host platform's default inventory create-object rule (not in this repository).
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.host.InventoryDataSuppliers;
import com.obviro.redcell.rci.inventory.base.IECreateInvObject;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.runtime.AbstractRule;

/**
 * A new object of the entity type's object class, made with its transaction constructor.
 */
public class InvDataSupplierDefaultCreateObject extends AbstractRule<OCIMethodParams>
{
    public InvDataSupplierDefaultCreateObject()
    {
        lockingType = 8;
    }

    public void runRule(OCIMethodParams pParamSet) throws Exception
    {
        IECreateInvObject _realParamSet = (IECreateInvObject) pParamSet.getRequest().getInParams();
        String _class = InventoryDataSuppliers.getEntityType(_realParamSet.getEntityType()).getInvObjectClassName();
        _realParamSet.setInvObject((IInvObject54) Class.forName(_class).getConstructor(IInvTxn56.class)
                .newInstance(_realParamSet.getInvTxn()));
        pParamSet.getResponse().setOutParams(_realParamSet);
        pParamSet.getResponse().setSuccess(true);
    }
}
