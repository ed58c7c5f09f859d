/*
 * Ties the Sender context key to TABusinessBase for row parsing.
 */
package com.obviro.netflow.business;

/**
 * An endpoint seen as the source of traffic.
 */
public class Sender extends TABusinessBase
{
    private static final long serialVersionUID = 1L;

    public Sender()
    {
        super(TAContextKey.Sender);
    }
}
