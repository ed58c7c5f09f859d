// Stand-in for the host platform's service registry (not in this repository).
package com.obviro.common.binder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * The start binds each service interface to a supplier: a running service for shared ones, a
 * constructor where every caller needs its own object.
 */
public class Factory
{
    private static final Map<Class<?>, Supplier<?>> bindings = new ConcurrentHashMap<Class<?>, Supplier<?>>();

    public static <T> void bind(Class<T> pInterface, Supplier<? extends T> pSupplier)
    {
        bindings.put(pInterface, pSupplier);
    }

    /**
     * Null when nothing is bound to the interface.
     */
    public static <T> T getInstance(Class<T> pInterface)
    {
        Supplier<?> _supplier = bindings.get(pInterface);
        return (_supplier == null) ? null : pInterface.cast(_supplier.get());
    }
}
