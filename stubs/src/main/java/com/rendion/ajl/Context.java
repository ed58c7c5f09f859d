// Stand-in for the ajl data-access library's shared store of named statements and data sources (not in this repository).
package com.rendion.ajl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Context
{
    private static final Map<String, Object> env = new ConcurrentHashMap<String, Object>();

    public static Object get(String pKey)
    {
        return (pKey == null) ? null : env.get(pKey);
    }

    public static void putEnv(String pKey, Object pValue)
    {
        if (pValue == null)
            env.remove(pKey);
        else
            env.put(pKey, pValue);
    }
}
