// Stand-in for the host platform's report of entities changed in the inventory (not in this repository).
package com.obviro.redcell.rci.inventory.state;

import java.io.Serializable;
import java.util.Collection;

public class EntityStateChanges implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String entityType;
    private final String operation;
    private final Collection<String> entityOIDs;

    public EntityStateChanges(String pEntityType, String pOperation, Collection<String> pEntityOIDs)
    {
        entityType = pEntityType;
        operation = pOperation;
        entityOIDs = pEntityOIDs;
    }

    public String getEntityType()
    {
        return entityType;
    }

    /**
     * For example "DELETE".
     */
    public String getOperation()
    {
        return operation;
    }

    public Collection<String> getEntityOIDs()
    {
        return entityOIDs;
    }
}
