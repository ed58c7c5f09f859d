/*
 * Deletes a context view found by name. It queries TAContextView objects whose ViewName equals the
 * name in a ContextViewNameExistsParamSet, then deletes the first match through a new inventory
 * object manager, using the OID from that bean's handle. It shares the param set with
 * ContextViewNameExists but never sets its exists flag and reports no result. No match, a
 * not-found exception and other exceptions (which are logged) all end without error.
 */
package com.obviro.netflow.views;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.netflow.persistence.TAContextView;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Deletes the context view by the given name.
 */
public class DeleteViewByName extends AbstractRule<ContextViewNameExistsParamSet>
{
  /**
   * Log4j Logger for this class
   */
  static final Logger log4j = OWLog4JUtil.getLogger(DeleteViewByName.class);

  /**
   * Constructor
   */
  public DeleteViewByName()
  {
    lockingType = 8;
  }

  @Override
  public void runRule(ContextViewNameExistsParamSet pParamSet) throws Exception
  {
    try
    {
      String _viewName = pParamSet.getViewName();

      OWBOMQueryByAttribs _qba = new OWBOMQueryByAttribs(
        "com.obviro.netflow.persistence.TAContextView");
      _qba.addAttribValueOperator(new OWBOMAttribValueOperator("ViewName", "=",
        _viewName));
      ArrayList<TAContextView> _retObjs = getBOM().getObjects(_qba)
        .getReturnObjects();
      if ((_retObjs != null) && (_retObjs.size() > 0))
      {
        // Only the first match is deleted; any other views with the same name remain.
        TAContextView _bean = _retObjs.get(0);
        if (_bean != null)
        {
          IDSObjectMgr57 _objectMgr = InvDataUtilFactory57.createInvObjMgr();
          // The delete goes through the inventory object manager under entity type TAContextView,
          // not through the BOM query object used above.
          _objectMgr.deleteInvObject("TAContextView", _bean
            .getHandle().getOID());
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
