// Stand-in for the host platform's IP address text checks (not in this repository).
package com.obviro.commons.utils.ip;

import com.google.common.net.InetAddresses;

import java.net.Inet4Address;
import java.net.InetAddress;

public class IPUtility
{
    public static boolean validIPAddress(String pAddress)
    {
        return pAddress != null && InetAddresses.isInetAddress(pAddress);
    }

    /**
     * The unsigned 32-bit number of an IPv4 address; -1 for anything else.
     */
    public static long convertIPAddressToNumber(String pAddress)
    {
        if (!validIPAddress(pAddress))
            return -1;
        InetAddress _address = InetAddresses.forString(pAddress);
        if (!(_address instanceof Inet4Address))
            return -1;
        return InetAddresses.coerceToInteger(_address) & 0xffffffffL;
    }
}
