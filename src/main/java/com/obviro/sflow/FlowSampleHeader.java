/*
 * Decodes one flow sample from a byte array into this object. The first 32 bytes are eight fixed
 * fields, mostly 4-byte words, with the second word split into a one-byte source type and a
 * three-byte index. After them comes a run of flow records, which are read one at a time. Each
 * record is parsed by FlowRecordHeader.parse from the bytes at the current offset, and the offset
 * then moves past that record using its reported data length. Any failure, including an
 * out-of-range copy, comes out as a single Exception whose message is prefixed with "Parse error:
 * ".
 */
package com.obviro.sflow;

import java.util.Vector;

public class FlowSampleHeader {

    private long seqNumber;
    private long sourceIDType;
    private long sourceIDIndex;
    private long samplingRate;
    private long samplePool;
    private long drops;
    private long inputInterfaceValue;
    private long outputInterfaceValue;
    /**
     * Holds the record count as read from the data; it drives the loop in parse, and addFlowRecord
     * does not change it, so it can differ from the vector's size.
     */
    private long numberFlowRecords;
    /**
     * Filled in the order the records appear in the data; getFlowRecords hands out this same
     * vector rather than a copy.
     */
    private Vector<FlowRecordHeader> flowRecords;

    public FlowSampleHeader() {
        flowRecords = new Vector<FlowRecordHeader>();
    }

    public void setSamplingRate(long pSamplingRate) {
        samplingRate = pSamplingRate;
    }

    public long getSamplingRate() {
        return samplingRate;
    }

    public void setSamplePool(long pSamplePool) {
        samplePool = pSamplePool;
    }

    public long getSamplePool() {
        return samplePool;
    }

    public void setDrops(long pDrops) {
        drops = pDrops;
    }

    public long getDrops() {
        return drops;
    }

    public void setSeqNumber(long pSeqNumber) {
        seqNumber = pSeqNumber;
    }

    public long getSeqNumber() {
        return seqNumber;
    }

    public void setSourceIDType(long pSourceIDType) {
        sourceIDType = pSourceIDType;
    }

    public long getSourceIDType() {
        return sourceIDType;
    }

    public void setSourceIDIndex(long pSourceIDIndex) {
        sourceIDIndex = pSourceIDIndex;
    }

    public long getSourceIDIndex() {
        return sourceIDIndex;
    }

    public void setInputInterfaceValue(long pInputInterfaceValue) {
        inputInterfaceValue = pInputInterfaceValue;
    }

    public long getInputInterfaceValue() {
        return inputInterfaceValue;
    }

    public void setOutputInterfaceValue(long pOutputInterfaceValue) {
        outputInterfaceValue = pOutputInterfaceValue;
    }

    public long getOutputInterfaceValue() {
        return outputInterfaceValue;
    }

    public void setNumberFlowRecords(long pNumberFlowRecords) {
        numberFlowRecords = pNumberFlowRecords;
    }

    public long getNumberFlowRecords() {
        return numberFlowRecords;
    }

    public void addFlowRecord(FlowRecordHeader pFlowRecord) {
        flowRecords.add(pFlowRecord);
    }

    public Vector<FlowRecordHeader> getFlowRecords() {
        return flowRecords;
    }

    public static FlowSampleHeader parse(byte[] pData) throws Exception {
        try {
            // Requires 44 bytes even though the fixed fields end at byte 32, so shorter input is
            // rejected before any field is read.
            if (pData.length < 44) {
                throw new Exception("Data array too short.");
            }
            FlowSampleHeader _flowSample = new FlowSampleHeader();

            byte[] _seqNumber = new byte[4];
            System.arraycopy(pData, 0, _seqNumber, 0, 4);
            _flowSample.setSeqNumber(Utility.fourBytesToLong(_seqNumber));

            byte[] _sourceIDType = new byte[1];
            System.arraycopy(pData, 4, _sourceIDType, 0, 1);
            _flowSample.setSourceIDType(Utility.oneByteToInteger(_sourceIDType[0]));

            // The second word is split: byte 4 becomes the source type and bytes 5 to 7 become the
            // source index.
            byte[] _sourceIDIndex = new byte[3];
            System.arraycopy(pData, 5, _sourceIDIndex, 0, 3);
            _flowSample.setSourceIDIndex(Utility.threeBytestoLong(_sourceIDIndex));

            byte[] samplingRate = new byte[4];
            System.arraycopy(pData, 8, samplingRate, 0, 4);
            _flowSample.setSamplingRate(Utility.fourBytesToLong(samplingRate));

            byte[] samplePool = new byte[4];
            System.arraycopy(pData, 12, samplePool, 0, 4);
            _flowSample.setSamplePool(Utility.fourBytesToLong(samplePool));

            byte[] drops = new byte[4];
            System.arraycopy(pData, 16, drops, 0, 4);
            _flowSample.setDrops(Utility.fourBytesToLong(drops));

            byte[] inputInterfaceValue = new byte[4];
            System.arraycopy(pData, 20, inputInterfaceValue, 0, 4);
            _flowSample.setInputInterfaceValue(Utility.fourBytesToLong(inputInterfaceValue));

            byte[] outputInterfaceValue = new byte[4];
            System.arraycopy(pData, 24, outputInterfaceValue, 0, 4);
            _flowSample.setOutputInterfaceValue(Utility.fourBytesToLong(outputInterfaceValue));

            byte[] numberFlowRecords = new byte[4];
            System.arraycopy(pData, 28, numberFlowRecords, 0, 4);
            _flowSample.setNumberFlowRecords(Utility.fourBytesToLong(numberFlowRecords));

            // Records begin right after the 32 bytes of fixed fields.
            int offset = 32;
            for (int i = 0; i < _flowSample.getNumberFlowRecords(); i++) {
                // Each pass copies everything from the offset to the end of the array, so the
                // record parser sees its record at index 0 followed by any later records. If the
                // offset has run past the end, the negative array size throws, and that exception
                // is caught and wrapped below.
                byte[] subData = new byte[pData.length - offset];
                System.arraycopy(pData, offset, subData, 0, pData.length - offset);

                FlowRecordHeader _frHeader = FlowRecordHeader.parse(subData);
                _flowSample.addFlowRecord(_frHeader);
                // Skips 8 bytes plus the record's data length. For example, a first record
                // reporting 20 data bytes moves the offset from 32 to 60 for the next record.
                offset += 8 + _frHeader.getFlowDataLength();
            }
            return _flowSample;
        } catch (Exception e) {
            // Only the message survives the rewrap: the original exception type and stack trace
            // are dropped.
            throw new Exception("Parse error: " + e.getMessage());
        }
    }
}
