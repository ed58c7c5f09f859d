package com.obviro.netflow.exporter;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;

/**
 * Event for GetInterfaceData: equipment OID in, interface data map out. The map is raw-typed and
 * kept by reference, not copied.
 */
public class GetInterfaceDataParamSet extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String equipmentOID;
    private Map interfaceData;
    
    /**
     * @return Returns the equipmentOID.
     */
    public String getEquipmentOID()
    {
        return equipmentOID;
    }
    /**
     * @param equipmentOID The equipmentOID to set.
     */
    public void setEquipmentOID(String equipmentOID)
    {
        this.equipmentOID = equipmentOID;
    }
    
    /**
     * @return Returns the interfaceData.
     */
    public Map getInterfaceData()
    {
        return interfaceData;
    }
    
    /**
     * @param interfaceData The interfaceData to set.
     */
    public void setInterfaceData(Map interfaceData)
    {
        this.interfaceData = interfaceData;
    }
}
