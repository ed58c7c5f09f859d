/*
 * Decodes the Ethernet header at the start of a sampled frame into destination and source
 * addresses, each as a number and as text, plus a type, then passes the remaining bytes to
 * IPHeader.parse. The static parse is the entry point. Frames tagged 802.1Q go whole to
 * TaggedMacHeader.parse, and untagged frames that are neither IPv4 nor ARP are rejected with
 * NON_IP_FLOW_MESSAGE. Every failure surfaces as an Exception whose message starts with "Parse
 * error: ".
 */
package com.obviro.sflow;

import org.apache.log4j.Logger;

public class MacHeader
{
	private static Logger log = Logger.getLogger(MacHeader.class);

	/**
	 * Public so callers can recognise this rejection by matching the end of the wrapped message
	 * rather than the whole text.
	 */
	public static final String NON_IP_FLOW_MESSAGE = "Unable to process non IP type flow.";
	private static final int BASIC_IP = 0x0800;
	private static final int ARP = 0x0806;

	protected long destination;
	protected long source;
	protected int type;
	protected byte[] offcut;
	protected String destMAC;
	protected String srcMAC;
	protected long virtualVLAN;
	protected IPHeader ipHeader;

	public String getDestMAC()
	{
		return this.destMAC;
	}

	public void setDestMAC(String pDestMAC)
	{
		this.destMAC = pDestMAC;
	}

	public String getSrcMAC()
	{
		return this.srcMAC;
	}

	public void setSrcMAC(String pSrcMAC)
	{
		this.srcMAC = pSrcMAC;
	}

	public long getDestination()
	{
		return this.destination;
	}

	public long getSource()
	{
		return this.source;
	}

	public int getType()
	{
		return this.type;
	}

	public void setDestination(long destination)
	{
		this.destination = destination;
	}

	public void setSource(long source)
	{
		this.source = source;
	}

	public void setType(int pType)
	{
		this.type = pType;
	}

	public void setOffCut(byte[] offcut)
	{
		this.offcut = offcut;
	}

	public void setIPHeader(IPHeader pInternetProtocol)
	{
		this.ipHeader = pInternetProtocol;
	}

	public IPHeader getIPHeader()
	{
		return this.ipHeader;
	}

	public static MacHeader parse(byte[] pData) throws Exception
	{
		try
		{
			// A header needs 14 bytes: 6 destination, 6 source and 2 type, so shorter input cannot
			// be decoded.
			if (pData.length < 14)
			{
				throw new Exception("Data array too short.");
			}

			log.debug("data length " + pData.length);
			// The signed byte -127 is 0x81, and the whole array, not just the payload, is handed
			// to the tagged parser.
			if ((pData[12] == -127) && (pData[13] == 0)) // 12th, 13th octet == 8100 An 802.1Q TAGGED frame
			{
				return TaggedMacHeader.parse(pData);
			}
			else
			{
				MacHeader _macHeader = new MacHeader();
				byte[] _destination = new byte[6];
				System.arraycopy(pData, 0, _destination, 0, 6);
				_macHeader.setDestination(Utility.sixBytesToLong(_destination));
				_macHeader.setDestMAC(Utility.readMAcAddress(_destination));

				byte[] _source = new byte[6];
				System.arraycopy(pData, 6, _source, 0, 6);
				_macHeader.setSource(Utility.sixBytesToLong(_source));
				_macHeader.setSrcMAC(Utility.readMAcAddress(_source));

				byte[] _type = new byte[2];
				System.arraycopy(pData, 12, _type, 0, 2);
				_macHeader.setType(Utility.twoBytesToInteger(_type));

				if ((_macHeader.getType() != BASIC_IP) && (_macHeader.getType() != ARP))
				{
					throw new Exception(NON_IP_FLOW_MESSAGE);
				}

				// Everything after byte 14 is copied as the payload; a frame of exactly 14 bytes
				// hands an empty array to IPHeader.parse.
				byte[] _ipHeaderData = new byte[pData.length - 14];
				System.arraycopy(pData, 14, _ipHeaderData, 0, pData.length - 14);
				IPHeader _ipHeader = IPHeader.parse(_ipHeaderData, _macHeader.getType());
				_macHeader.setIPHeader(_ipHeader);

				return _macHeader;
			}
		}
		catch (Exception e)
		{
			// Failures from the length check, the type check, the tagged parser and the IP parser
			// are all rethrown here with the prefix, which is why SFlowParser strips "Parse error:
			// " and matches on message endings.
			throw new Exception("Parse error: " + e.getMessage());
		}
	}
}
