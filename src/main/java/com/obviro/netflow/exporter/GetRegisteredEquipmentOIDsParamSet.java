/*
 * Carries the result of GetRegisteredEquipmentOIDs: a raw HashMap that the rule fills with
 * equipment OID keys and Boolean enabled values. The map stays null until setRegisteredEquipment
 * is called.
 */
package com.obviro.netflow.exporter;

import com.obviro.runtime.AbstractEvent;

import java.util.HashMap;

public class GetRegisteredEquipmentOIDsParamSet extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private HashMap registeredEquipment;

	/**
     * @return Returns the registeredEquipment.
     */
    public HashMap getRegisteredEquipment()
    {
        return registeredEquipment;
    }
    /**
     * @param registeredEquipment The registeredEquipment to set.
     */
    public void setRegisteredEquipment(HashMap registeredEquipment)
    {
        this.registeredEquipment = registeredEquipment;
    }

}
