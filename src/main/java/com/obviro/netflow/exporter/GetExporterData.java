/*
 * Looks up the TARegistration for the param set's equipment OID and passes it to
 * ExporterRuleHelper.getExporterData with statistics requested, then stores the resulting
 * attribute map back on the param set. A missing registration or a failed query leaves the bean
 * null, so the map then reports the exporter as not registered.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.netflow.persistence.TARegistration;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetExporterData
extends AbstractRule<GetExporterDataParamSet>
{
    static final Logger log4j = OWLog4JUtil.getLogger(GetExporterData.class);
    
    public GetExporterData()
    {
	lockingType = 8;
    }
    
    @Override
    public void runRule(GetExporterDataParamSet pParamSet) throws Exception
    {
	TARegistration _registrationBean = null;
	
	try {
	    OWBOMQueryByKey _keyQry = new OWBOMQueryByKey(TARegistration.class.getName(), pParamSet.getEquipmentOID());
	    ArrayList<TARegistration> _retObjs = getBOM().getObjects(_keyQry).getReturnObjects();
	    
	    if (_retObjs != null) {
		// The query is by key, so only the first result is used; a null result list leaves the
		// bean null.
		_registrationBean = _retObjs.get(0);
	    }
	} catch (OWBOMNotFoundException _e) {
	    // Ignore. Throws exception is query returns nothing
	    _registrationBean = null;
	} catch (Exception _e) {
	    _registrationBean = null;
            log4j.error("Exception", _e);
	}
	
	// A null bean gives Registered and Enabled both false and adds no packet or rate entries.
	Map _dataMap = ExporterRuleHelper.getExporterData(pParamSet.getEquipmentOID(), _registrationBean, true);
	pParamSet.setExporterData(_dataMap);
    }
    
    /**
     * Return the ParamSet class name
     */
    public static String getParamSetNameStatic()
    {
	return GetExporterDataParamSet.class.getName();
    }
    
    /**
     * Secure flag - this rule is not secure
     */
    public boolean isSecure()
    {
	return false;
    }
    
    /**
     * This rule is not web service deployable
     */
    public boolean isWebServiceDeployable()
    {
	return false;
    }
}
