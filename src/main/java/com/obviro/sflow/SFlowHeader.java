/*
 * Decodes an sFlow v5 datagram header and splits the rest into samples. parse checks the version
 * and agent address type, then reads the four words after the address. It then walks numberSample
 * samples, bounds-checking each against the bytes left before SampleDataHeader.parse decodes it
 * and the offset moves past it. readWord is the shared big-endian reader, and RawPacketHeader uses
 * it as well.
 */
package com.obviro.sflow;

import java.net.InetAddress;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * sFlow v5 datagram header. Layout, in 4-byte big-endian words: version, agent address type (1 =
 * IPv4, 2 = IPv6) followed by 4 or 16 address bytes, sub-agent ID, sequence number, uptime (ms)
 * and sample count. The samples follow, each a format word, a length word and length bytes.
 */
public class SFlowHeader
{
    private static Logger log = Logger.getLogger(SFlowHeader.class);

    private static final long VERSION_5 = 5;
    private static final long ADDRESS_IPV4 = 1;
    private static final long ADDRESS_IPV6 = 2;

    private long version;
    /**
     * Text form produced by InetAddress: dotted for 4 bytes, IPv6 notation for 16.
     */
    private String addressAgent;
    private long subAgentID;
    private long seqNumber;
    private long sysUptime;
    /**
     * The count declared in the datagram; after a successful parse it equals the number of entries
     * in sampleDataHeaders.
     */
    private long numberSample;
    /**
     * Kept in datagram order.
     */
    private Vector<SampleDataHeader> sampleDataHeaders = new Vector<SampleDataHeader>();

    public long getVersion()
    {
        return version;
    }

    public String getAddressAgent()
    {
        return addressAgent;
    }

    public long getSubAgentID()
    {
        return subAgentID;
    }

    public long getSeqNumber()
    {
        return seqNumber;
    }

    public long getSysUptime()
    {
        return sysUptime;
    }

    public long getNumberSample()
    {
        return numberSample;
    }

    public Vector<SampleDataHeader> getSampleDataHeaders()
    {
        return sampleDataHeaders;
    }

    /**
     * Any failure, including one inside a sample, is rethrown as a plain Exception whose message is
     * prefixed "Parse error: ", so the inner message stays at the end.
     */
    public static SFlowHeader parse(byte[] pData) throws Exception
    {
        try
        {
            // Eight bytes cover the version and address type words; the full length check waits
            // until the address size is known.
            if (pData.length < 8)
            {
                throw new Exception("Data array too short.");
            }
            SFlowHeader _header = new SFlowHeader();
            _header.version = readWord(pData, 0);
            if (_header.version != VERSION_5)
            {
                throw new Exception("Unsupported sFlow version " + _header.version + ".");
            }
            long _addressType = readWord(pData, 4);
            int _addressLength;
            if (_addressType == ADDRESS_IPV4)
            {
                _addressLength = 4;
            }
            else if (_addressType == ADDRESS_IPV6)
            {
                _addressLength = 16;
            }
            else
            {
                throw new Exception("Unsupported agent address type " + _addressType + ".");
            }
            // The address starts at byte 8, so the four words after it begin at 12 for IPv4 or 24
            // for IPv6; an IPv4 datagram therefore needs at least 28 bytes.
            int _offset = 8 + _addressLength;
            if (pData.length < _offset + 16)
            {
                throw new Exception("Data array too short.");
            }
            byte[] _address = new byte[_addressLength];
            System.arraycopy(pData, 8, _address, 0, _addressLength);
            _header.addressAgent = InetAddress.getByAddress(_address).getHostAddress();
            _header.subAgentID = readWord(pData, _offset);
            _header.seqNumber = readWord(pData, _offset + 4);
            _header.sysUptime = readWord(pData, _offset + 8);
            _header.numberSample = readWord(pData, _offset + 12);
            _offset += 16;
            log.debug("agent " + _header.addressAgent + ", samples " + _header.numberSample);

            // The count comes from the data and sizes nothing; a count larger than the samples
            // actually present ends in the exception below.
            for (long i = 0; i < _header.numberSample; i++)
            {
                // Each sample needs its 8-byte format and length words, and its length may not
                // exceed the bytes after them; a sample of length 100 at offset 28 needs a
                // datagram of at least 28 + 8 + 100 = 136 bytes.
                if (pData.length - _offset < 8 || readWord(pData, _offset + 4) > pData.length - _offset - 8)
                {
                    throw new Exception("Sample " + i + " exceeds data length.");
                }
                // SampleDataHeader.parse receives everything from this sample to the end of the
                // datagram, not just this sample's bytes.
                byte[] _subData = new byte[pData.length - _offset];
                System.arraycopy(pData, _offset, _subData, 0, _subData.length);
                SampleDataHeader _sdh = SampleDataHeader.parse(_subData);
                _header.sampleDataHeaders.add(_sdh);
                // Moves past the two words plus the sample length the parsed sample reports,
                // landing on the next sample's format word.
                _offset += 8 + (int) _sdh.getSampleLength();
            }
            return _header;
        }
        catch (Exception e)
        {
            throw new Exception("Parse error: " + e.getMessage());
        }
    }

    /**
     * Reads the unsigned big-endian 4-byte word at pOffset.
     */
    static long readWord(byte[] pData, int pOffset) throws Exception
    {
        // System.arraycopy throws if fewer than four bytes remain at pOffset, and parse turns that
        // into a Parse error.
        byte[] _word = new byte[4];
        System.arraycopy(pData, pOffset, _word, 0, 4);
        return Utility.fourBytesToLong(_word);
    }
}
