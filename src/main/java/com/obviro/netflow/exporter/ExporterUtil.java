package com.obviro.netflow.exporter;

import com.obviro.common.binder.Factory;
import com.obviro.core.license.IOWProductLicense;
import com.obviro.redcell.rci.utilities.ILicenseUtility54;
import com.obviro.redcell.rci.utilities.UtilityFactory;
import com.obviro.netflow.tai.exporter.ITAExporterDefs;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Entry points that route exporter changes through the rule engine, plus the license limit.
 */
public class ExporterUtil
{
    private static Logger log4j = Logger.getLogger(ExporterUtil.class);

    private static final String COMMON_EDITION = "COMMON";
    
    public static int getMaxLicenses()
    {
	// Sums MaxExporterCount over all TA licenses. For example, 50 and 100 give 150. Empty or
	// non-digit values, such as "-5", add nothing, and with no licenses the limit is 0.
	int overallMax = 0;
	ILicenseUtility54 licenseUtil = (ILicenseUtility54) Factory
	.getInstance(ILicenseUtility54.class);
	List<IOWProductLicense> licenses = licenseUtil.getProductLicenses("TA", true);
	String tempMax = null;
	for (IOWProductLicense license : licenses) {
	    tempMax = license.getProperty("MaxExporterCount");
	    if (StringUtils.isNotEmpty(tempMax) && StringUtils.isNumeric(tempMax)) {
		overallMax += Integer.valueOf(tempMax).intValue();
	    }
	}
	   
	return overallMax;
    }
    
    /**
     * Returns the TARegistration oid for a given equipment oid
     * @param pEquipmentOID - Equipment OID
     * @return Exporter OID
     */
    public static String getExporterOIDForEquipment(String pEquipmentOID)
    {
	// Looks up the exporter OID through the GetExporterOID rule. Null means the lookup failed or
	// the rule set nothing.
	try {
	    GetExporterOIDParamSet _ps = new GetExporterOIDParamSet();
	    _ps.setEquipmentOID(pEquipmentOID);
	    UtilityFactory
		    .getOwareUtility()
		    .getRuleEngine()
		    .callRule(
			    "com.obviro.netflow.exporter.GetExporterOID",
			    _ps);
	    return _ps.getExporterOID();
	} catch (Exception _e) {
	    log4j.error("Exception", _e);
	}
        return null;
    }
    
    /**
     * API to enable/disable exporters
     * @param pEquipmentOIDs - set of equipment OIDs
     * @param pEnableValue - indicates exporter enable status
     * @return int - number of devices updated
     * @throws Exception
     */
    public static int enableExporters(Set pEquipmentOIDs, boolean pEnableValue) throws Exception {
	// Maps the flag onto the action codes: 3 = enable, 4 = disable.
	int _actionID = pEnableValue ? ITAExporterDefs.ACTION_ENABLE : ITAExporterDefs.ACTION_DISABLE;
	return updateRegistration(pEquipmentOIDs, _actionID);
    }

    /**
     * API to register exporters
     * @param pEquipmentOIDs - set of equipment OIDs
     * @return int - number of devices updated
     * @throws Exception
     */
    public static int registerExporters(Set pEquipmentOIDs) throws Exception {
	return updateRegistration(pEquipmentOIDs, ITAExporterDefs.ACTION_REGISTER);
    }
    
    /**
     * API to unregister exporters
     * @param pEquipmentOIDs - set of equipment OIDs
     * @return int - number of devices updated
     * @throws Exception
     */
    public static int unregisterExporters(Set pEquipmentOIDs) throws Exception {
	return updateRegistration(pEquipmentOIDs, ITAExporterDefs.ACTION_UNREGISTER);
    }
    
    /**
     * Calls the UpdateRegistration rule to update registration for exporters
     * @param pEquipmentOIDs - set of equipment OIDs
     * @param pActionID - 1 = register, 2 = unregister, 3 = enable, 4 = disable
     * @return int - number of devices updated
     * @throws Exception
     */
    private static int updateRegistration(Set pEquipmentOIDs, int pActionID) throws Exception {
	UpdateExporterActionParamSet _ps = new UpdateExporterActionParamSet();
	_ps.setActionID(pActionID);
	// The OIDs are copied into the param set; the rule reports its count back through the same
	// object.
	_ps.getEquipmentOIDs().addAll(pEquipmentOIDs);
	
	UtilityFactory.getOwareUtility().getRuleEngine().callRule(
	"com.obviro.netflow.exporter.UpdateRegistration", _ps);
	
	return _ps.getDevicesUpdated();
    }
}
