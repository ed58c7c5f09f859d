/*
 * Static helpers that convert between big-endian byte arrays and Java numbers, addresses and text
 * for the sFlow parsers. The int and long readers mask each byte with 0xFF so values come out
 * unsigned. They check only a minimum array length and read just the leading bytes of a longer
 * array.
 */
package com.obviro.sflow;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class Utility {

	public Utility() {
	}

	public static final byte integerToOneByte(int pValue) throws Exception {
		if (pValue > Math.pow(2, 15)  || pValue < 0) {
			throw new Exception("Integer value " + pValue + " is larger than 2^15");
		}
		// Keeps only the low 8 bits, so 300 becomes 44.
		return (byte) (pValue & 0xff);
	}

	public static final byte[] integerToTwoBytes(int pValue) throws Exception {	
		byte[] _result = new byte[2];
		if (pValue > Math.pow(2, 31)  || pValue < 0) {
			throw new Exception("Integer value " + pValue + " is larger than 2^31");
		}
		// The high byte comes first: 513 becomes {2, 1}.
		_result[0] = (byte) ((pValue >>>  8) & 0xFF);
		_result[1] = (byte) (pValue & 0xFF);

		return _result;
	}

	public static final byte[] longToFourBytes(long pValue) throws Exception {	
		byte[] _result = new byte[4];		
		_result[0] = (byte) ((pValue >>>  24) & 0xFF);	
		_result[1] = (byte) ((pValue >>>  16) & 0xFF);
		_result[2] = (byte) ((pValue >>>  8) & 0xFF);
		_result[3] = (byte) (pValue & 0xFF);
		return _result;
	}

	public static final byte[] longToSixBytes(long pValue) throws Exception {	
		byte[] _result = new byte[6];	
		_result[0] = (byte) ((pValue >>>  40) & 0xFF);
		_result[1] = (byte) ((pValue >>>  32) & 0xFF);
		_result[2] = (byte) ((pValue >>>  24) & 0xFF);	
		_result[3] = (byte) ((pValue >>>  16) & 0xFF);
		_result[4] = (byte) ((pValue >>>  8) & 0xFF);
		_result[5] = (byte) (pValue & 0xFF);
		return _result;
	}
	
	public static final byte[] BigIntegerToEightBytes(BigInteger pValue) throws Exception {	
		byte[] _result = new byte[8];
		// toByteArray is two's complement and may carry a leading sign byte, so 2^64-1 gives 9
		// bytes. The longer case keeps the low 8 bytes; the shorter one is right-aligned with zero
		// bytes in front.
		byte[] _tmp = pValue.toByteArray();
		if(_tmp.length > 8) {
			System.arraycopy(_tmp, _tmp.length - 8, _result, 0, 8);
		} else {
			System.arraycopy(_tmp, 0 , _result, 8 - _tmp.length , _tmp.length);
		}
		return _result;	
	}

	public static final int oneByteToInteger(byte pValue) throws Exception {
		return (pValue & 0xFF);
	}

	public static final int twoBytesToInteger(byte[] pValue) throws Exception {
		if (pValue.length < 2)
			throw new Exception ("Byte array too short!");
		int _temp0 = (int)pValue[0] & 0xFF;
		int _temp1 = (int)pValue[1] & 0xFF;

		return (( _temp0 << 8) + _temp1);
	}

	public static final long threeBytestoLong(byte[] pValue) throws Exception {
		if (pValue.length < 3)
			throw new Exception ("Byte array too short!");
		int _temp0 = (int)pValue[0] & 0xFF;
		int _temp1 = (int)pValue[1] & 0xFF;
		int _temp2 = (int)pValue[2] & 0xFF;

		// The first byte is widened to long before shifting, so {1, 0, 2} gives 65538.
		return (((long)_temp0 << 16) + (_temp1 << 8) +  _temp2); 

	}

	public static final long fourBytesToLong(byte[] pValue) throws Exception {
		if (pValue.length < 4)
			throw new Exception ("Byte array too short!");
		int _temp0 = (int)pValue[0] & 0xFF;
		int _temp1 = (int)pValue[1] & 0xFF;
		int _temp2 = (int)pValue[2] & 0xFF;
		int _temp3 = (int)pValue[3] & 0xFF;

		// Casting the first byte to long keeps values of 2^31 and above positive: {0x80, 0, 0, 0}
		// gives 2147483648 rather than a negative int.
		return (((long)_temp0 << 24) + (_temp1 << 16) + (_temp2 << 8)
				+ (_temp3)); 

	}

	public static final long sixBytesToLong(byte[] pValue) throws Exception {
		if (pValue.length < 6)
			throw new Exception ("Byte array too short!");
		int _temp0 = (int)pValue[0] & 0xFF;
		int _temp1 = (int)pValue[1] & 0xFF;
		int _temp2 = (int)pValue[2] & 0xFF;
		int _temp3 = (int)pValue[3] & 0xFF;
		int _temp4 = (int)pValue[4] & 0xFF;
		int _temp5 = (int)pValue[5] & 0xFF;

		// The three high bytes need long shifts, since shifting an int by 32 or 40 would wrap; the
		// low three bytes fit in an int.
		return ((long)_temp0 << 40) + ((long)_temp1 << 32) + 
		((long)_temp2 << 24) + (_temp3 << 16) + (_temp4 << 8) + _temp5;
	}	
	
	public static final BigInteger eightBytesToBigInteger(byte[] pValue) throws Exception {
		if (pValue.length < 8)
			throw new Exception ("Byte array too short!");
		

		// Signum 1 reads the array as an unsigned magnitude, so eight 0xFF bytes give 2^64-1. The
		// whole array is used, not just its first 8 bytes.
		return new BigInteger(1,pValue);
	}	

	public static final String readMAcAddress( byte[] pValue) throws Exception {
		String _result = null;
		if (pValue.length < 6)
			throw new Exception ("Byte array too short!");
		
		// Builds a String from the raw bytes as ISO-8859-1, one char per byte, not a hex
		// notation.
		_result = new String(pValue, "ISO-8859-1");
		return _result;
	}

	public static InetAddress readIPV4Address(byte[] pValue) throws Exception, UnknownHostException {
		
		if (pValue.length < 4)
			throw new Exception ("Byte array too short!");
		
		// getByAddress takes 4 or 16 bytes and throws UnknownHostException for any other length.
		return InetAddress.getByAddress(pValue);
	}	
	
	public static final String dumpBytes(byte[] pData) {
		StringBuffer _sb = new StringBuffer();
		int i = 0;
		for (byte b : pData) {			
			++i;
			// Bytes print as signed decimals, so 0xFF shows as -1, and a newline follows every
			// 15th value.
			_sb.append(String.valueOf(b));
			if (i <pData.length)
				_sb.append(", ");
			if (i % 15 == 0)
				_sb.append("\n");
		}
		return _sb.toString();
	}
}
