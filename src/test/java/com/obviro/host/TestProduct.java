/*
 * Shared test setup. start boots the product and registers the devices, and register stores a
 * TARegistration per device only when none exists under its OID, always announcing the device to
 * the running listener. oid turns device names into inventory OIDs, rows runs SQL and returns each
 * row as a map keyed by lowercased column labels, and program runs a product class in a child JVM.
 */
package com.obviro.host;

import RedCell.Config.EquipmentManager;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.netflow.persistence.TARegistration;
import com.obviro.netflow.tai.INetFlowListenerMBean;

import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.io.File;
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
    /**
     * router3 is not in the list, so it stays unregistered.
     */
    public static final String[] REGISTERED = { "router1", "router2", "switch1" };

    /**
     * Synchronized, so two callers cannot interleave launching and registering.
     */
    public static synchronized void start() throws Exception
    {
        PlatformLauncher.start();
        register(REGISTERED);
    }

    /**
     * Registers the devices behind the licence check, as a registration past it would: stores
     * their beans and tells the running listener.
     */
    public static void register(String... pDeviceNames) throws Exception
    {
        IOWBOMClient _bom = Factory.getInstance(IOWBOMClient.class);
        for (String _name : pDeviceNames) {
            // The count check keeps repeated starts from storing a second bean for a device; the
            // listener is told in every case, so a restarted listener learns the devices again.
            if (_bom.getCount(new OWBOMQueryByKey(TARegistration.class.getName(), oid(_name))) == 0) {
                TARegistration _reg = new TARegistration();
                _reg.setEquipmentOID(oid(_name));
                _reg.setEnabled(true);
                _bom.commitObject(_reg);
            }
            Factory.getInstance(INetFlowListenerMBean.class).registerExporter(oid(_name));
        }
    }

    /**
     * The OID of a device of the equipment inventory (an OID is given back as it is).
     */
    public static String oid(String pDeviceName)
    {
        // For router1 this gives EquipmentManager's full class name, then ::, then router1; a name
        // already containing :: passes through unchanged.
        return pDeviceName.contains("::") ? pDeviceName : EquipmentManager.class.getName() + "::" + pDeviceName;
    }

    public static List<Map<String, Object>> rows(String pSql, Object... pParams) throws Exception
    {
        List<Map<String, Object>> _rows = new ArrayList<Map<String, Object>>();
        try (Connection _conn = OWJDBCUtility.getConnection();
             PreparedStatement _ps = _conn.prepareStatement(pSql)) {
            // JDBC parameters are numbered from 1.
            for (int i = 0; i < pParams.length; i++)
                _ps.setObject(i + 1, pParams[i]);
            // execute returns false for an update or any other statement without a result set,
            // which yields an empty list.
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

    /**
     * Runs a program of the product as a separate process on this machine, with the settings the
     * started product was given (its rules are reached over the registry), in the directory given,
     * and returns what it printed.
     */
    public static String program(File pDirectory, String pMainClass, String... pArgs) throws Exception
    {
        // The child runs on this JVM's java binary and class path, with the same RMI port (1099
        // when unset) and hosts file, and with java.base/sun.net.util exported.
        List<String> _command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java",
                "--add-exports", "java.base/sun.net.util=ALL-UNNAMED", "-Dhost.rmi.port=" + Integer.getInteger("host.rmi.port", 1099),
                "-Djdk.net.hosts.file=" + System.getProperty("jdk.net.hosts.file"), "-cp", System.getProperty("java.class.path"), pMainClass));
        _command.addAll(List.of(pArgs));
        // Errors go straight to this process's stderr, so only standard output is captured.
        Process _process = new ProcessBuilder(_command).directory(pDirectory).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Output is read to the end before waitFor, so a child that prints a lot cannot block on a
        // full pipe; the bytes are decoded with the platform charset.
        String _printed = new String(_process.getInputStream().readAllBytes());
        _process.waitFor();
        return _printed;
    }
}
