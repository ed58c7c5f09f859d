// Stand-in for the host platform's IP address utilities (not in this repository).
package com.obviro.common.utility;

import com.google.common.net.InetAddresses;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class OWIPUtility
{
    public static String getLocalHostIP()
    {
        try
        {
            return InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException _e)
        {
            return InetAddress.getLoopbackAddress().getHostAddress();
        }
    }

    /**
     * Four byte values for an IPv4 address, eight 16-bit groups for an IPv6 address.
     */
    public static int[] convertIPAddressStringToIntArray(String pAddress)
    {
        byte[] _bytes = InetAddresses.forString(pAddress).getAddress();
        if (_bytes.length == 4)
        {
            int[] _ints = new int[4];
            for (int i = 0; i < 4; i++)
                _ints[i] = _bytes[i] & 0xff;
            return _ints;
        }
        int[] _ints = new int[8];
        for (int i = 0; i < 8; i++)
            _ints[i] = ((_bytes[2 * i] & 0xff) << 8) | (_bytes[2 * i + 1] & 0xff);
        return _ints;
    }
}
