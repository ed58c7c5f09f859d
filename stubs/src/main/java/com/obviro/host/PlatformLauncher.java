// Stand-in for the host platform's loading of this plug-in (not in this repository): it does the platform's part and no more.
package com.obviro.host;

import com.obviro.TACompProps;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.legacy.redcell.core.security.RCBOMInternalUseMarker;
import com.obviro.netflow.NetFlowListenerMBean;
import com.obviro.netflow.install.TADBInstall;
import com.obviro.netflow.retention.NetFlowRetentionMBean;
import com.obviro.redcell.rci.audit.AuditTrailLog;
import com.obviro.redcell.rci.audit.interfaces.IAuditTrailLog;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.reports.api.IReportDesign;
import com.obviro.reports.impl.PDFReportDesign;
import com.obviro.runtime.OWGenericRuleExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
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
        String _etc = _root + "/owareapps/trafficanalyzer/etc";
        Properties _settings = new Properties();
        try (InputStream _in = new FileInputStream(_etc + "/trafficanalyzer.properties")) {
            _settings.load(_in);
        }
        for (String _key : _settings.stringPropertyNames())
            setDefault(_key, _settings.getProperty(_key));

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

        startMBean(new NetFlowRetentionMBean());
        startMBean(new NetFlowListenerMBean());
        log.info("Traffic Flow Analyzer started");
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void startMBean(IMBeanStateListener pMBean) throws Exception
    {
        Factory.bind((Class) pMBean.getClass().getAnnotation(MBeanBinding.class).value(), () -> pMBean);
        pMBean.startService();
        mbeans.add(pMBean);
    }

    public static synchronized void stop() throws Exception
    {
        for (int i = mbeans.size() - 1; i >= 0; i--)
            mbeans.get(i).stopService();
        mbeans.clear();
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
