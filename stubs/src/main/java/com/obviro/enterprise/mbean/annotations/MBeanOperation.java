// Stand-in for the host platform's service operation declaration (not in this repository).
package com.obviro.enterprise.mbean.annotations;

public @interface MBeanOperation
{
    String desc();
}
