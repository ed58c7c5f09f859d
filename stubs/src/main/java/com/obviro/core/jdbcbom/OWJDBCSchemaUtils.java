// Stand-in for the host platform's schema information (not in this repository).
package com.obviro.core.jdbcbom;

public class OWJDBCSchemaUtils
{
    public static boolean isOracle()
    {
        // The platform schema lives in MariaDB.
        return false;
    }
}
