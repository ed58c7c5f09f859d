// Stand-in for the host platform's runtime-object marker (not in this repository).
package com.obviro.runtime;

public interface IOWRuntime
{
}
