// Stand-in for the host platform's sign-in API (not in this repository): a plain sign-in that lets the code run.
package com.obviro.core.security;

/**
 * Accepts any sign-in; the name signed in last is the current user, the system user before that.
 */
public class OWSecurityAPI implements IOWSecurityAPI
{
    private static volatile String userName;

    public void login(String pUserName, String pPassword, String pPartitionName)
    {
        userName = pUserName;
    }

    public String getUserName()
    {
        String _name = userName;
        return (_name == null) ? IOWSecurityDef.OWARE_SYSTEM_USER_PRINCIPAL.getName() : _name;
    }
}
