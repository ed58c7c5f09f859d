// Stand-in for the host platform's entity manager panel contract, version 57 (not in this repository).
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.common.utility.OWOID;

public interface IRCEntityManager57 extends IRCEntityManager
{
    void fetchRows(boolean pNotify, OWOID[] pOIDs);
}
