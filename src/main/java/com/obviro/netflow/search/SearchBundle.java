/*
 * Holds the outcome of one search: the request plus either the list of matching results or the
 * exception that stopped the search, depending on which constructor is used. isValid and
 * getResultsCount read the flat list. getResultsMap groups that list by result type on its first
 * call and caches the grouping, which getResultsCountBySearchType then reads. A main method runs a
 * sample wildcard search through the persistence portal and prints the grouped results.
 */
package com.obviro.netflow.search;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.netflow.persistence.TADAOPortal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchBundle implements ISearchBundle
{
    List<ISearchResult> results;
    ISearchRequest request;
    private Map<SearchObjectType, List<ISearchResult>> resultMap;
    Exception exception;

    /**
     * Success form: the exception stays null, and the grouped map is built later, on demand.
     */
    public SearchBundle(ISearchRequest pRequest, List<ISearchResult> pResults)
    {
        this.request = pRequest;
        this.results = pResults;
        this.resultMap = null;
        this.exception = null;
    }

    /**
     * Failure form: results stay null, so isValid is false, getResultsCount is 0 and getResultsMap
     * returns null.
     */
    public SearchBundle(ISearchRequest pRequest, Exception pException)
    {
        this.request = pRequest;
        this.results = null;
        this.resultMap = null;
        this.exception = pException;
    }

    public Exception getException()
    {
        return exception;
    }

    public List<ISearchResult> getResults()
    {
        return this.results;
    }

    /**
     * Builds the map once and caches it, so changes made to the results list after the first call
     * are not reflected. Example: results [APPLICATION a, PROTOCOL p, APPLICATION b] give
     * {APPLICATION=[a, b], PROTOCOL=[p]}. Each list keeps the order of the flat list, but HashMap
     * iteration order over the types is not defined.
     */
    public Map<SearchObjectType, List<ISearchResult>> getResultsMap()
    {
        if (resultMap == null && results != null)
        {
            resultMap = new HashMap<SearchObjectType, List<ISearchResult>>();

            for (ISearchResult _result : results)
            {
                List<ISearchResult> _resultSubList = resultMap.get(_result.getResultType());

                if (_resultSubList == null)
                {
                    _resultSubList = new ArrayList<ISearchResult>();
                }

                _resultSubList.add(_result);

                // The put is needed only when the list was just created; for an existing list it
                // replaces the entry with the same list.
                resultMap.put(_result.getResultType(), _resultSubList);
            }
        }
        return resultMap;
    }

    public ISearchRequest getSearchRequest()
    {
        return request;
    }

    public boolean isValid()
    {
        return (results != null);
    }

    public int getResultsCount()
    {
        if (results != null)
        {
            return results.size();
        }

        return 0;
    }

    /**
     * ALL is answered from the size of the flat list rather than from a map entry. Any other type
     * with no results is absent from the map and counts as 0.
     */
    public int getResultsCountBySearchType(SearchObjectType pType)
    {
        if (SearchObjectType.ALL.equals(pType))
        {
            return results.size();
        }

        Map<SearchObjectType, List<ISearchResult>> _map = getResultsMap();

        if (_map.containsKey(pType))
        {
            List<ISearchResult> _results = _map.get(pType);

            return _results.size();
        }
        return 0;
    }

    /**
     * Sample run: searches every object type with the pattern "*web*" and prints the request, then
     * each type's count and its results as display name and value.
     */
    public static void main(String[] pArgs)
    {
        TASearchRequest _request = new TASearchRequest();

        List<ISearchResult> _results = null;

        _request.setSearchObjectType(SearchObjectType.ALL);
        _request.setSearchPattern("*web*");

        try
        {
            _results = TADAOPortal.searchObjects(_request);
        }
        catch (OWRemoteException _re)
        {
            // A remote failure only prints the stack trace, leaving the results null, so the
            // printing below is skipped.
            _re.printStackTrace();
        }

        SearchBundle _bundle = new SearchBundle(_request, _results);

        // Guards the printing because getResultsMap returns null when the result list is null.
        if (_results != null)
        {
            ISearchRequest _req = _bundle.getSearchRequest();

            System.out.printf("Request: \"%s\" (Type: %s)\n", _req.getSearchPattern(), _req.getSearchObjectType());

            for (Map.Entry<SearchObjectType, List<ISearchResult>> _entry : _bundle.getResultsMap().entrySet())
            {
                System.out.printf("Found %d %s result(s)\n", _entry.getValue().size(), _entry.getKey());

                for (ISearchResult _result : _entry.getValue())
                {
                    System.out.printf("  -- %s (%s)\n", _result.getDisplayName(), _result.getResultValue());
                }
            }
        }
    }
}
