// Stand-in for the host platform's component descriptor base (not in this repository).
package com.obviro.core.compmgr.base;

import java.util.Enumeration;

/**
 * Of the descriptor values the start needs the startup rule, which it runs once.
 */
public abstract class CmPropsBase
{
    private final String startupRuleName;

    public CmPropsBase(String pAppName, String pVersion, String pText3, long pNumber4, String pCopyright,
            String pText6, String pText7, String pText8, String pText9, String[] pList10, String[] pList11,
            String pText12, String pStartupRuleName, boolean pFlag14, boolean pFlag15)
    {
        startupRuleName = pStartupRuleName;
    }

    public String getStartupRuleName()
    {
        return startupRuleName;
    }

    public abstract String getPackageFileName();

    public abstract String getSchemaProductName();

    public abstract String getSchemaVersion();

    public abstract Enumeration getSchemaPackageEnum();
}
