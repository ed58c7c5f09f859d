// Stand-in for the host platform's base of rules run by the rule engine (not in this repository).
package com.obviro.runtime;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;

/**
 * The engine creates a rule with its no-arg constructor and calls runRule with the param set.
 */
public abstract class AbstractRule<P extends IOWEvent>
{
    protected int lockingType;

    /**
     * The object-store client bound in the registry.
     */
    public IOWBOMClient getBOM()
    {
        return Factory.getInstance(IOWBOMClient.class);
    }

    public abstract void runRule(P pParamSet) throws Exception;
}
