// Stand-in for the host platform's default inventory collect-data rule (not in this repository).
package com.obviro.redcell.inventory.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvData51;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.runtime.AbstractRule;

/**
 * Reads the requested attributes of each row's stored object.
 */
public class InvDataSupplierDefaultCollectInvData extends AbstractRule<OCIMethodParams>
{
    public InvDataSupplierDefaultCollectInvData()
    {
        lockingType = 8;
    }

    public void runRule(OCIMethodParams pParamSet) throws Exception
    {
        IEInvData _realParamSet = (IEInvData) pParamSet.getRequest().getInParams();
        IInvData51 _data = _realParamSet.getInvData();
        for (Object _id : _data.getDataValues().getInvDataEntityNPCs().keySet()) {
            IInvBaseObject57 _object = InvDataUtilFactory.createInvBaseObject((String) _id,
                    _data.getEntityType().getInvEntityType(), getBOM());
            for (InvAttributeNPC _attr : _realParamSet.getAttributes())
                _data.addDataValue((String) _id, _attr, _object.readProperty(_attr.getAttrName()));
        }
        pParamSet.getResponse().setOutParams(_realParamSet);
        pParamSet.getResponse().setSuccess(true);
    }
}
