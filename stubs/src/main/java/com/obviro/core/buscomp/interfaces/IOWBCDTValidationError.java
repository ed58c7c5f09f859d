// Stand-in for the host platform's result of validating or saving a business component (not in this repository).
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDTValidationError
{
}
