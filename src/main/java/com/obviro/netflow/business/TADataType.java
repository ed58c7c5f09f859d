/*
 * The type tag is the constant's name, so renaming a constant changes its tag.
 */
package com.obviro.netflow.business;

/**
 * The kind of processed data a last-processed marker stands for: rollup tables or the aggregate cache.
 */
public enum TADataType
{
    ROLLUP,
    CACHE;

    public String getTypeTag()
    {
        return name();
    }
}
