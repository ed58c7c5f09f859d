// Stand-in for the host platform's message-bus handler contract (not in this repository).
package com.obviro.common.domain;

public interface IMessageHandler<T>
{
    void handle(T pMessage);
}
