/*
 * An interface-level exporter object that fills missing display name, address and interface index
 * from TFACache. TABusinessBase.readRow calls resolve with the row's id after reading those fields
 * from the row.
 */
package com.obviro.netflow.business;

import com.obviro.netflow.persistence.TFACache;

import java.util.Map;

/**
 * One exporting interface (sub-component); its context value is the exporter ID of ta_exporter.
 */
public class ExporterSubComp extends TABusinessBase
{
    private static final long serialVersionUID = 1L;

    public ExporterSubComp()
    {
        super(TAContextKey.ExporterSubComp);
    }

    @Override
    protected void resolve(String pID)
    {
        // The lookup is skipped when the row already had all three fields or carried no id; fields
        // taken from the row are kept as they are.
        if (pID != null && (displayName == null || exporterIP == null || exporterIfIndex == null))
        {
            Map<Column, Object> _data = TFACache.getInstance().getExporterSubCompData(pID);
            if (displayName == null)
            {
                displayName = (String) _data.get(Column.ExporterNameSubComp);
            }
            if (exporterIP == null)
            {
                exporterIP = (String) _data.get(Column.ExporterAddr);
            }
            if (exporterIfIndex == null)
            {
                // The cache must hold the interface ID as an Integer; any other type fails the
                // cast and aborts readRow.
                exporterIfIndex = (Integer) _data.get(Column.ExportInterfaceID);
            }
        }
    }
}
