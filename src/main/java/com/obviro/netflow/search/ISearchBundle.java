/*
 * Pairs a search request with its outcome, either results or an exception, and exposes the results
 * flat, grouped by object type, and as counts.
 */
package com.obviro.netflow.search;

import java.util.List;
import java.util.Map;

public interface ISearchBundle
{
    ISearchRequest getSearchRequest();

    List<ISearchResult> getResults();

    Map<SearchObjectType, List<ISearchResult>> getResultsMap();

    boolean isValid();

    Exception getException();

    int getResultsCount();

    int getResultsCountBySearchType(SearchObjectType pType);
}
