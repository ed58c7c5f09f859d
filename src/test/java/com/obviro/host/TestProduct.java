package com.obviro.host;

import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the product once per test JVM, as the launcher does, and reads the database for checks.
 */
public class TestProduct
{
    public static synchronized void start() throws Exception
    {
        PlatformLauncher.start();
    }

    public static List<Map<String, Object>> rows(String pSql, Object... pParams) throws Exception
    {
        List<Map<String, Object>> _rows = new ArrayList<Map<String, Object>>();
        try (Connection _conn = OWJDBCUtility.getConnection();
             PreparedStatement _ps = _conn.prepareStatement(pSql)) {
            for (int i = 0; i < pParams.length; i++)
                _ps.setObject(i + 1, pParams[i]);
            if (!_ps.execute())
                return _rows;
            try (ResultSet _rs = _ps.getResultSet()) {
                while (_rs.next()) {
                    Map<String, Object> _row = new LinkedHashMap<String, Object>();
                    for (int c = 1; c <= _rs.getMetaData().getColumnCount(); c++)
                        _row.put(_rs.getMetaData().getColumnLabel(c).toLowerCase(), _rs.getObject(c));
                    _rows.add(_row);
                }
            }
        }
        return _rows;
    }
}
