// Stand-in for the host platform's entry for an attribute value too long for its column (not in this repository).
package com.obviro.core.jdbchelper;

/**
 * Carries the full value of an attribute whose column holds only a truncated copy. The helpers
 * file it under the attribute name in their bind objects.
 */
public class OWJDBCTreeMapNode
{
    private final Object value;

    public OWJDBCTreeMapNode(String pName, String pKind, String pTypeName, Object pElement, Object pValue,
            boolean pFlag)
    {
        value = pValue;
    }

    public Object getValue()
    {
        return value;
    }
}
