/*
 * Decodes a network-layer header from sampled packet bytes. parse chooses one of three private
 * parsers from a type code (IPv4, ARP or IPv6), and each parser fills a fresh IPHeader with
 * addresses, a protocol value and lengths. The IPv4 and IPv6 parsers hand the bytes after their
 * fixed header to DatagramProtocol.parse, and ARP hands over the bytes after its 28-byte body; the
 * source and destination ports are copied from that result. Every level catches exceptions and
 * rethrows them with "Parse error: " prepended, so a failure deep inside carries the prefix more
 * than once.
 */
package com.obviro.sflow;

import java.net.InetAddress;

import org.apache.log4j.Logger;

public class IPHeader {

    private static Logger log = Logger.getLogger(IPHeader.class);

    /**
     * The first three values are the EtherType codes that parse switches on; ICMP is the IP
     * protocol number that parseBasicIP compares against the protocol byte.
     */
    public static final int BASIC_IP = 0x0800;
    public static final int ARP = 0x0806;
    public static final int ICMP = 0x01;
    public static final int IP_V6 = 0x86DD;

    /**
     * Stores the entire first byte of the header, so an IPv4 header gives 0x45 here rather than 4.
     */
    private int version;
    private int diffServicesField;
    private long totalLength;
    private long identification;
    private long flags;
    private long offset;
    private long timeToLive;
    private long protocol;
    private long checksum;
    private String srcAddr;
    private String destAddr;
    private long srcPort;
    private long destPort;
    private byte[] cutoff;

    public void setVersion(int pVersion) {
        version = pVersion;
    }

    public int getVersion() {
        return version;
    }

    public void setDiffServicesField(int pDiffServicesField) {
        diffServicesField = pDiffServicesField;
    }

    public int getDiffServicesField() {
        return diffServicesField;
    }

