// Stand-in for the host platform's object-store (BOM) "no matching objects" exception (not in this repository).
package com.obviro.core.bom;

public class OWBOMNotFoundException extends OWBOMAPIException
{
    private static final long serialVersionUID = 1L;

    public OWBOMNotFoundException(String pMessage)
    {
        super(pMessage, null);
    }
}
