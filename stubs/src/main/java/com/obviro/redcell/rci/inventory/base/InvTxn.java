// Stand-in for the host platform's inventory transaction (not in this repository): deletions go straight to the object store.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;

import java.util.ArrayList;
import java.util.List;

public class InvTxn implements IInvTxn56
{
    private final IOWBOMClient bom;

    public InvTxn(IOWBOMClient pBOM)
    {
        bom = pBOM;
    }

    public IOWBOMClient getBOM()
    {
        return bom;
    }

    public void deleteOids(List pOids) throws Exception
    {
        List _beans = new ArrayList();
        for (Object _oid : pOids)
            _beans.add(bom.getObject(new OWBOMQueryByOWOID(new OWOID((String) _oid))).getRtnObject());
        bom.deleteObjects(_beans);
    }
}
