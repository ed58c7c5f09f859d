// Stand-in for the host platform's entity editor panel contract (not in this repository).
package com.obviro.legacy.redcell.common.interfaces;

public interface IRCEntityEditor
{
}
