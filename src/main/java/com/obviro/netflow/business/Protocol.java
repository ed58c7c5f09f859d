/*
 * Ties the Protocol context key to TABusinessBase for row parsing.
 */
package com.obviro.netflow.business;

/**
 * An IP protocol as a traffic object.
 */
public class Protocol extends TABusinessBase
{
    private static final long serialVersionUID = 1L;

    public Protocol()
    {
        super(TAContextKey.Protocol);
    }
}
