// Stand-in for the host platform's topic event channel (not in this repository).
package com.obviro.core.jms;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.IOWEvent;

import org.apache.log4j.Logger;

/**
 * Nothing outside this server subscribes to these channels, so an emitted event is only logged.
 */
public class OWJMSChannel implements IOWEventChannel
{
    private static final Logger log = OWLog4JUtil.getLogger(OWJMSChannel.class);

    public void emitEvent(IOWEvent pEvent, long pTimeout)
    {
        log.info(getClass().getSimpleName() + " emitted " + pEvent.getClass().getName());
    }

    public void removeDurableSubscriber(IOWEvent pEvent)
    {
    }
}
