// Stand-in for the host platform's object-store query by an object's key (not in this repository).
package com.obviro.core.bom;

public class OWBOMQueryByKey
{
    final String className;
    final String key;

    public OWBOMQueryByKey(String pClassName, String pKey)
    {
        className = pClassName;
        key = pKey;
    }
}
