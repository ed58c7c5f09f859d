// Stand-in for the host platform's inventory create-data event (filtered data request) (not in this repository).
package com.obviro.redcell.rci.inventory.base;

public class IECreateInvData extends IEInvData
{
    private static final long serialVersionUID = 1L;

    private InvFilterNPC invFilter;

    public InvFilterNPC getInvFilter()
    {
        return invFilter;
    }

    public void setInvFilter(InvFilterNPC pInvFilter)
    {
        invFilter = pInvFilter;
    }
}
