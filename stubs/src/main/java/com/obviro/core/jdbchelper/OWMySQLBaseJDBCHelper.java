// Stand-in for the host platform's base of generated MySQL JDBC helpers (not in this repository).
package com.obviro.core.jdbchelper;

/**
 * OWBaseJDBCHelper already writes the MySQL (MariaDB) form of the common columns.
 */
public abstract class OWMySQLBaseJDBCHelper extends OWBaseJDBCHelper
{
    public OWMySQLBaseJDBCHelper(boolean pInitialize)
    {
        super(pInitialize);
    }

    public OWMySQLBaseJDBCHelper(int pLockingType)
    {
        super(pLockingType);
    }
}
