/*
 * A contract for objects that supply both a resource key and its resolved display text.
 */
package com.obviro.netflow.business;

/**
 * An object whose display text comes from the traffic analyzer resource bundle.
 */
public interface INetFlowResourceObject
{
    public String getResourceKey();

    public String getResourceString();
}
