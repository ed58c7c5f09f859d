// Stand-in for the host platform's persistent bean type (not in this repository).
package com.obviro.runtime;

public interface IOWBean extends IOWBaseBean
{
    boolean isNewInstance();
}
