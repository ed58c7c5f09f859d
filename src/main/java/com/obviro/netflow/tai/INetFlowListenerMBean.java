package com.obviro.netflow.tai;

import com.obviro.netflow.business.TAStatusNode;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Interface defining the Netflow Listener MBean
 */
public interface INetFlowListenerMBean {

	/** register an exporter */
	public void registerExporter(String exporterAddr);

	/** unregister an exporter */
	public void unregisterExporter(String exporterAddr);

	/** register an exporter to the internal, cached table */
	public void registerExporterInternal(String exporterAddr);

	/** unregister an exporter from the internal, cached table */
	public void unregisterExporterInternal(String exporterAddr);

	/**
	 * Takes the same exporter address string that registerExporter and unregisterExporter take,
	 * and reports whether that address is currently registered.
	 */
	public boolean isRegisteredExporter(String exporterAddr);

	/** Action handler for enable exporter */
	public void enableExporter(String exporterAddr);

	/** Action handler for disable exporter */
	public void disableExporter(String exporterAddr);

	/** Returns a list of exporters */
	public List<TAStatusNode> getExportersList();

	/** Dumps the in-memory tables */
	public void dumpMemoryTables();

	/** Returns the current time of the correlator */
	public long getCorrelatorTime();

	/** Adds objects to the receive queue for processing */
	public void enqueue(List<? extends Serializable> dataPointList);

	/** Returns the receive queue count */
	public int getRecvQueueCount();

	/** Returns the sampling rate for exporters */
	public int getSamplingRate();

	/** return a list of exporters with custom sampling rates */
	public Map<String, Long> getExporterSamplingRatesMap();

}
