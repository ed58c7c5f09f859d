/*
 * Names the kinds of object a report can list and ties each to its business class. Every name must
 * also exist in TAContextKey, and it is the stem of the .detail, .topX and .bottomX resource keys
 * used by TAContextUtil.
 */
package com.obviro.netflow.business;

/**
 * The kind of traffic object a report lists; the resource key names its inventory entity type
 * ("&lt;key&gt;Data").
 */
public enum TASummaryType
{
    Application(Application.class),
    AutonomousSystem(AutonomousSystem.class),
    Conversation(Conversation.class),
    Endpoint(Endpoint.class),
    Protocol(Protocol.class),
    ExporterEqMgr(ExporterEqMgr.class),
    ExporterSubComp(ExporterSubComp.class),
    Sender(Sender.class),
    Receiver(Receiver.class);

    private final Class<? extends TABusinessBase> summaryClass;

    TASummaryType(Class<? extends TABusinessBase> pSummaryClass)
    {
        summaryClass = pSummaryClass;
    }

    /**
     * The summary type with the given resource key; null when none has it.
     */
    public static TASummaryType getByResourceKey(String pResourceKey)
    {
        // Linear search over the nine constants; an unknown or null key returns null rather than
        // throwing as valueOf does.
        for (TASummaryType _type : values())
        {
            if (_type.getResourceKey().equals(pResourceKey))
                return _type;
        }
        return null;
    }

    public String getResourceKey()
    {
        return name();
    }

    public Class<? extends TABusinessBase> getSummaryClass()
    {
        return summaryClass;
    }
}
