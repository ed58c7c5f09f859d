// Stand-in for the host platform's object identifier (not in this repository).
package com.obviro.common.utility;

import java.io.Serializable;

public class OWOID implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String oid;

    public OWOID(String pOID)
    {
        oid = pOID;
    }

    public String getOID()
    {
        return oid;
    }

    public String toString()
    {
        return oid;
    }
}
