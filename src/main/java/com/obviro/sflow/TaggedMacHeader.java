/*
 * Decodes an 18-byte VLAN-tagged Ethernet header: 6-byte destination and source addresses, the tag
 * control bytes at offset 14 and the frame type at offset 16, all big-endian. Frames whose type
 * marks an unsupported non-IP protocol are refused with a fixed message. Otherwise the bytes after
 * offset 18 go to IPHeader.parse together with the frame type, and the result is attached to the
 * returned header.
 */
package com.obviro.sflow;

import org.apache.log4j.Logger;

/**
 * VLAN tagged Ethernet MAC header of 18 bytes followed by the IP header.
 */
public class TaggedMacHeader extends MacHeader {
	private static Logger log = Logger.getLogger(TaggedMacHeader.class);

	private static final int LOGICAL_LINK_CONTROL_ID_MAX = 0x27;
	private static final int LOGICAL_LINK_CONTROL_ID_MIN = 0x26;
	private static final int LINK_LAYER_DISCOVERY_ID = 0x88CC;
	private static final int ARUBA_INSTANT_AP_ID = 0x8FFD;

	/**
	 * These public messages become the exception text, after the "Parse error: " prefix that parse
	 * adds.
	 */
	public static final String LOGICAL_LINK_CONTROL_MESSAGE = "Unable to process this SFlow packet.  Non IP flow Logical Link Control not supported.";
	public static final String LINK_LAYER_DISCOVERY_MESSAGE = "Unable to process this SFlow packet.  Non IP flow Link Layer Discovery not supported.";
	public static final String ARUBA_INSTANT_AP_MESSAGE = "Unable to process this SFlow packet.  Non IP flow Aruba Instant AP not supported.";
	
	private int tpid; //* Tag Protocol ID
    private int tci;  //* Tag Control info
	
    public int getTCI() {
		return tci;
	}

	public int getTpid() {
		return tpid;
	}

	public void setTpid(int pTpid) {
		tpid = pTpid;
	}

	public void setTCI(int pTci) {
		tci = pTci;
	}

	public static TaggedMacHeader parse(byte[] pData) throws Exception {  

		try {
			if (pData.length < 18)
				throw new Exception ("Data array too short.");

			log.debug("data length " + pData.length);

			TaggedMacHeader _tmHeader = new TaggedMacHeader();	
			byte[] _destination = new byte[6];
			System.arraycopy(pData, 0, _destination, 0, 6);
			_tmHeader.setDestination(Utility.sixBytesToLong(_destination));
			byte[] _source = new byte[6];
			System.arraycopy(pData, 6, _source, 0, 6);
			_tmHeader.setSource(Utility.sixBytesToLong(_source));
			// The tag protocol id is always the 802.1Q value 0x8100
			byte[] _tpid = {(byte) 0x81, 0x00};
			_tmHeader.tpid = Utility.twoBytesToInteger(_tpid);
			byte[] _tci = new byte[2];
			System.arraycopy(pData, 14, _tci, 0, 2);
			_tmHeader.setTCI(Utility.twoBytesToInteger(_tci));
			byte[] _type = new byte[2];
			System.arraycopy(pData, 16, _type, 0, 2);			
			_tmHeader.setType(Utility.twoBytesToInteger(_type));
			
			// Reject the non IP frame types that are not supported
			if (_tmHeader.getType() <= LOGICAL_LINK_CONTROL_ID_MAX) {
				// A type value of 0x27 or below is treated as a logical link control frame. Such a
				// frame is refused only when the two bytes right after the header are both 0x42;
				// any other such frame still goes on to IPHeader.parse.
				byte[] realType = new byte[2];
				System.arraycopy(pData, 18, realType, 0, 2);
				if (((realType[0] & 0xFF) == 0x42) &&
						((realType[1] & 0xFF) == 0x42)) {
					throw new Exception (LOGICAL_LINK_CONTROL_MESSAGE);
				}
			} else if (_tmHeader.getType() == LINK_LAYER_DISCOVERY_ID) {
				throw new Exception (LINK_LAYER_DISCOVERY_MESSAGE);
			} else if (_tmHeader.getType() == ARUBA_INSTANT_AP_ID) {
				throw new Exception (ARUBA_INSTANT_AP_MESSAGE);
			}
			
			// The IP parser sees only the bytes after the tag and type fields, so a 60-byte input
			// gives it 42 bytes.
			byte[] _subData = new byte[pData.length - 18];
			System.arraycopy(pData, 18, _subData, 0, pData.length - 18);
			IPHeader _ipHeader = IPHeader.parse(_subData, _tmHeader.getType()); 
			_tmHeader.setIPHeader(_ipHeader);

			return _tmHeader;
		} catch (Exception e) {
			throw new Exception ("Parse error: " + e.getMessage());
		}
	}

}
