// Stand-in for the host platform's typed collection used in events (not in this repository).
package com.obviro.runtime;

import java.util.ArrayList;

public class OWSet<E> extends ArrayList<E>
{
    private static final long serialVersionUID = 1L;

    private final Class<E> elementType;

    public OWSet(Class<E> pElementType)
    {
        elementType = pElementType;
    }

    public boolean add(E pElement)
    {
        return super.add(elementType.cast(pElement));
    }
}
