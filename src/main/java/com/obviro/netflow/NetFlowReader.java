package com.obviro.netflow;

import com.obviro.common.utility.OWLog4JUtil;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;

/**
 * Static helpers that read fixed-width, big-endian unsigned fields from a ByteArrayInputStream.
 * Each one rethrows any IOException, printing its stack trace first only when debug logging is on.
 */
public class NetFlowReader
{
   private static Logger log = OWLog4JUtil.getLogger(NetFlowReader.class);

   /**
    * Bytes are decoded with the platform default charset.
    */
   public static String readNBytes(ByteArrayInputStream stream, int length)
      throws IOException
   {
      String result = null;
      try
      {
         result = new String(readBytes(stream, length));
      }
      catch (IOException e)
      {
         if (log.isDebugEnabled())
            e.printStackTrace();
         throw e;
      }

      return result;
   }

   /**
    * This method will read an unsigned byte and return a short value.
    * 
    * @param stream
    * @return the unsigned byte value
    * @throws IOException
    */
   public static short readUByte(ByteArrayInputStream stream)
      throws IOException
   {
      return readUByte(stream, 1);
   }

   public static short readUByte(ByteArrayInputStream stream, int length)
      throws IOException
   {
      short result = 0;

      try
      {
         byte []b = readBytes(stream, length);
         // Masking with 0xFF turns the signed byte into 0..255, so 0xFF gives 255 rather than -1.
         // With a length above 1 only the first byte is used, but all the bytes are consumed.
         result = (short) (0xFF & b[0]);

      }
      catch (IOException e)
      {
         if (log.isDebugEnabled())
            e.printStackTrace();
         throw e;
      }

      return result;
   }

   /**
    * This method will read an unsigned short and return a int value.
    * 
    * @param stream
    * @return the unsigned short value
    * @throws IOException
    */
   public static int readUShort(ByteArrayInputStream stream)
      throws IOException
   {
      return readUShort(stream, 2);
   }

   public static int readUShort(ByteArrayInputStream stream, int length)
      throws IOException
   {
      int anUnsignedShort = 0;

      try
      {
         byte b[] = readBytes(stream, length);
         int n1 = 0xFF & b[0];
         // A length of 1 returns the single byte as is, so a single byte 0x12 yields 0x12. A length
         // of 0 throws ArrayIndexOutOfBoundsException.
         int n2 = (b.length >= 2) ? 0xFF & b[1] : 0;
         anUnsignedShort = (b.length >= 2) ? (n1 << 8) | n2 : n1;

      }
      catch (IOException e)
      {
         if (log.isDebugEnabled())
         {
            e.printStackTrace();
         }
         throw e;
      }

      return anUnsignedShort;
   }

   /**
    * This method will read an unsigned integer and return a long value.
    * 
    * @param stream
    * @return the unsigned integer value
    * @throws IOException
    */
   public static long readUInt(ByteArrayInputStream stream)
      throws IOException
   {
      return readUInt(stream, 4);
   }

   public static long readUInt(ByteArrayInputStream stream, int length)
      throws IOException
   {
      long anUnsignedInt = 0;

      try
      {
         byte b[] = readBytes(stream, length);
         int n1, n2, n3, n4;
         // Lengths outside 1..4 still consume that many bytes but return 0.
         switch (length)
         {
         case 1:
            anUnsignedInt = (0xFF & b[0]);
            break;
         case 2:
            n1 = 0xFF & b[0];
            n2 = 0xFF & b[1];
            anUnsignedInt = (n1 << 8) | n2;
            break;
         case 3:
            n1 = 0xFF & b[0];
            n2 = 0xFF & b[1];
            n3 = 0xFF & b[2];
            anUnsignedInt = ((n1 << 16) | (n2 << 8) | n3) & 0XFFFFFFFFL;
            break;
         case 4:
            n1 = 0xFF & b[0];
            n2 = 0xFF & b[1];
            n3 = 0xFF & b[2];
            n4 = 0xFF & b[3];
            // n1 << 24 is negative for n1 of 128 or more, and the long mask restores the unsigned
            // value, so FF FF FF FF gives 4294967295 rather than -1.
            anUnsignedInt = ((n1 << 24) | (n2 << 16) | (n3 << 8) | n4)
                  & 0XFFFFFFFFL;
            break;
         }
      }
      catch (IOException e)
      {
         if (log.isDebugEnabled())
         {
            e.printStackTrace();
         }
         throw e;
      }

      return anUnsignedInt;
   }

   /**
    * This method will read a MAC address and return it as a String.
    * 
    * @param stream
    * @return the raw MAC address bytes as a String
    * @throws IOException
    */
   public static String readMACAddress(ByteArrayInputStream stream)
      throws IOException
   {
      return readMACAddress(stream, 6);
   }

   public static String readMACAddress(ByteArrayInputStream stream, int length)
      throws IOException
   {
      String result = null;

      try
      {
         byte b[] = readBytes(stream, length);
         // Decoded as ISO-8859-1, one char per byte, so the result is not hex notation but its
         // length matches the byte count.
         result = new String(b, "ISO-8859-1");
      }
      catch (IOException e)
      {
         if (log.isDebugEnabled())
            e.printStackTrace();
         throw e;
      }

      return result;
   }

   public static InetAddress readIPV4Address(ByteArrayInputStream stream)
      throws IOException
   {
      return readIPV4Address(stream, 4);
   }

   public static InetAddress readIPV4Address(ByteArrayInputStream stream,
         int length) throws IOException
   {
      InetAddress result = null;
      try
      {
         // Four bytes give an Inet4Address, and lengths other than 4 or 16 throw
         // UnknownHostException. No name lookup is made.
         result = InetAddress.getByAddress(readBytes(stream, length));
      }

      catch (UnknownHostException uhe)
      {
         if (log.isDebugEnabled())
            uhe.printStackTrace();
         throw uhe;
      }
      catch (IOException e)
      {
         if (log.isDebugEnabled())
            e.printStackTrace();
         throw e;
      }

      return result;
   }

   public static InetAddress readIPV6Address(ByteArrayInputStream stream)
      throws IOException
   {
      return readIPV6Address(stream, 16);
   }

   public static InetAddress readIPV6Address(ByteArrayInputStream stream,
         int length) throws IOException
   {
      InetAddress result = null;
      try
      {
         result = InetAddress.getByAddress(readBytes(stream, length));
      }
      catch (UnknownHostException e)
      {
         if (log.isDebugEnabled())
            e.printStackTrace();
         throw e;
      }
      catch (IOException e)
      {
         if (log.isDebugEnabled())
            e.printStackTrace();
         throw e;
      }
      return result;
   }

   /**
    * This method will read the specified number of bytes from stream.
    * 
    * @param inStream
    * @param length
    * @return the bytes read
    * @throws IOException
    */
   public static byte[] readBytes(ByteArrayInputStream inStream, int length)
      throws IOException
   {
      byte[] result = new byte[length];

      try
      {
         // A field cut short by the end of the stream is truncated input, not zeros.
         if (inStream.readNBytes(result, 0, length) < length)
            throw new EOFException("Expected " + length + " bytes, stream ends sooner");
         // ByteArrayInputStream ignores the read limit, so this only moves the mark to just after
         // the field; reset() returns here.
         inStream.mark(length);
      }
      catch (IOException e)
      {
         if (log.isDebugEnabled())
            e.printStackTrace();
         throw e;
      }
      return result;
   }

}
