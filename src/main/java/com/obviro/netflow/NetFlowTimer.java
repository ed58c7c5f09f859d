/*
 * A TimerTask that asks its NetFlowMeasurement to save each time its Timer fires it.
 * setNetFlowMeasurement must be called before the task is scheduled, since run uses the field
 * directly. partitionName is only stored and returned.
 */
package com.obviro.netflow;

import com.obviro.netflow.tai.exporter.ITAExporterDefs;

import java.util.TimerTask;

import org.apache.log4j.Logger;

public class NetFlowTimer extends TimerTask implements ITAExporterDefs {

	private static Logger log = Logger.getLogger(NetFlowTimer.class);

	public NetFlowMeasurement getNetFlowMeasurement() {
		return this.netFlowMeasurement;
	}

	public void setNetFlowMeasurement(NetFlowMeasurement pNetFlowMeasurement) {
		this.netFlowMeasurement = pNetFlowMeasurement;
	}

	public void setPartitionName(String pName) {
		this.partitionName = pName;
	}

	public String getPartitionName() {
		return this.partitionName;
	}

	@Override
	public void run() {
		try {
			netFlowMeasurement.saveMeasurement();
		} catch (Exception _e) {
			// Caught so that a failed save does not escape run, which would end the Timer thread
			// and cancel later runs.
			log.error("Exception occurred in NetFlowTimer", _e);
		}
	}

	private NetFlowMeasurement netFlowMeasurement;
	private String partitionName;

}
