// Stand-in for the host platform's JDBC connection utility (not in this repository).
package com.obviro.core.jdbchelper;

import com.obviro.core.jdbcbom.OWJDBCConnection;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class OWJDBCUtility
{
    public static Connection getConnection() throws SQLException
    {
        return OWJDBCConnection.getDataSource().getConnection();
    }

    public static void cleanup(Connection pConn, Statement pStatement)
    {
        cleanup(pConn, pStatement, null);
    }

    public static void cleanup(Connection pConn, Statement pStatement, ResultSet pResultSet)
    {
        for (AutoCloseable _c : new AutoCloseable[] { pResultSet, pStatement, pConn }) {
            try {
                if (_c != null)
                    _c.close();
            } catch (Exception _e) {
                // released as far as possible
            }
        }
    }
}
