/*
 * Stores the range kind plus either fixed dates or a count of TimeUnits. For a relative range
 * without fixed dates, the getters compute the bounds from the clock on each call, and toString
 * builds a subtitle from TAResourceBundle patterns.
 */
package com.obviro.netflow.business;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;

/**
 * The time span of a context: absolute (fixed start and end) or relative (the last n units up to
 * the current minute, unless a caller has fixed the times with setRange).
 */
public class TimeRange implements Serializable
{
    private static final long serialVersionUID = 1L;

    public enum TimeRangeType
    {
        Absolute,
        Relative
    }

    private final TimeRangeType type;
    private int relativeTimeValue;
    private TimeUnit relativeTimeUnit;
    private Date startTime;
    private Date endTime;

    public TimeRange(TimeRangeType pType)
    {
        type = pType;
    }

    public void setRange(Date pStartTime, Date pEndTime)
    {
        startTime = pStartTime;
        endTime = pEndTime;
    }

    public void setRange(int pValue, TimeUnit pUnit)
    {
        relativeTimeValue = pValue;
        relativeTimeUnit = pUnit;
        // Clearing the dates hands control back to the computed bounds; on an absolute range, both
        // getters then return null.
        startTime = null;
        endTime = null;
    }

    TimeRangeType getType()
    {
        return type;
    }

    public boolean isRelative()
    {
        return type == TimeRangeType.Relative;
    }

    public boolean isAbsolute()
    {
        return type == TimeRangeType.Absolute;
    }

    public int getRelativeTimeValue()
    {
        return relativeTimeValue;
    }

    public TimeUnit getRelativeTimeUnit()
    {
        return relativeTimeUnit;
    }

    public Date getStartTime()
    {
        if (startTime == null && isRelative())
        {
            // The start is the end minus value times unit length: 24 Hours ending at 10:07:00
            // starts at 10:07:00 the day before. The int value is widened to long before the
            // multiplication.
            return new Date(getEndTime().getTime() - relativeTimeValue * relativeTimeUnit.getMillis());
        }
        return startTime;
    }

    public Date getEndTime()
    {
        if (endTime == null && isRelative())
        {
            long _now = System.currentTimeMillis();
            // Floors the current time to the whole minute: a time of 10:07:45.123 gives
            // 10:07:00.000.
            return new Date(_now - _now % TimeUnit.Minutes.getMillis());
        }
        return endTime;
    }

    /**
     * The range as a report subtitle, e.g. "Last 24 Hours".
     */
    public String toString()
    {
        if (isRelative())
        {
            String _unit = relativeTimeUnit == null ? "" : TAResourceBundle.getTAString(relativeTimeUnit.name());
            // The relative text ignores any fixed dates. The value is passed as a string so
            // MessageFormat adds no digit grouping, and a null unit gives an empty unit text.
            return MessageFormat.format(TAResourceBundle.getTAString("timerange.relative"), String.valueOf(relativeTimeValue), _unit);
        }
        // Uses a short date and a medium time in the default locale; a null date prints as empty.
        DateFormat _format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
        return MessageFormat.format(TAResourceBundle.getTAString("timerange.absolute"), format(_format, startTime), format(_format, endTime));
    }

    private static String format(DateFormat pFormat, Date pDate)
    {
        return pDate == null ? "" : pFormat.format(pDate);
    }
}
