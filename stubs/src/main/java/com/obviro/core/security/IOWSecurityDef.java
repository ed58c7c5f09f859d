// Stand-in for the host platform's security constants (not in this repository).
package com.obviro.core.security;

import com.sun.security.auth.UserPrincipal;

import java.security.Principal;

public interface IOWSecurityDef
{
    Principal OWARE_SYSTEM_USER_PRINCIPAL = new UserPrincipal("system");
}
