/*
 * Links each exporter-related field to its lower-case result label. TABusinessBase reads rows with
 * getName(), and TFACache results are keyed by the constants themselves.
 */
package com.obviro.netflow.business;

/**
 * Exporter columns of ta_exporter and the result rows; the two name constants are keys only.
 */
public enum Column
{
    ExporterEqMgr("ow_exporteroid"),
    ExportInterfaceID("ow_interfaceid"),
    EntityOID("ow_entityoid"),
    ExporterNameEqMgr("exportereqmgrname"),
    ExporterAddr("ow_exporteraddr"),
    ExporterNameSubComp("exportersubcompname");

    /**
     * The label as it appears in result rows; TABusinessBase.readRow passes it to HashObject.get.
     */
    private final String name;

    Column(String pName)
    {
        name = pName;
    }

    public String getName()
    {
        return name;
    }
}
