/*
 * Parameter object for TASearchObjects. The caller sets the search request, and the rule fills in
 * the result list of ISearchResult entries, which is held here as a raw List.
 */
package com.obviro.netflow.search;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class TASearchObjectsParamSet extends AbstractEvent
{
    private static final long serialVersionUID = 1L;

    private TASearchRequest searchRequest;

    private List searchResults;

    public TASearchObjectsParamSet()
    {
        // Does nothing
    }

    public TASearchRequest getSearchRequest()
    {
        return searchRequest;
    }

    public void setSearchRequest(TASearchRequest searchRequest)
    {
        this.searchRequest = searchRequest;
    }

    public List getSearchResults()
    {
        return searchResults;
    }

    @SuppressWarnings("unchecked")
    public void setSearchResults(List searchResults)
    {
        this.searchResults = searchResults;
    }
}
