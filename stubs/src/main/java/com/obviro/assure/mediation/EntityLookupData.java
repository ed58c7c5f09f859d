// Stand-in for the host platform's result of an address-to-entity lookup (not in this repository).
package com.obviro.assure.mediation;

import java.io.Serializable;

public class EntityLookupData implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String entityOID;
    public String entityType;
}
