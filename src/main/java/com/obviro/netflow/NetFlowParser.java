/*
 * Decodes one received NetFlow or IPFIX UDP datagram into flow records and feeds them into a
 * shared measurement object. A caller first fills in the sender address, receive time, payload
 * stream, exporter ID and measurement through the setters, then calls parse. parse drops data from
 * exporters the listener MBean does not list, reads the header and dispatches on the version
 * number. Version 5 records have a fixed layout and are decoded directly; version 9 and IPFIX
 * datagrams are walked flowset by flowset, with template flowsets cached in the measurement and
 * data flowsets decoded against a cached template, or queued unparsed when none exists yet.
 * Listener and exporter sampling rates scale the raw packet and octet counts into estimated
 * totals, and exporter rates learned from one record are kept in the MBean's map for later ones.
 */
package com.obviro.netflow;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.tai.INetFlowListenerMBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Parser for netflow packet
 *
 */
public class NetFlowParser {

  /**
   * Logger shared by all instances; most calls are guarded by level checks so the message strings
   * are only built when that level is on.
   */
  private static Logger log = OWLog4JUtil.getLogger(NetFlowParser.class);
  /**
   * Smallest template record: a 2-byte template ID plus a 2-byte field count. parseTemplate keeps
   * reading templates while at least this many bytes are left in the flowset.
   */
  private static final int MINIMUM_TEMPLATE_LENGTH = 4;

  // The sender of this packet.
  private InetAddress endPoint;
  // Number of milliseconds since the nominal epoch (Unix Jan. 1, 1970) when the datagram was
  // received by the server.
  private long recvTime;

  // dataStream contains the data read from the datagram.
  private ByteArrayInputStream dataStream;

  // entityOID: the ID of the ManagedEntity that sent this datagram.
  private String entityOID;
  // entityType: The type of ManagedEntity that sent this datagram.
  private String entityType;

  // netFlowMeasurement object for the flow info parsed out of the datagram.
  private NetFlowMeasurement netFlowMeasurement;


  // dataStream getter and setter methods.
  public ByteArrayInputStream getDataStream() {
    // Returns the live stream, whose read position shows how far parsing has advanced through the
    // datagram.
    return dataStream;
  }


  /**
   * The stream must be positioned at the datagram header before parse is called, because
   * parseHeader reads from the current position and every later step continues from where the
   * previous one stopped.
   */
  public void setDataStream(ByteArrayInputStream dataStream) {
    this.dataStream = dataStream;
  }

  // NetFlowMeasurement getter and setter methods.
  public NetFlowMeasurement getNetFlowMeasurement() {
    return netFlowMeasurement;
  }


  /**
   * Receives cached templates, decoded records and queued unparsed data; it must be set before
   * parse, since every flow path calls into it without a null check.
   */
  public void setNetFlowMeasurement(NetFlowMeasurement netFlowMeasurement) {
    this.netFlowMeasurement = netFlowMeasurement;
  }


  // MBean holding the registered exporters and sampling rates.
  private INetFlowListenerMBean listenerMBean =
      (INetFlowListenerMBean) Factory.getInstance(INetFlowListenerMBean.class);

  /**
   * Get the sender of the netflow packet that this object is parsing.
   * 
   * @return the sender address
   */
  public InetAddress getEndPoint() {
    return endPoint;
  }


  /**
   * Must be set before parse, which calls getHostAddress on it to get the exporter IP passed to
   * parseHeader.
   */
  public void setEndPoint(InetAddress endPoint) {
    this.endPoint = endPoint;
  }

  /**
   * Get the ID of the ManagedEntity that sent this packet.
   * 
   * @return the entity ID
   */
  public String getEntityOID() {
    return entityOID;
  }


  /**
   * This value is the key checked against the listener's registered exporters, and it is copied
   * onto every record produced and onto queued unparsed data.
   */
  public void setEntityOID(String pEntityOID) {
    entityOID = pEntityOID;
  }

  /**
   * Get the type of ManagedEntity that sent this packet.
   * 
   * @return the entity type
   */
  public String getEntityType() {
    return entityType;
  }


  public void setEntityType(String pEntityType) {
    entityType = pEntityType;
  }

  /**
   * Set the number of milliseconds since the nominal epoch (Unix Jan. 1, 1970) when the datagram
   * was received by the server.
   * 
   * @param pRecvTime the receive time
   */
  public void setRecvTime(long pRecvTime) {
    // Handed to NetFlowHeader.parseHeader along with the exporter IP when parse runs.
    recvTime = pRecvTime;
  }


  public long getRecvTime() {
    return recvTime;
  }

  /**
   * Everything except the listener MBean starts unset, so the setters must be called before parse.
   */
  public NetFlowParser() {}

