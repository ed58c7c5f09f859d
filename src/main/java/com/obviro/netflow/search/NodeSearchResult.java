/*
 * Search hit for a node object, extending SearchResult with the node's IP address and entity OID,
 * plus an interface name and numeric interface id that INodeSearchResult does not expose. All
 * fields are set through setters after construction. Until they are set, the strings read null and
 * interfaceId reads 0.
 */
package com.obviro.netflow.search;

public class NodeSearchResult extends SearchResult implements INodeSearchResult
{
    private String ipAddress;
    private String interfaceName;
    private String entityOID;
    private int interfaceId;

    public void setIpAddress(String pIpAddress)
    {
        ipAddress = pIpAddress;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public String getInterfaceName()
    {
        return interfaceName;
    }

    public void setInterfaceName(String pInterfaceName)
    {
        interfaceName = pInterfaceName;
    }

    /**
     * @inheritDoc
     */
    public String getEntityOID()
    {
        return entityOID;
    }

    public void setEntityOID(String pInterfaceOID)
    {
        entityOID = pInterfaceOID;
    }

    public void setInterfaceId(int pInterfaceId)
    {
        interfaceId = pInterfaceId;
    }
    
    public int getInterfaceId()
    {
        return interfaceId;
    }
}
