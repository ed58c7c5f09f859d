/*
 * Fetches interface data for one equipment OID through ExporterRuleHelper.getInterfaceData and
 * stores the returned map in the param set, which serves as both input and output. Unlike the OID
 * lookup rule, no BOM is passed to the helper.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.util.Map;

import org.apache.log4j.Logger;

public class GetInterfaceData extends AbstractRule<GetInterfaceDataParamSet>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetInterfaceData.class);

	public GetInterfaceData()
	{
		super();
		this.lockingType = 8;
	}
	
   	public void runRule(GetInterfaceDataParamSet pParamSet) throws Exception
   	{
   		Map _dataMap = ExporterRuleHelper.getInterfaceData(pParamSet.getEquipmentOID());
   		pParamSet.setInterfaceData(_dataMap);
   	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.netflow.exporter.GetInterfaceDataParamSet";
	}
    
    public boolean isSecure()
    {
        return false;
    }
    
    public boolean isWebServiceDeployable()
    {
        return false;
    }
}
