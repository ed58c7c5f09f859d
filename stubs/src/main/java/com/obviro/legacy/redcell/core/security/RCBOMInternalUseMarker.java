// Stand-in for the host platform's internal-use marker for server-side BOM clients (not in this repository).
package com.obviro.legacy.redcell.core.security;

import com.obviro.core.bom.IOWBOMInternalUseMarker;

public class RCBOMInternalUseMarker implements IOWBOMInternalUseMarker
{
    private static final RCBOMInternalUseMarker instance = new RCBOMInternalUseMarker();

    private RCBOMInternalUseMarker()
    {
    }

    public static RCBOMInternalUseMarker getInstance()
    {
        return instance;
    }
}
