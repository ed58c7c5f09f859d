/*
 * Builds a map from equipment OID to enabled flag covering every stored TARegistration, queried
 * through the BOM by class, and places it in the param set. A not-found query leaves the map
 * empty, while other BOM API errors become an OWUserException.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.netflow.persistence.TARegistration;
import com.obviro.runtime.AbstractRule;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class GetRegisteredEquipmentOIDs
    extends AbstractRule<GetRegisteredEquipmentOIDsParamSet>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetRegisteredEquipmentOIDs.class);

	public GetRegisteredEquipmentOIDs()
	{
		super();
		this.lockingType = 8;
	}
	
   	public void runRule(GetRegisteredEquipmentOIDsParamSet pParamSet) throws Exception
   	{
   		HashMap<String,Boolean> _registeredEquipment = new HashMap<String,Boolean>();
   		// The map is attached before querying, so the caller gets an empty map rather than null
   		// when no registrations exist; the loop below fills this same instance.
   		pParamSet.setRegisteredEquipment(_registeredEquipment);
   		try
   		{
   			OWBOMQueryAllByClass _qry = new OWBOMQueryAllByClass(TARegistration.class.getName());
   			List<TARegistration> _results = getBOM().getObjects(_qry).getReturnObjects();
   			for (TARegistration _registration : _results)
   			{
   				// If two registrations share an equipment OID, the one iterated later overwrites
   				// the earlier enabled flag.
   				_registeredEquipment.put(_registration.getEquipmentOID(), _registration.getEnabled());
   			}
   		}
   		catch (OWBOMNotFoundException _e)
   		{
   			
   		}
   		catch (OWBOMAPIException _e)
   		{
   			throw new OWUserException(_e,"Failed to load TA registrations");
   		}
   	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.netflow.exporter.GetRegisteredEquipmentOIDsParamSet";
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
