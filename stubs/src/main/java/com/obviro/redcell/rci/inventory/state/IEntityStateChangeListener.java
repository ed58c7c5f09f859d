// Stand-in for the host platform's entity state change listener contract (not in this repository).
package com.obviro.redcell.rci.inventory.state;

public interface IEntityStateChangeListener
{
    void processEntityStateChanges(EntityStateChanges pChanges);
}
