/*
 * Looks up the exporter OID for one piece of equipment: runRule reads the equipment OID from its
 * param set, asks ExporterRuleHelper for the answer using this rule's BOM, and writes the result
 * back into the same param set for the caller to read.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class GetExporterOID
    extends AbstractRule<GetExporterOIDParamSet>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetExporterOID.class);

	public GetExporterOID()
	{
		super();
		this.lockingType = 8;
	}
	
   	public void runRule(GetExporterOIDParamSet pParamSet) throws Exception
   	{
   		String _exporterOID = ExporterRuleHelper.getExporterOIDForEquipment(getBOM(),
   				pParamSet.getEquipmentOID());
   		pParamSet.setExporterOID(_exporterOID);
   	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.netflow.exporter.GetExporterOIDParamSet";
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
