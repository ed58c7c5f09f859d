// Stand-in for the host platform's listener for events delivered to a form (not in this repository).
package com.obviro.runtime;

public interface IOWEventListener
{
    void action(OWEvent pEvent);
}
