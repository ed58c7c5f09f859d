// Stand-in for the host platform's class loader lookup (not in this repository).
package com.obviro.extensions;

public class OWActiveClassLoaders
{
    /**
     * The calling thread's context loader, else the loader of the stand-ins.
     */
    public static ClassLoader getCurrentClassLoader()
    {
        ClassLoader _loader = Thread.currentThread().getContextClassLoader();
        return (_loader != null) ? _loader : OWActiveClassLoaders.class.getClassLoader();
    }
}
