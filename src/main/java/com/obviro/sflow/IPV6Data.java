/*
 * Decodes a fixed block laid out as packet length, next header, two 16-byte addresses, ports, TCP
 * flags and priority into this object. Every field except the length and next header is read at a
 * fixed offset after the two addresses. The next-header value is read back through getProtocol, so
 * this class exposes the same protocol getter name as IPV4Data. Failures are rethrown with "Parse
 * error: " prepended to the message.
 */
package com.obviro.sflow;

import java.net.InetAddress;

import org.apache.log4j.Logger;

public class IPV6Data {

    private static Logger log = Logger.getLogger(IPV6Data.class);

    private long ipPacketLength;
    private long ipNextHeader;
    private long srcPort;
    private long destPort;
    private long tcpFlags;
    private long ipPriority;
    private String srcAddr;
    private String destAddr;

    public IPV6Data() {
    }

    public void setIpNextHeader(long pIpNextHeader) {
        ipNextHeader = pIpNextHeader;
    }

    /**
     * Returns the next-header value; there is no getter named after ipNextHeader itself.
     */
    public long getProtocol() {
        return ipNextHeader;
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

    public void setTcpFlags(long pTcpFlags) {
        tcpFlags = pTcpFlags;
    }

    public long getTcpFlags() {
        return tcpFlags;
    }

    public void setIpPriority(long pIpPriority) {
        ipPriority = pIpPriority;
    }

    public long getIpPriority() {
        return ipPriority;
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

    public void setIpPacketLength(long pIpPacketLength) {
        ipPacketLength = pIpPacketLength;
    }

    public long getIpPacketLength() {
        return ipPacketLength;
    }

    public static IPV6Data parse(byte[] pData) throws Exception {
        try {

            /*
             *IPV6 data is 14 words.
             */
            if (pData.length < 52) {
                throw new Exception("Data array too short.");
            }
            IPV6Data _ipv6Data = new IPV6Data();

            byte[] _ipPacketLen = new byte[4];
            System.arraycopy(pData, 0, _ipPacketLen, 0, 4);
            _ipv6Data.setIpPacketLength(Utility.fourBytesToLong(_ipPacketLen));

            byte[] _protocol = new byte[4];
            System.arraycopy(pData, 4, _protocol, 0, 4);
            _ipv6Data.setIpNextHeader(Utility.fourBytesToLong(_protocol));

            byte[] _srcIP = new byte[16];
            System.arraycopy(pData, 8, _srcIP, 0, 16);
            // Each 16-byte array becomes an IPv6 address rendered as colon-separated hexadecimal
            // text, with no name lookup.
            _ipv6Data.setSrcAddr(InetAddress.getByAddress(_srcIP).getHostAddress());

            byte[] _destIP = new byte[16];
            System.arraycopy(pData, 24, _destIP, 0, 16);
            _ipv6Data.setDestAddr(InetAddress.getByAddress(_destIP).getHostAddress());

            // The ports start at byte 40, immediately after the two 16-byte addresses.
            byte[] _srcPort = new byte[4];
            System.arraycopy(pData, 40, _srcPort, 0, 4);
            _ipv6Data.setSrcPort(Utility.fourBytesToLong(_srcPort));

            byte[] _destPort = new byte[4];
            System.arraycopy(pData, 44, _destPort, 0, 4);
            _ipv6Data.setDestPort(Utility.fourBytesToLong(_destPort));

            byte[] _tcpFlags = new byte[4];
            System.arraycopy(pData, 48, _tcpFlags, 0, 4);
            _ipv6Data.setTcpFlags(Utility.fourBytesToLong(_tcpFlags));

            // The priority is the last word, occupying bytes 52 to 55.
            byte[] _ipPriority = new byte[4];
            System.arraycopy(pData, 52, _ipPriority, 0, 4);
            _ipv6Data.setIpPriority(Utility.fourBytesToLong(_ipPriority));

            return _ipv6Data;
        } catch (Exception e) {
            // Only the message is kept; the original exception type and stack trace are lost.
            throw new Exception("Parse error: " + e.getMessage());
        }
    }
}
