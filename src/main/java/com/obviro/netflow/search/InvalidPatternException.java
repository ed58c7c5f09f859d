package com.obviro.netflow.search;

/**
 * Exception that indicates that a search pattern is invalid.
 */
public class InvalidPatternException extends RuntimeException
{
    /**
     * Constructor.
     * @param pMessage the detail message
     */
    public InvalidPatternException(String pMessage)
    {
        // Unchecked, so callers are not forced to catch it; TASearchRequest.hasValidPattern
        // catches it and returns false.
        super(pMessage);
    }

    /**
     * Constructor.
     * @param pMessage the detail message
     * @param pThrowable the throwable
     */
    public InvalidPatternException(String pMessage, Throwable pThrowable)
    {
        super(pMessage, pThrowable);
    }
}
