// Stand-in for the host platform's in-memory FIFO queue between threads (not in this repository).
package com.obviro.common.utility;

import java.util.LinkedList;

public class OWFifoQueue
{
    private final LinkedList<Object> items = new LinkedList<Object>();

    public synchronized void addObject(Object pObject)
    {
        items.addLast(pObject);
        notifyAll();
    }

    /**
     * Waits for an object; a timeout of 0 waits without limit, otherwise null comes back when
     * the time runs out.
     */
    public synchronized Object readObject(long pTimeout) throws InterruptedException
    {
        long _end = System.currentTimeMillis() + pTimeout;
        while (items.isEmpty())
        {
            long _left = _end - System.currentTimeMillis();
            if (pTimeout > 0 && _left <= 0)
                return null;
            wait(pTimeout > 0 ? _left : 0);
        }
        return items.removeFirst();
    }

    public synchronized int available()
    {
        return items.size();
    }
}
