// Stand-in for the host platform's service (MBean) declaration (not in this repository).
package com.obviro.enterprise.mbean.annotations;

import com.obviro.enterprise.base.Deployment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MBean
{
    String name();

    Deployment[] target();

    String desc();

    String[] dependencies();
}
