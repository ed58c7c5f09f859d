// Stand-in for the host platform's core inventory object (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

import java.util.List;
import java.util.Map;

public interface IInvBaseObject57 extends IInvObject54
{
    OWBCDTAttribute getAttribute(String pAttributeName);

    void manageAssociates(String pAssociationName, String pOwner, String pEntityType) throws Exception;

    Object clone();

    void assignNewOID();

    String getOID();

    String getEntityName();

    String getEntityType();

    String getEntityClassName();

    IOWBCDTValidationError validate();

    Map readAttributes(List pAttributeNames);

    void storeAttributes(List pAttributes);

    Map readProperties(List pAttributeNames);

    void storeProperties(Map pAttributeNamesToValues);

    void storeProperty(String pAttributeName, Object pValue);

    boolean isModified();

    boolean isNew();

    boolean isDeleteable();

    boolean isUpdateable();

    boolean isReadable();

    void changesCommitted();
}
