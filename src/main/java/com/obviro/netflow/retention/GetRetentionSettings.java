/*
 * Rule that returns the current retention settings together with the largest value allowed for
 * each of them. It loads the settings into a new map through RetentionRuleHelper and hands that
 * map to the parameter set. The maximum for each of the seven day and row limits is
 * Integer.MAX_VALUE. isSecure and isWebServiceDeployable both return false.
 */
package com.obviro.netflow.retention;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetRetentionSettings extends AbstractRule<TARetentionSettingsParamSet> {

	static final Logger log4j = OWLog4JUtil.getLogger(GetRetentionSettings.class);
	
	public GetRetentionSettings() {
		lockingType = 8;
	}
			
	@Override
	public void runRule(TARetentionSettingsParamSet pParamSet) throws Exception {
		Map<String, Integer> _retentionMap = new HashMap<String, Integer>();
		// The helper fills this map and also keeps this same map instance as its static cache, so
		// a later cache refresh clears its entries.
		RetentionRuleHelper.getRetentionSettings(_retentionMap);
    	pParamSet.setRetentionSettings(_retentionMap);
    	
    	Map<String,Integer> maxMap = new HashMap<String, Integer>();
    	
    	// Only the seven limit keys get a maximum; UseCache and TopNToKeep have no entry in this
    	// map.
    	maxMap.put(IRetentionDefs.MaxDays1Min, Integer.MAX_VALUE);
    	maxMap.put(IRetentionDefs.MaxDays10Min, Integer.MAX_VALUE);
    	maxMap.put(IRetentionDefs.MaxDaysHourly, Integer.MAX_VALUE);
    	maxMap.put(IRetentionDefs.MaxDaysDaily, Integer.MAX_VALUE);
    	maxMap.put(IRetentionDefs.MaxDaysWeekly, Integer.MAX_VALUE);  	
    	maxMap.put(IRetentionDefs.MaxDaysEndpoints, Integer.MAX_VALUE);
    	maxMap.put(IRetentionDefs.MaxRowsPerRollupTable, Integer.MAX_VALUE);
    	pParamSet.setMaxValues(maxMap);					  
	}
	
	public static String getParamSetNameStatic() {
		return TARetentionSettingsParamSet.class.getName();
	}
	
	public boolean isSecure() {
		return false;
	}
	
	public boolean isWebServiceDeployable() {
		return false;
	}
}
