// Stand-in for the host platform's message bus (not in this repository): a published message reaches the handlers subscribed to its class, in this process.
package com.obviro.host;

import com.obviro.common.domain.IMessageHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageBus
{
    private static final Map<Class<?>, List<IMessageHandler<Object>>> handlers = new ConcurrentHashMap<Class<?>, List<IMessageHandler<Object>>>();

    @SuppressWarnings("unchecked")
    public static <T> void subscribe(Class<T> pType, IMessageHandler<? super T> pHandler)
    {
        handlers.computeIfAbsent(pType, _type -> new CopyOnWriteArrayList<IMessageHandler<Object>>())
                .add((IMessageHandler<Object>) pHandler);
    }

    public static void publish(Object pMessage)
    {
        for (IMessageHandler<Object> _handler : handlers.getOrDefault(pMessage.getClass(), List.of()))
            _handler.handle(pMessage);
    }

    static void clear()
    {
        handlers.clear();
    }
}
