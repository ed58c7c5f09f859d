/*
 * Immutable pair of a display name and a raw value for one context key. TAContextUtil shows the
 * name and falls back to the value when the name is null.
 */
package com.obviro.netflow.business;

import java.io.Serializable;

/**
 * The value of a context key (e.g. an exporter ID) with its display name.
 */
public class TAContextValue implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String value;

    public TAContextValue(String pName, String pValue)
    {
        name = pName;
        value = pValue;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }
}
