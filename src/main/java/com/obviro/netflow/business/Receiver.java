/*
 * Ties the Receiver context key to TABusinessBase for row parsing.
 */
package com.obviro.netflow.business;

/**
 * An endpoint seen as the destination of traffic.
 */
public class Receiver extends TABusinessBase
{
    private static final long serialVersionUID = 1L;

    public Receiver()
    {
        super(TAContextKey.Receiver);
    }
}
