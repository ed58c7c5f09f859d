// Stand-in for the host platform's interface of objects with named properties (not in this repository).
package com.obviro.common.data;

public interface IOWDataObject
{
    IOWDataObjectInfo getDataObjectInfo();

    Object getProperty(String pName);

    void setProperty(String pName, Object pValue);
}
