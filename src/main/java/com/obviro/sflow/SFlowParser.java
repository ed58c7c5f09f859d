/*
 * Turns one received sFlow datagram into NetFlow-style records and feeds them to a
 * NetFlowMeasurement. A caller sets the datagram bytes, receive time, entity OID and measurement,
 * then calls parse. That call decodes the SFlowHeader, maps it to one shared NetFlowHeader and
 * walks each sample. Flow and expanded flow samples yield one record per raw packet header or IPv4
 * record, scaled by the sampling rate and given a direction from their interfaces. Counter samples
 * are skipped, and parse failures are logged rather than thrown.
 */
package com.obviro.sflow;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.NetFlowHeader;
import com.obviro.netflow.NetFlowMeasurement;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.business.TADirection;

import java.net.InetAddress;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SFlowParser
{
	private static Logger log = OWLog4JUtil.getLogger(SFlowParser.class);
	private byte[] dataStream;
	private InetAddress endPoint;
	/**
	 * Used both as the first and last time of every record and to derive the header's boot time.
	 */
	private long recvTime;
	private String entityOID;
	private String entityType;

	/**
	 * Must be set before parse whenever a flow record can be produced, since each record is added
	 * to it directly.
	 */
	private NetFlowMeasurement netFlowMeasurement;

	public void setEndPoint(InetAddress endPoint)
	{
		this.endPoint = endPoint;
	}

	public InetAddress getEndPoint()
	{
		return endPoint;
	}

	public void setDataStream(byte[] dataStream)
	{
		this.dataStream = dataStream;
	}

	public byte[] getDataStream()
	{
		return dataStream;
	}

	public void setRecvTime(long recvTime)
	{
		this.recvTime = recvTime;
	}

	public long getRecvTime()
	{
		return recvTime;
	}

	public void setEntityOID(String entityOID)
	{
		this.entityOID = entityOID;
	}

	public String getEntityOID()
	{
		return entityOID;
	}

	public void setEntityType(String entityType)
	{
		this.entityType = entityType;
	}

	public String getEntityType()
	{
		return entityType;
	}

	public void setNetFlowMeasurement(NetFlowMeasurement pNetFlowMeasurement)
	{
		this.netFlowMeasurement = pNetFlowMeasurement;
	}

	public NetFlowMeasurement getNetFlowMeasurement()
	{
		return this.netFlowMeasurement;	
	}
	
	/**
	 * Catches every exception, so a bad datagram only stops that datagram; records already added
	 * before a later sample fails stay in the measurement.
	 */
	public void parse()
	{
		try
		{
			log.debug("SFlowParser parse...");
			SFlowHeader _sfHeader = SFlowHeader.parse(dataStream);
			NetFlowHeader _nfHeader = processSFlowHeader(_sfHeader);

			Vector<SampleDataHeader> _sdhs = _sfHeader.getSampleDataHeaders();
			for (SampleDataHeader _sdh : _sdhs)
			{
				this.processSFlow(_nfHeader, _sdh);
			}

		}
		catch (Exception _e)
		{
			// Known rejections of non-IP frames are matched by their message ending because
			// wrapping adds a prefix in front. These go to info with the prefix removed, and
			// anything else goes to error with its stack trace.
			if(_e.getMessage() != null && (_e.getMessage().endsWith("Unable to process this SFlow packet.  Non IP flow Logical Link Control not supported.") ||
					_e.getMessage().endsWith("Unable to process this SFlow packet.  Non IP flow Link Layer Discovery not supported.") ||
					_e.getMessage().endsWith("Unable to process this SFlow packet.  Non IP flow Aruba Instant AP not supported.") ||
					_e.getMessage().endsWith(MacHeader.NON_IP_FLOW_MESSAGE)))
			{
				log.info("Unable to process SFlow packet: " + StringUtils.replace(_e.getMessage(), "Parse error: ", ""));   //$NON-NLS-1$
			}
			else
			{
				log.error("Unable to process SFlow packet: ", _e); //$NON-NLS-1$
			}

		}

	}

	/**
	 * Copies the agent header into a NetFlowHeader that every record from this datagram shares.
	 * Boot time is receive time minus uptime, e.g. 1,000,000 - 250,000 = 750,000, which only holds
	 * if both use the same unit.
	 */
	private NetFlowHeader processSFlowHeader(SFlowHeader pSFlowHeader)
	{
		log.debug("SFlowParser processSFlowHeader...");
		NetFlowHeader _nfHeader = new NetFlowHeader();
		_nfHeader.setExporterIPAddress(pSFlowHeader.getAddressAgent());
		_nfHeader.setSysUptime(pSFlowHeader.getSysUptime());
		_nfHeader.setDateTime(recvTime);
		_nfHeader.setVersion((int) pSFlowHeader.getVersion());
		_nfHeader.setFlowSequence(pSFlowHeader.getSeqNumber());
		_nfHeader.setSourceID(pSFlowHeader.getSubAgentID());
		_nfHeader.setBootTime(recvTime - pSFlowHeader.getSysUptime());
		_nfHeader.setCount((int) pSFlowHeader.getNumberSample());

		return _nfHeader;
	}

	/**
	 * Dispatches on the sample format. Within flow samples only data formats 1 (raw packet header)
	 * and 3 (IPv4 summary) become records, and other record formats are passed over without a log
	 * line.
	 */
	private void processSFlow(NetFlowHeader pNFHeader, SampleDataHeader pSDHeader)
	{
		NetFlowRecord _nfRecord = null;

		// FLOWSAMPLE
		log.debug("SampleDataHeader format : " + pSDHeader.getSampleDataFormat());
		if (pSDHeader.getSampleDataFormat() == SampleDataHeader.FLOWSAMPLE) // flow_sample
		{
			FlowSampleHeader _fsHeader = pSDHeader.getFlowSampleHeader();
			long samplingRate = _fsHeader.getSamplingRate();
			Vector<FlowRecordHeader> _frHeaders = _fsHeader.getFlowRecords();
			for (FlowRecordHeader _frHeader : _frHeaders)
			{
				// RawPacketHeader
				if (_frHeader.getFlowDataFormat() == 1L) // packet_header
				{
					log.debug("process FLOWSAMPLE RawPacketHeader.");
					RawPacketHeader _rpHeader = _frHeader.getRawPacketHeader();
					_nfRecord = processRawPacketHeader(_rpHeader, pNFHeader, samplingRate);
					// Interfaces must be set before setFlowDirection, which reads them to choose
					// ingress or egress.
					_nfRecord.setInputInterface(_fsHeader.getInputInterfaceValue());
					_nfRecord.setOutputInterface(_fsHeader.getOutputInterfaceValue());
					setFlowDirection(_nfRecord);
					this.netFlowMeasurement.addMeasurement(pNFHeader, _nfRecord);

				}
				else if (_frHeader.getFlowDataFormat() == 3L) // sampled IPv4
				{
					log.debug("process FLOWSAMPLE IPV4Data");
					IPV4Data _ipV4Data = _frHeader.getIpv4Data();
					_nfRecord = processIPV4Data(_ipV4Data, pNFHeader, samplingRate);
					_nfRecord.setInputInterface(_fsHeader.getInputInterfaceValue());
					_nfRecord.setOutputInterface(_fsHeader.getOutputInterfaceValue());
					setFlowDirection(_nfRecord);
					this.netFlowMeasurement.addMeasurement(pNFHeader, _nfRecord);
				}
			}
		}
		// EXPANDEDFLOWSAMPLE
		else if (pSDHeader.getSampleDataFormat() == SampleDataHeader.EXPANDEDFLOWSAMPLE)
		{
			ExpandedFlowSampleHeader _efDataHeader = pSDHeader.getExpandedFlowSampleHeader();
			Vector<FlowRecordHeader> _frHeaders = _efDataHeader.getFlowRecords();
			long samplingRate = _efDataHeader.getSamplingRate();
			for (FlowRecordHeader _frHeader : _frHeaders)
			{
				// RawPacketHeader
				if (_frHeader.getFlowDataFormat() == 1L)
				{
					log.debug("process EXPANDEDFLOWSAMPLE RawPacketHeader processing.");
					RawPacketHeader _rpHeader = _frHeader.getRawPacketHeader();
					_nfRecord = processRawPacketHeader(_rpHeader, pNFHeader, samplingRate);
					_nfRecord.setInputInterface(_efDataHeader.getInputInterfaceValue());
					_nfRecord.setOutputInterface(_efDataHeader.getOutputInterfaceValue());
					setFlowDirection(_nfRecord);
					this.netFlowMeasurement.addMeasurement(pNFHeader, _nfRecord);
				}
				else if (_frHeader.getFlowDataFormat() == 3L)
				{
					log.debug("process EXPANDEDFLOWSAMPLE IPV4Data processing.");
					IPV4Data _ipV4Data = _frHeader.getIpv4Data();
					_nfRecord = processIPV4Data(_ipV4Data, pNFHeader, samplingRate);
					_nfRecord.setInputInterface(_efDataHeader.getInputInterfaceValue());
					_nfRecord.setOutputInterface(_efDataHeader.getOutputInterfaceValue());
					setFlowDirection(_nfRecord);
					this.netFlowMeasurement.addMeasurement(pNFHeader, _nfRecord);
				}
			}
		}
		// expanded counter sample or counter sample
		else if ((pSDHeader.getSampleDataFormat() == SampleDataHeader.EXPANDEDCOUNTERSAMPLE) || (pSDHeader.getSampleDataFormat() == SampleDataHeader.COUNTERSAMPLE))
		{
			// Counter samples carry no flow records and are dropped; any unlisted sample format
			// falls through with nothing done.
			log.debug("Does not process ExpandedCounterSample.");
		}
	}

	/**
	 * Counts one sampled packet of the IP total length and scales it by the sampling rate: a
	 * 1,500-byte packet at rate 400 gives 600,000 estimated octets and 400 estimated packets. A
	 * MAC header without an IP header makes this throw, and parse then logs the failure.
	 */
	private NetFlowRecord processRawPacketHeader(RawPacketHeader pRPHeader, NetFlowHeader pNFHeader, long samplingRate)
	{
		NetFlowRecord _nfRecord = new NetFlowRecord();
		_nfRecord.setExporterAddr(pNFHeader.getExporterIPAddress());
		_nfRecord.setDstAddr(pRPHeader.getMacHeader().getIPHeader().getDestAddr());
		_nfRecord.setSrcAddr(pRPHeader.getMacHeader().getIPHeader().getSrcAddr());

		_nfRecord.setOctets(pRPHeader.getMacHeader().getIPHeader().getTotalLength());
		_nfRecord.setEstimatedTotalOctets(_nfRecord.getOctets() * samplingRate);
		_nfRecord.setDstPort ((int)pRPHeader.getMacHeader().getIPHeader().getDestPort());
		_nfRecord.setSrcPort ((int)pRPHeader.getMacHeader().getIPHeader().getSrcPort());
		_nfRecord.setPackets (1);
		_nfRecord.setEstimatedTotalPackets(samplingRate);
		_nfRecord.setProtocol((short) pRPHeader.getMacHeader().getIPHeader().getProtocol()); // 1=ICMP, 6=TCP, 17=UDP
		_nfRecord.setFirst(this.recvTime);
		_nfRecord.setLast(this.recvTime);
		_nfRecord.setTcpFlags((short) pRPHeader.getMacHeader().ipHeader.getFlags());
		_nfRecord.setExporterOID(this.entityOID);

		return _nfRecord;
	}

	/**
	 * Builds a record from the agent's decoded IPv4 summary, one sampled packet scaled by the
	 * sampling rate as for a raw packet header.
	 */
	private NetFlowRecord processIPV4Data(IPV4Data pIPV4Data, NetFlowHeader pNFHeader, long samplingRate)
	{
		NetFlowRecord _nfRecord = new NetFlowRecord();
		_nfRecord.setExporterAddr(pNFHeader.getExporterIPAddress());
		_nfRecord.setDstAddr(pIPV4Data.getDestAddr());
		_nfRecord.setSrcAddr(pIPV4Data.getSrcAddr());
		_nfRecord.setDstPort ((int)pIPV4Data.getDestPort());
		_nfRecord.setSrcPort ((int)pIPV4Data.getSrcPort());
		// AS numbers and TOS are only filled on this path; records built from raw packet headers
		// leave them unset.
		_nfRecord.setDstAs((int) pIPV4Data.getDestAs());
		_nfRecord.setSrcAs((int) pIPV4Data.getSrcAs());
		_nfRecord.setOctets(pIPV4Data.getIpPacketLength());
		_nfRecord.setEstimatedTotalOctets(_nfRecord.getOctets() * samplingRate);
		_nfRecord.setPackets (1);
		_nfRecord.setEstimatedTotalPackets(samplingRate);
		_nfRecord.setProtocol((short) pIPV4Data.getProtocol());
		_nfRecord.setFirst(this.recvTime);
		_nfRecord.setLast(this.recvTime);
		_nfRecord.setTcpFlags((short) pIPV4Data.getTcpFlags());
		_nfRecord.setTos((short)pIPV4Data.getTos());
		_nfRecord.setExporterOID(this.entityOID);

		return _nfRecord;
	}

	/**
	 * Egress only when the input interface is 0 and the output is not: in 0/out 5 is egress, while
	 * in 3/out 0 and 0/0 are both ingress.
	 */
	private void setFlowDirection(NetFlowRecord flow){
		if(flow.getInputInterface()==0 && flow.getOutputInterface()!=0){
			flow.setDirection(TADirection.EGRESS.getTypeTag());
		}else{
			flow.setDirection(TADirection.INGRESS.getTypeTag());
		}
	}

}
