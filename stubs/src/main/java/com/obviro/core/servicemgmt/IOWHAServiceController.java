// Stand-in for the host platform's high-availability controller contract (not in this repository).
package com.obviro.core.servicemgmt;

public interface IOWHAServiceController
{
    void register(IOWHAService pService);

    void unregister(IOWHAService pService);

    boolean isActive(IOWHAService pService);
}