  /**
   * Parse the header from the datagram, check that the sender of the message is registered,
   * and then process the flows from the datagram.
   */
  public void parse() 
  {
    // Discard data from exporters that are not registered with the listener.
    boolean registeredExporter = listenerMBean.isRegisteredExporter(entityOID);

    // An unregistered exporter returns before anything is read, leaving the stream untouched.
    if (!registeredExporter) 
    {
      if (log.isDebugEnabled()) 
      {
        log.debug("discarding data - entity not registered: " + entityOID);
      }

      return;
    }
    
    // parse out the netflow specific data from the flow -- just the header
    String exporterIP = endPoint.getHostAddress();
    // Called outside the try block, so anything it throws reaches the caller instead of being
    // logged here; afterwards the stream is positioned at the first record or flowset.
    NetFlowHeader flowHeader = NetFlowHeader.parseHeader(exporterIP, recvTime, dataStream);

    try 
    {
      // Versions other than 5, 9 and 10 match no branch, and the datagram is ignored without a log
      // entry.
      if (flowHeader.getVersion() == 5) 
      {
        processV5Flows(flowHeader);
      } 
      else if (flowHeader.getVersion() == 9) 
      {
        processV9Flows(flowHeader);
      } 
      else if (flowHeader.getVersion() == 10) 
      {
        processIPFIXFlows(flowHeader);
      }
    } 
    catch (OWUserException e) 
    {
      // Log without throwing error
      log.error("Received OWUserException ", e);
    } 
    catch (IOException e) 
    {
      log.error("Received IOException ", e);
    } 
    catch (Exception e) 
    {
      // Catching Exception last means nothing thrown by the version handlers leaves parse; records
      // already handed to the measurement before the failure stay there, and the rest of the
      // datagram is dropped.
      log.error("Received Exception ", e);
    }
  }


  /**
   * Parse the flow data for netflow version 5
   * 
   * @param flowHeader
   * @throws IOException
   */
  private void processV5Flows(NetFlowHeader flowHeader) throws IOException, OWUserException 
  {
    if (log.isTraceEnabled()) 
    {
      log.trace("ProcessV5Flows count = " + flowHeader.getCount());
    }

    // The header count says how many fixed 48-byte records follow; each parseV5FlowRecord call
    // consumes exactly one, so the loop walks them back to back.
    for (int i = 0; i < flowHeader.getCount(); i++) 
    {
      NetFlowRecord flowRecord = parseV5FlowRecord(flowHeader, dataStream);

      // parseV5FlowRecord sets the exporter address but not the version or exporter ID, so they
      // are filled in here before the record is measured.
      flowRecord.setVersion(flowHeader.getVersion());
      flowRecord.setExporterOID(entityOID);
      
      // add measurement updates the totals values with the information from this
      // flow record, and also adds interface totals.
      netFlowMeasurement.addMeasurement(flowHeader, flowRecord);
    }
  }

  // Do Netflow V9 flows and templates.
  private void processV9Flows(NetFlowHeader flowHeader) throws Exception {
    // These counters feed only the closing log messages; count advances only under trace and the
    // others only under debug, the same levels that print them.
    int count         = 0;
    int templateCount = 0;
    int packetCount   = 0;
    int unusedCount   = 0;

    if (log.isTraceEnabled()) {
      log.trace("Entering processV9Flows");
    }

    // Each pass reads one flowset ID and leaves the rest of the flowset to a handler that reads
    // its length; the next ID is found correctly only when that handler consumes the whole
    // flowset.
    while (dataStream.available() > 0) {
      int _flowsetID = NetFlowReader.readUShort(dataStream);

      if (log.isTraceEnabled()) {
        count++;
        log.trace("\nDataStream.available() = " + dataStream.available() + " _flowsetID = " + _flowsetID + " sequence = "
            + flowHeader.getPackageSequence());
      }

      // In version 9, flowset ID 0 carries templates and 1 carries options templates; IDs from 2
      // to 255 match no branch.
      if (_flowsetID == 0) {
        if (log.isDebugEnabled()) {
          templateCount++;
        }

        parseTemplate(flowHeader);
      } else if (_flowsetID == 1) {
        if (log.isDebugEnabled()) {
          templateCount++;
        }

        parseOptionsTemplate(flowHeader);
      } else if (_flowsetID > 255) {
        if (log.isDebugEnabled()) {
          packetCount++;
        }

        // Flowset IDs above 255 are data flowsets. If their template
        // has not arrived yet, the data is stashed and parsed later.
        processV9OrIPFIXData(_flowsetID, flowHeader);
      }
    }

    if (log.isTraceEnabled()) {
      log.trace(String.format("Leaving processV9Flows processed %d items", count));
    }

    if (log.isDebugEnabled()) {
      log.debug(String.format("Leaving processV9Flows processed %d templates, %d packets, %d unused items", templateCount, packetCount, unusedCount));
    }
  }

