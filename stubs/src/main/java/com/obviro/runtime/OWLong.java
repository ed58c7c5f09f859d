// Stand-in for the host platform's long attribute value (not in this repository).
package com.obviro.runtime;

import java.io.Serializable;

public class OWLong implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final long value;

    public OWLong(long pValue)
    {
        value = pValue;
    }

    public OWLong(String pValue)
    {
        value = Long.parseLong(pValue.trim());
    }

    public long longValue()
    {
        return value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
