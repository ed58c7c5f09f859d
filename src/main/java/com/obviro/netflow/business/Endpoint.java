/*
 * Ties the Endpoint context key to TABusinessBase for row parsing.
 */
package com.obviro.netflow.business;

/**
 * An endpoint (IP address) as a traffic object.
 */
public class Endpoint extends TABusinessBase
{
    private static final long serialVersionUID = 1L;

    public Endpoint()
    {
        super(TAContextKey.Endpoint);
    }
}
