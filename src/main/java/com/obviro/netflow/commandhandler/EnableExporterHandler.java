/*
 * Specializes the shared exporter command to switch exporters on: for a single selection the
 * button is offered only when a registered item's enabled attribute is false, and running it hands
 * true to the shared enable routine.
 */
package com.obviro.netflow.commandhandler;

import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.netflow.tai.exporter.ITAExporterDefs;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;

import java.util.HashMap;

public class EnableExporterHandler
    extends EnableExporterBaseHandler
    implements IRCInvMgrCommandHandler54 {

    public EnableExporterHandler() {
        super(ITAExporterDefs.ENABLE_MSG_NUM, ITAExporterDefs.ACTION_ENABLE);
    }

    @Override
    public void setProperties (HashMap pHash) {

        if (pHash.get("ButtonName") == null) {
            setButtonName("btnEnableExporterHandler");
        }

        super.setProperties(pHash);
    }

    @Override
    public boolean isEnabled (IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt) {

        // Passing false makes the command light up for exporters that are currently disabled.
        return(super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt, false));
    }

    public void execute (IRCEntityManager pManager) {
        super.execute (pManager, true);
    }
}
