/*
 * Queries TAContextView objects whose ViewName equals the given name, and sets exists to true when
 * the query returns at least one object whose first element is non-null. A null or empty result or
 * a not-found exception gives false, and any other exception is logged and also gives false.
 */
package com.obviro.netflow.views;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.netflow.persistence.TAContextView;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Rule which reports whether a context view with the given name exists
 */
public class ContextViewNameExists extends AbstractRule
  <ContextViewNameExistsParamSet>
{
  /**
   * Log4j Logger for this class
   */
  static final Logger log4j = OWLog4JUtil.getLogger(
    ContextViewNameExists.class);

  /**
   * Constructor
   */
  public ContextViewNameExists()
  {
    lockingType = 8;
  }

  @Override
  public void runRule(ContextViewNameExistsParamSet pParamSet) throws Exception
  {
    boolean _exists = false;
    try
    {
      String _viewName = pParamSet.getViewName();

      OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(
        "com.obviro.netflow.persistence.TAContextView");
      // Here the attribute is named by its short form ViewName, while the inventory definitions
      // use the fully qualified attribute name.
      _qba.addAttribValueOperator(new OWBOMAttribValueOperator(
        "ViewName", "=", _viewName));
      ArrayList <TAContextView>_retObjs = getBOM().getObjects(_qba).getReturnObjects();
      if ((_retObjs != null) && (_retObjs.size() > 0))
      {
        // Only the first match is checked; further views with the same name do not change the
        // result.
        TAContextView _bean = _retObjs.get(0);
        if (_bean != null)
        {
          _exists = true;
        }
      }
    }
    catch (OWBOMNotFoundException _e)
    {
    }
    catch (Exception _e)
    {
      log4j.error("Rule Exception", _e);
    }
    // Written after the try, so the caller always receives an answer, including when the query
    // failed.
    pParamSet.setExists(_exists);
  }

  public static String getParamSetNameStatic()
  {
    return "com.obviro.netflow.views.ContextViewNameExistsParamSet";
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
