// Stand-in for the host platform's bean-based event delivered to its listeners (not in this repository).
package com.obviro.runtime;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWAttributeValuePair;

import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

/**
 * An event on this single server is delivered in process to the listeners attached to it.
 */
public class OWEvent extends OWBean implements IOWEvent, IOWRuntime
{
    private static final long serialVersionUID = 1L;

    protected boolean guaranteed;
    protected boolean durable;
    protected long timeToLive;
    protected int priority;
    protected String durableID;

    private Subject subject;
    private boolean useQueues;
    private transient List<IOWEventListener> eventListeners;

    public OWEvent()
    {
        super(false);
    }

    /**
     * These events name no rule: their callers pass the rule name with the call.
     */
    public String get_OW_RuleName()
    {
        return null;
    }

    public void set_OW_Subject(Subject pSubject)
    {
        subject = pSubject;
    }

    public boolean get_OW_UseQueues()
    {
        return useQueues;
    }

    public void set_OW_UseQueues(boolean pValue) throws OWEventException
    {
        useQueues = pValue;
    }

    /**
     * All events travel inside this one server partition.
     */
    public String get_OW_PartitionName()
    {
        return OWAppServerUtility.getPartitionName();
    }

    public int get_OW_ServerPort()
    {
        return 0;
    }

    public List<IOWEventListener> getEventListeners()
    {
        if (eventListeners == null)
            eventListeners = new ArrayList<IOWEventListener>();
        return eventListeners;
    }

    /**
     * The base event has no topic of its own.
     */
    public String topicName()
    {
        return "";
    }

    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
    {
        for (IOWEventListener _listener : new ArrayList<IOWEventListener>(getEventListeners()))
        {
            _listener.action(this);
        }
    }

    public boolean isContained(String pName)
    {
        return false;
    }

    public boolean isSimple(String pName)
    {
        return false;
    }

    /**
     * The base event declares no attributes of its own.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp)
    {
        return false;
    }
}
