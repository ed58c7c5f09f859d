/*
 * Adds flow extraction to the generic row parsing of TABusinessBase. After the base class has
 * stored the context values and totals, a row with both a direction and a time bucket becomes a
 * Flow. The Flow is named from the A and Z endpoints in the order the direction implies.
 */
package com.obviro.netflow.business;

import com.rendion.ajl.HashObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Traffic between endpoints A and Z. Detail rows carry a "direction" ("atoz" or "ztoa") and add
 * one flow each.
 */
public class Conversation extends TABusinessBase
{
    private static final long serialVersionUID = 1L;

    private static final String DIRECTION_COLUMN = "direction";

    private List<Flow> flows = new ArrayList<Flow>();

    public Conversation()
    {
        super(TAContextKey.Conversation);
    }

    public List<Flow> getFlows()
    {
        return flows;
    }

    @Override
    protected void readRow(HashObject pRow) throws Exception
    {
        // Runs first because the endpoint names and getTotal() below come from context values and
        // totals that the base class fills in.
        super.readRow(pRow);
        String _direction = pRow.get(DIRECTION_COLUMN);
        String _time = pRow.get(TIME_BUCKET_COLUMN);
        // Rows without a direction or without a time bucket add no flow, so summary rows leave the
        // list empty.
        if (_direction != null && _time != null)
        {
            String _a = getEndpointName(TAContextKey.AEndpoint);
            String _z = getEndpointName(TAContextKey.ZEndpoint);
            String _name = "ztoa".equals(_direction) ? _z + " --> " + _a : _a + " --> " + _z;
            // The Flow keeps this object's own total map, not a copy. A non-numeric time bucket
            // throws NumberFormatException out of readRow.
            flows.add(new Flow(Long.parseLong(_time), _direction, _name, getTotal()));
        }
    }

    private String getEndpointName(TAContextKey pKey)
    {
        TAContextValue _value = getContextValue(pKey);
        if (_value == null)
        {
            return "";
        }
        return _value.getName() != null ? _value.getName() : _value.getValue();
    }
}
