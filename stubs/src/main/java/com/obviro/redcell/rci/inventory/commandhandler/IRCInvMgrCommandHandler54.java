// Stand-in for the host platform's inventory-manager command handler contract (not in this repository).
package com.obviro.redcell.rci.inventory.commandhandler;

import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;

public interface IRCInvMgrCommandHandler54
{
    void execute(IRCEntityManager pManager);

    void execute(IRCEntityEditor pEditor);
}
