// Stand-in for the host platform's notification processing service contract (not in this repository).
package com.obviro.assure.emi.mediation;

import com.obviro.assure.mediation.ILookupHelper;

public interface INotificationProcessor
{
    /**
     * Throws IllegalStateException until the service is ready.
     */
    ILookupHelper getLookupHelper();
}
