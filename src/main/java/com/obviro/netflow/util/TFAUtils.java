package com.obviro.netflow.util;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.business.TADirection;
import com.obviro.netflow.business.TARollupType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;
import org.jboss.security.Base64Encoder;

import sun.net.util.IPAddressUtil;

public class TFAUtils {
	private static Logger log = Logger.getLogger(TFAUtils.class);

	/**
	 * The key does not depend on endpoint order, because the endpoints are sorted before encoding.
	 * Swapping endpointIP1 and endpointIP2 gives the same key. Returns null if Base64 encoding
	 * fails.
	 */
	public static String createConversationKey(String exporterIP,
												String endpointIP1,
												String endpointIP2,
												short protocolID,
												int port) {

		if(log.isTraceEnabled()) {
			log.trace("Create conversation key for endpoints " + endpointIP1 + " and " + endpointIP2 + " protocol " + protocolID + " port " + port);
		}

		// An endpoint labeled "Other" is not an actual IP address, so for the purposes of creating the
		// conversation key it is substituted by the ANY IPv4 address.
		if(endpointIP1.equals("Other")) {
			endpointIP1 = "0.0.0.0";
		}
		if(endpointIP2.equals("Other")) {
			endpointIP2 = "0.0.0.0";
		}

		// We need to know which endpoint IP address is lower and which one is higher,
		// no matter if each was an IPv4 address or an IPv6 address.
		// The order is decided by comparing the address strings.
		String lowerEndpoint = null;
		String higherEndpoint = null;
		String convKey = null;

		if(endpointIP1.compareTo(endpointIP2) > 0) {
			lowerEndpoint = endpointIP2;
			higherEndpoint = endpointIP1;
		} else {
			lowerEndpoint = endpointIP1;
			higherEndpoint = endpointIP2;
		}


		if(log.isTraceEnabled()) {
			log.trace("lower endpoint: " + lowerEndpoint + " higherEndpoint " + higherEndpoint);
		}

		// Convert IP addresses into byte arrays.
		// Since there are two standards for IP addresses, each IP address is converted
		// on its own just in case they aren't all the same type.
		byte[] exporterBytes = convertIPAddressToByteArray(exporterIP);
		byte[] lowerEndpointBytes = convertIPAddressToByteArray(lowerEndpoint);
		byte[] higherEndpointBytes = convertIPAddressToByteArray(higherEndpoint);

		if(log.isTraceEnabled()) {
			log.trace("Lower endpoint bytes in hex: " + Hex.encodeHexString(lowerEndpointBytes));
			log.trace("Higher endpoint bytes in hex: " + Hex.encodeHexString(higherEndpointBytes));
		}


		// Because the IP addresses may be a mix of IPv4 and IPv6, the byte array alone is ambiguous as to
		// how to identify the IP address from it. So we will put a switch into one byte that encodes
		// whether the exporter address, lower endpoint address, and higher endpoint address are IPv6.
		boolean exporterIPv6 = IPAddressUtil.isIPv6LiteralAddress(exporterIP);
		boolean lowerEndpointIPv6 = IPAddressUtil.isIPv6LiteralAddress(lowerEndpoint);
		boolean higherEndpointIPv6 = IPAddressUtil.isIPv6LiteralAddress(higherEndpoint);

		// The flags fill the low three bits: exporter is bit 2, lower endpoint bit 1, higher
		// endpoint bit 0. For example, an IPv4 exporter with two IPv6 endpoints gives 0x03.
		byte ipVersions = covnertBooleanArrayToByte(new boolean[]{exporterIPv6, lowerEndpointIPv6, higherEndpointIPv6});


		if(log.isTraceEnabled()) {
			log.trace("Exporter IPv6? " + exporterIPv6 + "lower endpoint IPv6? " + lowerEndpointIPv6 + " higher endpoint IPv6? " + higherEndpointIPv6
					+ " encoded into a single byte: " + Hex.encodeHexString(new byte[]{ipVersions}));
		}

		// Now we can add everything into one byte array. The order is obviously important.
		// Everything except for the shorts and integers have already been converted to byte arrays, so we convert them here.
		byte[] bytes = ArrayUtils.addAll(exporterBytes, lowerEndpointBytes);
		bytes = ArrayUtils.addAll(bytes, higherEndpointBytes);
		bytes = ArrayUtils.addAll(bytes, convertShortToByteArray(protocolID));
		bytes = ArrayUtils.addAll(bytes, convertIntArrayToByteArray(new int[]{port}));
		bytes = ArrayUtils.add(bytes, ipVersions);

		if(log.isTraceEnabled()) {
			log.trace("Bytes before base 64 encoding: " + Hex.encodeHexString(bytes));
		}

		// Now that everything's in one byte array, we encode them into base 64.
		try {
			convKey = Base64Encoder.encode(bytes);
			if(log.isTraceEnabled()) {
				log.trace("Base 64 encoded conversation key: " + convKey);
			}
		} catch (IOException e) {
			log.error(e, e);
		}

		return convKey;
	}



	public static String createConversationKey(NetFlowRecord flow){
		// The lower of the two ports is used, so both directions of a conversation map to the same
		// key.
		int applicationPort = getApplicationPort(flow.getSrcPort(), flow.getDstPort());
		return createConversationKey(flow.getExporterAddr(), flow.getSrcAddr(), flow.getDstAddr(), flow.getProtocol(), applicationPort);
	}


