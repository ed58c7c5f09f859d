/*
 * An immutable record of one conversation direction in one time bucket. Conversation.readRow
 * builds it from a detail row, with the display name already formatted and the totals map
 * attached.
 */
package com.obviro.netflow.business;

import java.io.Serializable;
import java.util.Map;

/**
 * One direction of a conversation in one time bucket: "atoz" from endpoint A to Z, "ztoa" back.
 */
public class Flow implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Epoch milliseconds, parsed by Conversation from the ow_timebucket column.
     */
    private final long timeBucket;
    private final String direction;
    private final String displayName;
    /**
     * Only the reference is final; the map is the one passed in, shared with the Conversation, and
     * can still change.
     */
    private final Map<TASortCriteria, Number> total;

    public Flow(long pTimeBucket, String pDirection, String pDisplayName, Map<TASortCriteria, Number> pTotal)
    {
        timeBucket = pTimeBucket;
        direction = pDirection;
        displayName = pDisplayName;
        total = pTotal;
    }

    public long getTimeBucket()
    {
        return timeBucket;
    }

    public String getDirection()
    {
        return direction;
    }

    /**
     * "from --> to", e.g. "10.0.0.1 --> 10.0.0.2".
     */
    public String getDisplayName()
    {
        return displayName;
    }

    public Map<TASortCriteria, Number> getTotal()
    {
        return total;
    }
}
