// Stand-in for the host platform's attribute value holding any Java object (not in this repository).
package com.obviro.runtime;

import java.io.Serializable;

public class OWObject implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Object value;

    /**
     * Only the value is kept; the type name, flag and maximum length describe it for the platform's
     * editors.
     */
    public OWObject(String pTypeName, Object pValue, boolean pFlag, int pMaxLength)
    {
        value = pValue;
    }

    public Object getJavaWrapperType()
    {
        return value;
    }
}
