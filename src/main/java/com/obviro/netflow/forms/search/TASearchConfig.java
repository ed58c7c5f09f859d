/*
 * Carries three boolean search options per instance, each starting from a JVM system property and
 * changeable afterwards through its setter.
 */
package com.obviro.netflow.forms.search;

public class TASearchConfig
{    
    public boolean isEmptySearchAll()
    {
        return emptySearchAll;
    }
    
    
    public void setEmptySearchAll(final boolean pValue)
    {
        emptySearchAll = pValue;
    }
    
    
    public boolean isSimpleSearch()
    {
        return simpleSearch;
    }
    
    
    public void setSimpleSearch(final boolean pValue)
    {
        simpleSearch = pValue;
    }
    
    
    public boolean isCheckKeywords()
    {
        return checkKeywords;
    }
    
    
    public void setCheckKeywords(final boolean pValue)
    {
        checkKeywords = pValue;
    }

    private boolean emptySearchAll = EMPTY_SEARCH_ALL;
    private boolean simpleSearch = SIMPLE_SEARCH;
    private boolean checkKeywords = CHECK_KEYWORDS;
    
    /**
     * Read once when the class loads; Boolean.getBoolean gives true only for a property equal to
     * "true" ignoring case, so an unset or other value means false and later property changes do
     * not reach new instances.
     */
    private static boolean EMPTY_SEARCH_ALL = 
        Boolean.getBoolean("ta.forms.config.search.emptysearchall.default");
    private static boolean SIMPLE_SEARCH = 
        Boolean.getBoolean("ta.forms.config.search.simplesearch.default");
    private static boolean CHECK_KEYWORDS = 
        Boolean.getBoolean("ta.forms.config.search.checkkeywords.default");
}
