/*
 * Runtime rule that performs an object search. runRule takes the TASearchRequest from its
 * parameter set and runs it through the NetFlowObjectDAOImpl instance. It then writes the result
 * list back into the same parameter set for the caller to read.
 */
package com.obviro.netflow.search;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.persistence.NetFlowObjectDAOImpl;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

public class TASearchObjects extends AbstractRule<TASearchObjectsParamSet>
{

   static final Logger log4j = OWLog4JUtil.getLogger(TASearchObjects.class);

   public TASearchObjects()
   {
      super();
      this.lockingType = 8;
   }

   public void runRule(TASearchObjectsParamSet pParamSet) throws Exception
   {
      try
      {
         TASearchRequest _request = pParamSet.getSearchRequest();

         List<ISearchResult> _results = NetFlowObjectDAOImpl.getInstance().searchObjects(_request);

         pParamSet.setSearchResults(_results);
      }
      catch (Exception _e)
      {
         // Any failure, including one from the DAO, is rethrown as an OWUserException that wraps
         // the cause, with a message starting "Object search failed with message: ".
         throw new OWUserException(_e, "Object search failed with message: " + _e.getMessage());
      }

   }

   public static String getParamSetNameStatic()
   {
      // This string must match the fully qualified name of TASearchObjectsParamSet, so it has to
      // change if that class moves or is renamed.
      return "com.obviro.netflow.search.TASearchObjectsParamSet";
   }

   public boolean isSecure()
   {
      return false;
   }

   public boolean isWebServiceDeployable()
   {
      return false;
   }

}
