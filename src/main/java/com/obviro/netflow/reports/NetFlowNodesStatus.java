package com.obviro.netflow.reports;

import com.obviro.netflow.business.TAStatusNode;

import java.util.Hashtable;

/**
 * Status of one domain's exporters. Nodes are keyed by "exporterAddr_interfaceId", so each
 * interface of an exporter gets its own entry.
 */
public class NetFlowNodesStatus
{
   /** Map table for the exporters status */
   private Hashtable<String, TAStatusNode> statusTable = new Hashtable<String, TAStatusNode>();

   /** Status of the domain */
   private int enabled;

   /** Registered status */
   private int registered;

   /** Event name */
   private String eventName;

   /** Timestamp of the event */
   private long eventTime;

   /** Timestamp of the last flow received */
   private long timeLast;

   /** Timestamp of the last reset request */
   private long timeLastReset;

   /** IP Address of the Exporter */
   private String ipAddress;

   /** OID of the Exporter */
   private String entityOID;

   /** Type of the Exporter */
   private String entityType;

   public int getEnabled()
   {
      return enabled;
   }

   public void setEnabled(int enabled)
   {
      this.enabled = enabled;
   }

   public int getRegistered()
   {
      return registered;
   }

   public void setRegistered(int registered)
   {
      this.registered = registered;
   }

   public String getEventName()
   {
      return eventName;
   }

   public void setEventName(String pEventName)
   {
      this.eventName = pEventName;
   }

   public String getIPAddress()
   {
      return ipAddress;
   }

   public void setIPAddress(String pIPAddress)
   {
      ipAddress = pIPAddress;
   }

   public String getEntityType()
   {
      return entityType;
   }

   public void setEntityType(String entityType)
   {
      this.entityType = entityType;
   }

   public String getEntityOID()
   {
      return entityOID;
   }

   public void setEntityOID(String entityOID)
   {
      this.entityOID = entityOID;
   }

   public long getEventTime()
   {
      return eventTime;
   }

   public void setEventTime(long pEventTime)
   {
      this.eventTime = pEventTime;
   }

   /**
    * Sets the timestamp of the last flow
    */
   public void setTimeLast(long pTime)
   {
      this.timeLast = pTime;
   }

   /**
    * Gets the timestamp of the last flow
    */
   public long getTimeLast()
   {
      return timeLast;
   }

   /**
    * Sets the timestamp of the last reset request
    */
   public void setTimeLastReset(long pTime)
   {
      this.timeLastReset = pTime;
   }

   /**
    * Gets the timestamp of the reset request
    */
   public long getTimeLastReset()
   {
      return timeLastReset;
   }

   /**
    * Returns the live table, so changes made through it affect this status.
    */
   public Hashtable<String, TAStatusNode> getStatusTable()
   {
      return statusTable;
   }

   public void setStatusTable(Hashtable<String, TAStatusNode> statusTable)
   {
      this.statusTable = statusTable;
   }

   /**
    * Update the enabled value for all the entries in the status table
    */
   public void updateEnabledEntries(int pEnabled)
   {
      // Only nodes already in the table are updated. Nodes added later keep their own enabled
      // value.
      for (TAStatusNode _status : statusTable.values())
      {
         _status.setEnabled(pEnabled);
      }
   }

   /**
    * Reset counters for all the entries in the status table
    */
   public void resetCounters()
   {
      // Entries stay in the table and only their counters are cleared. timeLastReset is not
      // changed here.
      for (TAStatusNode _status : statusTable.values())
      {
         _status.clearStatus();
      }
   }

   /**
    * Add a new status node for the exporter to the status table
    */
   public void Add(TAStatusNode pStatus)
   {
      // For example, exporter address "A" with interface 3 gives key "A_3".
      String _key = pStatus.getExporterAddr() + "_" + pStatus.getInterfaceId();
      TAStatusNode _taStatusNode = null;
      
      // Check if TAStatusNode already exists for this exporter_interfaceid
      // If it exists, incremental stats should be added to it
      if (statusTable.containsKey(_key))
      {
         // Merge into the node already stored. Byte and packet counters are summed, while domain
         // name, version and timeLast take the incoming values.
         _taStatusNode = statusTable.get(_key);
         _taStatusNode.setBytesIn(_taStatusNode.getBytesIn()+pStatus.getBytesIn());
         _taStatusNode.setBytesOut(_taStatusNode.getBytesOut()+pStatus.getBytesOut());
         _taStatusNode.setPacketsIn(_taStatusNode.getPacketsIn()+pStatus.getPacketsIn());
         _taStatusNode.setPacketsOut(_taStatusNode.getPacketsOut()+pStatus.getPacketsOut());
         _taStatusNode.setDomainName(pStatus.getDomainName());
         _taStatusNode.setVersion(pStatus.getVersion());
         // A zero timeFirst counts as unset, so only the first nonzero start time is kept.
         if (_taStatusNode.getTimeFirst() == 0)
               _taStatusNode.setTimeFirst(pStatus.getTimeFirst());
         _taStatusNode.setTimeLast(pStatus.getTimeLast());
      }
      else
      {
         // The passed node itself is stored, not a copy, so later merges change the caller's
         // object.
         _taStatusNode = pStatus;
         // A new node inherits the domain's last reset time.
         _taStatusNode.setTimeLastReset(getTimeLastReset());
      }

      // Follows the most recently added node, even if its time is older than an earlier one.
      timeLast = pStatus.getTimeLast();
      statusTable.put(_key, _taStatusNode);
   }

   /**
    * Clear the Status table
    */
   public void clearStatusTable()
   {
      statusTable.clear();
   }
}
