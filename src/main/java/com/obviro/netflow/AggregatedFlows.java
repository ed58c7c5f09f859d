/*
 * Merges netflow records for one time bucket into conversations and hands them to the listener
 * queue. Records passed to addFlow are keyed on exporter, source and destination address,
 * protocol, the lower of the two ports, exporter interface, AS numbers and direction, and a
 * repeated key adds its packet and octet counts onto the stored record. saveFlows picks an octet
 * cutoff from the stored totals and relabels flows under it as Other. It then stamps each record
 * with the bucket time, enqueues the list and empties the table for the next bucket. setTimeBucket
 * must be called before saveFlows, which reads the bucket time.
 */
package com.obviro.netflow;

import com.obviro.common.binder.Factory;
import com.obviro.netflow.tai.INetFlowListenerMBean;
import com.obviro.netflow.util.TFAUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public class AggregatedFlows 
{
    private static Logger log = Logger.getLogger(AggregatedFlows.class);
    private Date timeBucket;
    private Hashtable<String, NetFlowRecord> netFlowRecordSet;
    /**
     * True when the last addFlow stored a new key, false when it merged into an existing one.
     */
    private boolean newFlow;
    /**
     * Counts every record added since the last save, merged ones included; it is read only by the
     * trace message.
     */
    private int flowsCount = 0;
    private INetFlowListenerMBean listenerMBean;

    public AggregatedFlows()
    {
        netFlowRecordSet = new Hashtable<String,NetFlowRecord>();
        newFlow = false;
        flowsCount = 0;
    }

    public boolean getIsNewFlow()
    {
        return newFlow;
    }

    /**
     * Returns the live table itself, so changes made through it affect the stored flows.
     */
    public Hashtable getFlowsRecordTable()
    {
        return netFlowRecordSet;
    }


    public Date getTimeBucket() 
    {
        return timeBucket;
    }

    public void setTimeBucket(Date timeBucket) 
    {
        this.timeBucket = timeBucket;
    }

    public void addFlow(NetFlowRecord pFlowRecord)
    {
        addFlowRecord(pFlowRecord);
    }
    
    public void saveFlows(int pTopNToKeep)
    {
        long _limit = calculateCutOffLimit(pTopNToKeep);
        saveFlowRecords(_limit);
    }

    private void addFlowRecord(NetFlowRecord pFlowRecord)
    {
        // The lower port number is used as the application port: source 51234 and destination 80
        // give 80, so changing client ports to one service share a key.
        int _applicationPort = pFlowRecord.getSrcPort()<
        				  	   pFlowRecord.getDstPort()?
				          	   pFlowRecord.getSrcPort():pFlowRecord.getDstPort();

        String _key =String.format("%s_%s_%s_%d_%d_%d_%d_%d_%d",
                                   pFlowRecord.getExporterAddr(),
                                   pFlowRecord.getSrcAddr(),
                                   pFlowRecord.getDstAddr(),
                                   pFlowRecord.getProtocol(),
                                   _applicationPort,
                                   TFAUtils.getExporterInterface(pFlowRecord),
                                   pFlowRecord.getDstAs(),
                                   pFlowRecord.getSrcAs(), 
                                   pFlowRecord.getDirection()
                                  );
                        
        // On a repeat key the first stored record keeps its fields and only its four counters
        // grow; the incoming record is not kept.
        if (netFlowRecordSet.containsKey(_key))
        {
            
            NetFlowRecord _nf = netFlowRecordSet.get(_key);
            
            long _packets = _nf.getPackets() + pFlowRecord.getPackets();
            long _estimatedTotalPackets = _nf.getEstimatedTotalPackets()
                                        + pFlowRecord.getEstimatedTotalPackets();

            long _octets = _nf.getOctets() + pFlowRecord.getOctets();
            long _estimatedTotalOctets = _nf.getEstimatedTotalOctets()
                                       + pFlowRecord.getEstimatedTotalOctets();

            _nf.setOctets( _octets );
            _nf.setEstimatedTotalOctets( _estimatedTotalOctets );
            _nf.setPackets( _packets );
            _nf.setEstimatedTotalPackets( _estimatedTotalPackets );
            
            newFlow = false;
        }
        else
        {
            
            // The caller's record object is stored as is, so later merges change that same
            // instance.
            netFlowRecordSet.put(_key, pFlowRecord);
            newFlow = true;
        }
        
        flowsCount++;
    }
    private void saveFlowRecords(long threshold)
    {
        // Looked up from the Factory on the first save and reused afterwards.
        if (listenerMBean == null)
        {
            listenerMBean = (INetFlowListenerMBean) Factory.getInstance(INetFlowListenerMBean.class);
        }
        ArrayList<NetFlowRecord> flowsList = new ArrayList<NetFlowRecord>();
        
        for (NetFlowRecord record: netFlowRecordSet.values())
        {
            // Flows under the cutoff lose their addresses and AS numbers but are still enqueued
            // one by one; they are not merged with each other here.
            if (record.getEstimatedTotalOctets() < threshold)
            {
                if (log.isDebugEnabled())
                {
                    log.debug("Rolling flow into *other* category because its octets (" +
                              record.getEstimatedTotalOctets() + 
                              ") are below the threshold (" +
                              threshold + "). Conversation key: " + 
                              record.getConversationKey() +
                              " timebucket: " + record.getTimeBucket());
                }
                record.setSrcAddr("Other");
                record.setDstAddr("Other");  
                record.setSrcAs(0);
                record.setDstAs(0);
                // The conversation key is rebuilt after the rename so it reflects the Other
                // addresses.
                record.setConversationKey(TFAUtils.createConversationKey(record));
            }
            record.setTimeBucket(timeBucket.getTime());
            flowsList.add(record);
        }
        if (log.isTraceEnabled())
        {
            log.trace("\nsaveFlowRecords - Total flows " + flowsCount + 
                        " aggregated into " + flowsList.size() + " flows.");
        }
        listenerMBean.enqueue(flowsList);
        // The table is cleared only after enqueueing; the list passed on still holds the records.
        netFlowRecordSet.clear();
        flowsCount = 0;
    }

    /**
     * Returns the octet threshold (a power of ten) below which flows are
     * grouped into the *other* category, chosen so that at least
     * pTopNToKeep flows stay at or above it.
     *  
     * @param pTopNToKeep number of flows to keep; 0 keeps all
     * @return the octet threshold, 0 if all flows are kept
     */
    private long calculateCutOffLimit(int pTopNToKeep)
    {
        long _limit = 0;
        long _lessThanOneThousandCount = 0;
        long _lessThanTenThousandCount = 0;
        long _lessThanOneHundredThousandCount = 0;
        long _lessThanOneMillionCount = 0;
        long _greaterThanOneMillionCount = 0;

        if (pTopNToKeep == 0)
        {
            return _limit;
        }
        
        // Each flow is counted in exactly one decade bucket by its estimated octets; the else
        // branch counts one million and above.
        for (NetFlowRecord _record: netFlowRecordSet.values())
        {
            long _octets =_record.getEstimatedTotalOctets();
            
            if (_octets < 1000)
            {
                _lessThanOneThousandCount++;
            }
            else if (_octets < 10000)
            {
                _lessThanTenThousandCount++;
            }
            else if (_octets < 100000)
            {
                _lessThanOneHundredThousandCount++;
            }
            else if (_octets < 1000000)
            {
                _lessThanOneMillionCount++;
            }
            else
            {
                _greaterThanOneMillionCount++;
            }
        }
        
        // Buckets are added from the largest down until pTopNToKeep is reached. For example, with
        // pTopNToKeep 5, two flows of a million or more and four from 100000 to 999999: 2 is below
        // 5, 2 + 4 = 6 reaches it, so the limit is 100000 and those six flows keep their
        // addresses.
        if (_greaterThanOneMillionCount >= pTopNToKeep)
        {
            _limit = 1000000L;
        }
        else if ((_greaterThanOneMillionCount + _lessThanOneMillionCount) >= pTopNToKeep )
        {
            _limit = 100000L;
        }
        else if ( (_greaterThanOneMillionCount + _lessThanOneMillionCount + _lessThanOneHundredThousandCount)
                				>=  pTopNToKeep)
        {
            _limit =  10000L;
        }
        else if ( ( _greaterThanOneMillionCount + _lessThanOneMillionCount + 
                  _lessThanOneHundredThousandCount + _lessThanTenThousandCount)
                  >=  pTopNToKeep)
        {
            _limit = 1000L;
        }
        else if ( ( _greaterThanOneMillionCount + _lessThanOneMillionCount + 
                _lessThanOneHundredThousandCount + _lessThanTenThousandCount +  _lessThanOneThousandCount )
                >=  pTopNToKeep)
        {
            // Reached when all stored flows together meet the count; only flows under 100 octets
            // are then relabelled.
            _limit = 100L;
        }
        else
        {
            // Fewer stored flows than pTopNToKeep, so nothing is relabelled.
            _limit = 0;
        }

        return _limit;
        
   }

}
