/*
 * Holds the data of one flow record in mutable fields with getters and setters, and turns a table
 * of extra name/value pairs into an XML string. Callers add pairs with addExtAttribute and then
 * call buildExAttrsString, which stores the text that getExtAttributes returns. Pairs added after
 * that call are not reflected until buildExAttrsString runs again, so the order of calls matters.
 * Every String getter except getDscp returns "" in place of null. The static logger is not part of
 * the serialized state.
 */
package com.obviro.netflow;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public class NetFlowRecord implements Serializable {

	private static Logger log = Logger.getLogger(NetFlowRecord.class);
	/**
	 * Pairs collected by addExtAttribute and read by buildExAttrsString; Hashtable rejects null
	 * keys and null values with a NullPointerException.
	 */
	private Hashtable<String, String> extAttrsSet;
	private String dscp = "";
	private String dstAddr = "";
	private String dstName = "";
	private String exporterAddr = "";
	/**
	 * Stays "" until buildExAttrsString runs, and is then replaced on each later call.
	 */
	private String extAttributes = "";
	private String inputInterfaceOID = "";
	private String nextHop = "";
	private String exporterOID = "";
	private String outputInterfaceOID = "";
	private String srcAddr = "";
	private String srcName = "";
	private long dstAs;
	private int dstPort;
	private long srcAs;
	private int srcPort;
	private int version;
	private long first;
	private long inputInterface;
	private long last;
	private long octets = 0L;
	private long estimatedTotalOctets;
	private long outputInterface;
	private long packets = 0L;
	private long estimatedTotalPackets;
	private long timeBucket;
	private short direction;
	private short dstMask;
	private short protocol;
	private short srcMask;
	private short tcpFlags;
	private short tos;

	/**
	 * Starts as null rather than "", so getConversationKey is what turns an unset key into "".
	 */
	private String conversationKey;

	/**
	 * Creates the pair table up front, so addExtAttribute and buildExAttrsString have a table to
	 * use from the first call.
	 */
	public NetFlowRecord() {
		this.extAttrsSet = new Hashtable<String, String>();
	}

	public long getTimeBucket() {
		return this.timeBucket;
	}

	public String getExporterOID() {
		// The setters store their argument unchecked, including null, so the getters do the
		// null-to-"" mapping on read.
		if (this.exporterOID == null) {
			return "";
		} else {
			return this.exporterOID;
		}
	}

	public void setExporterOID(String pExporterOID) {
		this.exporterOID = pExporterOID;
	}

	public String getInputInterfaceOID() {
		if (this.inputInterfaceOID == null) {
			return "";
		} else {
			return this.inputInterfaceOID;
		}
	}

	public void setInputInterfaceOID(String pInputInterfaceOID) {
		this.inputInterfaceOID = pInputInterfaceOID;
	}

	public String getOutputInterfaceOID() {
		if (this.outputInterfaceOID == null) {
			return "";
		} else {
			return this.outputInterfaceOID;
		}
	}

	public void setOutputInterfaceOID(String pOutputInterfaceOID) {
		this.outputInterfaceOID = pOutputInterfaceOID;
	}

	public String getExporterAddr() {
		if (this.exporterAddr == null) {
			return "";
		} else {
			return this.exporterAddr;
		}
	}

	public void setExporterAddr(String pExporterAddr) {
		this.exporterAddr = pExporterAddr;
	}

	public String getSrcAddr() {
		if (this.srcAddr == null)
			return "";
		return this.srcAddr;
	}

	public void setSrcAddr(String _srcAddr) {
		this.srcAddr = _srcAddr;
	}

	public String getSrcName() {
		if (this.srcName == null)
			return "";
		return this.srcName;
	}

	public void setSrcName(String _srcName) {
		this.srcName = _srcName;
	}

	public String getDstAddr() {
		if (this.dstAddr == null)
			return "";
		return this.dstAddr;
	}

	public void setDstAddr(String _dstAddr) {
		this.dstAddr = _dstAddr;
	}

	public String getDstName() {
		if (this.dstName == null)
			return "";
		return this.dstName;
	}

	public void setDstName(String _dstName) {
		this.dstName = _dstName;
	}

	public String getNextHop() {
		if (this.nextHop == null)
			return "";
		return this.nextHop;
	}

	public void setNextHop(String _nextHop) {
		this.nextHop = _nextHop;
	}

	public long getInputInterface() {
		return this.inputInterface;
	}

	public long getOutputInterface() {
		return this.outputInterface;
	}

	public int getSrcPort() {
		return this.srcPort;
	}

	public void setSrcPort(int _srcPort) {
		this.srcPort = _srcPort;
	}

	public int getDstPort() {
		return this.dstPort;
	}

	public void setDstPort(int _dstPort) {
		this.dstPort = _dstPort;
	}

	public short getProtocol() {
		return this.protocol;
	}

	public void setProtocol(short _protocol) {
		this.protocol = _protocol;
	}

	public short getTos() {
		return this.tos;
	}

	public void setTos(short _tos) {
		this.tos = _tos;
	}

	public int getVersion() {
		return this.version;
	}

	public void setVersion(int pVersion) {
		this.version = pVersion;
	}

	/**
	 * Returns the field as stored, so a null passed to setDscp comes back as null, unlike the
	 * other String getters.
	 */
	public String getDscp() {
		return this.dscp;
	}

	public void setDscp(String dscp) {
		this.dscp = dscp;
	}

	public short getTcpFlags() {
		return this.tcpFlags;
	}

	public void setTcpFlags(short _tcpFlags) {
		this.tcpFlags = _tcpFlags;
	}

	public long getPackets() {
		return this.packets;
	}

	public void setPackets(long _packets) {
		this.packets = _packets;
	}

	public long getEstimatedTotalPackets() {
		return this.estimatedTotalPackets;
	}

	public void setEstimatedTotalPackets(long _packets) {
		this.estimatedTotalPackets = _packets;
	}

	public long getOctets() {
		return this.octets;
	}

	public void setOctets(long _octets) {
		this.octets = _octets;
	}

	public long getEstimatedTotalOctets() {
		return this.estimatedTotalOctets;
	}

	public void setEstimatedTotalOctets(long _octets) {
		this.estimatedTotalOctets = _octets;
	}

	public long getSrcAs() {
		return this.srcAs;
	}

	public void setSrcAs(long _srcAs) {
		this.srcAs = _srcAs;
	}

	public long getDstAs() {
		return this.dstAs;
	}

	public void setDstAs(long _dstAs) {
		this.dstAs = _dstAs;
	}

	public short getSrcMask() {
		return this.srcMask;
	}

	public void setSrcMask(short _srcMask) {
		this.srcMask = _srcMask;
	}

	public short getDstMask() {
		return this.dstMask;
	}

	public String getExtAttributes() {
		if (this.extAttributes == null)
			return "";
		return this.extAttributes;
	}

	public long getFirst() {
		return this.first;
	}

	public void setFirst(long _first) {
		this.first = _first;
	}

	public long getLast() {
		return this.last;
	}

	public void setLast(long _last) {
		this.last = _last;
	}

	public short getDirection() {
		return this.direction;
	}

	public void setDstMask(short _dstMask) {
		this.dstMask = _dstMask;
	}

	public void setTimeBucket(long timeBucket) {
		this.timeBucket = timeBucket;
	}

	public void setDirection(short direction) {
		this.direction = direction;
	}

	public String getConversationKey() {
		if (this.conversationKey == null) {
			return "";
		} else {
			return this.conversationKey;
		}
	}

	public void setConversationKey(String pConversationKey) {
		this.conversationKey = pConversationKey;
	}

	/**
	 * buildExAttrsString -- build extended attributes string
	 * 
	 */
	public void buildExAttrsString() {
		StringBuilder _sb = new StringBuilder();
		_sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		_sb.append("<ExtAttribute>");
		// Keys come out in the table's hash order, not in the order they were added, so the
		// attribute order in the XML is not defined by the calls.
		Enumeration _enum = this.extAttrsSet.keys();
		while (_enum.hasMoreElements()) {
			String _name = (String) _enum.nextElement();
			String _value = this.extAttrsSet.get(_name);
			// Each pair is escaped so quotes or ampersands cannot break the markup, e.g. name
			// "a&b", value "1" gives <Attribute name="a&amp;b" value="1" />.
			_sb.append("<Attribute name=\"" + escapeXml(_name) + "\" value=\"" + escapeXml(_value) + "\" />");
		}
		_sb.append("</ExtAttribute>");
		// An empty table still gives the XML declaration followed by an empty ExtAttribute
		// element, never "".
		this.extAttributes = _sb.toString();
	}

	/**
	 * escapeXml -- escape characters that are special inside an XML attribute value.
	 */
	private static String escapeXml(String pText) {
		// String.valueOf turns a null argument into the text "null" instead of throwing, so each
		// call yields a string.
		String _text = String.valueOf(pText);
		// Sized to the input length; the builder grows on its own when an entity makes the output
		// longer.
		StringBuilder _sb = new StringBuilder(_text.length());
		// Each character is either swapped for its entity or copied as is; e.g. say "hi" becomes
		// say &quot;hi&quot;, with ten characters growing to twenty.
		for (int i = 0; i < _text.length(); i++) {
			char _c = _text.charAt(i);
			switch (_c) {
			case '&':
				_sb.append("&amp;");
				break;
			case '<':
				_sb.append("&lt;");
				break;
			case '>':
				_sb.append("&gt;");
				break;
			case '"':
				_sb.append("&quot;");
				break;
			case '\'':
				_sb.append("&apos;");
				break;
			default:
				_sb.append(_c);
			}
		}
		return _sb.toString();
	}

	/**
	 * addExtAttribute
	 * 
	 * @param pName
	 *            - attribute name.
	 * @param pValue
	 *            - value.
	 * @throws Exception
	 *             - Exception.
	 */
	public void addExtAttribute(String pName, String pValue) throws Exception {
		try {
			// A null name is skipped without error; a name already present has its value replaced,
			// so the last value added wins.
			if (this.extAttrsSet != null && pName != null) {
				// A null pValue makes Hashtable.put throw NullPointerException, which the catch
				// below logs and passes on.
				this.extAttrsSet.put(pName, pValue);
			}
		} catch (Exception _e) {
			log.error(_e);
			// Rethrown after logging so the caller still sees the failure rather than a silent
			// skip.
			throw _e;
		}
	}

	/**
	 * @param inputInterface
	 *            the inputInterface to set
	 */
	public void setInputInterface(long inputInterface) {
		this.inputInterface = inputInterface;
	}

	/**
	 * @param outputInterface
	 *            the outputInterface to set
	 */
	public void setOutputInterface(long outputInterface) {
		this.outputInterface = outputInterface;
	}

	@Override
	public String toString() {
		// Reads the raw fields, not the getters, so unset strings such as conversationKey print as
		// "null" here.
		return "NetFlowRecord [extAttrsSet=" + extAttrsSet + ", dscp=" + dscp + ", dstAddr=" + dstAddr + ", dstName="
				+ dstName + ", exporterAddr=" + exporterAddr + ", extAttributes=" + extAttributes
				+ ", inputInterfaceOID=" + inputInterfaceOID + ", nextHop=" + nextHop + ", exporterOID=" + exporterOID
				+ ", outputInterfaceOID=" + outputInterfaceOID + ", srcAddr=" + srcAddr + ", srcName=" + srcName
				+ ", dstAs=" + dstAs + ", dstPort=" + dstPort + ", srcAs=" + srcAs + ", srcPort=" + srcPort
				+ ", version=" + version + ", first=" + first + ", inputInterface=" + inputInterface + ", last=" + last
				+ ", octets=" + octets + ", estimatedTotalOctets=" + estimatedTotalOctets + ", outputInterface="
				+ outputInterface + ", packets=" + packets + ", estimatedTotalPackets=" + estimatedTotalPackets
				+ ", timeBucket=" + timeBucket + ", direction=" + direction + ", dstMask=" + dstMask + ", protocol="
				+ protocol + ", srcMask=" + srcMask + ", tcpFlags=" + tcpFlags + ", tos=" + tos + ", conversationKey="
				+ conversationKey + "]";
	}
}
