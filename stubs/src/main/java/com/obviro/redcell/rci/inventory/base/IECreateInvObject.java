// Stand-in for the host platform's inventory create-object event (not in this repository).
package com.obviro.redcell.rci.inventory.base;

/**
 * Names the entity type; the new object comes back in the slots of the get-object event.
 */
public class IECreateInvObject extends IEGetInvObject
{
    private static final long serialVersionUID = 1L;

    private String entityType;

    public String getEntityType()
    {
        return entityType;
    }

    public void setEntityType(String pEntityType)
    {
        entityType = pEntityType;
    }
}
