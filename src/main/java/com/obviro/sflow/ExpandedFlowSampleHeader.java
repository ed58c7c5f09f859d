/*
 * Decodes one expanded flow sample: it reads the sampling rate, the interface values and the
 * record count from the fixed words, then hands each flow record to FlowRecordHeader.parse,
 * stepping by each record's length.
 */
package com.obviro.sflow;

import java.util.Vector;

/**
 * Expanded flow sample. Its fixed part is eleven 4-byte words (44 bytes): sequence number, source
 * ID type, source ID index, sampling rate, sample pool, drops, input interface format and value,
 * output interface format and value, and the record count. The flow records follow.
 */
public class ExpandedFlowSampleHeader
{
    private long samplingRate;
    private long inputInterfaceValue;
    private long outputInterfaceValue;
    private Vector<FlowRecordHeader> flowRecords = new Vector<FlowRecordHeader>();

    public long getSamplingRate()
    {
        return samplingRate;
    }

    public long getInputInterfaceValue()
    {
        return inputInterfaceValue;
    }

    public long getOutputInterfaceValue()
    {
        return outputInterfaceValue;
    }

    public Vector<FlowRecordHeader> getFlowRecords()
    {
        return flowRecords;
    }

    /**
     * Any failure, including one inside FlowRecordHeader.parse, is rethrown with a "Parse error: "
     * prefix.
     */
    public static ExpandedFlowSampleHeader parse(byte[] pData) throws Exception
    {
        try
        {
            if (pData.length < 44)
            {
                throw new Exception("Data array too short.");
            }
            ExpandedFlowSampleHeader _efsHeader = new ExpandedFlowSampleHeader();
            // Each offset is the word index times four: word 3 is at 12, word 7 at 28, word 9 at
            // 36 and word 10 at 40.
            _efsHeader.samplingRate = SFlowHeader.readWord(pData, 12);
            _efsHeader.inputInterfaceValue = SFlowHeader.readWord(pData, 28);
            _efsHeader.outputInterfaceValue = SFlowHeader.readWord(pData, 36);
            long _numberFlowRecords = SFlowHeader.readWord(pData, 40);

            int _offset = 44;
            for (long i = 0; i < _numberFlowRecords; i++)
            {
                // Copies everything from the record start to the end of the data. If the offset
                // has passed the end, the negative size throws; if the offset lands exactly at the
                // end, the empty copy fails the length check.
                byte[] _subData = new byte[pData.length - _offset];
                System.arraycopy(pData, _offset, _subData, 0, _subData.length);
                FlowRecordHeader _frHeader = FlowRecordHeader.parse(_subData);
                _efsHeader.flowRecords.add(_frHeader);
                // A record takes 8 header bytes plus its data, so a first record of length 56
                // moves the offset from 44 to 108.
                _offset += 8 + (int) _frHeader.getFlowDataLength();
            }
            return _efsHeader;
        }
        catch (Exception e)
        {
            // Only the message is kept; an inner failure arrives already prefixed, so it reads
            // "Parse error: Parse error: ...".
            throw new Exception("Parse error: " + e.getMessage());
        }
    }
}
