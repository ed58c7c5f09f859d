/*
 * Mutable report holder for one exporter's totals, rates, dates and version, plus its interface
 * summaries keyed by interface ID.
 */
package com.obviro.netflow.reports;

import java.util.Date;
import java.util.HashMap;

public class ExporterSummary
{
  private int enabled;
  private int registered;
  private long bytes;
  private long packets;
  private Date lastExportedDate;
  private Date lastResetDate;
  private double bytesPerSecond;
  private double packetsPerSecond;
  private int version;
  
  /**
   * Keyed by InterfaceSummary.getInterfaceID(), so AddInterface keeps at most one entry per ID.
   */
  private HashMap<Long,InterfaceSummary> interfacesList = new HashMap<Long,InterfaceSummary>();

  public ExporterSummary()
  {
  }

public int getEnabled() {
	return enabled;
}

public void setEnabled(int enabled) {
	this.enabled = enabled;
}

/**
 * A new ID stores pInterface as is. For a duplicate ID, fields are copied onto the existing entry
 * and the entry is then replaced by pInterface, so the map holds the new object. The copied values
 * stay visible only through references to the old object.
 */
public void AddInterface(InterfaceSummary pInterface){
	InterfaceSummary _interfaceSummary = interfacesList.get(pInterface.getInterfaceID());
	
	if (_interfaceSummary == null){
		interfacesList.put(pInterface.getInterfaceID(), pInterface);	
	} else {
		// Exporter Interface already exists
		_interfaceSummary.setBytesPerSecond(pInterface.getBytesPerSecond());
		_interfaceSummary.setInterfaceID(pInterface.getInterfaceID());
		_interfaceSummary.setInterfaceName(pInterface.getInterfaceName());
		_interfaceSummary.setPacketsIn(pInterface.getPacketsIn());
		_interfaceSummary.setPacketsOut(pInterface.getPacketsOut());
		_interfaceSummary.setPacketsPerSecond(pInterface.getPacketsPerSecond());
		interfacesList.put(pInterface.getInterfaceID(), pInterface);
		}
}

/**
 * Returns the live map, so changes made by the caller change this summary.
 */
public HashMap<Long, InterfaceSummary> getInterfacesList() {
	return interfacesList;
}

public int getRegistered() {
	return registered;
}

public void setRegistered(int registered) {
	this.registered = registered;
}

public long getBytes() {
	return bytes;
}

public void setBytes(long pBytes) {
	this.bytes = pBytes;
}

public long getPackets() {
	return packets;
}

public void setPackets(long pPackets) {
	this.packets = pPackets;
}

public Date getLastExportedDate() {
	return lastExportedDate;
}

public void setLastExportedDate(Date pDate) {
	this.lastExportedDate = pDate;
}

public Date getLastResetDate() {
	return lastResetDate;
}

public void setLastResetDate(Date pDate) {
	this.lastResetDate = pDate;
}

public double getBytesPerSecond() {
	return bytesPerSecond;
}

public void setBytesPerSecond(double pBytesPerSec) {
	this.bytesPerSecond = pBytesPerSec;
}

public double getPacketsPerSecond() {
	return packetsPerSecond;
}

public void setPacketsPerSecond(double pPacketsPerSec) {
	this.packetsPerSecond = pPacketsPerSec;
}

public int getVersion() {
	return version;
}

public void setVersion(int pVersion) {
	this.version = pVersion;
}

}
