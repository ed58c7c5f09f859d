// Stand-in for the host platform's form background thread (not in this repository).
package com.obviro.runtime;

public interface IOWFormThread
{
}
