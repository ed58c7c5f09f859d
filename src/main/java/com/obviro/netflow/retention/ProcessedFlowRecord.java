/*
 * Immutable record of one processed flow, built through the nested Builder; every field is a
 * String. Builder setters for the application, exporter, source and destination IDs, protocol and
 * both AS values turn null or empty input into "0" through ensureNotNull. The other setters store
 * what they are given. build copies the builder's current values into the record's final fields,
 * so changing the builder afterwards does not change records already built.
 */
package com.obviro.netflow.retention;

import org.apache.commons.lang.StringUtils;

public class ProcessedFlowRecord {
    private final String applicationID;
    private final String timebucket;
    private final String exporterID;
    private final String direction;
    private final String inputInterface;
    private final String outputInterface;
    private final String srcID;
    private final String minSrcPort;
    private final String maxSrcPort;
    private final String dstID;
    private final String minDstPort;
    private final String maxDstPort;
    private final String protocolID;
    private final String timeFirst;
    private final String timeLast;
    private final String octets;
    private final String estimatedTotalOctets;
    private final String packets;
    private final String estimatedTotalPackets;
    private final String conversationKey;
    private final String srcAS;
    private final String dstAS;

	/**
	 * Private, so records are made only through Builder.build.
	 */
	private ProcessedFlowRecord(Builder pBuilder){
		applicationID= pBuilder.applicationID;
		timebucket = pBuilder.timebucket;
		exporterID = pBuilder.exporterID;
		direction = pBuilder.direction;
		inputInterface = pBuilder.inputInterface;
		outputInterface = pBuilder.outputInterface;
		srcID = pBuilder.srcID;
		minSrcPort = pBuilder.minSrcPort;
		maxSrcPort = pBuilder.maxSrcPort;
		dstID = pBuilder.dstID;
		minDstPort = pBuilder.minDstPort;
		maxDstPort = pBuilder.maxDstPort;
		protocolID = pBuilder.protocolID;
		timeFirst = pBuilder.timeFirst;
		timeLast = pBuilder.timeLast;
		octets = pBuilder.octets;
		estimatedTotalOctets = pBuilder.estimatedTotalOctets;
		packets = pBuilder.packets;
		estimatedTotalPackets = pBuilder.estimatedTotalPackets;
		conversationKey = pBuilder.conversationKey;
		srcAS = pBuilder.srcAS;
		dstAS = pBuilder.dstAS;
	}

	/**
	 * A field whose setter is never called stays null in the record, even for the fields that
	 * ensureNotNull normalizes, because normalizing happens only inside the setter.
	 */
	public static class Builder{
	    private String applicationID;
	    private String timebucket;
	    private String exporterID;
	    private String direction;
	    private String inputInterface;
	    private String outputInterface;
	    private String srcID;
	    private String minSrcPort;
	    private String maxSrcPort;
	    private String dstID;
	    private String minDstPort;
	    private String maxDstPort;
	    private String protocolID;
	    private String timeFirst;
	    private String timeLast;
	    private String octets;
	    private String estimatedTotalOctets;
	    private String packets;
	    private String estimatedTotalPackets;
	    private String conversationKey;
	    private String srcAS;
	    private String dstAS;

	    /**
	     * Each call makes a new record from the builder's current values, so one builder can
	     * produce several records that differ only in the fields changed between calls.
	     */
	    public ProcessedFlowRecord build(){
	    	return new ProcessedFlowRecord(this);
	    }

	    public Builder applicationID(String pApplicationID) {
			// Example: applicationID(null) and applicationID("") both store "0", while "  " is
			// kept as is because it is not empty.
			applicationID = ensureNotNull(pApplicationID);
			return this;
		}
	    
	    public Builder timebucket(String pTimebucket) {
			// Stored unchanged, so null or empty stays as given; the same holds for every setter
			// that does not call ensureNotNull.
			timebucket = pTimebucket;
			return this;
		}

		public Builder exporterID(String pExporterID) {
			exporterID = ensureNotNull(pExporterID);
			return this;
		}

		public Builder direction(String pDirection) {
			direction = pDirection;
			return this;
		}

		public Builder inputInterface(String pInputInterface) {
			inputInterface = pInputInterface;
			return this;
		}

		public Builder outputInterface(String pOutputInterface) {
			outputInterface = pOutputInterface;
			return this;
		}

		public Builder srcID(String pSrcID) {
			srcID = ensureNotNull(pSrcID);
			return this;
		}

		public Builder minSrcPort(String pMinSrcPort) {
			minSrcPort = pMinSrcPort;
			return this;
		}

		public Builder maxSrcPort(String pMaxSrcPort) {
			maxSrcPort = pMaxSrcPort;
			return this;
		}

