/*
 * Checks and unwraps a raw packet header record: it requires at least the four leading words and
 * Ethernet as the header protocol, and it bounds the stated header length by the bytes present. It
 * then copies exactly that many bytes from after the 16-byte preamble and hands them to
 * MacHeader.parse, keeping the result. The frame length and bytes-stripped words are never read.
 */
package com.obviro.sflow;

/**
 * Raw packet header record. Layout, in 4-byte words: header protocol, frame length, bytes
 * stripped, header length, then the sampled header bytes. Only Ethernet headers (protocol 1) are
 * decoded, by MacHeader, which goes on to 802.1Q, IP and the transport ports.
 */
public class RawPacketHeader
{
    private static final long ETHERNET = 1;

    private MacHeader macHeader;

    public MacHeader getMacHeader()
    {
        return macHeader;
    }

    /**
     * Any failure, including MacHeader's non-IP rejections, is rethrown with a "Parse error: "
     * prefix and the inner message at the end.
     */
    public static RawPacketHeader parse(byte[] pData) throws Exception
    {
        try
        {
            if (pData.length < 16)
            {
                throw new Exception("Data array too short.");
            }
            long _protocol = SFlowHeader.readWord(pData, 0);
            if (_protocol != ETHERNET)
            {
                throw new Exception("Header protocol " + _protocol + " not supported.");
            }
            long _headerLength = SFlowHeader.readWord(pData, 12);
            // The length word is unsigned, so a value such as 0xFFFFFFFF fails here instead of
            // turning negative. This check also keeps the int cast below in range: with 16 + 64
            // bytes of data, a header length of at most 64 passes.
            if (_headerLength > pData.length - 16)
            {
                throw new Exception("Header length " + _headerLength + " exceeds data length.");
            }
            byte[] _header = new byte[(int) _headerLength];
            System.arraycopy(pData, 16, _header, 0, _header.length);
            RawPacketHeader _rpHeader = new RawPacketHeader();
            _rpHeader.macHeader = MacHeader.parse(_header);
            return _rpHeader;
        }
        catch (Exception e)
        {
            throw new Exception("Parse error: " + e.getMessage());
        }
    }
}
