/*
 * Mutable search request holding an object type and a pattern string. Pattern type and validity
 * are recomputed from the current pattern on every call through SearchPatternUtil, so they stay in
 * step with setSearchPattern.
 */
package com.obviro.netflow.search;

public class TASearchRequest implements ISearchRequest
{
   SearchObjectType searchObjectType;
   String searchPattern;
   
   public TASearchRequest()
   {
   }
   
   public TASearchRequest(SearchObjectType pType, String pPattern)
   {
      this.searchObjectType = pType;
      this.searchPattern = pPattern;
   }
   
   public String getSearchPattern()
   {
      return searchPattern;
   }
   
   public void setSearchPattern(String pSearchPattern)
   {
      this.searchPattern = pSearchPattern;
   }
   public SearchObjectType getSearchObjectType()
   {
      return searchObjectType;
   }
   
   public void setSearchObjectType(SearchObjectType pType)
   {
      this.searchObjectType = pType;
   }
   
   public PatternType getPatternType()
   {
      return SearchPatternUtil.parsePatternType(searchPattern);
   }
    
   /**
    * Null or empty patterns are invalid without parsing. For any other pattern, a validation
    * failure becomes false, so "lab%" gives false while "lab*" gives true.
    */
   public boolean hasValidPattern()
   {
      if ((searchPattern == null) || searchPattern.isEmpty())
      {
         return false;
      }
      else
      {
         try
         {
            SearchPatternUtil.validateSearchPattern(searchPattern);
         }
         catch (InvalidPatternException _ipe)
         {
            return false;
         }
      }
      return true;
   }

}
