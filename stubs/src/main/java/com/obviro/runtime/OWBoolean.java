// Stand-in for the host platform's boolean attribute value (not in this repository).
package com.obviro.runtime;

import java.io.Serializable;

public class OWBoolean implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final boolean value;

    public OWBoolean(boolean pValue)
    {
        value = pValue;
    }

    /**
     * "true" (any case) and "1" give true, as text read back from a CHAR column may be either.
     */
    public OWBoolean(String pValue)
    {
        value = "true".equalsIgnoreCase(pValue.trim()) || "1".equals(pValue.trim());
    }

    public boolean booleanValue()
    {
        return value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
