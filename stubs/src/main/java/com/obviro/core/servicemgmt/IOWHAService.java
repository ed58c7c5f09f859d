// Stand-in for the host platform's high-availability service contract (not in this repository).
package com.obviro.core.servicemgmt;

public interface IOWHAService
{
}
