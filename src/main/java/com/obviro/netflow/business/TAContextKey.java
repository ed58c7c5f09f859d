/*
 * Lists the dimensions a context can filter on, each tied to the database column holding its
 * value. Every TASummaryType name has a constant here, which TAContextController.isDetail and
 * TAContextUtil rely on through valueOf; AEndpoint and ZEndpoint have no summary type.
 */
package com.obviro.netflow.business;

import com.obviro.netflow.persistence.IColumn;

/**
 * What a context narrows the traffic to; the column holds the key's value (ExporterEqMgr the
 * equipment OID, ExporterSubComp the exporter ID of ta_exporter, the others their own IDs).
 */
public enum TAContextKey implements IColumn
{
    ExporterEqMgr("ow_exporteroid"),
    ExporterSubComp("ow_exporterid"),
    AutonomousSystem("ow_asn"),
    Endpoint("ow_endpointid"),
    Sender("ow_senderid"),
    Receiver("ow_receiverid"),
    Protocol("ow_protocolid"),
    Application("ow_applicationid"),
    Conversation("ow_conversationid"),
    AEndpoint("ow_aendpointid"),
    ZEndpoint("ow_zendpointid");

    private static final String FORMAT = "'%s'";

    private final String column;

    TAContextKey(String pColumn)
    {
        column = pColumn;
    }

    public String getColumn()
    {
        return column;
    }

    public String getFormat()
    {
        return FORMAT;
    }
}
