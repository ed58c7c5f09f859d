// Stand-in for the host platform's description of one data object property (not in this repository).
package com.obviro.common.data;

/**
 * Names a property and its Java type; the platform's generic editors read these, no code here
 * does.
 */
public class OWDataPropertyInfo
{
    public OWDataPropertyInfo(String pName, String pTypeName)
    {
    }
}
