/*
 * Pairs a criterion name with its numeric total for transfer.
 */
package com.obviro.netflow.api.model;

import java.io.Serializable;

/**
 * One total of an object, named after its sort criterion (e.g. "Bytes"); a Long, or a Double for
 * rates.
 */
public class TATotalDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String attributeName;
    /**
     * Declared as Number, so a reader must check for Long or Double before unboxing or comparing.
     * Calling intValue() on a rate would drop its fraction.
     */
    private Number value;

    public String getAttributeName()
    {
        return attributeName;
    }

    public void setAttributeName(String pAttributeName)
    {
        attributeName = pAttributeName;
    }

    public Number getValue()
    {
        return value;
    }

    public void setValue(Number pValue)
    {
        value = pValue;
    }
}