  /**
   * Parsing for IPFIX (netflow version 10).
   * 
   * @param flowHeader
   * @throws Exception
   */
  private void processIPFIXFlows(NetFlowHeader flowHeader) throws Exception {
    // IPFIX counterpart of processV9Flows, with the same loop, counters and logging.
    int count         = 0;
    int templateCount = 0;
    int packetCount   = 0;
    int unusedCount   = 0;

    if (log.isTraceEnabled()) {
      log.trace("Entering processIPFIXFlows");
    }

    while (dataStream.available() > 0) {
      int _flowsetID = NetFlowReader.readUShort(dataStream);

      if (log.isTraceEnabled()) {
        count++;
        log.trace("\nDataStream.available() = " + dataStream.available() + " _flowsetID = " + _flowsetID + " sequence = "
            + flowHeader.getPackageSequence());
      }

      // IPFIX uses set ID 2 for templates and 3 for options templates; both reuse the version 9
      // template parsers, and sets above 255 go through the same data path.
      if (_flowsetID == 2) {
        if (log.isDebugEnabled()) {
          templateCount++;
        }

        parseTemplate(flowHeader);
      } else if (_flowsetID == 3) {
        if (log.isDebugEnabled()) {
          templateCount++;
        }

        parseOptionsTemplate(flowHeader);
      } else if (_flowsetID > 255) {
        if (log.isDebugEnabled()) {
          packetCount++;
        }

        // Flowset IDs above 255 are data flowsets. If their template
        // has not arrived yet, the data is stashed and parsed later.
        processV9OrIPFIXData(_flowsetID, flowHeader);
      }
    }

    if (log.isTraceEnabled()) {
      log.trace(String.format("Leaving processIPFIXFlows processed %d items", count));
    }

    if (log.isDebugEnabled()) {
      log.debug(String.format("Leaving processIPFIXFlows processed %d templates, %d packets, %d unused items", templateCount, packetCount, unusedCount));
    }
  }

  /**
   * Process the data in a V9 or IPFIX udp packet.
   * 
   * @param flowSetID
   * @param flowHeader
   * @throws Exception
   */
  private void processV9OrIPFIXData(int flowSetID, NetFlowHeader flowHeader) throws Exception {
    NetFlowTemplate template = null;
    int length         = 0;
    int bytesRemaining = 0;

    // The 2-byte length follows the ID; if two or fewer bytes remain, length and bytesRemaining
    // stay 0, so no record bytes are read and, with a template, no record is produced.
    if (dataStream.available() > 2) {
      length         = NetFlowReader.readUShort(dataStream);
      // The length counts the 4 bytes of flowset ID and length field already consumed, so a length
      // of 52 leaves 48 bytes of records.
      bytesRemaining = length - 4;
    }

    // The key joins exporter IP, flowset ID and source ID with underscores, so the same template
    // ID from two exporters, or from two source IDs on one exporter, resolves to different
    // templates.
    String templateKey = flowHeader.getExporterIPAddress() + "_" + flowSetID + "_" + flowHeader.getSourceID();
    template = netFlowMeasurement.getTemplate(templateKey);

    if (template == null) {
      if (log.isTraceEnabled()) {
        log.trace("ProcessV9Data.\n Can't find template for templateKey = " + templateKey
            + ". Will queue this datagram for processing later.\n");
      }

      // The queued copy of the header keeps only time, version and exporter IP; the source ID
      // travels in the template key instead.
      NetFlowHeader queuedHeader = new NetFlowHeader();

      queuedHeader.setDateTime(flowHeader.getDateTime());
      queuedHeader.setVersion(flowHeader.getVersion());
      queuedHeader.setExporterIPAddress(flowHeader.getExporterIPAddress());

      TAUnparsedData netFlowData = new TAUnparsedData();

      netFlowData.setTemplateID(templateKey);
      netFlowData.setFlowHeader(queuedHeader);
      netFlowData.setTime(flowHeader.getDateTime());
      netFlowData.setEntityOID(entityOID);

      // If we got here, it means we didn't get the template for this data yet, so we stash it away
      // to process the unparsed data later.
      if (bytesRemaining > 0) {
        // Reading the flowset's remaining bytes moves the stream past them so the next flowset ID
        // can be read; with bytesRemaining 0 the entry is queued with no data.
        netFlowData.setUnparsedData(NetFlowReader.readBytes(dataStream, bytesRemaining));
      }

      // Synchronize while queuing the unparsed data.
      synchronized (this) {
        // The monitor held is this parser object's own, so it only orders queuing calls made
        // through the same parser.
        netFlowMeasurement.addUnparsedData(netFlowData);
      }

      return;
    }

    // The ByteArrayInputStream we're reading from the UDP datagram contains any number
    // of flow records. We need to read them all until there are no bytes left.
    if (template.getFieldCount() > 0) {
      // Each call to parseV9OrIPFIXFlow decodes one record and returns the bytes left; it returns
      // 0 once the remainder is too short for another record, which ends this loop.
      while (bytesRemaining > 0) {
        if (log.isTraceEnabled()) {
          log.trace("\nParse Flow Record for sequence = " + flowHeader.getPackageSequence() + "\nTemplate key = " + templateKey
              + "\nBytes remaining = " + bytesRemaining + "\nTime = " + flowHeader.getDateTime());
        }

        // A fresh record per iteration means fields absent from the template keep the record's
        // defaults rather than values from the previous record.
        NetFlowRecord flowRecord = new NetFlowRecord();

        flowRecord.setExporterAddr(flowHeader.getExporterIPAddress());
        flowRecord.setExporterOID(entityOID);
        flowRecord.setVersion(flowHeader.getVersion());

        // keep reading flow entries until you can't find any more.
        bytesRemaining = parseV9OrIPFIXFlow(flowHeader, dataStream, template, flowRecord, bytesRemaining);
        netFlowMeasurement.addMeasurement(flowHeader, flowRecord);
      }
    }
  }

