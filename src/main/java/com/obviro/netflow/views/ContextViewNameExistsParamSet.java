/*
 * Carries a view name in and a boolean answer out on the same object, so the caller reads the
 * result from the object it passed.
 */
package com.obviro.netflow.views;

import com.obviro.runtime.AbstractEvent;

/**
 * This is the parameter set for ContextViewNameExists and DeleteViewByName.
 */
public class ContextViewNameExistsParamSet extends AbstractEvent
{
    private static final long serialVersionUID = 1L;
    /**
     * Input: the name of the context view.
     */
    private String viewName;
    /**
     * Output set by ContextViewNameExists; DeleteViewByName leaves it unchanged.
     */
    private boolean exists;

    public ContextViewNameExistsParamSet()
    {
        super();
    }

    public String getViewName()
    {
        return viewName;
    }

    public void setViewName(String pViewName)
    {
        viewName = pViewName;
    }

    public boolean isExists()
    {
        // Both fields start unset: viewName is null and exists is false until setExists is called.
        return exists;
    }

    public void setExists(boolean pExists)
    {
        exists = pExists;
    }
}
