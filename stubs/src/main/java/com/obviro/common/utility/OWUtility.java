// Stand-in for the host platform's general utilities (not in this repository).
package com.obviro.common.utility;

import com.obviro.extensions.OWActiveClassLoaders;

import java.io.PrintWriter;
import java.io.StringWriter;

public class OWUtility
{
    /**
     * Creates an instance of the named class with its no-arg constructor.
     */
    public static Object newInstance(String pClassName) throws Exception
    {
        return Class.forName(pClassName, true, OWActiveClassLoaders.getCurrentClassLoader())
                .getDeclaredConstructor().newInstance();
    }

    public static String stackTraceToString(Throwable pThrowable)
    {
        StringWriter _writer = new StringWriter();
        pThrowable.printStackTrace(new PrintWriter(_writer));
        return _writer.toString();
    }
}
