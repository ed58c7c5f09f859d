// Stand-in for the host platform's notification builder (not in this repository).
package com.obviro.redcell.rci.notifications;

import java.util.LinkedHashMap;
import java.util.Map;

public class NotificationBuilder
{
    private final String notificationOID;
    private final String entityOID;
    private final String resourceOID;
    private final String resourceType;
    private final Map<String, Object> bindings = new LinkedHashMap<String, Object>();
    private int controlFlag;

    public NotificationBuilder(String pNotificationOID, String pEntityOID, String pEntityType)
    {
        this(pNotificationOID, pEntityOID, pEntityOID, pEntityType);
    }

    public NotificationBuilder(String pNotificationOID, String pEntityOID, String pResourceOID, String pResourceType)
    {
        notificationOID = pNotificationOID;
        entityOID = pEntityOID;
        resourceOID = pResourceOID;
        resourceType = pResourceType;
    }

    public void addStringBinding(String pOID, String pValue)
    {
        bindings.put(pOID, pValue);
    }

    public void addIntegerBinding(String pOID, int pValue)
    {
        bindings.put(pOID, pValue);
    }

    public void setControlFlag(int pFlag)
    {
        controlFlag = pFlag;
    }

    public INotification buildNotification()
    {
        return new Notification(notificationOID + " entity=" + entityOID + " resource=" + resourceOID + " type="
                + resourceType + " flag=" + controlFlag + " bindings=" + bindings);
    }

    private static class Notification implements INotification
    {
        private static final long serialVersionUID = 1L;

        private final String text;

        Notification(String pText)
        {
            text = pText;
        }

        public String toString()
        {
            return text;
        }
    }
}
