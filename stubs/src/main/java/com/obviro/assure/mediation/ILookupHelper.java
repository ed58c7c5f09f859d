// Stand-in for the host platform's address-to-entity lookup contract (not in this repository).
package com.obviro.assure.mediation;

public interface ILookupHelper
{
    /**
     * Null when no managed entity has the address.
     */
    EntityLookupData resolveAddress(String pAddress);

    String resolveEntityOIDForIfIndex(String pAddress, int pIfIndex);
}
