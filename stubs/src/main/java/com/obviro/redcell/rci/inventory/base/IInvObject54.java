// Stand-in for the host platform's inventory object contract (not in this repository).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

public interface IInvObject54
{
    Object readProperty(String pAttributeName);

    IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn) throws Exception;
}
