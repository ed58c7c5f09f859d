/*
 * Behaves exactly like TAContextController; the constructor only passes the context up.
 */
package com.obviro.netflow.business;

/**
 * The context controller of a PDF report.
 */
public class TAPDFContextController extends TAContextController
{
    public TAPDFContextController(TAContext pContext)
    {
        super(pContext);
    }
}
