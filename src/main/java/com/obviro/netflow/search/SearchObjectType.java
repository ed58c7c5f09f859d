/*
 * Enumerates the object kinds a search can target and gives each one the metadata the search layer
 * needs. That metadata is the column holding its value, whether it is a node with IP address and
 * interface columns, a resource key for its display label, and its matching summary type and
 * context key. The IP address and interface column getters throw for non-node types, so callers
 * should test isNode first. ALL has an empty value column and no summary type or context key.
 */
package com.obviro.netflow.search;

import com.obviro.netflow.business.INetFlowResourceObject;
import com.obviro.netflow.business.TAContextKey;
import com.obviro.netflow.business.TAResourceBundle;
import com.obviro.netflow.business.TASummaryType;

/**
 * Three constants are nodes (ENDPOINT, EXPORTER_SUB_COMP, EXPORTER_EQ_MGR), and only
 * EXPORTER_SUB_COMP also has an interface. ALL carries no column, summary type or context key.
 */
public enum SearchObjectType implements INetFlowResourceObject
{
    /** Search all object types **/
    ALL("", false, false, "all", null, null),
    /** Search for applications **/
    APPLICATION("ow_applicationid", false, false, "application", TASummaryType.Application, TAContextKey.Application),
    /** Search for autonomous systems **/
    AUTONOMOUS_SYSTEM("ow_asn", false, false, "autonomoussystem", TASummaryType.AutonomousSystem,
            TAContextKey.AutonomousSystem),
    /** Search for endpoints **/
    ENDPOINT("ow_endpointid", true, false, "endpoint", TASummaryType.Endpoint, TAContextKey.Endpoint),
    /** Search for exporter sub components (component/interface pairs) **/
    EXPORTER_SUB_COMP("ow_exporterid", true, true, "exporterSubComp", TASummaryType.ExporterSubComp,
            TAContextKey.ExporterSubComp),
    /** Search for exporters entity managers **/
    EXPORTER_EQ_MGR("ow_exporteroid", true, false, "exporterEqMgr", TASummaryType.ExporterEqMgr,
            TAContextKey.ExporterEqMgr),
    /** Search for protocols **/
    PROTOCOL("ow_protocolid", false, false, "protocol", TASummaryType.Protocol, TAContextKey.Protocol);

    /**
     * Prepended by getResourceKey to each constant's own key to form the resource bundle key.
     */
    private static final String RESOURCE_KEY_PREFIX = "search.searchobjecttype.";

    /**
     * Column identifier for the name of a search object
     */
    public static final String DISPLAY_NAME_COLUMN = "displayname";
	
	/**
     * Column identifier for the search keyword attribute of a search object
     */
    public static final String KEYWORDS_COLUMN = "ow_keywords";

    /**
     * Column names shared by every node type; reachable only through the node-guarded getters
     * below.
     */
    private static final String IPADDRESS_COLUMN = "ipaddress";

    private static final String INTERFACE_NAME_COLUMN = "interfacename";

    private static final String INTERFACE_ID_COLUMN = "interfaceid";

    private String resourceKey;

    /**
     * Column that holds the result value for this type, e.g. ow_endpointid for ENDPOINT; empty for
     * ALL.
     */
    private String valueColumnId;

    private boolean node;

    private boolean hasInterface;

    private TASummaryType summaryType;

    private TAContextKey contextKey;

    SearchObjectType(String pValueColumnId, boolean pNode, boolean pHasInterface, String pResourceKey,
            TASummaryType pSummaryType, TAContextKey pContextKey)
    {
        this.resourceKey = RESOURCE_KEY_PREFIX + pResourceKey;
        this.valueColumnId = pValueColumnId;
        this.node = pNode;
        this.hasInterface = pHasInterface;
        this.resourceKey = pResourceKey;
        this.summaryType = pSummaryType;
        this.contextKey = pContextKey;
    }

    /**
     * Looks up the display label in the resource bundle under the prefixed key from
     * getResourceKey.
     */
    public String getResourceString()
    {
        return TAResourceBundle.getTAString(getResourceKey());
    }

    /**
     * resourceKey holds the bare key as assigned last in the constructor, e.g. "application". This
     * method therefore returns "search.searchobjecttype.application".
     */
    public String getResourceKey()
    {
        return RESOURCE_KEY_PREFIX + resourceKey;
    }

    public String getValueColumn()
    {
        return valueColumnId;
    }

    public boolean isNode()
    {
        return node;
    }

    public boolean hasInterface()
    {
        return hasInterface;
    }

    /**
     * Only node types have an IP address column; any other type, such as APPLICATION, gets a
     * RuntimeException naming that type.
     */
    public String getIPAddressColumn()
    {
        if (!node)
        {
            throw new RuntimeException(String.format("Object type %s does not support an IP address attribute", this));
        }
        return IPADDRESS_COLUMN;
    }

    /**
     * The guard is the node flag, not hasInterface: ENDPOINT gets "interfacename" even though its
     * interface flag is false, while PROTOCOL throws.
     */
    public String getInterfaceNameColumn()
    {
        if (!node)
        {
            throw new RuntimeException(String.format("Object type %s does not support an interface attribute", this));
        }
        return INTERFACE_NAME_COLUMN;
    }

    /**
     * Uses the same node guard as getInterfaceNameColumn, so every node type gets "interfaceid".
     */
    public String getInterfaceIDColumn()
    {
        if (!node)
        {
            throw new RuntimeException(String.format("Object type %s does not support an interface attribute", this));
        }
        return INTERFACE_ID_COLUMN;
    }

    public TASummaryType getSummaryType()
    {
        return summaryType;
    }

    public TAContextKey getContextKey()
    {
        return contextKey;
    }
}