    public void setTotalLength(long pTotalLength) {
        totalLength = pTotalLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setIdentification(long pIdentification) {
        identification = pIdentification;
    }

    public long getIdentification() {
        return identification;
    }

    public void setFlags(long pFlags) {
        flags = pFlags;
    }

    public long getFlags() {
        return flags;
    }

    public void setOffset(long pOffset) {
        offset = pOffset;
    }

    public long getOffset() {
        return offset;
    }

    public void setTimeToLive(long pTimeToLive) {
        timeToLive = pTimeToLive;
    }

    public long getTimeToLive() {
        return timeToLive;
    }

    public void setProtocol(long pProtocol) {
        protocol = pProtocol;
    }

    public long getProtocol() {
        return protocol;
    }

    public void setChecksum(long pChecksum) {
        checksum = pChecksum;
    }

    public long getChecksum() {
        return checksum;
    }

    public void setSrcAddr(String pSrcAddr) {
        srcAddr = pSrcAddr;
    }

    public String getSrcAddr() {
        return srcAddr;
    }

    public void setDestAddr(String pDestAddr) {
        destAddr = pDestAddr;
    }

    public String getDestAddr() {
        return destAddr;
    }

    public void setCutoff(byte[] pCutoff) {
        cutoff = pCutoff;
    }

    public byte[] getCutoff() {
        return cutoff;
    }

    public void setSrcPort(long pSrcPort) {
        srcPort = pSrcPort;
    }

    public long getSrcPort() {
        return srcPort;
    }

    public void setDestPort(long pDestPort) {
        destPort = pDestPort;
    }

    public long getDestPort() {
        return destPort;
    }

    public static IPHeader parse(byte[] pData, int type) throws Exception {
        try {

            //Header is 5 4 byte blocks.  If not there then throw exception.
            if (pData.length < 20) {
                log.error("Data array too short for IPHeader.  Discarding package.");
                throw new Exception("Data array too short.");
            }

            IPHeader ipHeader;

            // Any other type code throws. For example, 0x8100 surfaces as "Parse error: IP header
            // type not supported: 33024".
            switch (type) {
                case BASIC_IP:
                    ipHeader = parseBasicIP(pData);
                    break;
                case ARP:
                    ipHeader = parseARP(pData);
                    break;
                case IP_V6:
                    ipHeader = parseIPv6(pData);
                    break;
                default:
                    throw new Exception("IP header type not supported: " + type);
            }
            return ipHeader;
        } catch (Exception e) {
            throw new Exception("Parse error: " + e.getMessage());
        }
    }

    private static IPHeader parseBasicIP(byte[] pData) throws Exception {
        try {
            IPHeader _ipHeader = new IPHeader();

            byte[] _version = new byte[1];
            System.arraycopy(pData, 0, _version, 0, 1);
            _ipHeader.setVersion(Utility.oneByteToInteger(_version[0]));

            // Only 0x45, meaning version 4 with a 20-byte header, or a zero byte is accepted,
            // because every offset below assumes a 20-byte header. Any other first byte, including
            // IPv4 with options such as 0x46, goes to the else branch.
            if (_ipHeader.getVersion() == 0x45 || _ipHeader.getVersion() == 0) {

                byte[] _dsf = new byte[1];
                System.arraycopy(pData, 1, _dsf, 0, 1);
                _ipHeader.setDiffServicesField(Utility.oneByteToInteger(_dsf[0]));

                byte[] _totalLength = new byte[2];
                System.arraycopy(pData, 2, _totalLength, 0, 2);
                _ipHeader.setTotalLength(Utility.twoBytesToInteger(_totalLength));

                byte[] _id = new byte[2];
                System.arraycopy(pData, 4, _id, 0, 2);
                _ipHeader.setIdentification(Utility.twoBytesToInteger(_id));

                // Flags take all of byte 6, and the offset below reads bytes 6 and 7 together, so
                // the stored offset also contains the flag bits.
                byte[] _flags = new byte[1];
                System.arraycopy(pData, 6, _flags, 0, 1);
                _ipHeader.setFlags(Utility.oneByteToInteger(_flags[0]));

                byte[] _offset = new byte[2];
                System.arraycopy(pData, 6, _offset, 0, 2);
                _ipHeader.setOffset(Utility.twoBytesToInteger(_offset));

                byte[] _timeToLive = new byte[1];
                System.arraycopy(pData, 8, _timeToLive, 0, 1);
                _ipHeader.setTimeToLive(Utility.oneByteToInteger(_timeToLive[0]));

                byte[] _protocol = new byte[1];
                System.arraycopy(pData, 9, _protocol, 0, 1);
                _ipHeader.setProtocol(Utility.oneByteToInteger(_protocol[0]));

                byte[] _checkSum = new byte[2];
                System.arraycopy(pData, 10, _checkSum, 0, 2);
                _ipHeader.setChecksum(Utility.twoBytesToInteger(_checkSum));

                byte[] _srcAddr = new byte[4];
                System.arraycopy(pData, 12, _srcAddr, 0, 4);
                // getByAddress with 4 bytes builds the address without a name lookup, and
                // getHostAddress gives dotted-decimal text.
                _ipHeader.setSrcAddr(InetAddress.getByAddress(_srcAddr).getHostAddress());

                byte[] _destAddr = new byte[4];
                System.arraycopy(pData, 16, _destAddr, 0, 4);
                _ipHeader.setDestAddr(InetAddress.getByAddress(_destAddr).getHostAddress());

                // ICMP has no ports, so both are set to zero. Every other protocol number goes to
                // DatagramProtocol.parse, which reads whatever follows byte 20.
                if (_ipHeader.getProtocol() != IPHeader.ICMP) {

                    byte[] _cutoff = new byte[pData.length - 20];
                    System.arraycopy(pData, 20, _cutoff, 0, (pData.length - 20));
                    DatagramProtocol protocol = DatagramProtocol.parse(_cutoff);

                    _ipHeader.setDestPort(protocol.getDestPort());
                    _ipHeader.setSrcPort(protocol.getSrcPort());
                } else {
                    _ipHeader.setSrcPort(0);
                    _ipHeader.setDestPort(0);
                }
            } else {
                // Reached for any first byte other than 0x45 or 0 on the IPv4 path, even though
                // the messages mention IPv6.
                log.warn("Discarding ipv6 endpoint addresses.");
                throw new Exception("Does not support ipv6 addresses.");
            }
            return _ipHeader;
        } catch (Exception e) {
            throw new Exception("Parse error: " + e.getMessage());
        }

    }

    private static IPHeader parseIPv6(byte[] pData) throws Exception {
        try {
            IPHeader _ipHeader = new IPHeader();

            byte[] _version = new byte[1];
            System.arraycopy(pData, 0, _version, 0, 1);
            _ipHeader.setVersion(Utility.oneByteToInteger(_version[0]));

            // Byte 0 holds the version nibble and the top four traffic-class bits. Only 0x60 and
            // 0x6e pass, so any other traffic-class high bits are rejected.
            if (_ipHeader.getVersion() != 0x60 && _ipHeader.getVersion() != 0x6e) {
                throw new Exception("Unknown IP version");
            }
            // Three bytes are copied, but only byte 1, which mixes the low traffic-class bits with
            // the start of the flow label, is stored.
            byte[] _dsf = new byte[3];
            System.arraycopy(pData, 1, _dsf, 0, 3);
            _ipHeader.setDiffServicesField(Utility.oneByteToInteger(_dsf[0]));

            // In IPv6, bytes 4 and 5 are the payload length, which does not include the 40-byte
            // fixed header.
            byte[] _totalLength = new byte[2];
            System.arraycopy(pData, 4, _totalLength, 0, 2);
            _ipHeader.setTotalLength(Utility.twoBytesToInteger(_totalLength));

            // Stores the next-header byte as the protocol. The port parse below assumes the
            // transport header starts directly at byte 40.
            byte[] _protocol = new byte[1];
            System.arraycopy(pData, 6, _protocol, 0, 1);
            _ipHeader.setProtocol(Utility.oneByteToInteger(_protocol[0]));

            byte[] _hopLimit = new byte[1];
            System.arraycopy(pData, 7, _hopLimit, 0, 1);

            // A 16-byte array gives an IPv6 address, rendered as colon-separated hexadecimal text.
            byte[] _srcAddr = new byte[16];
            System.arraycopy(pData, 8, _srcAddr, 0, 16);
            _ipHeader.setSrcAddr(InetAddress.getByAddress(_srcAddr).getHostAddress());

            byte[] _destAddr = new byte[16];
            System.arraycopy(pData, 24, _destAddr, 0, 16);
            _ipHeader.setDestAddr(InetAddress.getByAddress(_destAddr).getHostAddress());

            // Everything past the 40-byte fixed header is handed to DatagramProtocol for the
            // ports.
            byte[] _cutoff = new byte[pData.length - 40];
            System.arraycopy(pData, 40, _cutoff, 0, pData.length - 40);
            DatagramProtocol protocol = DatagramProtocol.parse(_cutoff);

            _ipHeader.setDestPort(protocol.getDestPort());
            _ipHeader.setSrcPort(protocol.getSrcPort());

            return _ipHeader;
        } catch (Exception e) {
            throw new Exception("Parse error: " + e.getMessage());
        }
    }

    /**
     * Reads the 28-byte ARP layout with 6-byte hardware addresses and 4-byte protocol addresses.
     * Only the two protocol addresses are kept as srcAddr and destAddr.
     */
    private static IPHeader parseARP(byte[] data) throws Exception {
        try {
            IPHeader ipHeader = new IPHeader();

            // For ARP, totalLength is the size of the whole array passed in, not a field read from
            // the header.
            ipHeader.setTotalLength(data.length);

            byte[] hardwareType = new byte[2];
            System.arraycopy(data, 0, hardwareType, 0, 2);

            byte[] protocol = new byte[2];
            System.arraycopy(data, 2, protocol, 0, 2);
            // Stores the 2-byte ARP protocol-type field, such as 0x0800, in the same field that
            // holds an IP protocol number for the other parsers.
            ipHeader.setProtocol(Utility.twoBytesToInteger(protocol));

            byte[] hardwareSize = new byte[1];
            System.arraycopy(data, 4, hardwareSize, 0, 1);

            byte[] protocolSize = new byte[1];
            System.arraycopy(data, 5, protocolSize, 0, 1);

            byte[] opCode = new byte[2];
            System.arraycopy(data, 6, opCode, 0, 2);

            byte[] sourceMACAddress = new byte[6];
            System.arraycopy(data, 8, sourceMACAddress, 0, 6);

            byte[] sourceIPAddress = new byte[4];
            System.arraycopy(data, 14, sourceIPAddress, 0, 4);
            ipHeader.setSrcAddr(InetAddress.getByAddress(sourceIPAddress).getHostAddress());

            byte[] destinationMACAddress = new byte[6];
            System.arraycopy(data, 18, destinationMACAddress, 0, 6);

            byte[] destinationIPAddress = new byte[4];
            System.arraycopy(data, 24, destinationIPAddress, 0, 4);
            ipHeader.setDestAddr(InetAddress.getByAddress(destinationIPAddress).getHostAddress());

            // Bytes after the 28-byte ARP body are passed to DatagramProtocol, and the ports are
            // copied from its result.
            byte[] cutoff = new byte[data.length - 28];
            System.arraycopy(data, 28, cutoff, 0, data.length - 28);

            DatagramProtocol protocolData = DatagramProtocol.parse(cutoff);
            ipHeader.setDestPort(protocolData.getDestPort());
            ipHeader.setSrcPort(protocolData.getSrcPort());

            return ipHeader;
        } catch (Exception e) {
            throw new Exception("Parse error: " + e.getMessage());
        }
    }
}
