package com.obviro.netflow;

import com.obviro.netflow.tai.exporter.ITAExporterDefs;
import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * Retries data that arrived before its template was known, parsing it once the template exists.
 */
public class NetFlowUnparsedTimer extends TimerTask implements ITAExporterDefs {
	private static Logger log = Logger.getLogger(NetFlowUnparsedTimer.class);
	private NetFlowMeasurement netFlowMeasurement;

	public NetFlowMeasurement getNetFlowMeasurement() {
		return netFlowMeasurement;
	}

	public void setNetFlowMeasurement(NetFlowMeasurement pNetFlowMeasurement) {
		netFlowMeasurement = pNetFlowMeasurement;
	}

	public void run() {
		log.debug("NetFlowUnparsedTimer run method");
		try {
			processUnparsedData();
		} catch(Exception _e) {
			log.error("Exception occurred in NetFlowUnparsedTimer", _e);
		}
	}

	private void processUnparsedData() throws Exception {
		ConcurrentHashMap<String, List<TAUnparsedData>> unparsedMap = netFlowMeasurement.getUnparsedMap();
		NetFlowTemplate template = null;
		NetFlowParser netFlowParser = new NetFlowParser();

		long start=0;
		if(log.isTraceEnabled()) {
			start = System.currentTimeMillis();
			log.trace("Entering processUnparsedData Unparsed map size = " + unparsedMap.size());
		}

		// The key set of a ConcurrentHashMap tolerates the remove and put calls below without
		// ConcurrentModificationException.
		for (String key : unparsedMap.keySet()) {
			log.debug("template id = " + key);
			template = netFlowMeasurement.getTemplate(key);
			if (template != null) {
				List<TAUnparsedData> dataList = unparsedMap.remove(key);

				if(log.isTraceEnabled()) {
					log.trace(String.format("unparsed data size for template id %s = %d", key, dataList.size()));
				}
				for (TAUnparsedData data : dataList) {
					int _bytesRemaining = data.getUnparsedData().length;
					if(log.isTraceEnabled()) {
						log.trace(String.format("Processing unparsedData (%d bytes) with template %d", _bytesRemaining, template.getTemplateID()));
					}
					// We may have the case where the packet has more than one flow record.  So we should 
					// loop through until all bytes are consumed.
					ByteArrayInputStream _dataStream = new ByteArrayInputStream(data.getUnparsedData());
					while (_bytesRemaining > 0) {
						NetFlowRecord _flowRecord = new NetFlowRecord();
						_flowRecord.setExporterAddr(data.getFlowHeader().getExporterIPAddress());
						_flowRecord.setVersion(data.getFlowHeader().getVersion());
						_flowRecord.setExporterOID(data.getEntityOID());

						_bytesRemaining = netFlowParser.parseV9OrIPFIXFlow(data.getFlowHeader(), _dataStream, template, _flowRecord, _bytesRemaining);
						if(log.isTraceEnabled()) {
							log.trace(String.format("Adding flow record (%s => %s) to measurement table", _flowRecord.getSrcAddr(), _flowRecord.getDstAddr()));
						}
						// add netflow measurement to local map
						netFlowMeasurement.addMeasurement(data.getFlowHeader(), _flowRecord);
					} // while (_bytesRemaining > 0)
				} // end for (TAUnparsedData data : dataList)
			} else { // no template
				if(log.isTraceEnabled()) {
					log.trace("No template available for ID " + key);
				}
				// Go through the list and drop every record that has been in
				// the list for more than 30 minutes; the rest is put back.
				List<TAUnparsedData> dataList = Lists.newArrayList(unparsedMap.remove(key));
				Iterator<TAUnparsedData> _unparsedIterator = dataList.iterator();
				while(_unparsedIterator.hasNext()) {
					TAUnparsedData _data = _unparsedIterator.next();
					// age in minutes
					long timeSpan = (netFlowMeasurement.getCorrelatorTime() - _data.getTime()) / 60000L;
					if (timeSpan > 30L) {
						if(log.isTraceEnabled()) {
							log.trace(String.format("Unparsed record from exporter %s has expired (time=%s)", _data.getExporterIPAddress(), new Date(_data.getTime())));
						}
						_unparsedIterator.remove();
					}
				}
				// If we removed all unparsed records, 
				// skip putting the template ID into the unparsed map.
				if (dataList.size() > 0) {
					unparsedMap.put(key, dataList);
				}
			}
		} // end for (String key : unparsedMap.keySet())

		if(log.isTraceEnabled()) {
			log.trace("Leaving processUnparsedData elapsed time = " + (System.currentTimeMillis()-start));
		}
	} // processUnparsedData
} // class
