/*
 * Basic mutable search hit whose type, value, display name and keywords are set through setters;
 * the type can also be set by the constructor. NodeSearchResult extends it with node fields.
 */
package com.obviro.netflow.search;

public class SearchResult implements ISearchResult
{
    private SearchObjectType resultType;

    private String value;

    private String name;
    
    private String keywords = null;

    /**
     * Leaves every field null; callers fill them in through the setters.
     */
    public SearchResult()
    {
    }

    public SearchResult(SearchObjectType pType)
    {
        this.resultType = pType;
    }

    public SearchObjectType getResultType()
    {
        return resultType;
    }

    public void setResultType(SearchObjectType pType)
    {
        this.resultType = pType;
    }

    public String getResultValue()
    {
        return value;
    }

    public void setResultValue(String pValue)
    {
        this.value = pValue;
    }

    public String getDisplayName()
    {
        return name;
    }

    public void setDisplayName(String pName)
    {
        this.name = pName;
    }
    
    @Override
    public String getKeywords()
    {
        return keywords;
    }

    public void setKeywords(String keywords)
    {
        this.keywords = keywords;
    }
}
