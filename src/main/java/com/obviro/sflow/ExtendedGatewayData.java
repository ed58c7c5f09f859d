/*
 * Decodes a gateway record laid out as a four-byte IP version, a next-hop address of 4 or 16
 * bytes, then router, source and peer AS numbers of four bytes each. The static parse method fills
 * a plain bean with these values. Version 1 is read as IPv4, and any other value as IPv6, which
 * moves every later field 12 bytes further along. Any failure is rethrown as a plain Exception
 * whose message starts with "Parse error:".
 */
package com.obviro.sflow;

import java.net.InetAddress;

public class ExtendedGatewayData
{
    /**
     * This is the only version value the parser checks for.
     */
    private static final long IPV4 = 1;
    
    private long ipVersion; //1 = ipv4, 2 = ipv6
    private String nextHopAddr; //length depends on ipVersion
    private long routerAS;
    private long srcAS;
    private long peerAS;

    public void setIpVersion(long pIpVersion)
    {
        ipVersion = pIpVersion;
    }

    public long getIpVersion()
    {
        return ipVersion;
    }

    
    public void setNextHopAddr(String pNextHopAddr)
    {
        nextHopAddr = pNextHopAddr;
    }

    public String getNextHopAddr()
    {
        return nextHopAddr;
    }

    
    public void setRouterAS(long pRouterAS)
    {
        routerAS = pRouterAS;
    }

    public long getRouterAS()
    {
        return routerAS;
    }
    
    public void setSrcAS(long pSrcAS)
    {
        srcAS = pSrcAS;
    }

    public long getSrcAS()
    {
        return srcAS;
    }

    
    public void setPeerAS(long pPeerAS)
    {
        peerAS = pPeerAS;
    }

    public long getPeerAS()
    {
        return peerAS;
    }

    
    public static ExtendedGatewayData parse(byte[] pData) throws Exception
    {
    	int _padding = 0;
    	
        try
        {
            // 20 bytes is the IPv4 layout: 4 for the version, 4 for the address and 3 × 4 for the
            // AS numbers. An IPv6 record needs 32 bytes, and a shorter one passes this check but
            // then fails on a copy past the array end, which the catch reports.
            if (pData.length < 20)
                throw new Exception("Data array too short.");
            
            ExtendedGatewayData _egData =  new ExtendedGatewayData();

            //First four bytes represents ipVersion
            byte _ipVersion[] = new byte[4];
            System.arraycopy(pData, 0, _ipVersion, 0, 4);
            _egData.setIpVersion( Utility.fourBytesToLong( _ipVersion ) );
            
            
            // Any version other than 1, including 0, takes the 16-byte branch.
            if (_egData.getIpVersion() == IPV4)
            {
                byte _nextHopIP[] = new byte[4];
                System.arraycopy(pData, 4, _nextHopIP, 0, 4);
                // getByAddress wraps the raw bytes without a name lookup, and getHostAddress gives
                // the textual form, for example a dotted quad for 4 bytes.
                _egData.setNextHopAddr( InetAddress.getByAddress( _nextHopIP ).getHostAddress() );
            }
            else //Assume IPv6 protocol
            {
                byte _nextHopIP[] = new byte[16];
                System.arraycopy(pData, 4, _nextHopIP, 0, 16);
                _egData.setNextHopAddr( InetAddress.getByAddress( _nextHopIP ).getHostAddress() );
                
                // 12 is the 16-byte minus 4-byte address difference. For example, routerAS is read
                // at offset 20 for IPv6 and at offset 8 for IPv4.
                _padding = 12;
            }
    
            byte _routerAS[] = new byte[4];
            System.arraycopy(pData, 8+_padding, _routerAS, 0, 4);
            _egData.setRouterAS( Utility.fourBytesToLong( _routerAS ) );
            
            byte _srcAS[] = new byte[4];
            System.arraycopy(pData, 12+_padding, _srcAS, 0, 4);
            _egData.setSrcAS( Utility.fourBytesToLong( _srcAS ) );
            
            byte _peerAS[] = new byte[4];
            System.arraycopy(pData, 16+_padding, _peerAS, 0, 4);
            _egData.setPeerAS( Utility.fourBytesToLong( _peerAS ) );           

            return _egData;
            
        } catch (Exception e)
        {
        	// Only the message is kept, and the original exception is not chained as a cause. This
        	// also applies to the "Data array too short." check above.
        	throw new Exception("Parse error: " + e.getMessage());
        }

    }

}
