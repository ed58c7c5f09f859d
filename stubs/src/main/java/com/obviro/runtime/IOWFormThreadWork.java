// Stand-in for the host platform's form background work (not in this repository).
package com.obviro.runtime;

public interface IOWFormThreadWork extends Runnable
{
}
