// Stand-in for the host platform's named cluster-wide lock (not in this repository).
package com.obviro.common.utility;

import java.util.HashMap;
import java.util.Map;

/**
 * The cluster is this one server, so the locks live in this process. A lock held longer than
 * the timeout a waiter gives is taken as abandoned and passes to that waiter.
 */
public class ClusterMutex
{
    private static final Map<String, Long> heldSince = new HashMap<String, Long>();

    public ClusterMutex(String pName)
    {
    }

    public void acquire(String pLockName, long pTimeout) throws InterruptedException
    {
        synchronized (heldSince)
        {
            Long _since;
            while ((_since = heldSince.get(pLockName)) != null)
            {
                long _left = _since + pTimeout - System.currentTimeMillis();
                if (_left <= 0)
                    break;
                heldSince.wait(_left);
            }
            heldSince.put(pLockName, System.currentTimeMillis());
        }
    }

    /**
     * Releasing a lock that is not held does nothing.
     */
    public void release(String pLockName)
    {
        synchronized (heldSince)
        {
            heldSince.remove(pLockName);
            heldSince.notifyAll();
        }
    }
}
