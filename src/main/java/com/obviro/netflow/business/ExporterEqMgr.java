/*
 * An equipment-level exporter object that fills missing display name and address from TFACache.
 * TABusinessBase.readRow calls resolve with the row's id after reading those fields from the row.
 */
package com.obviro.netflow.business;

import com.obviro.netflow.persistence.TFACache;

import java.util.Map;

/**
 * An exporting device (equipment manager); its context value is the equipment OID.
 */
public class ExporterEqMgr extends TABusinessBase
{
    private static final long serialVersionUID = 1L;

    public ExporterEqMgr()
    {
        super(TAContextKey.ExporterEqMgr);
    }

    @Override
    protected void resolve(String pID)
    {
        // The cache is consulted only when there is an id and at least one field is still null.
        // Values the row already supplied are never overwritten.
        if (pID != null && (displayName == null || exporterIP == null))
        {
            Map<Column, Object> _data = TFACache.getInstance().getExporterEqMgrData(pID);
            if (displayName == null)
            {
                // The map value is cast to String, so the cache must store these columns as
                // strings or a ClassCastException ends the row read.
                displayName = (String) _data.get(Column.ExporterNameEqMgr);
            }
            if (exporterIP == null)
            {
                exporterIP = (String) _data.get(Column.ExporterAddr);
            }
        }
    }
}
