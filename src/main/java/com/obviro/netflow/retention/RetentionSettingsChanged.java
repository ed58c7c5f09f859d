/*
 * Rule that, when run with a retention-settings parameter set, tells the retention MBean that
 * settings have changed; it does not read the parameter set's contents. The MBean is looked up
 * through the factory on each run, and the rule reports itself as neither web-service deployable
 * nor secure.
 */
package com.obviro.netflow.retention;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.tai.retention.INetFlowRetentionMBean;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class RetentionSettingsChanged extends AbstractRule<TARetentionSettingsParamSet> {


	   static final Logger log4j = OWLog4JUtil.getLogger(RetentionSettingsChanged.class);

	

    public RetentionSettingsChanged()
    {
        lockingType = 8;
    }
    

    public void runRule(TARetentionSettingsParamSet pParamSet) throws Exception
    {
    	// If the factory returns null, the notification is skipped and the rule completes without
    	// error.
    	INetFlowRetentionMBean mbean = (INetFlowRetentionMBean) Factory.getInstance(INetFlowRetentionMBean.class);
    	if (mbean != null) {
    		mbean.retentionSettingsChanged();
    	}
  	
        
    }

   
    public boolean isWebServiceDeployable()
    {
        return false;
    }

    public boolean isSecure()
    {
        return false;
    }

    public static String getParamSetNameStatic()
    {
        return "com.obviro.netflow.retention.TARetentionSettingsParamSet";
    }

}