  /**
   * Reads one version 5 record of 48 bytes in wire order and returns it with raw and estimated
   * packet and octet counts.
   */
  private NetFlowRecord parseV5FlowRecord(NetFlowHeader flowHeader, ByteArrayInputStream dataStream) throws IOException {
    NetFlowRecord flowRecord = new NetFlowRecord();
    
    // Get the sampling rate from the flow header of the flow so that we can calculate the estimated netflow packets and octets.
    int exporterSamplingRate = flowHeader.getSamplingRate();
    // A header rate of 0 becomes 1, so the estimate falls back to the listener's rate alone
    // instead of being zeroed.
    if( exporterSamplingRate == 0) 
    {
      // The minimum sampling rate is 1.  We use a default of 1 in our calculations if it comes back as 0
      exporterSamplingRate = 1;
    }
    
    // Multiply the sampling rate from the flow header by the sampling rate configured for the listener.
    int combinedSamplingRate = listenerMBean.getSamplingRate() * exporterSamplingRate;

    try {
      flowRecord.setExporterAddr(flowHeader.getExporterIPAddress());
      flowRecord.setSrcAddr(NetFlowReader.readIPV4Address(dataStream).getHostAddress());
      flowRecord.setDstAddr(NetFlowReader.readIPV4Address(dataStream).getHostAddress());
      flowRecord.setNextHop(NetFlowReader.readIPV4Address(dataStream).getHostAddress());
      flowRecord.setInputInterface(NetFlowReader.readUShort(dataStream));
      flowRecord.setOutputInterface(NetFlowReader.readUShort(dataStream));
      flowRecord.setPackets(NetFlowReader.readUInt(dataStream));
      // Example: with a listener rate of 10 and a header rate of 0 (treated as 1), 5 packets give
      // an estimated 50.
      flowRecord.setEstimatedTotalPackets(flowRecord.getPackets() * combinedSamplingRate);
      flowRecord.setOctets(NetFlowReader.readUInt(dataStream));
      flowRecord.setEstimatedTotalOctets(flowRecord.getOctets() * combinedSamplingRate);
      flowRecord.setFirst(NetFlowReader.readUInt(dataStream));
      flowRecord.setLast(NetFlowReader.readUInt(dataStream));
      flowRecord.setSrcPort(NetFlowReader.readUShort(dataStream));
      flowRecord.setDstPort(NetFlowReader.readUShort(dataStream));

      // Consumes the one-byte pad so the flags, protocol and type-of-service bytes that follow are
      // read from the right offsets.
      int pads = NetFlowReader.readUByte(dataStream); // Read pad byte.

      flowRecord.setTcpFlags(NetFlowReader.readUByte(dataStream));
      flowRecord.setProtocol(NetFlowReader.readUByte(dataStream));
      flowRecord.setTos(NetFlowReader.readUByte(dataStream));
      flowRecord.setSrcAs(NetFlowReader.readUShort(dataStream));
      flowRecord.setDstAs(NetFlowReader.readUShort(dataStream));
      flowRecord.setSrcMask(NetFlowReader.readUByte(dataStream));
      flowRecord.setDstMask(NetFlowReader.readUByte(dataStream));

      // Consumes the trailing 2-byte pad, bringing the record to 48 bytes so the next call starts
      // at the next record.
      pads = NetFlowReader.readUShort(dataStream); // Read short pad.
    } catch (IOException e) 
    {
      if (log.isDebugEnabled()) 
      {
        e.printStackTrace();
      }

      // Rethrown after the optional stack trace, so parse logs it and the remaining records in the
      // datagram are not read.
      throw e;
    }

    if (log.isTraceEnabled()) 
    {
      dumpFlowRecord(flowRecord, 0);
    }

    return flowRecord;
  }

