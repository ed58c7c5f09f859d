/*
 * Holds the header of one received netflow export packet, together with the exporter address and
 * receive time supplied by the caller. parseHeader reads the header fields in wire order from a
 * stream positioned at the start of the packet. On success the stream is left at the first byte
 * after the header, where reading can continue. Versions 5, 9 and 10 each read their own trailing
 * fields; any other version stops after the common part.
 */
package com.obviro.netflow;

import com.obviro.common.utility.OWLog4JUtil;

import java.io.ByteArrayInputStream;
import java.io.Serializable;

import org.apache.log4j.Logger;

public class NetFlowHeader implements Serializable
{
    
    static final long serialVersionUID = 1134628232542312614L;
    private static Logger log = OWLog4JUtil.getLogger ( NetFlowHeader.class );
    /**
     * The receive time passed to parseHeader, not a value read from the packet.
     */
    private long dateTime;
    private String exporterIPAddress = "";
    private int count;
    private int version;
    private long flowSequence;
    private long packageSequence;
    private long sourceID;
    private long sysUptime;
    private long unixSecs;
    private short engine_id;
    private short engine_type;
    /**
     * Stays 0 unless a version 5 header carries a nonzero sampling field.
     */
    private int samplingRate;
    /**
     * Receive time minus uptime; for example, 1000000 received with uptime 400000 gives 600000. It
     * stays 0 for version 10.
     */
    private long bootTime;

    public int getVersion()
    {
        return version;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }
    
    

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public long getSysUptime()
    {
        return sysUptime;
    }

    public void setSysUptime(long sysUptime)
    {
        this.sysUptime = sysUptime;
    }

    public long getUnixSecs()
    {
        return unixSecs;
    }

    public void setUnixSecs(long unixSecs)
    {
        this.unixSecs = unixSecs;
    }

    public long getFlowSequence()
    {
        return flowSequence;
    }

    public void setFlowSequence(long flowSequence)
    {
        this.flowSequence = flowSequence;
    }

    public long getPackageSequence()
    {
        return packageSequence;
    }

    public void setPackageSequence(long packageSequence)
    {
        this.packageSequence = packageSequence;
    }

    public long getSourceID()
    {
        return sourceID;
    }

    public void setSourceID(long sourceID)
    {
        this.sourceID = sourceID;
    }

    public short getEngine_id()
    {
        return engine_id;
    }

    public short getEngine_type()
    {
        return engine_type;
    }

    public int getSamplingRate()
    {
        return samplingRate;
    }

    public String getExporterIPAddress()
    {
        return exporterIPAddress;
    }

    public void setExporterIPAddress(String exporterIPAddress)
    {
        this.exporterIPAddress = exporterIPAddress;
    }

    public long getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(long dateTime)
    {
        this.dateTime = dateTime;
    }

    public long getBootTime()
    {
        return bootTime;
    }

    public void setBootTime(long bootTime)
    {
        this.bootTime = bootTime;
    }

    public void setEngine_id(short engine_id)
    {
        this.engine_id = engine_id;
    }

    public void setEngine_type(short engine_type)
    {
        this.engine_type = engine_type;
    }

    public void setSamplingRate(int samplingRate)
    {
        this.samplingRate = samplingRate;
    }
    
    // Reads the flow header from the start of the packet data
    public static NetFlowHeader parseHeader(String pExporterIP, long pRecvTime, ByteArrayInputStream pDataStream)
    {
        NetFlowHeader _flowHeader = new NetFlowHeader();
        
        try
        {
            
            _flowHeader.setVersion( NetFlowReader.readUShort(pDataStream) );
            _flowHeader.setExporterIPAddress ( pExporterIP );
            _flowHeader.setDateTime(pRecvTime);
            
            // Version 10 has a length field where other versions have a count, then the export
            // seconds and no uptime, so the count is fixed at 1.
            if ( _flowHeader.getVersion() == 10 )
            {
                // skip length header
                NetFlowReader.readUShort(pDataStream);
                _flowHeader.setCount(1);
                _flowHeader.setUnixSecs(NetFlowReader.readUInt(pDataStream));
            }
            else
            {
                // Other versions read the record count, uptime and export seconds in that order.
                _flowHeader.setCount(NetFlowReader.readUShort(pDataStream));
                _flowHeader.setSysUptime(NetFlowReader.readUInt(pDataStream));
                _flowHeader.setUnixSecs(NetFlowReader.readUInt(pDataStream));
                _flowHeader.setBootTime(pRecvTime - _flowHeader.getSysUptime());
                    
            }
            
            // An unlisted version reads no further fields.
            switch (_flowHeader.getVersion()) 
            {
                case 5:
                    // skip the nanoseconds field
                    NetFlowReader.readUInt(pDataStream);
                    _flowHeader.setFlowSequence(NetFlowReader.readUInt(pDataStream));
                    _flowHeader.setEngine_type(NetFlowReader.readUByte(pDataStream));
                    _flowHeader.setEngine_id(NetFlowReader.readUByte(pDataStream));
                    // Only the low 14 bits carry the sampling value, so the top two bits are
                    // masked off; for example, 0x4064 gives 0x0064, which is 100.
                    int samplingRate  = NetFlowReader.readUShort(pDataStream) & 0x3FFF;
                    
                    if(samplingRate > 0)
                    {
                        _flowHeader.setSamplingRate(samplingRate);
                    }
                                
                    break;
                case 9:
                    // Versions 9 and 10 read the same two fields: the package sequence, then the
                    // source ID.
                    _flowHeader.setPackageSequence(NetFlowReader.readUInt(pDataStream));
                    _flowHeader.setSourceID(NetFlowReader.readUInt(pDataStream));
                    break;
                case 10:
                    _flowHeader.setPackageSequence(NetFlowReader.readUInt(pDataStream));
                    _flowHeader.setSourceID(NetFlowReader.readUInt(pDataStream));
                    break;
            }
        }
        catch(Exception _e)
        {
        	// On a read error the partly filled header is still returned, with unread fields left
        	// at their defaults.
        	log.error("Error parsing netflow header " + _e);
        }
        
        return _flowHeader;
    }
}
