// Stand-in for the host platform's validation result of one business object (not in this repository).
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

import java.util.List;

/**
 * Names the object (OID and entity name); a null error list means the object is valid.
 */
public class OWBCDTObjectValidationError implements IOWBCDTValidationError
{
    private final String oid;
    private final String entityName;
    private final List errors;

    public OWBCDTObjectValidationError(String pOID, String pEntityName, List pErrors)
    {
        oid = pOID;
        entityName = pEntityName;
        errors = pErrors;
    }

    public String toString()
    {
        return entityName + " (" + oid + ")" + ((errors == null) ? "" : ": " + errors);
    }
}
