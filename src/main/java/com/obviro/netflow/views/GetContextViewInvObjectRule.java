/*
 * Registered by ContextViewDataSupplier.setup to fetch one inventory object. It reads an
 * IEGetInvObject from the request and wraps its entity OID and transaction in a new
 * ContextViewObject. It then stores that object on the same param set and returns the param set as
 * the response, marked successful. Any failure is logged and rethrown as an OWUserException.
 */
package com.obviro.netflow.views;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * Rule which creates a context view inventory object
 */
public class GetContextViewInvObjectRule extends AbstractRule
  <OCIMethodParams>
{
  /**
   * Log4j Logger for this class
   */
  static final Logger log4j = OWLog4JUtil.getLogger(
    GetContextViewInvObjectRule.class);
  /**
   * Constructor
   */
  public GetContextViewInvObjectRule()
  {
    lockingType = 8;
  }

  @Override
  public void runRule(OCIMethodParams pParamSet) throws Exception
  {
  	IEGetInvObject _realParamSet = null;
    try
    {
    	_realParamSet = (IEGetInvObject) pParamSet.getRequest().getInParams();
    	// A null entity OID follows the same path as the one-argument ContextViewObject
    	// constructor.
    	ContextViewObject _retVal = new ContextViewObject(
        _realParamSet.getEntityOID(),_realParamSet.getInvTxn());
    	// The input param set is also the output: it receives the object and is set as the
    	// response's out-params.
    	_realParamSet.setInvObject(_retVal);
    	pParamSet.getResponse().setOutParams(_realParamSet);
    	pParamSet.getResponse().setSuccess(true);
    }
    catch (Exception _e)
    {
      log4j.error("Rule", _e);
      throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
    }
  }

  public static String getParamSetNameStatic()
  {
    return "com.obviro.component.oci.transport.OCIMethodParams";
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
