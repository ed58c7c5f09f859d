package com.obviro.netflow.views;

import com.obviro.runtime.AbstractEvent;

/**
 * This is the parameter set for GetPrimaryIPAddress.
 */
public class GetPrimaryIPAddressParamSet extends AbstractEvent
{
    private static final long serialVersionUID = 1L;
    /**
     * Input: the OID of the equipment whose primary IP address is looked up.
     */
    private String equipmentOID;
    /**
     * Output set by GetPrimaryIPAddress. It is left unchanged when the lookup throws.
     */
    private String iPAddress;
    public GetPrimaryIPAddressParamSet()
	{
		super();
	}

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
	 * @return Returns the iPAddress.
	 */
	public String getIPAddress()
	{
		return iPAddress;
	}
	/**
	 * @param address The iPAddress to set.
	 */
	public void setIPAddress(String address)
	{
		iPAddress = address;
	}
}
