// Stand-in for the host platform's interface of database install/update steps of a component (not in this repository).
package com.obviro.core.installer;

import com.obviro.core.bom.IOWBOMClient;

import java.sql.Connection;
import java.util.Map;

public interface IOWDBUpdate
{
    void executeUpdate(Connection pConn, IOWBOMClient pBOMClient, Map pParams, String pOwner, boolean pVerbose)
            throws Exception;
}
