package com.obviro.netflow.views;

/**
 * This interface is used to retain its version to handle upgrades.
 */
public interface IContextView60
{
    /**
     * Version number for upgrade handling. Implementers report it through getIContextViewVersion.
     */
    int ICONTEXT_VIEW_VERSION = 60;
    int getIContextViewVersion();
}
