/*
 * Decodes a fixed block of eight 4-byte words into a packet length, protocol, source and
 * destination addresses, ports, TCP flags and type of service. parse fills every field except
 * srcAs and destAs, which stay 0 unless their setters are called. Any failure is rethrown with
 * "Parse error: " prepended to the message.
 */
package com.obviro.sflow;

import java.net.InetAddress;

import org.apache.log4j.Logger;

public class IPV4Data {

    private static Logger log = Logger.getLogger(IPV4Data.class);
    private long ipPacketLength;
    private long protocol;
    private long srcPort;
    private long destPort;
    private long tcpFlags;
    private long tos;
    /**
     * parse never sets these two fields, so they stay 0 unless set by a caller.
     */
    private long srcAs;
    private long destAs;
    private String srcAddr;
    private String destAddr;

    public IPV4Data() {
    }

    public void setProtocol(long pProtocol) {
        protocol = pProtocol;
    }

    public long getProtocol() {
        return protocol;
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

    public void setTos(long pTos) {
        tos = pTos;
    }

    public long getTos() {
        return tos;
    }

    public void setSrcAs(long pSrcAs) {
        srcAs = pSrcAs;
    }

    public long getSrcAs() {
        return srcAs;
    }

    public void setDestAs(long pDestAs) {
        destAs = pDestAs;
    }

    public long getDestAs() {
        return destAs;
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

    public static IPV4Data parse(byte[] pData) throws Exception {
        log.debug("IPV4Data parse");
        try {

            /*
             *IPv4 data is 8 4 byte blocks.  If not there then throw exception.
             */
            if (pData.length < 32) {
                throw new Exception("Data array too short.");
            }
            IPV4Data _ipv4Data = new IPV4Data();

            byte[] _ipPacketLen = new byte[4];
            System.arraycopy(pData, 0, _ipPacketLen, 0, 4);
            _ipv4Data.setIpPacketLength(Utility.fourBytesToLong(_ipPacketLen));

            byte[] _protocol = new byte[4];
            System.arraycopy(pData, 4, _protocol, 0, 4);
            _ipv4Data.setProtocol(Utility.fourBytesToLong(_protocol));

            byte[] _srcIP = new byte[4];
            System.arraycopy(pData, 8, _srcIP, 0, 4);
            // getByAddress turns the 4 raw bytes into dotted-decimal text without a name lookup.
            _ipv4Data.setSrcAddr(InetAddress.getByAddress(_srcIP).getHostAddress());

            byte[] _destIP = new byte[4];
            System.arraycopy(pData, 12, _destIP, 0, 4);
            _ipv4Data.setDestAddr(InetAddress.getByAddress(_destIP).getHostAddress());

            // Each port takes a full 4-byte word even though a port value fits in 16 bits.
            byte[] _srcPort = new byte[4];
            System.arraycopy(pData, 16, _srcPort, 0, 4);
            _ipv4Data.setSrcPort(Utility.fourBytesToLong(_srcPort));

            byte[] _destPort = new byte[4];
            System.arraycopy(pData, 20, _destPort, 0, 4);
            _ipv4Data.setDestPort(Utility.fourBytesToLong(_destPort));

            byte[] _tcpFlags = new byte[4];
            System.arraycopy(pData, 24, _tcpFlags, 0, 4);
            _ipv4Data.setTcpFlags(Utility.fourBytesToLong(_tcpFlags));

            byte[] _tos = new byte[4];
            System.arraycopy(pData, 28, _tos, 0, 4);
            _ipv4Data.setTos(Utility.fourBytesToLong(_tos));

            // Logs the decoded addresses at debug level on every successful parse.
            log.debug(String.format("srcAddr %s, dstAddr %s", _ipv4Data.getSrcAddr(), _ipv4Data.getDestAddr()));

            return _ipv4Data;
        } catch (Exception e) {
            // Any failure, including a bad address or copy, is rethrown with only its message
            // kept.
            throw new Exception("Parse error: " + e.getMessage());
        }
    }
}
