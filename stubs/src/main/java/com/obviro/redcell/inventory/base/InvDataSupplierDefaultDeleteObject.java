// Stand-in for the host platform's default inventory delete-object rule (not in this repository).
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEDeleteInvObject;
import com.obviro.runtime.AbstractRule;

import java.util.Collections;

public class InvDataSupplierDefaultDeleteObject extends AbstractRule<OCIMethodParams>
{
    public InvDataSupplierDefaultDeleteObject()
    {
        lockingType = 8;
    }

    public void runRule(OCIMethodParams pParamSet) throws Exception
    {
        IEDeleteInvObject _realParamSet = (IEDeleteInvObject)pParamSet.getRequest().getInParams();
        _realParamSet.getInvTxn().deleteOids(Collections.singletonList(_realParamSet.getEntityOID()));
        pParamSet.getResponse().setOutParams(_realParamSet);
        pParamSet.getResponse().setSuccess(true);
    }
}
