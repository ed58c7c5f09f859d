// Stand-in for the host platform's object-store query by object identifier (not in this repository).
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;

public class OWBOMQueryByOWOID
{
    final OWOID oid;

    public OWBOMQueryByOWOID(OWOID pOID)
    {
        oid = pOID;
    }
}
