/*
 * A mutable, serializable bean holding one exporter interface's identity, flags, timestamps and
 * four traffic counters, mirroring the columns of its table. The result mapper builds one node per
 * database row, reads each ow_ column by name and turns missing or empty values into zero.
 */
package com.obviro.netflow.business;

import com.rendion.ajl.DB;
import com.rendion.ajl.HashObject;

import java.io.Serializable;

/**
 * Traffic counters of one exporter interface, as kept in memory and in ta_status_node.
 */
public class TAStatusNode implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Returned by getTableName; the mapper's column names belong to this table.
     */
    private static final String TABLE_NAME = "ta_status_node";

    private String exporterOID;
    private String exporterAddr;
    private String domainName;
    private long interfaceId;
    /**
     * version, registered and enabled are stored as ints, but the mapper parses them through the
     * long helper and then narrows them.
     */
    private int version;
    private int registered;
    private int enabled;
    /**
     * timeFirst is the only time field that clearStatus resets.
     */
    private long timeFirst;
    private long timeLast;
    private long timeLastReset;
    /**
     * Each of the four counters maps to the ow_ column of its own lowercased name, which matches
     * TASortCriteria.getColumn for BytesIn, BytesOut, PacketsIn and PacketsOut.
     */
    private long bytesIn;
    private long bytesOut;
    private long packetsIn;
    private long packetsOut;

    /**
     * Leaves all strings null and all numbers zero until the setters or the mapper fill them.
     */
    public TAStatusNode()
    {
    }

    /**
     * Zeroes the counters and the first time, so the next update starts a new count.
     */
    public void clearStatus()
    {
        bytesIn = 0;
        bytesOut = 0;
        packetsIn = 0;
        packetsOut = 0;
        // timeLast and timeLastReset keep their values, as do the identity fields and flags.
        timeFirst = 0;
    }

    public String getTableName()
    {
        return TABLE_NAME;
    }

    /**
     * Maps a ta_status_node row to a new node.
     */
    public DB.ResultMapper getResultMapper()
    {
        // Each call returns a new mapper that never touches this node, so any instance can serve
        // as the factory.
        return new DB.ResultMapper()
        {
            @Override
            public TAStatusNode mapRow(HashObject pRow) throws Exception
            {
                TAStatusNode _node = new TAStatusNode();
                _node.setExporterOID(pRow.get("ow_exporteroid"));
                _node.setExporterAddr(pRow.get("ow_exporteraddr"));
                _node.setDomainName(pRow.get("ow_domainname"));
                _node.setInterfaceId(toLong(pRow.get("ow_interfaceid")));
                // The int fields take the low 32 bits of the parsed long.
                _node.setVersion((int) toLong(pRow.get("ow_version")));
                _node.setRegistered((int) toLong(pRow.get("ow_registered")));
                _node.setEnabled((int) toLong(pRow.get("ow_enabled")));
                _node.setTimeFirst(toLong(pRow.get("ow_timefirst")));
                _node.setTimeLast(toLong(pRow.get("ow_timelast")));
                _node.setTimeLastReset(toLong(pRow.get("ow_timelastreset")));
                _node.setBytesIn(toLong(pRow.get("ow_bytesin")));
                _node.setBytesOut(toLong(pRow.get("ow_bytesout")));
                _node.setPacketsIn(toLong(pRow.get("ow_packetsin")));
                _node.setPacketsOut(toLong(pRow.get("ow_packetsout")));
                return _node;
            }
        };
    }

    private static long toLong(String pValue)
    {
        // Null or empty text becomes 0. Any other text that isn't a decimal long makes
        // Long.parseLong throw NumberFormatException, which mapRow passes on.
        return (pValue == null || pValue.isEmpty()) ? 0L : Long.parseLong(pValue);
    }

    public String getExporterOID()
    {
        return exporterOID;
    }

    public void setExporterOID(String pExporterOID)
    {
        exporterOID = pExporterOID;
    }

    public String getExporterAddr()
    {
        return exporterAddr;
    }

    public void setExporterAddr(String pExporterAddr)
    {
        exporterAddr = pExporterAddr;
    }

    public String getDomainName()
    {
        return domainName;
    }

    public void setDomainName(String pDomainName)
    {
        domainName = pDomainName;
    }

    public long getInterfaceId()
    {
        return interfaceId;
    }

    public void setInterfaceId(long pInterfaceId)
    {
        interfaceId = pInterfaceId;
    }

    public int getVersion()
    {
        return version;
    }

    public void setVersion(int pVersion)
    {
        version = pVersion;
    }

    public int getRegistered()
    {
        return registered;
    }

    public void setRegistered(int pRegistered)
    {
        registered = pRegistered;
    }

    public int getEnabled()
    {
        return enabled;
    }

    public void setEnabled(int pEnabled)
    {
        enabled = pEnabled;
    }

    public long getTimeFirst()
    {
        return timeFirst;
    }

    public void setTimeFirst(long pTimeFirst)
    {
        timeFirst = pTimeFirst;
    }

    public long getTimeLast()
    {
        return timeLast;
    }

    public void setTimeLast(long pTimeLast)
    {
        timeLast = pTimeLast;
    }

    public long getTimeLastReset()
    {
        return timeLastReset;
    }

    public void setTimeLastReset(long pTimeLastReset)
    {
        timeLastReset = pTimeLastReset;
    }

    public long getBytesIn()
    {
        return bytesIn;
    }

    /**
     * The setters do no validation; negative counters are stored as given.
     */
    public void setBytesIn(long pBytesIn)
    {
        bytesIn = pBytesIn;
    }

    public long getBytesOut()
    {
        return bytesOut;
    }

    public void setBytesOut(long pBytesOut)
    {
        bytesOut = pBytesOut;
    }

    public long getPacketsIn()
    {
        return packetsIn;
    }

    public void setPacketsIn(long pPacketsIn)
    {
        packetsIn = pPacketsIn;
    }

    public long getPacketsOut()
    {
        return packetsOut;
    }

    public void setPacketsOut(long pPacketsOut)
    {
        packetsOut = pPacketsOut;
    }
}
