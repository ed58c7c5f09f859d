/*
 * Ties the Application context key to TABusinessBase. Row parsing then takes this object's id from
 * that key's column.
 */
package com.obviro.netflow.business;

/**
 * An application (port mapping) as a traffic object.
 */
public class Application extends TABusinessBase
{
    private static final long serialVersionUID = 1L;

    public Application()
    {
        super(TAContextKey.Application);
    }
}
