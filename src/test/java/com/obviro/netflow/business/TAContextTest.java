/*
 * Checks plain business types without the product running: TimeRange arithmetic, the TAContext XML
 * round trip, and enum decoding.
 */
package com.obviro.netflow.business;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

public class TAContextTest
{
    @Test
    public void relativeRangeEndsAtTheCurrentMinuteAndAbsoluteRangeKeepsItsTimes()
    {
        TimeRange _relative = new TimeRange(TimeRange.TimeRangeType.Relative);
        _relative.setRange(15, TimeUnit.Minutes);
        long _end = _relative.getEndTime().getTime();
        // A relative range ends on a whole minute within the last minute, and a 15-minute range
        // starts exactly 900000 ms before that end.
        assertEquals(0, _end % 60000);
        assertTrue(System.currentTimeMillis() - _end < 60000);
        assertEquals(15 * 60000, _end - _relative.getStartTime().getTime());

        TimeRange _absolute = new TimeRange(TimeRange.TimeRangeType.Absolute);
        _absolute.setRange(new Date(1000), new Date(5000));
        assertEquals(1000, _absolute.getStartTime().getTime());
        assertEquals(5000, _absolute.getEndTime().getTime());
    }

    @Test
    public void contextSurvivesTheXMLRoundTrip() throws Exception
    {
        TAContext _context = new TAContext(TASummaryType.Protocol);
        _context.setLimit(5);
        _context.setLimitType(TALimitType.Bottom);
        _context.setDirection(TADirection.EGRESS);
        TimeRange _range = new TimeRange(TimeRange.TimeRangeType.Relative);
        _range.setRange(2, TimeUnit.Hours);
        _context.setTimeRange(_range);
        Application _application = new Application();
        _application.setContextValue(TAContextKey.Application, new TAContextValue("http", "80"));
        _context.setContextKey(TAContextKey.Application, _application);

        TAContext _read = TAContext.fromXML(_context.toXML());
        // Serializing the parsed context again must give the same XML, so no field is lost or
        // changed on the way through.
        assertEquals(_context.toXML(), _read.toXML());
        assertEquals(TALimitType.Bottom, _read.getLimitType());
        assertEquals(2, _read.getTimeRange().getRelativeTimeValue());
        assertEquals("http", _read.getContextKeys().get(TAContextKey.Application)
                .getContextValue(TAContextKey.Application).getName());
    }

    @Test
    public void enumsDecodeTheirValuesAndCodes()
    {
        assertEquals(TADirection.EGRESS, TADirection.decode("EGRESS"));
        // Decoding an unknown name or code gives null rather than throwing, as with "SIDEWAYS"
        // here and code 9 for TimeUnit below.
        assertNull(TADirection.decode("SIDEWAYS"));
        assertEquals(TARollupType.TEN_MINUTE, TARollupType.decode("TEN_MINUTE"));
        assertEquals(TimeUnit.Hours, TimeUnit.decode(3));
        assertNull(TimeUnit.decode(9));
    }
}
