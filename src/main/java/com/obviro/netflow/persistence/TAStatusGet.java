/*
 * Reads status nodes for the TAContext carried in a TAStatusGetParamSet through
 * NetFlowRecordDAOImpl and stores the list back in that same param set, so the caller reads its
 * result from the object it passed in. Any failure in the read is rethrown as an OWUserException.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.business.TAContext;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

public class TAStatusGet extends AbstractRule<TAStatusGetParamSet> {

	  static final Logger log4j = OWLog4JUtil.getLogger(TAStatusGet.class);

	  public TAStatusGet() {
	    super();
	    lockingType=8;
	  }

	  @Override
	  public void runRule(TAStatusGetParamSet pParamSet) throws Exception {
	    List<com.obviro.netflow.business.TAStatusNode> _statusList = null;

	    TAContext _context = pParamSet.getContext();

	    try {
	    	_statusList = NetFlowRecordDAOImpl.getInstance().getTAStatus(_context);
	    	// A null result leaves whatever status list the param set already held in place
	    	// instead of overwriting it with null.
	    	if (_statusList != null){
	    		pParamSet.setStatusList(_statusList);
	    	}
	    }catch (Throwable _t) {
	      throw new OWUserException(_t, "Error encountered while reading TAStatusNode information");
	    }

	  }

	  public static String getParamSetNameStatic() {
	    return "com.obviro.netflow.persistence.TAStatusGetParamSet";
	  }

	  public boolean isSecure() {
	    return false;
	  }
	  
	  public boolean isWebServiceDeployable() {
		    return false;
		  }
	}
