// Stand-in for the host platform's loading of this plug-in (not in this repository): it does the platform's part and no more.
package com.obviro.host;

import com.obviro.TACompProps;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.ejb.ruleengine.RemoteRuleEngine;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.core.license.CheckLicenseEvent;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.legacy.redcell.core.security.RCBOMInternalUseMarker;
import com.obviro.netflow.NetFlowListenerMBean;
import com.obviro.netflow.exporter.CheckRegisteredExporterCounts;
import com.obviro.netflow.exporter.ExporterDataSupplierSetup;
import com.obviro.netflow.exporter.ExporterMgmtStateChangeHandler;
import com.obviro.netflow.install.TADBInstall;
import com.obviro.netflow.reports.TrafficFlowDataSupplierSetup;
import com.obviro.netflow.retention.NetFlowRetentionMBean;
import com.obviro.netflow.views.ContextViewDataSupplierSetup;
import com.obviro.netflow.views.ViewComponentDataSupplierSetup;
import com.obviro.redcell.rci.audit.AuditTrailLog;
import com.obviro.redcell.rci.audit.interfaces.IAuditTrailLog;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.inventory.equipment.DeviceMgmtStateChanged;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.inventory.state.EntityStateMonitorFactory;
import com.obviro.redcell.rci.utilities.ILicenseUtility54;
import com.obviro.redcell.rci.utilities.LicenseUtility;
import com.obviro.reports.api.IReportDesign;
import com.obviro.reports.impl.PDFReportDesign;
import com.obviro.runtime.OWGenericRuleExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import oware.common.event;

/**
 * Loads the product's settings, installs its schema on an empty database, binds the platform
 * services, runs the startup rule and starts the product's MBeans as one application server that
 * also runs mediation.
 */
public class PlatformLauncher
{
    private static final Logger log = Logger.getLogger(PlatformLauncher.class);
    private static final List<IMBeanStateListener> mbeans = new ArrayList<IMBeanStateListener>();
    private static final Map<Class<?>, IMBeanStateListener> created = new HashMap<Class<?>, IMBeanStateListener>();

    public static synchronized void start() throws Exception
    {
        if (!mbeans.isEmpty())
            return;
        if (!Logger.getRootLogger().getAllAppenders().hasMoreElements()) {
            BasicConfigurator.configure();
            Logger.getRootLogger().setLevel(Level.toLevel(System.getProperty("ta.log.level"), Level.INFO));
        }
        String _root = new File(System.getProperty("oware.user.root", ".")).getCanonicalPath();
        System.setProperty("oware.user.root", _root);
        System.setProperty("OWARE_USER_ROOT", _root + "/");
        setDefault("oware.home", _root);
        setDefault("oware.appserver.mediation.setup", "true");
        setDefault("java.rmi.server.hostname", "127.0.0.1");
        String _etc = _root + "/owareapps/trafficanalyzer/etc";
        Properties _settings = new Properties();
        try (InputStream _in = new FileInputStream(_etc + "/trafficanalyzer.properties")) {
            _settings.load(_in);
        }
        for (String _key : _settings.stringPropertyNames())
            setDefault(_key, _settings.getProperty(_key));

        RemoteRuleEngine.export();
        EquipmentInventory.load(_etc + "/equipment.properties");
        EquipmentInventory _inventory = new EquipmentInventory();
        Factory.bind(INotificationProcessor.class, () -> _inventory);
        Factory.bind(IAuthenticationUtil57.class, () -> _inventory);
        Factory.bind(IEquipmentMgr57.class, () -> _inventory);
        IOWBOMClient _bom = new OWBOMFatClient(RCBOMInternalUseMarker.getInstance(), null, false, false, false);
        Factory.bind(IOWBOMClient.class, () -> _bom);
        Factory.bind(IReportDesign.class, PDFReportDesign::new);
        AuditTrailLog _audit = new AuditTrailLog();
        Factory.bind(IAuditTrailLog.class, () -> _audit);
        Factory.bind(ILicenseUtility54.class, LicenseUtility::new);

        try (Connection _conn = OWJDBCUtility.getConnection();
             ResultSet _tables = _conn.getMetaData().getTables(_conn.getCatalog(), null, "ta_rollup_meta", null)) {
            if (!_tables.next()) {
                log.info("Installing the schema from " + _etc);
                Map<String, String> _params = new HashMap<String, String>();
                _params.put("filepath", _etc);
                new TADBInstall().executeUpdate(_conn, _bom, _params, "tfa", false);
            }
        }

        OWGenericRuleExecutor.runRule(new TACompProps().getStartupRuleName(), new event());

        startMBean(NetFlowRetentionMBean.class);
        startMBean(NetFlowListenerMBean.class);
        InventoryDataSuppliers.setup(ExporterDataSupplierSetup.class.getName());
        InventoryDataSuppliers.setup(ViewComponentDataSupplierSetup.class.getName());
        InventoryDataSuppliers.setup(ContextViewDataSupplierSetup.class.getName());
        InventoryDataSuppliers.setup(TrafficFlowDataSupplierSetup.class.getName());
        MessageBus.subscribe(DeviceMgmtStateChanged.class, new ExporterMgmtStateChangeHandler());
        MessageBus.subscribe(CheckLicenseEvent.class, new CheckRegisteredExporterCounts());
        log.info("Traffic Flow Analyzer started");
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void startMBean(Class<? extends IMBeanStateListener> pClass) throws Exception
    {
        // A restart in the same JVM starts the same service objects again, as the platform does.
        IMBeanStateListener _mbean = created.containsKey(pClass) ? created.get(pClass)
                : pClass.getDeclaredConstructor().newInstance();
        created.put(pClass, _mbean);
        Factory.bind((Class) _mbean.getClass().getAnnotation(MBeanBinding.class).value(), () -> _mbean);
        configure(_mbean);
        _mbean.startService();
        mbeans.add(_mbean);
    }

    /**
     * Sets the MBean's attributes named in the settings as "<MBean class>.<Attribute>=value", as the
     * platform's service configuration does before the start.
     */
    private static void configure(Object pMBean) throws Exception
    {
        String _prefix = pMBean.getClass().getSimpleName() + ".";
        for (String _key : System.getProperties().stringPropertyNames()) {
            if (!_key.startsWith(_prefix))
                continue;
            String _value = System.getProperty(_key).trim();
            for (Method _setter : pMBean.getClass().getMethods()) {
                if (_setter.getName().equals("set" + _key.substring(_prefix.length())) && _setter.getParameterCount() == 1) {
                    Class<?> _type = _setter.getParameterTypes()[0];
                    _setter.invoke(pMBean, (_type == int.class) ? Integer.valueOf(_value)
                            : (_type == boolean.class) ? Boolean.valueOf(_value) : _value);
                }
            }
        }
    }

    public static synchronized void stop() throws Exception
    {
        for (int i = mbeans.size() - 1; i >= 0; i--)
            mbeans.get(i).stopService();
        mbeans.clear();
        MessageBus.clear();
        EntityStateMonitorFactory.createEntityStateMonitor().clear();
        log.info("Traffic Flow Analyzer stopped");
    }

    private static void setDefault(String pKey, String pValue)
    {
        if (System.getProperty(pKey) == null)
            System.setProperty(pKey, pValue);
    }

    public static void main(String[] pArgs) throws Exception
    {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                stop();
            } catch (Exception _e) {
                log.error("Stop failed", _e);
            }
        }));
        Thread.currentThread().join();
    }
}
