/*
 * Carries one lookup key in and one boolean answer out on the same object, so the caller reads the
 * result from the object it passed.
 */
package com.obviro.netflow.views;

import com.obviro.runtime.AbstractEvent;

/**
 * This is the parameter set for ContextViewExists.
 */
public class ContextViewExistsParamSet extends AbstractEvent
{
    private static final long serialVersionUID = 1L;
    /**
     * Input: the OID of the context view looked up.
     */
    private String viewOID;
    /**
     * Output set by ContextViewExists.
     */
    private boolean exists;

    public ContextViewExistsParamSet()
    {
        super();
    }

    public String getViewOID()
    {
        return viewOID;
    }

    public void setViewOID(String pViewOID)
    {
        viewOID = pViewOID;
    }

    public boolean isExists()
    {
        // exists defaults to false, so it still reads false if nothing ever set it.
        return exists;
    }

    public void setExists(boolean pExists)
    {
        exists = pExists;
    }
}
