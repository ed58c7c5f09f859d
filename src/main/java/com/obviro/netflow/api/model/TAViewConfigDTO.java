/*
 * Bundles everything needed to restore a view: the request context as a string, the panel flags
 * and the chart choice.
 */
package com.obviro.netflow.api.model;

import java.io.Serializable;

/**
 * A saved view: its context (as the context's XML), panel settings and current chart.
 */
public class TAViewConfigDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Holds the text that TAContext.toDTO produces, i.e. its toXML output. TAContext.fromXML turns
     * it back into a context and throws if the root element is not TAContext.
     */
    private String context;
    /**
     * Either part may be null, since neither the constructor nor the setters supply a default.
     */
    private TAGUIConfigDTO guiConfig;
    private TAChartViewDTO currentView;

    public String getContext()
    {
        return context;
    }

    public void setContext(String pContext)
    {
        context = pContext;
    }

    public TAGUIConfigDTO getGuiConfig()
    {
        return guiConfig;
    }

    public void setGuiConfig(TAGUIConfigDTO pGuiConfig)
    {
        guiConfig = pGuiConfig;
    }

    public TAChartViewDTO getCurrentView()
    {
        return currentView;
    }

    public void setCurrentView(TAChartViewDTO pCurrentView)
    {
        currentView = pCurrentView;
    }
}
