/*
 * Serializable value holder for one interface's packet counts and per-second rates, identified by
 * a numeric ID and a name; ExporterSummary keys its interfaces by that ID.
 */
package com.obviro.netflow.reports;

import java.io.Serializable;

public class InterfaceSummary implements Serializable {
	private long packetsIn;
	private long packetsOut;
	private double bytesPerSecond;
	private double packetsPerSecond;
	/**
	 * Boxed to Long as the key in ExporterSummary's map; changing it after insertion leaves the
	 * entry under the old key.
	 */
	private long interfaceID;
	private String interfaceName;
	
	public long getInterfaceID() {
		return interfaceID;
	}
	
	public void setInterfaceID(long pInterfaceID) {
		this.interfaceID = pInterfaceID;
	}
	
	public String getInterfaceName() {
		return interfaceName;
	}
	
	public void setInterfaceName(String pInterfaceName) {
		this.interfaceName = pInterfaceName;
	}
	
	public long getPacketsIn() {
		return packetsIn;
	}
	
	public void setPacketsIn(long pPackets) {
		this.packetsIn = pPackets;
	}
	
	public long getPacketsOut() {
		return packetsOut;
	}
	
	public void setPacketsOut(long pPackets) {
		this.packetsOut = pPackets;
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
}
