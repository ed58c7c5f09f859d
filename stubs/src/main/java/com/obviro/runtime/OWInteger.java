// Stand-in for the host platform's integer attribute value (not in this repository).
package com.obviro.runtime;

import java.io.Serializable;

public class OWInteger implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final int value;

    public OWInteger(int pValue)
    {
        value = pValue;
    }

    public OWInteger(String pValue)
    {
        value = Integer.parseInt(pValue.trim());
    }

    public int intValue()
    {
        return value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
