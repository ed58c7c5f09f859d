// Stand-in for the host platform's service attribute declaration (not in this repository).
package com.obviro.enterprise.mbean.annotations;

public @interface MBeanAttribute
{
    boolean readable();

    boolean writable();

    String desc();
}
