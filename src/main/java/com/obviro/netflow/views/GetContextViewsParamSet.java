package com.obviro.netflow.views;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;

/**
 * This is the parameter set for the GetContextViews rule.
 */
public class GetContextViewsParamSet extends AbstractEvent
{
    private static final long serialVersionUID = 1L;
    /**
     * Map from view OID to view name, filled by GetContextViews. It is null when no views were
     * found or the lookup failed.
     */
    private Map viewMap;

	/**
	 * @return Returns the viewMap.
	 */
    public Map getViewMap()
    {
        return viewMap;
    }

	/**
	 * @param viewMap The viewMap to set.
	 */
    public void setViewMap(Map viewMap)
    {
        this.viewMap = viewMap;
    }
}
