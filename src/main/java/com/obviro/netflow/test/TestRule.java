/*
 * Rule that reads its first parameter as an operation name. "inject" turns a hex string into bytes
 * and feeds it to an sFlow or NetFlow parser wired to the shared NetFlowMeasurement instance;
 * "convkey" prints the conversation key built from endpoints, protocol, port and exporter;
 * "randomflows" adds bursts of synthetic version 9 flow records to that same instance once a
 * minute. Parameters are read by position.
 */
package com.obviro.netflow.test;

import com.obviro.commons.utils.time.Stopwatch;
import com.obviro.netflow.NetFlowHeader;
import com.obviro.netflow.NetFlowMeasurement;
import com.obviro.netflow.NetFlowParser;
import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.reports.NetFlowNodesStatus;
import com.obviro.netflow.util.TFAUtils;
import com.obviro.runtime.AbstractRule;
import com.obviro.sflow.SFlowParser;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

public class TestRule extends AbstractRule<TestParamSet>
{
    /**
     * Exporter OID given to every random record and to the status entry added before generation,
     * so both refer to one key.
     */
    private static final String DUMMY_OID = "DUMMY";
    
    @Override
    public void runRule(TestParamSet paramSet) throws Exception 
    {
      List<String> params = paramSet.getEntityOIDs();
      
      String operation = params.get(0);
      if( operation.equals("inject")) {
        String flowType = params.get(1);
        
        String dataStream = params.get(2);
        if( flowType.equals("S")) {
          SFlowParser parser = new SFlowParser();
          // parseHexBinary turns the text into bytes, e.g. "0A1B" into two bytes, and throws
          // IllegalArgumentException on odd length or non-hex characters.
          parser.setDataStream(DatatypeConverter.parseHexBinary(dataStream)); 
          parser.setEntityOID("com.obviro.redcell.devicedriver.dell.powerconnect.core.PowerConnect::mGyiWlsEkll3G03");
          parser.setEndPoint(InetAddress.getByName("192.168.53.85"));
          NetFlowMeasurement netFlowMeasurement = NetFlowMeasurement.getInstance();
          parser.setNetFlowMeasurement(netFlowMeasurement);
          parser.setRecvTime(System.currentTimeMillis());
          parser.parse();
        } else if( flowType.equals("N")) {
          NetFlowParser parser = new NetFlowParser();
          NetFlowMeasurement netFlowMeasurement = NetFlowMeasurement.getInstance();
          parser.setNetFlowMeasurement(netFlowMeasurement);
          parser.setEntityOID("com.obviro.redcell.devicedriver.cisco.ciscorouter.CiscoRouter::gz5G2fsEkll3G03");
          parser.setEndPoint(InetAddress.getByName("192.168.53.85"));
          parser.setRecvTime(System.currentTimeMillis());
          // A fourth parameter is parsed first as its own packet by the same parser, so it always
          // reaches the parser ahead of the data stream.
          if( params.size() > 3 ) {
            String template = params.get(3);
            parser.setDataStream(new ByteArrayInputStream(DatatypeConverter.parseHexBinary(template))); 
            parser.parse();
          }
          parser.setDataStream(new ByteArrayInputStream(DatatypeConverter.parseHexBinary(dataStream))); 
          parser.parse();          
        }
      } else if( operation.equals("convkey")) {
        String endpoint1 = params.get(1);
        String endpoint2 = params.get(2);
        // The protocol number is parsed as an int and cast to short, e.g. "6" becomes 6, before
        // joining the exporter, endpoints and port in the key.
        short protocol = (short)Integer.parseInt(params.get(3));
        int port = Integer.parseInt(params.get(4));
        String exporter = params.get(5);
        String convkey = TFAUtils.createConversationKey(exporter, endpoint1, endpoint2, protocol, port);
        System.out.println("Conversation key: "+convkey);
      } else if( operation.equals("randomflows")) {
        String exporter = params.get(1);
        int flowsPerMinute = Integer.parseInt(params.get(2));
        int minutes = Integer.parseInt(params.get(3));
        int sampleRate = 1;
        int randomFactor = 1;
        // Sample rate and random factor default to 1; the fifth and sixth parameters override them
        // when present.
        if( params.size() >= 5 ) {
          sampleRate = Integer.parseInt(params.get(4));
        }
        if( params.size() >= 6 ) {
          randomFactor = Integer.parseInt(params.get(5));
          // A random factor outside 1 to 100 falls back to 1, e.g. 250 gives 1, which keeps
          // addresses and AS numbers in small ranges.
          if( randomFactor < 1 || randomFactor > 100 ) 
            randomFactor = 1;
        }
        NetFlowMeasurement netFlowMeasurement = NetFlowMeasurement.getInstance();
        Hashtable<String,NetFlowNodesStatus> nodeStatus = netFlowMeasurement.getNodesStatusTable();
        // A status entry is placed under DUMMY_OID in the shared table, the same OID each random
        // record carries.
        nodeStatus.put(DUMMY_OID, new NetFlowNodesStatus());
        Stopwatch sw = new Stopwatch();
        for( int min = 0; min < minutes; min++) {
          sw.restart();
          System.out.println("Generating "+flowsPerMinute+" random flows");
          for( int f = 0; f < flowsPerMinute; f++) {
            NetFlowHeader flowHeader = new NetFlowHeader();
            flowHeader.setVersion(9);
            flowHeader.setCount(1);
            flowHeader.setExporterIPAddress(exporter);
            flowHeader.setSysUptime(1);
            // Whole seconds since the epoch; the integer division already drops the milliseconds.
            flowHeader.setUnixSecs((long)Math.floor((System.currentTimeMillis()/1000)));
            flowHeader.setDateTime(System.currentTimeMillis());
            // With sysUptime 1 the boot time comes out one millisecond before dateTime.
            flowHeader.setBootTime(flowHeader.getDateTime()-flowHeader.getSysUptime());
            flowHeader.setPackageSequence(1);
            flowHeader.setSourceID(1);
            NetFlowRecord flowRecord = createRandomFlowRecord(exporter, sampleRate, randomFactor);
            netFlowMeasurement.addMeasurement(flowHeader, flowRecord);
          }
          sw.stop();
          // A burst taking 12500 ms leaves 47500 ms of sleep, printed as 47 seconds; a burst over
          // a minute gives a negative value and no sleep, and no sleep follows the last minute.
          int sleepTime = 60000 - (int)sw.getElapsedTime();
          if( sleepTime > 0 && min+1 < minutes) {
            System.out.println("Next burst of random flows will start in "+(sleepTime/1000)+" seconds");
            Thread.sleep(sleepTime);
          }
        }
      }
    }
    
