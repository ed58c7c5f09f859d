// Stand-in for the host platform's exception for a failed authorisation check (not in this repository).
package com.obviro.redcell.rci.auth.exceptions;

public class AuthenticationException extends Exception
{
    private static final long serialVersionUID = 1L;
}
