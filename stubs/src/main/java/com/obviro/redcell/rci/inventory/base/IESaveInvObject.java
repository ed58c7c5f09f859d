// Stand-in for the host platform's inventory save-object event (not in this repository).
package com.obviro.redcell.rci.inventory.base;

/**
 * Carries the object to save and its transaction in the slots of the get-object event.
 */
public class IESaveInvObject extends IEGetInvObject
{
    private static final long serialVersionUID = 1L;
}