  /**
   * Parses the flows contained in the dataStream buffer, using information from the specified
   * template.
   * 
   * @param flowHeader
   * @param dataStream
   * @param template
   * @param record
   * @param pBytesRemaining The length of the flow record data remining to be parsed
   * @return the number of bytes still to be parsed
   */
  public int parseV9OrIPFIXFlow(NetFlowHeader flowHeader, ByteArrayInputStream dataStream, NetFlowTemplate template, NetFlowRecord record, int pBytesRemaining) throws Exception 
  {
    // Reduced by each decoded field's template length, then compared with pBytesRemaining at the
    // end to work out this record's size.
    int remainingBytes            = pBytesRemaining;
    // Starts as the listener's rate alone; field types 1, 2, 34, 48 and 50 may replace it with the
    // listener rate times an exporter or sampler rate.
    long combinedSamplingRate    = listenerMBean.getSamplingRate();
    // Entries are keyed by exporter IP for a plain exporter rate, or by exporter IP, underscore
    // and sampler ID for a per-sampler rate; the puts below go into the map this call returns.
    Map<String, Long> exporterSamplingRatesMap = listenerMBean.getExporterSamplingRatesMap();
    // Set by field type 48 and kept only for the rest of this record, so type 50 keys by sampler
    // only when type 48 came earlier in the same template.
    Long samplerID = null;
    
    try {
      Hashtable<Integer, NetFlowTemplateFields> templateFields = template.getTemplateFields();
      // Fields are visited in template order, keyed 0 to fieldCount-1, because the record bytes
      // are laid out in that order; a missing key is skipped without reading or subtracting
      // anything.
      for (int fieldNumber = 0; fieldNumber < template.getFieldCount(); fieldNumber++) {
        if (templateFields.containsKey(fieldNumber)) {
          NetFlowTemplateFields field = templateFields.get(fieldNumber);
          int fieldIndex = field.getFieldName();
          int length     = field.getFieldLength();

          // The switch is on the field type stored in the template; each case reads exactly the
          // template's length for that field so the stream stays aligned for the next one.
          switch (fieldIndex) {
            case 1:
              record.setOctets(NetFlowReader.readUInt(dataStream, length));
              
              // Multiply the configured sampling rate by the exporter's sampling rate, if one was stored from field 34.
              Long exporterSamplingRate = exporterSamplingRatesMap.get(flowHeader.getExporterIPAddress());
              // Example: a listener rate of 2 and a stored exporter rate of 100 give 200, so 1500
              // octets become an estimated 300000.
              if (exporterSamplingRate != null && exporterSamplingRate != 0) 
              {
                combinedSamplingRate = listenerMBean.getSamplingRate() * exporterSamplingRate;
              }
              
              // Multiply the octets by the combined sampling rate to get the estimated total number of octets sent in the flow.
              record.setEstimatedTotalOctets(record.getOctets() * combinedSamplingRate);
              
              break;

            case 2:
              record.setPackets(NetFlowReader.readUInt(dataStream, length));
              
              // Multiply the configured sampling rate by the exporter's sampling rate, if one was stored from field 34.
              Long exporterSamplingRate1 = exporterSamplingRatesMap.get(flowHeader.getExporterIPAddress());
              if (exporterSamplingRate1 != null && exporterSamplingRate1 != 0) 
              {
                combinedSamplingRate = listenerMBean.getSamplingRate() * exporterSamplingRate1;
              }

              // Multiply the packets by the combined sampling rate to get the estimated total number of packets sent in the flow.
              record.setEstimatedTotalPackets(record.getPackets() * combinedSamplingRate);

              break;

            // The value is read only to advance past the field.
            case 3:
              NetFlowReader.readUInt(dataStream, length);
              break;

            case 4:
              record.setProtocol(NetFlowReader.readUByte(dataStream, length));
              break;

            case 5:
              record.setTos(NetFlowReader.readUByte(dataStream, length));
              break;

            case 6:
              record.setTcpFlags(NetFlowReader.readUByte(dataStream, length));
              break;

            case 7:
              record.setSrcPort(NetFlowReader.readUShort(dataStream, length));
              break;

            case 8:
              record.setSrcAddr(NetFlowReader.readIPV4Address(dataStream, length).getHostAddress());
              break;

            case 9:
              record.setSrcMask(NetFlowReader.readUByte(dataStream, length));
              break;

            case 10:
              // Interface indexes are read as unsigned ints at whatever length the template gives.
              record.setInputInterface(NetFlowReader.readUInt(dataStream, length));
              break;

            case 11:
              record.setDstPort(NetFlowReader.readUShort(dataStream, length));
              break;

            case 12:
              record.setDstAddr(NetFlowReader.readIPV4Address(dataStream, length).getHostAddress());
              break;

            case 13:
              record.setDstMask(NetFlowReader.readUByte(dataStream, length));
              break;

            case 14:
              record.setOutputInterface(NetFlowReader.readUInt(dataStream, length));
              break;

            case 15:
              record.setNextHop(NetFlowReader.readIPV4Address(dataStream, length).getHostAddress());
              break;

            case 16:
              // AS numbers come as 2 or 4 bytes; any length other than 2 goes through the
              // unsigned-int reader.
              switch (length) {
                case 2:
                  record.setSrcAs(NetFlowReader.readUShort(dataStream, length));
                  break;

                default:
                  record.setSrcAs(NetFlowReader.readUInt(dataStream, length));
              }

              break;

            case 17:
              switch (length) {
                case 2:
                  record.setDstAs(NetFlowReader.readUShort(dataStream, length));
                  break;

                default:
                  record.setDstAs(NetFlowReader.readUInt(dataStream, length));
              }

              break;

            case 21:
              record.setLast(NetFlowReader.readUInt(dataStream, length));
              break;

            case 22:
              record.setFirst(NetFlowReader.readUInt(dataStream, length));

              break;

            case 23:

              // Types 23 and 24 overwrite the octet and packet counts without recomputing the
              // estimates, which keep whatever earlier fields set.
              record.setOctets(NetFlowReader.readUInt(dataStream, length));

              break;

            case 24:

              record.setPackets(NetFlowReader.readUInt(dataStream, length));

              break;

            case 27:
              // IPv6 source and destination addresses share the fields used for IPv4 ones.
              record.setSrcAddr(NetFlowReader.readIPV6Address(dataStream, length).getHostAddress());
              break;

            case 28:
              record.setDstAddr(NetFlowReader.readIPV6Address(dataStream, length).getHostAddress());
              break;

            case 29:
              record.setSrcMask(NetFlowReader.readUByte(dataStream, length));
              break;

            case 30:
              record.setDstMask(NetFlowReader.readUByte(dataStream, length));
              break;

            case 34:
              // The estimates are recomputed from the counts the record holds when this field is
              // reached, so its position relative to types 1 and 2 decides which counts are
              // scaled.
              long exporterSamplingRate2 = NetFlowReader.readUInt(dataStream, length);

              // A sampling rate of 0 is ignored.
              if (exporterSamplingRate2 != 0) 
              {
                // Multiply the exporter's sampling rate by the configured one, and remember the
                // exporter's rate for later flows from this exporter.
                combinedSamplingRate = listenerMBean.getSamplingRate() * exporterSamplingRate2;
                // Storing the rate lets later records from the same exporter, which may lack this
                // field, be scaled when their types 1 and 2 are read.
                exporterSamplingRatesMap.put(flowHeader.getExporterIPAddress(), exporterSamplingRate2);
              } 
              // else combinedSamplingRate keeps its current value.
              
              // Multiply the octets and packets by the combined sampling rate 
              // to get the estimated total number of octets and packets sent in the flow.
              record.setEstimatedTotalOctets(record.getOctets() * combinedSamplingRate);
              record.setEstimatedTotalPackets(record.getPackets() * combinedSamplingRate);

              break;

            case 35:
              // The raw field bytes, as the string readNBytes returns, are kept as an extension
              // attribute.
              record.addExtAttribute("SAMPLING_ALGORITHM", NetFlowReader.readNBytes(dataStream, length));
              break;

            case 48:
              // Sampler id.
              samplerID = NetFlowReader.readUInt(dataStream, length);
              
              // See if a sampling rate was stored for this sampler id and use it if so.
              Long exporterSamplingRate3 = exporterSamplingRatesMap.get(flowHeader.getExporterIPAddress() + "_" + samplerID.toString());

              // A missing or 0 sampling rate is ignored.
              if (exporterSamplingRate3 != null && exporterSamplingRate3 != 0) 
              {
                // Multiply the sampler's rate by the configured sampling rate
                combinedSamplingRate = listenerMBean.getSamplingRate() * exporterSamplingRate3;

                // Multiply the octets and packets by the combined sampling rate to get the estimated total number of octets and packets sent in the flow.
                record.setEstimatedTotalOctets(record.getOctets() * combinedSamplingRate);
                // Example: for sampler 3 the lookup key is the exporter IP followed by "_3"; the
                // listener rate times that entry rescales the counts read so far.
                record.setEstimatedTotalPackets(record.getPackets() * combinedSamplingRate);
              } 
              // else the estimates are left unchanged.

              break;

            case 49:
              record.addExtAttribute("FLOW_SAMPLER_MODE", NetFlowReader.readNBytes(dataStream, length));
              break;

            case 50:
              long exporterSamplingRate4 = NetFlowReader.readUInt(dataStream, length);

              // Remember the sampling rate for this exporter (and sampler, if known).
              String samplerKey = flowHeader.getExporterIPAddress();
              // The rate is stored under the exporter key, or under the exporter-and-sampler key
              // when type 48 came earlier in this record, so later type 48 lookups can find it.
              if( samplerID != null) {
                // Add the sampler ID to the key before adding to the hashmap
                samplerKey = samplerKey + "_" + samplerID.toString();
              }
              exporterSamplingRatesMap.put(samplerKey, exporterSamplingRate4);

              // Both estimates are recomputed from the counts read so far in this record.
              combinedSamplingRate = listenerMBean.getSamplingRate() * exporterSamplingRate4;

              // Multiply the octets and packets by the combined sampling rate to get the estimated total number of octets and packets sent in the flow.
              record.setEstimatedTotalOctets(record.getOctets() * combinedSamplingRate);
              record.setEstimatedTotalPackets(record.getPackets() * combinedSamplingRate);

              break;

            case 56:
              // Source mac address
              String inSrcMac = NetFlowReader.readMACAddress(dataStream, length);
              record.addExtAttribute("IN_SRC_MAC", inSrcMac);

              break;

            case 57:
              String outSrcMac = NetFlowReader.readMACAddress(dataStream, length);
              record.addExtAttribute("IN_SRC_MAC", outSrcMac);

              break;

            case 61:
              record.setDirection(NetFlowReader.readUByte(dataStream, length));
              break;

            case 62:
              // The IPv6 next hop shares the field used for the IPv4 one.
              record.setNextHop(NetFlowReader.readIPV6Address(dataStream, length).getHostAddress());
              break;

            case 80:
              record.addExtAttribute("IN_DST_MAC", NetFlowReader.readMACAddress(dataStream, length));
              break;

            case 81:
              record.addExtAttribute("OUT_SRC_MAC", NetFlowReader.readMACAddress(dataStream, length));
              break;

            case 82:
              record.addExtAttribute("IF_NAME", NetFlowReader.readNBytes(dataStream, length));
              break;

            case 83:
              record.addExtAttribute("IF_DESC", NetFlowReader.readNBytes(dataStream, length));
              break;

            case 84:
              record.addExtAttribute("SAMPLER_NAME", NetFlowReader.readNBytes(dataStream, length));
              break;

            default:
              // Any other type is read as raw bytes and stored under the name the template gives
              // for it, if any.
              parseAttribute(fieldIndex, length, dataStream, record, template);
              break;
          }

          // Subtracted for every field present in the template, whichever case handled it.
          remainingBytes -= length;
        }
      }

      if (log.isTraceEnabled()) {
        dumpFlowRecord(record, remainingBytes);
      }
    } catch (IOException e) {
      if (log.isDebugEnabled()) {
        e.printStackTrace();
      }

      throw e;
    }

    // Some routers send fixed length dgrams with a lot of 0 padding at the end.
    int bytesReadForThisRecord = pBytesRemaining - remainingBytes;

    // If fewer bytes remain than a full record needs, or the template describes a record
    // that takes up no bytes at all, the rest is padding at the end of the dgram.
    if (bytesReadForThisRecord <= 0 || remainingBytes < bytesReadForThisRecord) {
      // Example: 100 bytes on entry and a 40-byte record leave 60, which is returned; the next
      // call leaves 20, fewer than 40, so 20 bytes are skipped and 0 returned. A template whose
      // fields take no bytes also returns 0, ending the caller's loop instead of repeating
      // forever.
      NetFlowReader.readNBytes(dataStream, remainingBytes);
      if (log.isDebugEnabled()) 
      {
        log.debug("Discarding " + remainingBytes + " because this is smaller than the size of a full flow entry, which is " + bytesReadForThisRecord + " bytes. These extra bytes therefore must simply be padding.");
      }
      remainingBytes = 0;
    }

    return remainingBytes;
  }


