// Stand-in for the host platform's object-store query for every object of a class (not in this repository).
package com.obviro.core.bom;

public class OWBOMQueryAllByClass
{
    final String className;

    public OWBOMQueryAllByClass(String pClassName)
    {
        className = pClassName;
    }

    /**
     * The flag asks the platform to include subclasses; the stored product beans have none.
     */
    public OWBOMQueryAllByClass(String pClassName, boolean pFlag)
    {
        this(pClassName);
    }
}
