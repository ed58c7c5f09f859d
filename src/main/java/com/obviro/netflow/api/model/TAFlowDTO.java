/*
 * Carries one conversation flow in serializable transfer form. It inherits name, display name,
 * totals and the other object fields from TAObjectDTO, and adds the time bucket and the direction.
 */
package com.obviro.netflow.api.model;

/**
 * One flow of a conversation: its time bucket (epoch ms) and direction, "atoz" or "ztoa"; the
 * display name reads "from --> to".
 */
public class TAFlowDTO extends TAObjectDTO
{
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until set, because a primitive long cannot be null.
     */
    private long timeBucket;
    private String direction;

    public long getTimeBucket()
    {
        return timeBucket;
    }

    public void setTimeBucket(long pTimeBucket)
    {
        timeBucket = pTimeBucket;
    }

    public String getDirection()
    {
        return direction;
    }

    public void setDirection(String pDirection)
    {
        direction = pDirection;
    }
}
