// Stand-in for the host platform's base of plain (non-persistent) serializable beans (not in this repository).
package com.obviro.runtime;

import java.io.Serializable;

public abstract class AbstractNPBean implements Serializable
{
    private static final long serialVersionUID = 1L;
}
