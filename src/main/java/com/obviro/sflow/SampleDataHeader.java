/*
 * Decodes one sample record from a byte array: a 4-byte big-endian format code and a 4-byte
 * length, followed by the sample body. For flow and expanded flow formats, parse cuts the body
 * out, hands it to FlowSampleHeader.parse or ExpandedFlowSampleHeader.parse and keeps the result
 * on the returned header, while counter formats are only logged. Any failure comes back as a
 * single Exception whose message starts with "Parse error: ".
 */
package com.obviro.sflow;

import org.apache.log4j.Logger;

/**
 * A dataFormat flag of 1 indicates that the sample is a Flow Sample  
 * A sample format of 3 indicates that the sample is an Expanded Flow Sample  
 * A sample format of 2 indicates that the sample is an CounterSample  
 * A sample format of 4 indicates that the sample is an Expanded CounterSample  
 */
public class SampleDataHeader {

	private static Logger log = Logger.getLogger(SampleDataHeader.class);

	public static final long FLOWSAMPLE = 1;
	public static final long COUNTERSAMPLE = 2;
	public static final long EXPANDEDFLOWSAMPLE = 3;
	public static final long EXPANDEDCOUNTERSAMPLE = 4;

	private long sampleDataFormat;
	private long sampleLength;
	/**
	 * parse sets flowSampleHeader only for format 1 and expandedFlowSampleHeader only for format
	 * 3; for every other format both stay null, so callers check the format first.
	 */
	private FlowSampleHeader flowSampleHeader;
	private ExpandedFlowSampleHeader expandedFlowSampleHeader;


	public void setSampleDataFormat(long format) {
		sampleDataFormat = format;
	}

	public void setSampleLength(long sampleLength) {
		this.sampleLength = sampleLength;
	}

	public long getSampleDataFormat() {
		return sampleDataFormat;
	}

	public long getSampleLength() {
		return sampleLength;
	}

	public void setExpandedFlowSampleHeader(ExpandedFlowSampleHeader pExFlowSampleHeader) {
		expandedFlowSampleHeader = pExFlowSampleHeader;
	}

	public ExpandedFlowSampleHeader getExpandedFlowSampleHeader() {
		return expandedFlowSampleHeader;
	}

	public void setFlowSampleHeader(FlowSampleHeader pFlowSampleHeader) {
		flowSampleHeader = pFlowSampleHeader;
	}

	public FlowSampleHeader getFlowSampleHeader() {
		return flowSampleHeader;
	}	
	
	public static SampleDataHeader parse(byte[] pData)  throws Exception {  
		try {
			// The 8 bytes cover the format and length words; a shorter array throws before
			// anything is read.
			if (pData.length < 8)
				throw new Exception ("Data array too short.");
			
			SampleDataHeader _sdh = new SampleDataHeader();	
			byte[] format = new byte[4];
			System.arraycopy(pData, 0, format, 0, 4);
			_sdh.setSampleDataFormat(Utility.fourBytesToLong(format));
			byte[] length = new byte[4];
			System.arraycopy(pData, 4, length, 0, 4);
			_sdh.setSampleLength(Utility.fourBytesToLong(length));
			if (_sdh.getSampleDataFormat() == FLOWSAMPLE) {
				log.debug("Processing FlowSample.");
				// fourBytesToLong can yield up to 2^32-1, so checking the length first keeps the
				// int cast and the copy below within pData.
				checkSampleLength(_sdh.getSampleLength(), pData.length);
				byte[] _subData = new byte[(int)_sdh.getSampleLength()];
				System.arraycopy(pData, 8, _subData, 0, (int)_sdh.getSampleLength());
				FlowSampleHeader _fsHeader = FlowSampleHeader.parse(_subData); 
				_sdh.setFlowSampleHeader(_fsHeader);
			} 
			if (_sdh.getSampleDataFormat() == COUNTERSAMPLE) {
				log.debug("Received CounterSample packet.  Will ignore.");
			} 
			if (_sdh.getSampleDataFormat() == EXPANDEDFLOWSAMPLE) {
				log.debug("Processing ExpandedFlowSample.");
				checkSampleLength(_sdh.getSampleLength(), pData.length);
				byte[] _subData = new byte[(int)_sdh.getSampleLength()];
				System.arraycopy(pData, 8, _subData, 0, (int)_sdh.getSampleLength());
				ExpandedFlowSampleHeader _efs = ExpandedFlowSampleHeader.parse(_subData);
				_sdh.setExpandedFlowSampleHeader(_efs);
			} 
			if (_sdh.getSampleDataFormat() == EXPANDEDCOUNTERSAMPLE) {
				log.debug("Received ExpandedCounterSample packet.  Will ignore.");
			}
					
			return _sdh;
		} catch (Exception e) {
			// Every exception, including the length checks above, is rethrown with this prefix;
			// only the message text is carried over, not the cause or its stack trace.
			throw new Exception ("Parse error: " + e.getMessage());
		}
	}

	/**
	 * Accepts lengths from 0 up to the number of bytes after the 8-byte header: with a 100-byte
	 * array, 92 passes and 93 throws.
	 */
	private static void checkSampleLength(long pSampleLength, int pDataLength) throws Exception {
		if (pSampleLength < 0 || pSampleLength > pDataLength - 8)
			throw new Exception ("Sample length " + pSampleLength + " exceeds data length.");
	}
}
