package com.obviro.netflow;

/**
 * This class has the feature of saving unparsed Data.
 */

public class TAUnparsedData
{

    /** Unparsed received time */
    private long time;
    /** Refers to unique device OID */
    private String entityOID;
    /** Template Id for the received Data */
    private String templateID = "";
    /** Data to be saved */
    private byte[] unparsedData;
    /** Length of the received data */
    private int length;
    /** Cisco Netflow version */
    private int version;
    /** IP Address from which data is received */
    private String exporterIPAddress;
    /** Cisco Netflow Header */
    private NetFlowHeader flowHeader;

    /** Method of retrieving the unparsed Data */
    public byte[] getUnparsedData()
    {
        // Returns the stored array itself, so any changes the caller makes to it show up here.
        return unparsedData;
    }

    /** Method of initializing unparsed Data */
    public void setUnparsedData(byte[] pData)
    {
        // Byte copy for saving it
        unparsedData = new byte[pData.length];
        // Copying protects the stored data if the caller later reuses its buffer. A null pData
        // throws a NullPointerException.
        System.arraycopy(pData, 0, unparsedData, 0, pData.length);
    }

    /** Method of retrieving the Data's Template Id */
    public String getTemplateID()
    {
        return templateID;
    }

    /** Method of saving Template Id */
    public void setTemplateID(String templateID)
    {
        this.templateID = templateID;
    }

    /** Method of retrieving time when unparsed Data is received*/
    public long getTime()
    {
        return time;
    }

    /** Method of setting time when unparsed Data is received */
    public void setTime(long time)
    {
        this.time = time;
    }

    /** Method of retrieving  length of unparsed Data */
    public int getLength()
    {
        return length;
    }

    /** Method of setting length of unparsed Data */
    public void setLength(int length)
    {
        // The length is set independently of the stored array and is never derived from it.
        this.length = length;
    }

    /** Retrieving the version of Cisco Netflow */
    public int getVersion()
    {
        return version;
    }

    /** Sets the version of Cisco Netflow */
    public void setVersion(int pVersion)
    {
        version = pVersion;
    }

    /** Retrieving the IP Address of Exporters device */
    public String getExporterIPAddress()
    {
        return exporterIPAddress;
    }

    /** Sets the IP Address of Exporters device */
    public void setExpoterIPAddress(String pIP)
    {
        exporterIPAddress = pIP;
    }

    /** Retrieves Cisco Netflow Header for unparsed Data */
    public NetFlowHeader getFlowHeader()
    {
        return flowHeader;
    }

    /** Sets Cisco Netflow Header for unparsed Data */
    public void setFlowHeader(NetFlowHeader pFlowHeader)
    {
        flowHeader = pFlowHeader;
    }

    /** Retrieves the Exporters device ID */
    public String getEntityOID()
    {
        return entityOID;
    }

    /** Sets the Exporters device ID */
    public void setEntityOID(String entityOID)
    {
        this.entityOID = entityOID;
    }


}
