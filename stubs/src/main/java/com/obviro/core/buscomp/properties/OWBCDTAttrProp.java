// Stand-in for the host platform's properties of a business-component attribute (not in this repository).
package com.obviro.core.buscomp.properties;

public enum OWBCDTAttrProp
{
    MANDATORY, NOT_APPLICABLE, MODIFIED
}
