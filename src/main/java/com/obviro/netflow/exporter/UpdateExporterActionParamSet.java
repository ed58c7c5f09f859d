package com.obviro.netflow.exporter;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.OWSet;

/**
 * Shared by UpdateExporterAction and UpdateRegistration. Only UpdateRegistration sets
 * devicesUpdated.
 */
public class UpdateExporterActionParamSet extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
	private int actionID;
	/**
	 * Starts as an empty set rather than null.
	 */
	private OWSet<String> equipmentOIDs = new OWSet<String>(String.class);
	private int devicesUpdated;

	/**
	 * @return Returns the actionID.
	 */
	public int getActionID()
	{
		return actionID;
	}

	/**
	 * @param actionID
	 *            The actionID to set.
	 */
	public void setActionID(int actionID)
	{
		this.actionID = actionID;
	}

	/**
	 * @return Returns the devicesUpdated.
	 */
	public int getDevicesUpdated()
	{
		return devicesUpdated;
	}

	/**
	 * @param devicesUpdated
	 *            The devicesUpdated to set.
	 */
	public void setDevicesUpdated(int devicesUpdated)
	{
		this.devicesUpdated = devicesUpdated;
	}

	/**
	 * @return Returns the equipmentOIDs.
	 */
	public OWSet<String> getEquipmentOIDs()
	{
		return equipmentOIDs;
	}

	/**
	 * Returns null for a null set or an index at or past the size. A negative index is passed
	 * straight to get.
	 */
	public String getEquipmentOIDs(int idx)
	{
		if (equipmentOIDs == null || equipmentOIDs.size() <= idx) return null;
		else return equipmentOIDs.get(idx);
	}

	/**
	 * @param equipmentOIDs
	 *            The equipmentOIDs to set.
	 */
	public void setEquipmentOIDs(OWSet<String> equipmentOIDs)
	{
		this.equipmentOIDs = equipmentOIDs;
	}
}