  private void parseAttribute(int fieldNumber, int length, ByteArrayInputStream dataStream, NetFlowRecord flowRecord, NetFlowTemplate template) throws Exception {
    String name  = template.getFieldTypesName(fieldNumber);
    String value = NetFlowReader.readNBytes(dataStream, length);

    // The value was read before this check so an unnamed field is still consumed and the stream
    // stays aligned.
    if (name == null) {
      return;
    }

    flowRecord.addExtAttribute(name, value);
  }


  /**
   * Trace-only dump of the main record fields plus the bytes left in the flowset; the version 5
   * path passes 0 since its records have no flowset length.
   */
  private void dumpFlowRecord(NetFlowRecord flow, int bytes) {
    if (log.isTraceEnabled()) {
      log.trace("\nExporter ip = " + flow.getExporterAddr() + "\nsrcAddr = " + flow.getSrcAddr() + "\ndstAddr = " +
               flow.getDstAddr() + "\nBytes = " + flow.getOctets() + "\nEstimated Total Bytes = " + flow.getEstimatedTotalOctets() + "\nPackets = " +
                flow.getPackets() + "\nEstimated Total Packets = "+ flow.getEstimatedTotalPackets()+"\nprotocol = " + flow.getProtocol() + "\ndstPort = " +
               flow.getDstPort() + "\nsrcPort = " + flow.getSrcPort() + "\nBytes Remaining = " + bytes);
    }
  }


