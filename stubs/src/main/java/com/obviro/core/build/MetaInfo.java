// Stand-in for the host platform's build coordinates annotation (not in this repository).
package com.obviro.core.build;

public @interface MetaInfo
{
    String groupId();

    String artifactId();

    String version();
}
