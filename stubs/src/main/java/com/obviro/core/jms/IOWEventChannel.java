// Stand-in for the host platform's event channel contract (not in this repository).
package com.obviro.core.jms;

import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEventException;

public interface IOWEventChannel
{
    void emitEvent(IOWEvent pEvent, long pTimeout) throws OWEventException;

    void removeDurableSubscriber(IOWEvent pEvent) throws OWEventException;
}