  /**
   * Parses a template flowset and adds its templates to the template cache.
   * 
   * @param flowHeader
   * @throws IOException
   */
  private void parseTemplate(NetFlowHeader flowHeader) throws IOException 
  {
    // The caller has already consumed the flowset ID, so the length field is read next.
    if (dataStream.available() > 0) 
    {
      // Read the length of this data set.
      int length = NetFlowReader.readUShort(dataStream);

      // This length includes the flow set ID and the length fields themselves,
      // so remove those 2 fields worth of bytes.
      length -= 4;

      if (log.isTraceEnabled()) 
      {
        log.trace("\nparseTemplate length = " + length);
      }

      // Example: a length of 26 leaves 22 bytes; a 4-field template takes 4 header bytes plus 16
      // field bytes, leaving 2, which are then skipped as padding.
      int bytesRemaining = length;
      
      // A flowset can hold several templates back to back, so templates are read until fewer than
      // 4 bytes remain.
      while (bytesRemaining >=  MINIMUM_TEMPLATE_LENGTH) 
      {
        if (log.isDebugEnabled()) 
        {
          log.debug("\nParsing Template. Bytes remaining: " + bytesRemaining);
        }
       
        NetFlowTemplate netFlowTemplate = new NetFlowTemplate();
        netFlowTemplate.setExporterIP(flowHeader.getExporterIPAddress());
          int templateID = NetFlowReader.readUShort(dataStream);
          netFlowTemplate.setTemplateID(templateID);
          netFlowTemplate.setSourceID(flowHeader.getSourceID());
          int fieldCount = NetFlowReader.readUShort(dataStream);
          netFlowTemplate.setFieldCount(fieldCount);

          bytesRemaining -= 4;

          if (log.isTraceEnabled()) 
          {
            log.trace("parse\nExporterIP = " + flowHeader.getExporterIPAddress() + "\nTemplateID = " + templateID + "\nDataStream.available() = " + dataStream.available() +
                     " fieldCount = " + fieldCount + " sequence = " + flowHeader.getPackageSequence());
          }

          // Fields are keyed by their position in the template, the order in which
          // parseV9OrIPFIXFlow reads them.
          Hashtable<Integer, NetFlowTemplateFields> orderedFields = netFlowTemplate.getTemplateFields();

          for (int fieldNumber = 0; fieldNumber < fieldCount; fieldNumber++) 
          {
            int indexNumber = NetFlowReader.readUShort(dataStream);
            int fieldLength = NetFlowReader.readUShort(dataStream);
            
            bytesRemaining -= 4;  // We have read 2 fields, and each field is 2 bytes long.

            // An existing entry at this position is kept, but the field spec is still consumed
            // from the stream either way.
            if (!orderedFields.containsKey(fieldNumber)) 
            {
              NetFlowTemplateFields fields = new NetFlowTemplateFields();
              fields.setFieldName(indexNumber);
              fields.setFieldLength(fieldLength);
              orderedFields.put(fieldNumber, fields);
            }
          }
        
        // Add the netflowTemplate to our template cache.
        netFlowMeasurement.addTemplate(flowHeader, netFlowTemplate);
        
        if (log.isTraceEnabled()) 
        {
          log.trace("\nparse BytesRemaining = " + bytesRemaining);
        }

        // Leftover bytes too short for another template are skipped.
        if ((bytesRemaining > 0) && (bytesRemaining < MINIMUM_TEMPLATE_LENGTH)) 
        {
          // 0 out bytesRemaining
          NetFlowReader.readNBytes(dataStream, bytesRemaining);
          bytesRemaining = 0;
        }
      }
    }
  }

