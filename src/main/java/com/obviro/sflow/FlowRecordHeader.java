/*
 * Splits one flow record into its format, its length and a copy of its data. When the format
 * matches, the data is decoded with RawPacketHeader or IPV4Data.
 */
package com.obviro.sflow;

/**
 * One flow record of a flow sample: a 4-byte format (enterprise in the top 20 bits, so only
 * standard records match), a 4-byte length, then length bytes of record data. Raw packet headers
 * (1) and sampled IPv4 (3) are decoded; any other format is only skipped by its length.
 */
public class FlowRecordHeader
{
    /**
     * These are compared with the whole format word.
     */
    private static final long RAW_PACKET_HEADER = 1;
    private static final long SAMPLED_IPV4 = 3;

    private long flowDataFormat;
    private long flowDataLength;
    /**
     * Exactly one of rawPacketHeader and ipv4Data is set for formats 1 and 3, and neither is set
     * for any other format.
     */
    private RawPacketHeader rawPacketHeader;
    private IPV4Data ipv4Data;

    public long getFlowDataFormat()
    {
        return flowDataFormat;
    }

    /**
     * The number of record bytes after the 8-byte format and length words.
     */
    public long getFlowDataLength()
    {
        return flowDataLength;
    }

    public RawPacketHeader getRawPacketHeader()
    {
        return rawPacketHeader;
    }

    public IPV4Data getIpv4Data()
    {
        return ipv4Data;
    }

    /**
     * pData runs from the record start to the end of the sample; bytes after this record are
     * ignored. Any failure is rethrown with a "Parse error: " prefix.
     */
    public static FlowRecordHeader parse(byte[] pData) throws Exception
    {
        try
        {
            if (pData.length < 8)
            {
                throw new Exception("Data array too short.");
            }
            FlowRecordHeader _frHeader = new FlowRecordHeader();
            _frHeader.flowDataFormat = SFlowHeader.readWord(pData, 0);
            _frHeader.flowDataLength = SFlowHeader.readWord(pData, 4);
            // Keeps the record inside the array and bounds the length by the array size, so the
            // int cast below can't wrap. With 100 bytes of data, a length of 92 passes and 93
            // fails.
            if (_frHeader.flowDataLength > pData.length - 8)
            {
                throw new Exception("Flow record length " + _frHeader.flowDataLength + " exceeds data length.");
            }
            byte[] _subData = new byte[(int) _frHeader.flowDataLength];
            // The copy skips the 8 header bytes, so the sub-parsers see only this record's data.
            System.arraycopy(pData, 8, _subData, 0, _subData.length);
            if (_frHeader.flowDataFormat == RAW_PACKET_HEADER)
            {
                _frHeader.rawPacketHeader = RawPacketHeader.parse(_subData);
            }
            else if (_frHeader.flowDataFormat == SAMPLED_IPV4)
            {
                _frHeader.ipv4Data = IPV4Data.parse(_subData);
            }
            return _frHeader;
        }
        catch (Exception e)
        {
            // Failures from the sub-parsers are wrapped as well, and only their message is kept.
            throw new Exception("Parse error: " + e.getMessage());
        }
    }
}
