// Stand-in for the host platform's server role and partition queries (not in this repository).
package com.obviro.common.utility;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This process is the one application server of a one-node cluster, with one partition.
 */
public class OWAppServerUtility
{
    private static final String PARTITION_NAME = "local";

    public static boolean isApplicationServer()
    {
        return true;
    }

    public static boolean isServerReady()
    {
        return true;
    }

    public static boolean isServerReady(String pPartitionName)
    {
        return true;
    }

    public static boolean isServerActive(String pPartitionName)
    {
        return true;
    }

    public static String getPartitionName()
    {
        return PARTITION_NAME;
    }

    public static String getExternalPartitionName()
    {
        return PARTITION_NAME;
    }

    public static Context getInitialContext(String pPartitionName, boolean pFlag) throws NamingException
    {
        return new InitialContext();
    }
}
