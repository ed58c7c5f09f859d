// Stand-in for the host platform's marker of callers allowed to use the object store's internal setters (not in this repository).
package com.obviro.core.bom;

public interface IOWBOMInternalUseMarker
{
}
