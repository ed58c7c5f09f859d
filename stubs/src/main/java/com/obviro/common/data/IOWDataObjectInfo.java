// Stand-in for the host platform's description of a data object's properties (not in this repository).
package com.obviro.common.data;

public interface IOWDataObjectInfo
{
    OWDataPropertyInfo[] getPropertyInfo();
}
