// Stand-in for the host platform's entity state monitor (not in this repository).
package com.obviro.redcell.rci.inventory.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one monitor of this server keeps the listeners registered with it.
 */
public class EntityStateMonitorFactory
{
    private static final EntityStateMonitorFactory monitor = new EntityStateMonitorFactory();

    private final List<IEntityStateChangeListener> listeners = new CopyOnWriteArrayList<IEntityStateChangeListener>();

    public static EntityStateMonitorFactory createEntityStateMonitor()
    {
        return monitor;
    }

    public void registerListener(IEntityStateChangeListener pListener)
    {
        listeners.add(pListener);
    }

    /**
     * The inventory reports its changes here; each registered listener is told.
     */
    public void fireEntityStateChanges(EntityStateChanges pChanges)
    {
        for (IEntityStateChangeListener _listener : listeners)
            _listener.processEntityStateChanges(pChanges);
    }

    public void clear()
    {
        listeners.clear();
    }
}
