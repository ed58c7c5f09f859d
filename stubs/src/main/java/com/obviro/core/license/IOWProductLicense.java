// Stand-in for the host platform's product licence (not in this repository).
package com.obviro.core.license;

public interface IOWProductLicense
{
    String getProperty(String pName);
}
