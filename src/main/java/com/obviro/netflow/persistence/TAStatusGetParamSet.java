/*
 * Carries the TAContext input and the status list output for TAStatusGet: the caller sets the
 * context before the rule runs, and the rule fills the status list only when the read returns a
 * non-null list.
 */
package com.obviro.netflow.persistence;

import com.obviro.netflow.business.TAContext;
import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class TAStatusGetParamSet extends AbstractEvent {
	
	   private static final long serialVersionUID = 1L;
	  
	   private TAContext context;
	   private List statusList;
	   
	   
	   public TAContext getContext() {
		      return context;
		   }
		   public void setContext(TAContext context) {
		      this.context = context;
		   }
		   public List getStatusList() {
		      return statusList;
		   }
		   public void setStatusList(List statusList) {
		      this.statusList = statusList;
		   }

}
