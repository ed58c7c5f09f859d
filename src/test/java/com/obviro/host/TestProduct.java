package com.obviro.host;

import RedCell.Config.EquipmentManager;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.netflow.persistence.TARegistration;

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
 * The licence grants no registration, so the devices router1, router2 and switch1 of the
 * inventory are registered behind it, by storing their beans, before any flow arrives; router3
 * stays unregistered.
 */
public class TestProduct
{
    public static final String[] REGISTERED = { "router1", "router2", "switch1" };

    public static synchronized void start() throws Exception
    {
        PlatformLauncher.start();
        IOWBOMClient _bom = Factory.getInstance(IOWBOMClient.class);
        for (String _name : REGISTERED) {
            if (_bom.getCount(new OWBOMQueryByKey(TARegistration.class.getName(), oid(_name))) == 0) {
                TARegistration _reg = new TARegistration();
                _reg.setEquipmentOID(oid(_name));
                _reg.setEnabled(true);
                _bom.commitObject(_reg);
            }
        }
    }

    /**
     * The OID of a device of the equipment inventory.
     */
    public static String oid(String pDeviceName)
    {
        return EquipmentManager.class.getName() + "::" + pDeviceName;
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
