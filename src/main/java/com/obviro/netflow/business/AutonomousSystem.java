/*
 * Ties the AutonomousSystem context key to TABusinessBase, so the id is read from that key's
 * column.
 */
package com.obviro.netflow.business;

/**
 * An autonomous system as a traffic object; its context value is the ASN.
 */
public class AutonomousSystem extends TABusinessBase
{
    private static final long serialVersionUID = 1L;

    public AutonomousSystem()
    {
        super(TAContextKey.AutonomousSystem);
    }
}
