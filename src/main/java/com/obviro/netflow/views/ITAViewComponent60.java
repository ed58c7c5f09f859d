package com.obviro.netflow.views;

/**
 * This interface is used to retain its version to handle upgrades.
 */
public interface ITAViewComponent60
{
    /**
     * Version number for view component upgrades. Implementers report it through
     * getIViewComponentVersion.
     */
    int IVIEW_COMP_VERSION = 60;
    public int getIViewComponentVersion();
}
