/*
 * Sets the param set's exists flag to true only when a non-null TAContextView is returned for the
 * given OID. A not-found exception gives false quietly, and any other exception is logged and also
 * gives false.
 */
package com.obviro.netflow.views;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.netflow.persistence.TAContextView;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * Rule which reports whether a context view with the given OID exists
 */
public class ContextViewExists extends AbstractRule
  <ContextViewExistsParamSet>
{
  /**
   * Log4j Logger for this class
   */
  static final Logger log4j = OWLog4JUtil.getLogger(
    ContextViewExists.class);

  /**
   * Constructor
   */
  public ContextViewExists()
  {
    lockingType = 8;
  }

  @Override
  public void runRule(ContextViewExistsParamSet pParamSet) throws Exception
  {
    boolean _exists = false;
    try
    {
      String _entityOID = pParamSet.getViewOID();
      OWBOMQueryByOWOID query = new OWBOMQueryByOWOID(new OWOID(_entityOID));
      TAContextView
        _bean =
          (TAContextView) getBOM().getObject(query).getRtnObject();
      // A null return object counts as absent, the same as a not-found exception.
      if (_bean != null)
      {
        _exists = true;
      }
    }
    catch (OWBOMNotFoundException _e)
    {
    }
    catch (Exception _e)
    {
      log4j.error("Rule Exception", _e);
    }
    // This runs after the try, so the flag is written on every path, including both catches, and
    // the rule never throws to its caller.
    pParamSet.setExists(_exists);
  }

  public static String getParamSetNameStatic()
  {
    return "com.obviro.netflow.views.ContextViewExistsParamSet";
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
