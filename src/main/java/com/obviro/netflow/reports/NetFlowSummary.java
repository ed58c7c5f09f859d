/*
 * Keeps only what a summary needs from one flow record: the exporter address, the exporter
 * interface resolved through TFAUtils, the octet and packet counts, and a time bucket. The
 * constructor fills everything but the bucket, and the setters let a caller overwrite any total
 * afterwards.
 */
package com.obviro.netflow.reports;

import com.obviro.netflow.NetFlowRecord;
import com.obviro.netflow.util.TFAUtils;

/**
 * Slim net flow record object
 */
public class NetFlowSummary 
{
   public NetFlowSummary(NetFlowRecord pFlow)
   {
      nodeID = pFlow.getExporterAddr();
      interfaceID = TFAUtils.getExporterInterface(pFlow);
      totalOctets = pFlow.getOctets();
      totalPackets = pFlow.getPackets();
   }
   
   public long getTimeBucket()
   {
      return timeBucket;
   }

   public void setTimeBucket(long timeBucket)
   {
      this.timeBucket = timeBucket;
   }

   public long getTotalOctets()
   {
      return totalOctets;
   }

   public void setTotalOctets(long totalOctets)
   {
      this.totalOctets = totalOctets;
   }

   public long getTotalPackets()
   {
      return totalPackets;
   }

   public void setTotalPackets(long totalPackets)
   {
      this.totalPackets = totalPackets;
   }

   public String getNodeID()
   {
      return nodeID;
   }

   public void setNodeID(String nodeID)
   {
      this.nodeID = nodeID;
   }

   public long getInterfaceID()
   {
      return interfaceID;
   }

   public void setInterfaceID(long interfaceID)
   {
      this.interfaceID = interfaceID;
   }

   private String nodeID = "";
   
   private long interfaceID;
   
   /**
    * Not derived from the flow, so it reads 0 until setTimeBucket is called.
    */
   private long timeBucket;
   
   private long totalOctets;
   
   private long totalPackets;

}
