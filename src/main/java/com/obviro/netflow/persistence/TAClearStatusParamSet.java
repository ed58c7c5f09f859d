package com.obviro.netflow.persistence;

/**
 * Only input to TAClearStatus: the equipment OID whose status is cleared.
 */
public class TAClearStatusParamSet
extends com.obviro.runtime.AbstractEvent
{

	private static final long serialVersionUID = 1L;

	private String equipmentOID;

	/**
	 * @return the equipmentOID
	 */
	public String getEquipmentOID()
	{
		return equipmentOID;
	}

	/**
	 * @param equipmentOID the equipmentOID to set
	 */
	public void setEquipmentOID(String equipmentOID)
	{
		this.equipmentOID = equipmentOID;
	}

}