  /**
   * Reads an options template: after the flowset ID come a length, template ID, scope length and
   * option length, then one scope field, then the option field specs.
   */
  private void parseOptionsTemplate(NetFlowHeader flowHeader) throws IOException {
    // Only system scope options are supported.
    NetFlowTemplate netFlowTemplate = new NetFlowTemplate();
    
    if (dataStream.available() > 0) 
    {
      // Read the length of this data set.
      int templateLength = NetFlowReader.readUShort(dataStream);
      int templateID = NetFlowReader.readUShort(dataStream);
      int scopeLength = NetFlowReader.readUShort(dataStream);
      int optionLength = NetFlowReader.readUShort(dataStream);

      // The length includes the flowset header and the fields read above,
      // so remove those 10 bytes.
      int bytesRemaining = templateLength - 10;

      netFlowTemplate.setTemplateID(templateID);
      netFlowTemplate.setSourceID(flowHeader.getSourceID());
      netFlowTemplate.setExporterIP(flowHeader.getExporterIPAddress());

      if (log.isTraceEnabled()) 
      {
        log.trace("parseOptionsTemplate\nExporterIP = " + flowHeader.getExporterIPAddress() + "\nTemplateID = " + templateID + "\nDataStream.available() = " + dataStream.available() +
                 " scopeLength = " + scopeLength + " optionLength = " + optionLength + " sequence = " + flowHeader.getPackageSequence());
      }

      // Example: a template length of 24 leaves 14 after the 10 header bytes, 10 after the scope
      // field and, with an option length of 8, 2 after the two option fields; those 2 are skipped
      // at the end.
      int scopeType = NetFlowReader.readUShort(dataStream);
      // The scope field's length is read and discarded; only its type decides whether the template
      // is kept.
      NetFlowReader.readUShort(dataStream);
      
      bytesRemaining -= 4;  // The above 2 fields are 2 bytes long each.

      // We currently only support options scoped to the system (scope type 1).
      if (scopeType != NetFlowTemplate.SCOPE_SYSTEM) 
      {
        log.info("Only system scope type for Netflow options template currently supported.  Scope read from template: " + scopeType);
        // An unsupported scope skips the rest of the flowset so the next flowset ID is read from
        // the right place, and no template is cached from this flowset.
        if (bytesRemaining > 0) 
        {
          NetFlowReader.readNBytes(dataStream, bytesRemaining);
        }
        return;
      }

      Hashtable<Integer, NetFlowTemplateFields> orderedFields = netFlowTemplate.getTemplateFields();
      
      // Example: an option length of 12 gives 3 field specs.
      int fieldCount = optionLength / 4;  // Each field specification is 4 bytes long, so divide the total length by 4 to get the field count.
      netFlowTemplate.setFieldCount(fieldCount);

      for (int fieldNumber = 0; fieldNumber < fieldCount; fieldNumber++) 
      {
        int indexNumber = NetFlowReader.readUShort(dataStream);
        int length = NetFlowReader.readUShort(dataStream);
        
        bytesRemaining -= 4;  // The above 2 fields are 2 bytes long each.

        if( orderedFields.containsKey(fieldNumber) == false)
        {
          NetFlowTemplateFields fields = new NetFlowTemplateFields();
          fields.setFieldName(indexNumber);
          fields.setFieldLength(length);
          orderedFields.put(fieldNumber, fields);
        }
      }

      // Options templates go into the same cache as normal ones, so data flowsets using this ID
      // are decoded by parseV9OrIPFIXFlow like any other.
      netFlowMeasurement.addTemplate(flowHeader, netFlowTemplate);

      // Skip any padding left in the flowset.
      if (bytesRemaining > 0) 
      {
        // 0 out bytesRemaining
        NetFlowReader.readNBytes(dataStream, bytesRemaining);
        bytesRemaining = 0;
      }
    }
  }

}
