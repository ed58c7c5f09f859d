// Stand-in for the host platform's string attribute value (not in this repository).
package com.obviro.runtime;

import java.io.Serializable;

public class OWString implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String value;

    public OWString(String pValue)
    {
        value = pValue;
    }

    public Object getJavaWrapperType()
    {
        return value;
    }

    public String toString()
    {
        return value;
    }
}
