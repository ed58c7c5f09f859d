// Stand-in for the host platform's entity selection contract (not in this repository).
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.common.utility.OWOID;

public interface IRCEntitySelector
{
    OWOID[] getSelection();
}
