// Stand-in for the host platform's exception for unreadable date text (not in this repository).
package com.obviro.common.utility;

public class OWDateFormatterException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWDateFormatterException(String pMessage)
    {
        super(pMessage);
    }
}
