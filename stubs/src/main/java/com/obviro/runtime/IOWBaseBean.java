// Stand-in for the host platform's base bean type (not in this repository).
package com.obviro.runtime;

public interface IOWBaseBean
{
}
