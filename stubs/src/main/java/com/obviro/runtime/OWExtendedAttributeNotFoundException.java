// Stand-in for the host platform's exception for an attribute unknown to a bean info (not in this repository).
package com.obviro.runtime;

public class OWExtendedAttributeNotFoundException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWExtendedAttributeNotFoundException(String pName)
    {
        super("Attribute not found: " + pName);
    }
}
