// Stand-in for the host platform's authorisation utility contract (not in this repository).
package com.obviro.redcell.rci.auth.interfaces;

import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;

public interface IAuthenticationUtil57
{
    /**
     * Whether the equipment's management state lets its data be processed.
     */
    boolean isEquipmentNormal(String pEquipmentOID, boolean pFlag) throws AuthenticationException;
}
