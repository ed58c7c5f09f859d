/*
 * Serializable transfer form of one traffic object for report output. The scalar fields hold
 * identity and share. Three lists hold per-criterion totals, time-series points and, for
 * conversations, flows. TAFlowDTO extends this class, so a flow carries the same fields as its
 * parent object.
 */
package com.obviro.netflow.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A traffic object as a report shows it: its name, share, totals, series and, for a conversation,
 * its flows.
 */
public class TAObjectDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String name;
    private String displayName;
    private String asn;
    /**
     * Uses the same DTO type, so an exporter nests as a full object with its own name and totals.
     */
    private TAObjectDTO exporter;
    /**
     * A double with no initializer, so an object whose share was never set reports 0.0.
     */
    private double percent;
    /**
     * The three lists start empty, so the getters return a list and not null unless a setter was
     * given null. The setters store the list they are given, not a copy, so later changes by the
     * caller show through.
     */
    private List<TATotalDTO> totals = new ArrayList<TATotalDTO>();
    private List<TAPointDTO> series = new ArrayList<TAPointDTO>();
    private List<TAFlowDTO> flows = new ArrayList<TAFlowDTO>();

    public String getName()
    {
        return name;
    }

    public void setName(String pName)
    {
        name = pName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String pDisplayName)
    {
        displayName = pDisplayName;
    }

    public String getAsn()
    {
        return asn;
    }

    public void setAsn(String pAsn)
    {
        asn = pAsn;
    }

    /**
     * The exporter the object was seen on, in detail reports.
     */
    public TAObjectDTO getExporter()
    {
        return exporter;
    }

    public void setExporter(TAObjectDTO pExporter)
    {
        exporter = pExporter;
    }

    public double getPercent()
    {
        return percent;
    }

    public void setPercent(double pPercent)
    {
        percent = pPercent;
    }

    public List<TATotalDTO> getTotals()
    {
        return totals;
    }

    public void setTotals(List<TATotalDTO> pTotals)
    {
        totals = pTotals;
    }

    public List<TAPointDTO> getSeries()
    {
        return series;
    }

    public void setSeries(List<TAPointDTO> pSeries)
    {
        series = pSeries;
    }

    public List<TAFlowDTO> getFlows()
    {
        return flows;
    }

    public void setFlows(List<TAFlowDTO> pFlows)
    {
        flows = pFlows;
    }
}
