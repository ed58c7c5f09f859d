// Stand-in for the ajl data-access library's result row, keyed by lower-case column label (not in this repository).
package com.rendion.ajl;

import java.util.LinkedHashMap;
import java.util.Map;

public class HashObject
{
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public String get(String pKey)
    {
        return values.get(pKey);
    }

    void put(String pKey, String pValue)
    {
        values.put(pKey, pValue);
    }

    public String toString()
    {
        return values.toString();
    }
}
