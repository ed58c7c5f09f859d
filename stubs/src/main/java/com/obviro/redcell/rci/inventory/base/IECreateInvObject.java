// Stand-in for the host platform's inventory create-object event (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

public class IECreateInvObject extends AbstractEvent
{
    private static final long serialVersionUID = 1L;
}
