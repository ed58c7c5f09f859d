/*
 * Derives report settings from one TAContext: whether the request is a detail view, which rollup
 * granularity fits its time span, and which measures fill the table columns. TAContextUtil builds
 * one of these to choose between a detail title and a top or bottom title.
 */
package com.obviro.netflow.business;

import java.util.Arrays;
import java.util.List;

/**
 * Answers what a context means for a request: detail or summary, the rollup its time range calls
 * for, the measures its tables show. It reads the live context on every call.
 */
public class TAContextController
{
    /**
     * Milliseconds in one hour; every rollup threshold below is a multiple of it.
     */
    private static final long HOUR = 3600000L;

    private final TAContext context;

    public TAContextController(TAContext pContext)
    {
        context = pContext;
    }

    public TAContext getContext()
    {
        return context;
    }

    public TASummaryType getSummaryType()
    {
        return context.getSummaryType();
    }

    public TASortCriteria getSortCriteria()
    {
        return context.getSortCriteria();
    }

    /**
     * True when the context narrows to one object of its own summary type (e.g. one protocol, shown
     * per exporter, or the flows of one conversation).
     */
    public boolean isDetail()
    {
        TASummaryType _type = getSummaryType();
        // Every TASummaryType name also names a TAContextKey constant, so valueOf always finds a
        // key here. For example, summary type Protocol with a Protocol key in the context is a
        // detail, and without that key it is a summary.
        return _type != null && context.getContextKeys().containsKey(TAContextKey.valueOf(_type.name()));
    }

    public boolean isExporterSummary()
    {
        return getSummaryType() == TASummaryType.ExporterEqMgr || getSummaryType() == TASummaryType.ExporterSubComp;
    }

    public boolean isASReport()
    {
        return getSummaryType() == TASummaryType.AutonomousSystem;
    }

    /**
     * The finest rollup kept for the span of the time range: up to 2 hours minutes, 12 hours ten
     * minutes, 2 days hours, 31 days days, then weeks.
     */
    public TARollupType getRollupType()
    {
        // The bounds are inclusive: a span of exactly 2 hours still gets MINUTE, while 3 hours
        // (10,800,000 ms) fails the first test and gets TEN_MINUTE.
        long _span = context.getEndTime().getTime() - context.getStartTime().getTime();
        if (_span <= 2 * HOUR)
            return TARollupType.MINUTE;
        if (_span <= 12 * HOUR)
            return TARollupType.TEN_MINUTE;
        if (_span <= 48 * HOUR)
            return TARollupType.HOURLY;
        if (_span <= 31 * 24 * HOUR)
            return TARollupType.DAILY;
        return TARollupType.WEEKLY;
    }

    /**
     * The measures the summary type reports, first the main one.
     */
    public List<TASortCriteria> getDisplayColumnCriteria()
    {
        TASummaryType _type = getSummaryType();
        // Each call builds a new fixed-size list, so callers can't add or remove entries.
        // Endpoints and autonomous systems show both directions with the total first, senders show
        // only outgoing traffic and receivers only incoming.
        if (_type == TASummaryType.AutonomousSystem || _type == TASummaryType.Endpoint)
            return Arrays.asList(TASortCriteria.TotalBytes, TASortCriteria.BytesIn, TASortCriteria.BytesOut);
        if (_type == TASummaryType.Sender)
            return Arrays.asList(TASortCriteria.BytesOut, TASortCriteria.PacketsOut);
        if (_type == TASummaryType.Receiver)
            return Arrays.asList(TASortCriteria.BytesIn, TASortCriteria.PacketsIn);
        return Arrays.asList(TASortCriteria.Bytes, TASortCriteria.Packets);
    }
}
