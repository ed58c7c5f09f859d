package com.obviro.netflow.exporter;

import com.obviro.runtime.AbstractEvent;

/**
 * Event for GetExporterOID: the caller fills in equipmentOID, and the rule fills in exporterOID.
 * Both start null.
 */
public class GetExporterOIDParamSet extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private String equipmentOID;
    private String exporterOID;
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
     * @return Returns the exporterOID.
     */
    public String getExporterOID()
    {
        return exporterOID;
    }
    /**
     * @param exporterOID The exporterOID to set.
     */
    public void setExporterOID(String exporterOID)
    {
        this.exporterOID = exporterOID;
    }
}
