// Stand-in for the host platform's exception for a failed service (MBean) call (not in this repository).
package com.obviro.core.mediation.base;

public class OWMBeanException extends Exception
{
    private static final long serialVersionUID = 1L;
}
