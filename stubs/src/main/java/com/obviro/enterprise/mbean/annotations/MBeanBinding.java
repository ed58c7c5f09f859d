// Stand-in for the host platform's annotation naming the interface a service is bound under (not in this repository).
package com.obviro.enterprise.mbean.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MBeanBinding
{
    Class<?> value();
}
