// Stand-in for the host platform's sign-in API contract (not in this repository).
package com.obviro.core.security;

public interface IOWSecurityAPI
{
    void login(String pUserName, String pPassword, String pPartitionName);
}
