/*
 * Maps IP protocol numbers to names from a fixed table, and port numbers to application names read
 * from JVM system properties. Keys take the form "ta.application.port.tcp_udp.<port>" or
 * "ta.application.port.icmp.<port>". Each port result, including a miss, is cached per instance in
 * a Hashtable, so a property set after the first lookup of that port is not seen. Misses are
 * stored as the sentinel "UNKNOWN" and returned to callers as null.
 */
package com.obviro.netflow.reports;

import java.util.Hashtable;

import org.apache.log4j.Logger;

public class NetFlowApplications {
    private static Logger       log                  = Logger
                                                         .getLogger(NetFlowApplications.class);                                                          

    /**
     * For example, port 80 builds the key "ta.application.port.tcp_udp.80".
     */
    private static final String PROPERTY_PREFIX = "ta.application.port";
    private static final String TCP_UDP_SUFFIX = "tcp_udp";
    private static final String ICMP_SUFFIX = "icmp";
    /**
     * Cached for misses and mapped to null on return; a property whose value is exactly this text
     * also yields null.
     */
    private static final String APPLICATION_NOT_FOUND = "UNKNOWN";
    
    /**
     * The TCP/UDP and ICMP lookups use separate caches, so the same number can map to different
     * names in each.
     */
    private Hashtable<Integer, String> ICMPAppsTable;
    private Hashtable<Integer, String> applicationsTable;
    /**
     * Filled once by the constructor and only read afterwards.
     */
    private Hashtable<Integer, String> protocolsTable;
    
    public NetFlowApplications() {
    	applicationsTable = new Hashtable<Integer, String>();
    	ICMPAppsTable = new Hashtable<Integer, String>();
    	protocolsTable = new Hashtable<Integer,String>();
    	initProtocolTable();
    }
    
    /**
     * Covers 1 through 100 plus 255; any other number makes getProtocolName return null.
     */
    private void initProtocolTable()
    {
    
    	protocolsTable.put(1,"ICMP");
    	protocolsTable.put(2,"IGMP");
    	protocolsTable.put(3,"GGP");
    	protocolsTable.put(4,"IP");
    	protocolsTable.put(5,"ST");
    	protocolsTable.put(6,"TCP");
    	protocolsTable.put(7,"UCL");
    	protocolsTable.put(8,"EGP");
    	protocolsTable.put(9,"IGP");
    	protocolsTable.put(10,"BBN-RCC-MON");
    	protocolsTable.put(11,"NVP-II");
    	protocolsTable.put(12,"PUP");
    	protocolsTable.put(13,"ARGUS");
    	protocolsTable.put(14,"EMCON");
    	protocolsTable.put(15,"XNET");
    	protocolsTable.put(16,"CHAOS");
    	protocolsTable.put(17,"UDP");
    	protocolsTable.put(18,"MUX");
    	protocolsTable.put(19,"DCN-MEAS");
    	protocolsTable.put(20,"HMP");
    	protocolsTable.put(21,"PRM");
    	protocolsTable.put(22,"XNS-IDP");
    	protocolsTable.put(23,"TRUNK-1");
    	protocolsTable.put(24,"TRUNK-2");
    	protocolsTable.put(25,"LEAF-1");
    	protocolsTable.put(26,"LEAF-2");
    	protocolsTable.put(27,"RDP");
    	protocolsTable.put(28,"IRTP");
    	protocolsTable.put(29,"ISO-TP4");
    	protocolsTable.put(30,"NETBLT");
    	protocolsTable.put(31,"MFE-NSP");
    	protocolsTable.put(32,"MERIT-INP");
    	protocolsTable.put(33,"SEP");
    	protocolsTable.put(34,"3PC");
    	protocolsTable.put(35,"IDPR");
    	protocolsTable.put(36,"XTP");
    	protocolsTable.put(37,"DDP");
    	protocolsTable.put(38,"IDPR-CMTP");
    	protocolsTable.put(39,"TP++");
    	protocolsTable.put(40,"IL");
    	protocolsTable.put(41,"IPv6");
    	protocolsTable.put(42,"SDRP");
    	protocolsTable.put(43,"IPv6-Route");
    	protocolsTable.put(44,"IPv6-Frag");
    	protocolsTable.put(45,"IDRP");
    	protocolsTable.put(46,"RSVP");
    	protocolsTable.put(47,"GRE");
    	protocolsTable.put(48,"MHRP");
    	protocolsTable.put(49,"BNA");
    	protocolsTable.put(50,"IPv6-Crypt");
    	protocolsTable.put(51,"IPv6-Auth");
    	protocolsTable.put(52,"I-NLSP");
    	protocolsTable.put(53,"SWIPE");
    	protocolsTable.put(54,"NARP");
    	protocolsTable.put(55,"MOBILE");
    	protocolsTable.put(56,"TLSP");
    	protocolsTable.put(57,"Unassigned");
    	protocolsTable.put(58,"IPv6-ICMP");
    	protocolsTable.put(59,"IPv6-NoNxt");
    	protocolsTable.put(60,"IPv6-Opts");
    	protocolsTable.put(61,"any host internal protocol");
    	protocolsTable.put(62,"CFTP");
    	protocolsTable.put(63,"any");
    	protocolsTable.put(64,"SAT-EXPAK");
    	protocolsTable.put(65,"KRYPTOLAN");
    	protocolsTable.put(66,"RVD");
    	protocolsTable.put(67,"IPPC");
    	protocolsTable.put(68,"any");
    	protocolsTable.put(69,"SAT-MON");
    	protocolsTable.put(70,"VISA");
    	protocolsTable.put(71,"IPCV");
    	protocolsTable.put(72,"CPNX");
    	protocolsTable.put(73,"CPHB");
    	protocolsTable.put(74,"WSN");
    	protocolsTable.put(75,"PVP");
    	protocolsTable.put(76,"BR-SAT-MON");
    	protocolsTable.put(77,"SUN-ND");
    	protocolsTable.put(78,"WB-MON");
    	protocolsTable.put(79,"WB-EXPAK");
    	protocolsTable.put(80,"ISO-IP");
    	protocolsTable.put(81,"VMTP");
    	protocolsTable.put(82,"SECURE-VMTP");
    	protocolsTable.put(83,"VINES");
    	protocolsTable.put(84,"TTP");
    	protocolsTable.put(85,"NSFNET-IGP");
    	protocolsTable.put(86,"DGP");
    	protocolsTable.put(87,"TCF");
    	protocolsTable.put(88,"IGRP");
    	protocolsTable.put(89,"OSPFIGP");
    	protocolsTable.put(90,"Sprite-RPC");
    	protocolsTable.put(91,"LARP");
    	protocolsTable.put(92,"MTP");
    	protocolsTable.put(93,"AX.25");
    	protocolsTable.put(94,"IPIP");
    	protocolsTable.put(95,"MICP");
    	protocolsTable.put(96,"SCC-SP");
    	protocolsTable.put(97,"ETHERIP");
    	protocolsTable.put(98,"ENCAP");
    	protocolsTable.put(99,"any");
    	protocolsTable.put(100,"GMTP");
    	protocolsTable.put(255,"Reserved");

    }
    