    private NetFlowRecord createRandomFlowRecord(String exporter, int sampleRate, int randomFactor)
    {
      NetFlowRecord flowRecord = new NetFlowRecord();
      flowRecord.setExporterAddr(exporter);
      flowRecord.setExporterOID(DUMMY_OID);
      flowRecord.setVersion(9);
      flowRecord.setOctets((long)Math.floor(Math.random()*50));
      flowRecord.setPackets((long)Math.floor(Math.random()*5));
      // Estimates scale the sampled counts by the sample rate, e.g. 30 octets at rate 100 give
      // 3000; octets fall in 0 to 49 and packets in 0 to 4.
      flowRecord.setEstimatedTotalOctets(flowRecord.getOctets()*sampleRate);
      flowRecord.setEstimatedTotalPackets(flowRecord.getPackets()*sampleRate);
      // Every record is TCP (protocol 6) on port 80 at both ends, so only addresses and AS numbers
      // vary between flows.
      flowRecord.setProtocol((short)6);
      flowRecord.setSrcPort(80);
      flowRecord.setSrcAddr(getRandomIPAddress(randomFactor));
      flowRecord.setInputInterface(0);
      flowRecord.setDstPort(80);
      flowRecord.setDstAddr(getRandomIPAddress(randomFactor));
      flowRecord.setOutputInterface(0);
      // AS numbers fall in 0 to randomFactor minus 1, so a factor of 1 always gives 0.
      flowRecord.setSrcAs((long)Math.floor(Math.random()*randomFactor));
      flowRecord.setDstAs((long)Math.floor(Math.random()*randomFactor));
      flowRecord.setLast(1);
      flowRecord.setFirst(1);
      flowRecord.setDirection((short)0);
      return flowRecord;
    }
    
    private String getRandomIPAddress(int randomFactor)
    {
      int octet1 = (int)Math.floor(2.5*Math.random()*randomFactor);
      int octet2 = (int)Math.floor(2.5*Math.random()*randomFactor);
      int octet3 = (int)Math.floor(0.5*Math.random()*randomFactor);
      int octet4 = (int)Math.floor(0.5*Math.random()*randomFactor);
      return Integer.toString(octet1)+"."+Integer.toString(octet2)+"."+
             Integer.toString(octet3)+"."+Integer.toString(octet4);
    }

}
