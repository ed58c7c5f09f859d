/*
 * Specializes the shared exporter command to switch exporters off: for a single selection the
 * button is offered only when a registered item's enabled attribute is true, and running it hands
 * false to the shared enable routine.
 */
package com.obviro.netflow.commandhandler;

import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.netflow.tai.exporter.ITAExporterDefs;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;

import java.util.HashMap;

public class DisableExporterHandler
    extends EnableExporterBaseHandler
    implements IRCInvMgrCommandHandler54 {

    public DisableExporterHandler() {
        super(ITAExporterDefs.DISABLE_MSG_NUM, ITAExporterDefs.ACTION_DISABLE);
    }

    @Override
    public void setProperties (HashMap pHash) {

        if (pHash.get("ButtonName") == null) {
            setButtonName("btnDisableExporterHandler");
        }

        super.setProperties(pHash);
    }

    @Override
    public boolean isEnabled (IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt) {

        // Passing true makes the command light up for exporters that are currently enabled.
        return(super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt, true));
    }

    public void execute (IRCEntityManager pManager) {
        super.execute (pManager, false);
    }
}
