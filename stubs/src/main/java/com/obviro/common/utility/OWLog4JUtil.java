// Stand-in for the host platform's log4j logger lookup (not in this repository).
package com.obviro.common.utility;

import org.apache.log4j.Logger;

public class OWLog4JUtil
{
    public static Logger getLogger(Class pClass)
    {
        return Logger.getLogger(pClass);
    }
}
