/*
 * Describes one search: the object type to search, the pattern text, the parsed pattern type and
 * whether the pattern is valid.
 */
package com.obviro.netflow.search;

import java.io.Serializable;

public interface ISearchRequest extends Serializable
{
    public SearchObjectType getSearchObjectType();

    public PatternType getPatternType();

    public String getSearchPattern();

    public boolean hasValidPattern();
}
