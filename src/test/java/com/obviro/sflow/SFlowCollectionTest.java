package com.obviro.sflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obviro.host.TestProduct;
import com.obviro.netflow.FlowExporter;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class SFlowCollectionTest
{
    @Test
    public void flowSamplesOfARegisteredAgentEndUpInTheDatabaseScaledByTheSamplingRate() throws Exception
    {
        TestProduct.start();
        FlowExporter.send("127.0.0.1", 6343, datagram("127.0.0.1",
                flowSample(100, 4201, 4202,
                        record(1, rawHeader(frame(0, "100.64.42.1", 49000, "100.64.42.2", 443, 6, 1500))),
                        record(1, rawHeader(frame(10, "100.64.42.3", 5353, "100.64.42.4", 53, 17, 80))),
                        record(3, ipv4("100.64.42.7", 123, "100.64.42.8", 123, 17, 76))),
                sample(2, new byte[12]),
                expandedSample(50, 4203, 4204,
                        record(1, rawHeader(frame(0, "100.64.42.5", 49001, "100.64.42.6", 22, 6, 400))))));

        // The second count pair is the first multiplied by its sample's rate: 1/1500 at rate 100
        // gives 100/150000, and 1/400 at rate 50 gives 50/20000. List equality checks order, so
        // saveAndReadFlows must return the flows in this order. The format 2 sample adds no line.
        assertEquals(List.of(
                "100.64.42.7:123 100.64.42.8:123 17 ntp 4201-4202 1/76 100/7600 0-0 127.0.0.1 router1 4201",
                "100.64.42.3:5353 100.64.42.4:53 17 dns 4201-4202 1/80 100/8000 0-0 127.0.0.1 router1 4201",
                "100.64.42.5:49001 100.64.42.6:22 6 ssh 4203-4204 1/400 50/20000 0-0 127.0.0.1 router1 4203",
                "100.64.42.1:49000 100.64.42.2:443 6 https 4201-4202 1/1500 100/150000 0-0 127.0.0.1 router1 4201"),
                FlowExporter.saveAndReadFlows(4, "100.64.42."));
        // Interface totals are not scaled: 1500 + 80 + 76 = 1656 bytes in 3 records, counted as
        // input on 4201 and as output on 4202.
        assertEquals(List.of("4201 1656/3 0/0 v0", "4202 0/0 1656/3 v0", "4203 400/1 0/0 v0", "4204 0/0 400/1 v0"),
                FlowExporter.status(4201, 4204));
    }

    @Test
    public void theHeaderWalksItsSamplesAndRecordsByTheirLengths() throws Exception
    {
        // A format 2 sample and a format 1001 record come before the later elements, and neither
        // gives a flow or raw header, so the parser can reach what follows them only through their
        // length words.
        SFlowHeader _header = SFlowHeader.parse(datagram("2001:db8::1", sample(2, new byte[12]),
                flowSample(256, 7, 0, record(1001, new byte[8]),
                        record(1, rawHeader(frame(0, "192.0.2.1", 1, "192.0.2.2", 2, 6, 40)))),
                expandedSample(512, 8, 9)));

        // The IPv6 agent is expected with every group written out, not in the compressed form it
        // was given in.
        assertEquals("2001:db8:0:0:0:0:0:1", _header.getAddressAgent());
        List<Long> _formats = new ArrayList<Long>();
        _header.getSampleDataHeaders().forEach(s -> _formats.add(s.getSampleDataFormat()));
        assertEquals(List.of(2L, 1L, 3L), _formats);
        assertNull(_header.getSampleDataHeaders().get(0).getFlowSampleHeader());
        FlowSampleHeader _flow = _header.getSampleDataHeaders().get(1).getFlowSampleHeader();
        assertEquals(256, _flow.getSamplingRate());
        assertEquals(1001, _flow.getFlowRecords().get(0).getFlowDataFormat());
        assertNull(_flow.getFlowRecords().get(0).getRawPacketHeader());
        assertEquals("192.0.2.1:1 192.0.2.2:2 6 40", describe(_flow.getFlowRecords().get(1).getRawPacketHeader()));
        ExpandedFlowSampleHeader _expanded = _header.getSampleDataHeaders().get(2).getExpandedFlowSampleHeader();
        // List.equals compares element types: the getter values match long literals, while size()
        // is an int and needs the int literal 0.
        assertEquals(List.of(512L, 8L, 9L, 0),
                List.of(_expanded.getSamplingRate(), _expanded.getInputInterfaceValue(), _expanded.getOutputInterfaceValue(),
                        _expanded.getFlowRecords().size()));

        // 28 header bytes, 8 sample header bytes and a 12-byte body make 48 bytes; cutting 4
        // leaves 8 body bytes against a declared length of 12.
        byte[] _truncated = datagram("192.0.2.9", sample(2, new byte[12]));
        assertTrue(assertThrows(Exception.class, () -> SFlowHeader.parse(Arrays.copyOf(_truncated, _truncated.length - 4)))
                .getMessage().endsWith("exceeds data length."));
    }

    @Test
    public void rawPacketHeadersDecodeEthernet8021QIPv4IPv6TcpAndUdp() throws Exception
    {
        assertEquals("192.0.2.1:1024 192.0.2.2:80 6 1500",
                describe(RawPacketHeader.parse(rawHeader(frame(0, "192.0.2.1", 1024, "192.0.2.2", 80, 6, 1500)))));
        assertEquals("192.0.2.3:53 192.0.2.4:5353 17 80",
                describe(RawPacketHeader.parse(rawHeader(frame(20, "192.0.2.3", 53, "192.0.2.4", 5353, 17, 80)))));
        assertEquals("2001:db8:0:0:0:0:0:5:443 2001:db8:0:0:0:0:0:6:50000 17 1200",
                describe(RawPacketHeader.parse(rawHeader(frame(20, "2001:db8::5", 443, "2001:db8::6", 50000, 17, 1200)))));

        byte[] _lldp = frame(20, "192.0.2.1", 1, "192.0.2.2", 2, 6, 40);
        // Bytes 16 and 17 hold the inner EtherType only because the frame is tagged (12 MAC bytes
        // plus 4 tag bytes); 0x88CC is the LLDP EtherType.
        _lldp[16] = (byte) 0x88;
        _lldp[17] = (byte) 0xCC;
        assertTrue(assertThrows(Exception.class, () -> RawPacketHeader.parse(rawHeader(_lldp))).getMessage()
                .endsWith(TaggedMacHeader.LINK_LAYER_DISCOVERY_MESSAGE));
        byte[] _notEthernet = rawHeader(frame(0, "192.0.2.1", 1, "192.0.2.2", 2, 6, 40));
        // Byte 3 is the low byte of the header protocol word, which rawHeader sets to 1 for
        // Ethernet.
        _notEthernet[3] = 11;
        assertThrows(Exception.class, () -> RawPacketHeader.parse(_notEthernet));
    }

    private static String describe(RawPacketHeader pHeader)
    {
        IPHeader _ip = pHeader.getMacHeader().getIPHeader();
        return _ip.getSrcAddr() + ":" + _ip.getSrcPort() + " " + _ip.getDestAddr() + ":" + _ip.getDestPort() + " "
                + _ip.getProtocol() + " " + _ip.getTotalLength();
    }

    private static byte[] datagram(String pAgent, byte[]... pSamples) throws Exception
    {
        byte[] _agent = InetAddress.getByName(pAgent).getAddress();
        ByteBuffer _b = ByteBuffer.allocate(8 + _agent.length + 16);
        // Writes version 5, address type 1 for 4 address bytes or 2 for 16, the address, sub-agent
        // id 0, sequence 1, uptime 3600000 ms and the sample count: 28 bytes for IPv4 and 40 for
        // IPv6.
        _b.putInt(5).putInt(_agent.length == 4 ? 1 : 2).put(_agent).putInt(0).putInt(1).putInt(3600000).putInt(pSamples.length);
        return concat(_b.array(), pSamples);
    }

    private static byte[] sample(int pFormat, byte[] pBody)
    {
        return concat(ByteBuffer.allocate(8).putInt(pFormat).putInt(pBody.length).array(), pBody);
    }

    private static byte[] record(int pFormat, byte[] pBody)
    {
        return sample(pFormat, pBody);
    }

    private static byte[] flowSample(int pRate, int pIn, int pOut, byte[]... pRecords)
    {
        // Eight words: sequence 1, source id pIn, rate, sample pool rate * 10, 0 drops, input pIn,
        // output pOut and the record count, so pIn serves as both source id and input interface.
        return sample(1, concat(ByteBuffer.allocate(32).putInt(1).putInt(pIn).putInt(pRate).putInt(pRate * 10).putInt(0)
                .putInt(pIn).putInt(pOut).putInt(pRecords.length).array(), pRecords));
    }

    private static byte[] expandedSample(int pRate, int pIn, int pOut, byte[]... pRecords)
    {
        // Eleven words, 44 bytes: as in flowSample, but the source id is split into type 0 and
        // index pIn, and each interface into format 0 and a value.
        return sample(3, concat(ByteBuffer.allocate(44).putInt(1).putInt(0).putInt(pIn).putInt(pRate).putInt(pRate * 10)
                .putInt(0).putInt(0).putInt(pIn).putInt(0).putInt(pOut).putInt(pRecords.length).array(), pRecords));
    }

    /**
     * A raw packet header record body for an Ethernet frame, padded to whole words.
     */
    private static byte[] rawHeader(byte[] pFrame)
    {
        // Writes header protocol 1, a frame length equal to the header length plus the 4 stripped
        // bytes, stripped 4 and the header length; (4 - n % 4) % 4 pads a 42-byte frame with 2
        // bytes and a 44-byte one with none.
        return concat(ByteBuffer.allocate(16).putInt(1).putInt(pFrame.length + 4).putInt(4).putInt(pFrame.length).array(),
                new byte[][] { pFrame, new byte[(4 - pFrame.length % 4) % 4] });
    }

    private static byte[] ipv4(String pSrc, int pSrcPort, String pDst, int pDstPort, int pProtocol, int pLength)
            throws Exception
    {
        // Only 4-byte addresses fit in the 32 bytes; an IPv6 address would overflow the buffer.
        return ByteBuffer.allocate(32).putInt(pLength).putInt(pProtocol).put(InetAddress.getByName(pSrc).getAddress())
                .put(InetAddress.getByName(pDst).getAddress()).putInt(pSrcPort).putInt(pDstPort).putInt(0).putInt(0).array();
    }

    /**
     * The first bytes of an Ethernet frame, 802.1Q tagged when pVlan is not 0, carrying an IPv4 or
     * IPv6 header and the ports of the transport header.
     */
    private static byte[] frame(int pVlan, String pSrc, int pSrcPort, String pDst, int pDstPort, int pProtocol, int pLength)
            throws Exception
    {
        byte[] _src = InetAddress.getByName(pSrc).getAddress();
        ByteBuffer _b = ByteBuffer.allocate(18 + 40 + 8);
        _b.put(new byte[] { 0, 1, 2, 3, 4, 5, 0, 1, 2, 3, 4, 6 });
        if (pVlan != 0)
            _b.putShort((short) 0x8100).putShort((short) pVlan);
        if (_src.length == 4)
            _b.putShort((short) 0x0800).put((byte) 0x45).put((byte) 0).putShort((short) pLength).putInt(0).put((byte) 64)
                    .put((byte) pProtocol).putShort((short) 0);
        else
            _b.putShort((short) 0x86DD).putInt(0x60000000).putShort((short) pLength).put((byte) pProtocol).put((byte) 64);
        _b.put(_src).put(InetAddress.getByName(pDst).getAddress()).putShort((short) pSrcPort).putShort((short) pDstPort)
                .putInt(0);
        // Keeps only what was written, e.g. 42 bytes for untagged IPv4 (12 + 2 + 20 + 8); the IP
        // length field still says pLength, so each header describes a longer packet than the bytes
        // present.
        return Arrays.copyOf(_b.array(), _b.position());
    }

    private static byte[] concat(byte[] pFirst, byte[]... pRest)
    {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        _out.writeBytes(pFirst);
        for (byte[] _part : pRest)
            _out.writeBytes(_part);
        return _out.toByteArray();
    }
}
