// Stand-in for the host platform's object-store (BOM) exception (not in this repository).
package com.obviro.core.bom;

public class OWBOMAPIException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWBOMAPIException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }
}
