// Stand-in for the host platform's inventory get-object event (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractEvent;

public class IEGetInvObject extends AbstractEvent
{
    private static final long serialVersionUID = 1L;

    private String entityOID;
    private IInvTxn56 invTxn;
    private IInvObject54 invObject;

    public String getEntityOID()
    {
        return entityOID;
    }

    public void setEntityOID(String pEntityOID)
    {
        entityOID = pEntityOID;
    }

    public IInvTxn56 getInvTxn()
    {
        return invTxn;
    }

    public void setInvTxn(IInvTxn56 pInvTxn)
    {
        invTxn = pInvTxn;
    }

    public IInvObject54 getInvObject()
    {
        return invObject;
    }

    public void setInvObject(IInvObject54 pInvObject)
    {
        invObject = pInvObject;
    }
}
