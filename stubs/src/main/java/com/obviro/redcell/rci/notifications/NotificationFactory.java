// Stand-in for the host platform's notification publisher (not in this repository): kept in memory and logged.
package com.obviro.redcell.rci.notifications;

import com.obviro.common.utility.OWLog4JUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class NotificationFactory
{
    private static final Logger log = OWLog4JUtil.getLogger(NotificationFactory.class);

    private static final NotificationFactory publisher = new NotificationFactory();

    private final List<INotification> published = new ArrayList<INotification>();

    public static NotificationFactory getPublisher()
    {
        return publisher;
    }

    public synchronized void publish(INotification pNotification)
    {
        published.add(pNotification);
        log.info("Notification: " + pNotification);
    }

    public synchronized List<INotification> getPublished()
    {
        return new ArrayList<INotification>(published);
    }
}
