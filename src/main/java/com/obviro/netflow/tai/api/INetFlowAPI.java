package com.obviro.netflow.tai.api;

import com.obviro.netflow.reports.ExporterSummary;

import java.util.Map;

/**
 * Public API for TAI operations involving object invocations.
 */
public interface INetFlowAPI {



    /*
     * Registers an existing exporter to the TA Collector.
     *
     * Specify the NetFlow exporters device IP address, IPv4 address in mmm.mmm.mmm.mmm format.
     *
     * @param exporterAddr The management IP address of the exporter device to be registered
     *
     * @exception Exception
     *
     */
    public void registerExporter(String exporterAddr) throws Exception ;

    /*
     * Unregisters an existing exporter from the TA Collector.
     *
     * Specify the NetFlow exporters device IP address, IPv4 address in mmm.mmm.mmm.mmm format.
     *
     * @param exporterAddr The management IP address of the exporter device to be un-registered
     *
     * @exception Exception
     *
     */
    public void unregisterExporter(String exporterAddr) throws Exception ;

    /*
     * Enables/Disables flow processing, metrics gathering for specific exporter.
     */
    public void enableExporter(String exporterAddr) throws Exception ;

    /**
     * Counterpart of enableExporter. It takes the same exporter address form and is covered by the
     * enable/disable comment above.
     */
    public void disableExporter(String exporterAddr) throws Exception ;

    /*
     * Pulls interface table from specified exporter to provide Interface data for setting up flow alarms and
     * simulating flow alarm triggering.
     *
     */
    public Map getInterfaceData(String exporterAddr);

    /*
     * Pulls exporter summary from specified registered exporter to provide exporter info
     * for use in exporter selection dropdowns
     *
     */
    public ExporterSummary getExporterSummary(String exporterAddr)
        throws Exception;

}
