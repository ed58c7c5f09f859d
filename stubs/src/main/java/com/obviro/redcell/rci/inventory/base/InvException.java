// Stand-in for the host platform's inventory exception (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public class InvException extends Exception
{
    private static final long serialVersionUID = 1L;

    public InvException(String pMessage)
    {
        super(pMessage);
    }
}
