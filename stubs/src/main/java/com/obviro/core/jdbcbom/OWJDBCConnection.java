// Stand-in for the host platform's named JDBC data sources (not in this repository).
package com.obviro.core.jdbcbom;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.mariadb.jdbc.MariaDbPoolDataSource;

/**
 * Every data source name ("tapool", "corepool") is served by one pooled MariaDB data source. The
 * settings are read from the system properties ta.db.url, ta.db.user and ta.db.password.
 */
public class OWJDBCConnection
{
    private static MariaDbPoolDataSource dataSource = null;

    public static synchronized DataSource getDataSource()
    {
        if (dataSource == null) {
            try {
                MariaDbPoolDataSource _ds = new MariaDbPoolDataSource(
                        System.getProperty("ta.db.url", "jdbc:mariadb://127.0.0.1:3306/tfa"));
                _ds.setUser(System.getProperty("ta.db.user", "tfa"));
                _ds.setPassword(System.getProperty("ta.db.password", "tfa"));
                dataSource = _ds;
            } catch (SQLException _e) {
                throw new IllegalStateException("Cannot set up the data source", _e);
            }
        }
        return dataSource;
    }

    public static DataSource getDataSource(String pName)
    {
        return getDataSource();
    }

    public static String getDataSourceProductName(String pName)
    {
        // MariaDB speaks the MySQL dialect the product's MySQL statements are written for.
        return "mysql";
    }
}
