/*
 * Maps NetFlow ToS byte values to DSCP names. The constructor seeds a table with named class
 * values, and getdscpName answers lookups from it, converting and caching any value it does not
 * find so later calls for the same ToS hit the table.
 */
package com.obviro.netflow.reports;

import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * Holds the QoS related data
 */
public class NetFlowQoS
{
   private static Logger log = Logger.getLogger(NetFlowQoS.class);

   /**
    * Keys are full ToS byte values whose two low bits are zero, so a raw ToS such as 184 matches
    * "ef" directly. getDSCPTable returns this live table, which grows by one entry for each
    * distinct unknown ToS.
    */
   private Hashtable<Integer, String> dscpTable = new Hashtable<Integer, String>();

   public NetFlowQoS()
   {
      // init the DSCP table
      initDSCPTable();
   }

   /**
    * Returns the dscpTable
    */
   public Hashtable<Integer, String> getDSCPTable()
   {
      return dscpTable;
   }

   /**
    * Returns the dscp name from the netflow calculated ToS
    */
   public String getdscpName(short pToS)
   {
      int _tos = pToS;
      String _name = dscpTable.get(_tos);

      _name = dscpTable.get(_tos);

      if (_name == null)
      {
         // On a miss the binary DSCP string is stored, so the next lookup of this ToS is a plain
         // hit; for example ToS 4 becomes "000001".
         _name = convertToStoDSCP(_tos);
         dscpTable.put(_tos, _name);
      }

      return _name;
   }
   
   /**
    * Converts raw TOS field to DSCP by dropping the two low-order bits
    */
   private String convertToStoDSCP(int pToS)
   {
      String tosString = Integer.toBinaryString(pToS);
      String _dscpString = "";
      
      int _length = tosString.length();
      
      // Left-pads to eight bits before the low two are dropped: 4 is "100", padded to "00000100",
      // giving "000001". Strings already eight or more characters long get no padding.
      for(int i = _length; i < 8; i++)
      {
         _dscpString = _dscpString.concat("0");
      }

      _dscpString = _dscpString.concat(tosString);
      _dscpString = _dscpString.substring(0, _dscpString.length()-2);
      
      return _dscpString;
   }
   
   /**
    * Initialize the DSCPTable with default values
    */
   private void initDSCPTable()
   {
      dscpTable.put(0, "Default");
      dscpTable.put(32, "cs1");
      dscpTable.put(40, "af11");
      dscpTable.put(48, "af12");
      dscpTable.put(56, "af13");
      dscpTable.put(64, "cs2");
      dscpTable.put(72, "af21");
      dscpTable.put(80, "af22");
      dscpTable.put(88, "af23");
      dscpTable.put(96, "cs3");
      dscpTable.put(104, "af31");
      dscpTable.put(112, "af32");
      dscpTable.put(120, "af33");
      dscpTable.put(128, "cs4");
      dscpTable.put(136, "af41");
      dscpTable.put(144, "af42");
      dscpTable.put(152, "af43");
      dscpTable.put(160, "cs5");
      dscpTable.put(184, "ef");
      dscpTable.put(192, "cs6");
      dscpTable.put(224, "cs7");
   }
}
