// Stand-in for the host platform's scheduled task (not in this repository).
package com.obviro.redcell.rci.task;

import com.obviro.redcell.rci.inventory.base.IInvObject54;

public interface ITask57
{
    String getTaskDefOID();

    IInvObject54 getUserData();
}