	public static String createLegacyConversationKey(NetFlowRecord flow){
		String key = null;
		String dstAddr = flow.getDstAddr();
		String srcAddr = flow.getSrcAddr();
		int applicationPort = (flow.getSrcPort() < flow.getDstPort() ? flow.getSrcPort() : flow.getDstPort());

		// The address that sorts lower as a string goes first, so both directions give the same
		// key.
		if (dstAddr.compareTo(srcAddr) > 0) {
			key = flow.getExporterAddr() + "_" + srcAddr + "_" + dstAddr + "_" + flow.getProtocol() + "_"
					+ applicationPort;
		} else {
			key = flow.getExporterAddr() + "_" + dstAddr + "_" + srcAddr + "_" + flow.getProtocol() + "_"
					+ applicationPort;
		}
		// Truncate overly long keys.
		if (key.length() > 100){
			key = key.substring(0, 99);
		}
		return key;
	}


	public static int getApplicationPort(int srcPort, int dstPort){
		// The lower of the two ports is taken as the application port.
		return srcPort < dstPort ? srcPort : dstPort;
	}


	/**
	 * Takes an IPv4 or IPv6 address in the form of a string and returns a byte array that represents it.
	 * For example, the string "192.168.1.1" will be converted into a byte array containing the hex values C0, A8, 01, and 01.
	 * The returned byte array will be either 4 bytes long if the IP address is IPv4 or 16 bytes long if the IP address is IPv6.
	 */
	public static byte[] convertIPAddressToByteArray(String ipAddress) {
		// For IPv4 each int contributes its low byte. Otherwise each contributes its low two
		// bytes, so the group 0x2001 becomes 0x20, 0x01. Filling 16 bytes takes 8 ints.
		int[] ints = OWIPUtility.convertIPAddressStringToIntArray(ipAddress);

		int outputBytesCount = (ints.length == 4 ? 4 : 16);
		byte[] outputBytes = new byte[outputBytesCount];
		int curByte = 0;

		// Process the IP address one integer at a time.
		for (int a=0; a < ints.length; a++) {
			// Convert the integer to a 4-byte byte array.
			int[] tempArray = { ints[a] };
			ByteBuffer byteBuffer = ByteBuffer.allocate(tempArray.length * 4);
			IntBuffer intBuffer = byteBuffer.asIntBuffer();
			intBuffer.put(tempArray);

			byte[] bytes = byteBuffer.array();

			// If we're going to output an IPv4 address, then we just want the last byte.
			// But for IPv6, we want the last two bytes.
			if(outputBytesCount == 4) {
				outputBytes[curByte] = bytes[3];
				curByte++;
			} else {
				outputBytes[curByte] = bytes[2];
				outputBytes[curByte + 1] = bytes[3];
				curByte += 2;
			}
		}

		return outputBytes;
	}



	/**
	 * This converts a short to a byte array by passing it to a ByteBuffer and then asking the
	 * ByteBuffer to turn itself into a byte array.
	 * @param s short to be converted.
	 * @return byte array that contains the single short in big endian format.
	 */
	public static byte[] convertShortToByteArray(short s) {
		ByteBuffer buffer = ByteBuffer.allocate(2); // 2 bytes in a short.
		buffer.putShort(s);
		// array() returns the whole backing array whatever the position. Protocol 17 becomes 0x00,
		// 0x11.
		buffer.flip();
		return buffer.array();
	}


	/**
	 * Accepts an array of booleans and "compresses" them into one byte, with each boolean being a single bit value.
	 * First boolean gets the most significant bit, last boolean gets the least significant bit.
	 * @param bools A boolean array not to exceed 8 in length.
	 * @return The byte which encodes all the booleans. True values are set to one, false values are zero.
	 */
	public static byte covnertBooleanArrayToByte(boolean[] bools) {
		// Every call shifts left, so with more than 8 booleans only the last 8 remain. For example
		// {true, false, true} gives 0b101 = 5.
		byte val = 0;
		for (boolean b : bools) {
			val <<= 1;
			if (b)
				val |= 1;
		}

		return val;
	}


	/**
	 * Converts an array of integers to a byte array and returns it.
	 * The integers are converted in the order that they are listed in the parameter.
	 * @param ints Array of integers to convert.
	 * @return A byte array with four bytes per integer, in big endian format.
	 */
	public static byte[] convertIntArrayToByteArray(int[] ints) {
		// Big-endian, so port 443 becomes 0x00, 0x00, 0x01, 0xBB.
		ByteBuffer byteBuffer = ByteBuffer.allocate(ints.length * 4);
		IntBuffer intBuffer = byteBuffer.asIntBuffer();
		intBuffer.put(ints);

		return byteBuffer.array();
	}

	public static long getExporterInterface(NetFlowRecord flow){
		// Only egress flows use the output interface. Every other direction falls back to the
		// input interface.
		if (flow.getDirection() == TADirection.EGRESS.getTypeTag()){
			return flow.getOutputInterface();
		}
		return flow.getInputInterface();
	}

	/**
	 * @return Returns TARollupType based on the given code, or null if the code is unknown
	 */
	public static TARollupType getRollupTypeFromInvTUCode(Integer invTUCode){
		TARollupType retval = null;
		// Switching on an Integer unboxes it, so a null code throws NullPointerException. Codes
		// other than 2 to 5 return null.
		switch(invTUCode){
			case 2:
				 retval = TARollupType.MINUTE;
				 break;
			case 3:
				 retval = TARollupType.HOURLY;
				 break;
			case 4:
				 retval = TARollupType.DAILY;
				 break;
			case 5:
				 retval = TARollupType.WEEKLY;
				 break;
		}
		return retval;
	}
}
