// Stand-in for the host platform's utility access point (not in this repository).
package com.obviro.redcell.rci.utilities;

import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;

public class UtilityFactory
{
    private static final UtilityFactory instance = new UtilityFactory();

    public static UtilityFactory getOwareUtility()
    {
        return instance;
    }

    public IOWRuleEngineClient getRuleEngine()
    {
        return new OWRuleEngineClient();
    }
}
