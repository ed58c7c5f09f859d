// Stand-in for the host platform's inventory association contract (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import java.util.List;

public interface IInvHasAssociates56
{
    void addAssociate(String pAssociationName, String pAssociateOID);

    String getAssociatedEntityType(String pAssociationName);

    List getAssociates(String pAssociationName);

    List getAssociationNames();

    void removeAssociate(String pAssociationName, String pAssociateOID);

    void setAssociates(String pAssociationName, List pAssociates);
}
