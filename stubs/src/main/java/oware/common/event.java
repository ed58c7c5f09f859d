// Stand-in for the host platform's plain event, the param set of startup rules (not in this repository).
package oware.common;

import com.obviro.runtime.AbstractEvent;

public class event extends AbstractEvent
{
    private static final long serialVersionUID = 1L;
}
