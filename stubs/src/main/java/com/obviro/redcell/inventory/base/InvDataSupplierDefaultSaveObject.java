// Stand-in for the host platform's default inventory save-object rule (not in this repository).
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.runtime.AbstractRule;

public class InvDataSupplierDefaultSaveObject extends AbstractRule<OCIMethodParams>
{
    public InvDataSupplierDefaultSaveObject()
    {
        lockingType = 8;
    }

    public void runRule(OCIMethodParams pParamSet) throws Exception
    {
        IESaveInvObject _realParamSet = (IESaveInvObject) pParamSet.getRequest().getInParams();
        _realParamSet.getInvObject().saveObject(_realParamSet.getInvTxn());
        pParamSet.getResponse().setOutParams(_realParamSet);
        pParamSet.getResponse().setSuccess(true);
    }
}
