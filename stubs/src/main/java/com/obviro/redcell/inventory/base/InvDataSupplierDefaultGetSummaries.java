// Stand-in for the host platform's default inventory summaries rule (not in this repository).
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.runtime.AbstractRule;

import java.util.Map;

/**
 * Names each stored object by its entity name.
 */
public class InvDataSupplierDefaultGetSummaries extends AbstractRule<OCIMethodParams>
{
    public InvDataSupplierDefaultGetSummaries()
    {
        lockingType = 8;
    }

    public void runRule(OCIMethodParams pParamSet) throws Exception
    {
        IEInvGetSummaries _realParamSet = (IEInvGetSummaries) pParamSet.getRequest().getInParams();
        for (Map.Entry<String, String> _entry : _realParamSet.getInvSummaries().entrySet())
            _entry.setValue(InvDataUtilFactory.createInvBaseObject(_entry.getKey(), _realParamSet.getEntityType(), getBOM())
                    .getEntityName());
        pParamSet.getResponse().setOutParams(_realParamSet);
        pParamSet.getResponse().setSuccess(true);
    }
}
