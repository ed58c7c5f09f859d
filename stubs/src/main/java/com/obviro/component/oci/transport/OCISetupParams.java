// Stand-in for the host platform's param set of a data supplier's setup rule (not in this repository).
package com.obviro.component.oci.transport;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWEvent;

/**
 * Carries the supplier definition the setup rule fills in.
 */
public class OCISetupParams extends AbstractEvent
{
    private static final long serialVersionUID = 1L;

    private final IOWEvent definitionEvent;
    private boolean success;

    public OCISetupParams(IOWEvent pDefinitionEvent)
    {
        definitionEvent = pDefinitionEvent;
    }

    public IOWEvent getDefinitionEvent()
    {
        return definitionEvent;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setSuccess(boolean pSuccess)
    {
        success = pSuccess;
    }
}
