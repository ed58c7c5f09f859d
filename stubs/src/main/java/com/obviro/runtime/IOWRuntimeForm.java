// Stand-in for the host platform's runtime form contract (not in this repository).
package com.obviro.runtime;

public interface IOWRuntimeForm
{
    public void stopListeners() throws Exception;
}
