/*
 * Splits a byte array into a two-byte source port, a two-byte destination port and the remaining
 * bytes as cutoff. The static parse method fills a plain bean with these values.
 */
package com.obviro.sflow;

public class DatagramProtocol
{
    private long srcPort;
    private long dstPort;
    /**
     * Holds every byte after the first four, and stays null when the input has fewer than four
     * bytes.
     */
    private byte[] cutoff;
    
    public void setSrcPort(long pSrcPort)
    {
        srcPort = pSrcPort;
    }

    public long getSrcPort()
    {
        return srcPort;
    }

    
    public void setDestPort(long pDestPort)
    {
        dstPort = pDestPort;
    }

    public long getDestPort()
    {
        return dstPort;
    }
    
    public void setCutoff(byte[] pCutoff)
    {
        cutoff = pCutoff;
    }

    public byte[] getCutoff()
    {
        return cutoff;
    }
    
    public static DatagramProtocol parse(byte[] pData) throws Exception
    {
        DatagramProtocol protocol = new DatagramProtocol();
        
        // A short input, for example 3 bytes, gives ports 0 and 0 with a null cutoff. A null array
        // throws NullPointerException when its length is read.
        if (pData.length < 4)
        {
            protocol.setSrcPort(0);
            protocol.setDestPort(0);
        }
        else
        {
            //First two bytes represents srcPort
            byte _srcPort[] = new byte[2];
            System.arraycopy(pData, 0, _srcPort, 0, 2);
            protocol.setSrcPort(Utility.twoBytesToInteger( _srcPort ));
            
            //Second two bytes represents dstPort
            byte _destPort[] = new byte[2];
            System.arraycopy(pData, 2, _destPort, 0, 2);
            protocol.setDestPort(Utility.twoBytesToInteger( _destPort ));
            
            // The tail starts at offset 4. For example, 10 bytes give a 6-byte cutoff, and exactly
            // 4 bytes give an empty array rather than null.
            byte _cutoff[] = new byte[pData.length-4];
            System.arraycopy(pData, 4, _cutoff, 0, pData.length-4);
            protocol.setCutoff(_cutoff);
        }
        
        return protocol;        
    }

}