		public Builder dstID(String pDstID) {
			dstID = ensureNotNull(pDstID);
			return this;
		}

		public Builder minDstPort(String pMinDstPort) {
			minDstPort = pMinDstPort;
			return this;
		}

		public Builder maxDstPort(String pMaxDstPort) {
			maxDstPort = pMaxDstPort;
			return this;
		}

		public Builder protocolID(String pProtocolID) {
			protocolID = ensureNotNull(pProtocolID);
			return this;
		}

		public Builder timeFirst(String pTimeFirst) {
			timeFirst = pTimeFirst;
			return this;
		}

		public Builder timeLast(String pTimeLast) {
			timeLast = pTimeLast;
			return this;
		}

		public Builder octets(String pOctets) {
			octets = pOctets;
			return this;
		}

		/**
		 * Kept separate from octets; both are stored as given and are not checked against each
		 * other.
		 */
		public Builder estimatedTotalOctets(String pOctets) {
			this.estimatedTotalOctets = pOctets;
			return this;
		}

		public Builder packets(String pPackets) {
			packets = pPackets;
			return this;
		}

		public Builder estimatedTotalPackets(String pPackets) {
			this.estimatedTotalPackets = pPackets;
			return this;
		}

		public Builder conversationKey(String pConversationKey) {
			conversationKey = pConversationKey;
			return this;
		}

	    public Builder srcAS(String pSrcAS){
	    	srcAS = ensureNotNull(pSrcAS);
	    	return this;
	    }

	    public Builder dstAS(String pDstAS){
	    	dstAS = ensureNotNull(pDstAS);
	    	return this;
	    }
	}

	/**
	 * Replaces only null and the empty string with "0"; whitespace and non-numeric text pass
	 * through unchanged.
	 */
	private static String ensureNotNull(String val){
		if(StringUtils.isEmpty(val))
			val = "0";
		return val;
	}

	public String getApplicationID() {
		return applicationID;
	}
	
	public String getTimebucket() {
		return timebucket;
	}

	public String getExporterID() {
		return exporterID;
	}

	public String getDirection() {
		return direction;
	}

	public String getInputInterface() {
		return inputInterface;
	}

	public String getOutputInterface() {
		return outputInterface;
	}

	public String getSrcID() {
		return srcID;
	}

	public String getMinSrcPort() {
		return minSrcPort;
	}

	public String getMaxSrcPort() {
		return maxSrcPort;
	}

	public String getDstID() {
		return dstID;
	}

	public String getMinDstPort() {
		return minDstPort;
	}

	public String getMaxDstPort() {
		return maxDstPort;
	}

	public String getProtocolID() {
		return protocolID;
	}

	public String getTimeFirst() {
		return timeFirst;
	}

	public String getTimeLast() {
		return timeLast;
	}

	public String getOctets() {
		return octets;
	}

	public String getEstimatedTotalOctets() {
		return estimatedTotalOctets;
	}

	public String getPackets() {
		return packets;
	}

	public String getEstimatedTotalPackets() {
		return estimatedTotalPackets;
	}

	public String getConversationKey() {
		return conversationKey;
	}

	public String getSrcAS() {
		return srcAS;
	}

	public String getDstAS() {
		return dstAS;
	}

	/**
	 * Formats all 22 fields in declaration order, and the argument order below must match the
	 * placeholders; a null field prints as "null".
	 */
	public String toString(){
		return String.format("ProcessedFlowRecord: " +
					"Application[%s], " +
					"Timebucket[%s], " +
					"ExporterID[%s], " +
					"direction[%s], " +
					"Input/OutputInterface[%s/%s], " +
					"SrcID[%s], " +
					"Min/MaxSrcPort[%s/%s], " +
					"DstID[%s], " +
					"Min/MaxDstID[%s/%s], " +
					"ProtocolID[%s], " +
					"TimeFirst[%s], " +
					"TimeLast[%s], " +
					"Octets[%s], " +
					"EstimatedTotalOctets[%s], " +
					"Packets[%s], " +
					"EstimatedTotalPackets[%s], " +
					"ConversationKey[%s], " +
					"SrcAS[%s], " +
					"DstAS[%s]",
				applicationID,
				timebucket,
				exporterID,
				direction,
				inputInterface,
				outputInterface,
				srcID,
				minSrcPort,
				maxSrcPort,
				dstID,
				minDstPort,
				maxDstPort,
				protocolID,
				timeFirst,
				timeLast,
				octets,
				estimatedTotalOctets,
				packets,
				estimatedTotalPackets,
				conversationKey,
				srcAS,
				dstAS
		);
	}
}
