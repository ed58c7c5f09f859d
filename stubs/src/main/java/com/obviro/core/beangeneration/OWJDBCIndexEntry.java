// Stand-in for the host platform's description of a table index of a generated bean (not in this repository).
package com.obviro.core.beangeneration;

/**
 * The platform creates bean tables and their indexes from these entries; here the schema comes
 * from the product's seed SQL, so nothing reads them.
 */
public class OWJDBCIndexEntry
{
    public OWJDBCIndexEntry(String pName, boolean pUnique, String pColumns, String pTableSpace, String pStorage,
            String pOptions)
    {
    }
}
