// Stand-in for the host platform's entity manager panel contract (not in this repository).
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.common.utility.OWOID;

import java.util.Vector;

public interface IRCEntityManager
{
    Vector getSelectionData();

    void fetchRow(boolean pNotify, OWOID pOID);
}
