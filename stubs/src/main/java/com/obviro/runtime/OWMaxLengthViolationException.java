// Stand-in for the host platform's exception for a bean attribute value longer than allowed (not in this repository).
package com.obviro.runtime;

public class OWMaxLengthViolationException extends OWMutatorException
{
    private static final long serialVersionUID = 1L;

    public OWMaxLengthViolationException(Object pBean, int pMaxLength, int pLength)
    {
        super("Value of length " + pLength + " exceeds the maximum length " + pMaxLength + " in "
                + pBean.getClass().getName());
    }
}
