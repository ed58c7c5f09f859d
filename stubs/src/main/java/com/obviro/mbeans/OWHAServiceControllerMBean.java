// Stand-in for the host platform's high-availability controller (not in this repository).
package com.obviro.mbeans;

import com.obviro.core.servicemgmt.IOWHAService;
import com.obviro.core.servicemgmt.IOWHAServiceController;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * On a one-node cluster every registered service is the active one.
 */
public class OWHAServiceControllerMBean implements IOWHAServiceController
{
    private static final OWHAServiceControllerMBean instance = new OWHAServiceControllerMBean();

    private final Set<IOWHAService> services = new CopyOnWriteArraySet<IOWHAService>();

    public static IOWHAServiceController getInstance()
    {
        return instance;
    }

    public void register(IOWHAService pService)
    {
        services.add(pService);
    }

    public void unregister(IOWHAService pService)
    {
        services.remove(pService);
    }

    public boolean isActive(IOWHAService pService)
    {
        return services.contains(pService);
    }
}
