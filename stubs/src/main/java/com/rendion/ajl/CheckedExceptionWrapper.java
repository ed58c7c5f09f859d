// Stand-in for the ajl data-access library's unchecked wrapper of checked exceptions (not in this repository).
package com.rendion.ajl;

public class CheckedExceptionWrapper extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public CheckedExceptionWrapper(Throwable pCause)
    {
        super(pCause);
    }
}
