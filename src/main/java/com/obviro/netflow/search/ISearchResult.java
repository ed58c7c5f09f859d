/*
 * One serializable search hit: its object type, result value, display name and keyword string.
 */
package com.obviro.netflow.search;

import java.io.Serializable;

public interface ISearchResult extends Serializable
{
    public SearchObjectType getResultType();

    public String getResultValue();

    public String getDisplayName();

    public String getKeywords();
}