    /**
     * The first call for a port reads the system property and caches the result or the sentinel;
     * later calls only read the cache.
     */
    public String getApplicationName(int pPortNumber)
    {
    	/**
    	 * Lookup is based on the port lookup where the port exists
    	 * in either the applicationsTable or it is fetched from the 
    	 * system properties.  
    	 */
    	String _name = applicationsTable.get(pPortNumber);
    	
    	if (_name == null)
    	{    		
    		// Not Found
    		String _propertyName = String.format("%s.%s.%d", PROPERTY_PREFIX, TCP_UDP_SUFFIX, pPortNumber);
    		
    		if (log.isTraceEnabled())
    			log.trace(String.format("Checking for key %s in properties", _propertyName));
    		
    		// Returns null when the property is not set, which is then replaced by the sentinel.
    		_name = System.getProperty(_propertyName);
    		
    		if (_name == null)
    		{    			
    			_name = APPLICATION_NOT_FOUND;
    		}

    		// cache either way to prevent system property check
    		if (log.isTraceEnabled())
    			log.trace(String.format("Adding application '%s' (%d) to simple cache", _name, pPortNumber));
    			
    		// Caching the sentinel too means a missing property is looked up only once per port.
    		applicationsTable.put(pPortNumber, _name);    		
    	}

    	// Turns the sentinel back into null, so callers never see "UNKNOWN".
    	return (_name.equals(APPLICATION_NOT_FOUND)) ? null : _name;
    }
    
    /**
     * Same flow as getApplicationName, but uses the ICMP cache and the "icmp" key suffix; for
     * example, 8 builds "ta.application.port.icmp.8".
     */
    public String getICMPApplicationName(int pPortNumber)
    {    	
    	String _name = ICMPAppsTable.get(pPortNumber);
	
    	if (_name == null)
    	{
    		String _propertyName = String.format("%s.%s.%d", PROPERTY_PREFIX, ICMP_SUFFIX, pPortNumber);
    		
    		if (log.isTraceEnabled())
    			log.trace(String.format("Checking for key %s in properties", _propertyName));
    		
    		_name = System.getProperty(_propertyName);

    		// A missing property becomes the sentinel so that it can be cached.
    		_name = (_name != null) ? _name : APPLICATION_NOT_FOUND;
    		
    		if (log.isTraceEnabled())
    			log.trace(String.format("Adding application '%s' (%d) to simple cache", _name, pPortNumber));
    		
    		ICMPAppsTable.put(pPortNumber, _name);
    	}
    	
    	return (_name.equals(APPLICATION_NOT_FOUND)) ? null : _name;
    }
    
    /**
     * Only reads the table, with no property lookup; numbers not in the table return null.
     */
    public String getProtocolName(int pProtocolNumber)
    {
    	return protocolsTable.get(pProtocolNumber);
    }

}
