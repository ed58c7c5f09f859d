// Stand-in for the host platform's logger lookup (not in this repository).
package com.obviro.redcell.rci.utilities;

import org.apache.log4j.Logger;

public class LogUtility
{
    public static Logger getLogger(Class pClass)
    {
        return Logger.getLogger(pClass);
    }
}
