/*
 * Relative-range units that carry their length in milliseconds, which TimeRange multiplies by the
 * count. getMillis is package-private for that use.
 */
package com.obviro.netflow.business;

/**
 * The unit of a relative time range, with its inventory time-unit code.
 */
public enum TimeUnit
{
    Minutes(2, 60000L),
    Hours(3, 3600000L),
    Days(4, 86400000L);

    private final int code;
    private final long millis;

    TimeUnit(int pCode, long pMillis)
    {
        code = pCode;
        millis = pMillis;
    }

    long getMillis()
    {
        return millis;
    }

    /**
     * The unit of an inventory time-unit code (2 minutes, 3 hours, 4 days); null for any other code.
     */
    public static TimeUnit decode(int pCode)
    {
        // Linear search by code over the three constants; the code is private, so decode is the
        // only way to map it to a unit.
        for (TimeUnit _unit : values())
        {
            if (_unit.code == pCode)
                return _unit;
        }
        return null;
    }
}
