// Stand-in for the host platform's inventory manager panel (not in this repository): the rows of one entity type as its data supplier collects them, and a selection of them.
package com.obviro.host;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager57;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class InventoryManagerPanel extends OWFCParentPanel implements IRCEntityManager57, IRCEntitySelector
{
    private final String entityType;
    private final String[] attrNames;
    private final Map<String, InvDataEntityNPC> rows = new ConcurrentHashMap<String, InvDataEntityNPC>();
    private OWOID[] selection = new OWOID[0];

    public InventoryManagerPanel(IOWFormLauncher pLauncher, String pEntityType, String... pAttrNames)
    {
        entityType = pEntityType;
        attrNames = pAttrNames;
        setFormController(pLauncher, false);
    }

    /**
     * Selects the rows of the entities, fetching them.
     */
    public void select(String... pOIDs)
    {
        selection = new OWOID[pOIDs.length];
        for (int i = 0; i < pOIDs.length; i++)
            selection[i] = new OWOID(pOIDs[i]);
        fetchRows(false, selection);
    }

    public OWOID[] getSelection()
    {
        return selection;
    }

    public Vector getSelectionData()
    {
        Vector<InvDataEntityNPC> _data = new Vector<InvDataEntityNPC>();
        for (OWOID _oid : selection)
            _data.add(rows.get(_oid.getOID()));
        return _data;
    }

    public void fetchRow(boolean pNotify, OWOID pOID)
    {
        fetchRows(pNotify, new OWOID[] { pOID });
    }

    public void fetchRows(boolean pNotify, OWOID[] pOIDs)
    {
        List<String> _ids = new ArrayList<String>();
        for (OWOID _oid : pOIDs)
            _ids.add(_oid.getOID());
        try {
            for (Object _row : InventoryDataSuppliers.collect(entityType, _ids, attrNames).getInvDataEntityNPCs().values())
                rows.put(((InvDataEntityNPC) _row).getEntityId(), (InvDataEntityNPC) _row);
        } catch (Exception _e) {
            throw new IllegalStateException("Cannot fetch the rows of " + entityType, _e);
        }
    }
}
