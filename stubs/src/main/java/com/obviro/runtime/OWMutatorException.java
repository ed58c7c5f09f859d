// Stand-in for the host platform's exception for a rejected bean attribute change (not in this repository).
package com.obviro.runtime;

public class OWMutatorException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWMutatorException(String pMessage)
    {
        super(pMessage);
    }
}
