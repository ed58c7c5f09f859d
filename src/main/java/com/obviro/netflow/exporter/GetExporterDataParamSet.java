/*
 * Carries an equipment OID into the GetExporterData rule and the exporter attribute map back out
 * to the caller.
 */
package com.obviro.netflow.exporter;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;

public class GetExporterDataParamSet
extends AbstractEvent
{
    private static final long serialVersionUID = 1L;
    
    private String equipmentOID;
    /**
     * The map is null until the rule has run; its keys include TA_Exporter_Registered and
     * TA_Exporter_Enabled.
     */
    private Map exporterData;
    
    public String getEquipmentOID() {
        return equipmentOID;
    }
    
    public void setEquipmentOID(String equipmentOID) {
        this.equipmentOID = equipmentOID;
    }
        
    public Map getExporterData() {
        return exporterData;
    }
    
    public void setExporterData(Map exporterData) {
        this.exporterData = exporterData;
    }
}
