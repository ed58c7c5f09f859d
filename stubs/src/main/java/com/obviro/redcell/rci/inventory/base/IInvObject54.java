// Stand-in for the host platform's inventory object contract (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public interface IInvObject54
{
    Object readProperty(String pAttributeName);
}
