/*
 * Loads, caches and saves the single retention settings object. Loading queries every
 * TARetentionSettings object through a BOM client and uses the first one found. If none is found
 * it builds defaults from system properties, flattens the values into a map keyed by
 * IRetentionDefs and keeps that map as a static cache. Saving writes a caller's map onto the
 * stored object, or onto a new one, and commits it. After the commit it clears the cache and
 * notifies TADAOPortal, so the next no-argument getRetentionSettings loads from storage again.
 */
package com.obviro.netflow.retention;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.legacy.redcell.core.security.RCBOMInternalUseMarker;
import com.obviro.netflow.persistence.TADAOPortal;
import com.obviro.netflow.persistence.TARetentionSettings;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class RetentionRuleHelper {

	/**
	 * Logger
	 */
	private static Logger log4j = Logger.getLogger(RetentionRuleHelper.class);
		
	/**
	 * Null means the next no-argument getRetentionSettings call must load from storage; it is set
	 * by the map-filling overload and cleared by refreshSettings.
	 */
	private static Map<String, Integer> retentionSettings = null;
	
	public static Map<String, Integer> getRetentionSettings() 
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		
    	// The overload below assigns the map it fills to retentionSettings, which is why the value
    	// returned afterwards is not null; if loading throws, the exception propagates and the
    	// cache stays null.
    	if (retentionSettings == null) {    	
    		Map<String, Integer> _settings = new HashMap<String, Integer>();    		
    		getRetentionSettings(_settings);
    	}	    
		
		return retentionSettings;
	}
	
	/**
	 * Always queries storage, even when a cache exists, then fills pSettings and makes it the
	 * cache.
	 */
	public static void getRetentionSettings(Map<String, Integer> pSettings) 
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
				
	    TARetentionSettings settings = null;
		try {
			IOWBOMClient bomClient = new OWBOMFatClient(RCBOMInternalUseMarker.getInstance(), null, false, false, false);
			OWBOMQueryAllByClass qry = new OWBOMQueryAllByClass(TARetentionSettings.class.getName());
			List<TARetentionSettings> settingsList = bomClient.getObjects(qry).getReturnObjects();
			if (settingsList != null && settingsList.size() > 0) {
				// When several settings objects exist, only the first one returned is used.
				settings = settingsList.get(0);
			}
			else {
				System.out.println("settingsList is null or empty");
			}
		}
		catch( OWBOMNotFoundException nf){
			// no setting found
		}
		catch (OWBOMAPIException _e)
		{
			throw new OWUserException(_e, "Failed to load TA registrations");
		}
		catch (Exception e){
			// Any other exception is logged and not rethrown, so loading falls back to the
			// defaults below; only OWBOMAPIException stops it.
			log4j.error("Exception", e);
		} 
		
		// if no settings use the defaults as provided via the startup settings
		if (settings == null) {
			settings = new TARetentionSettings();
			// Example: with no property set the value is 1; a property " 7 " is trimmed to 7; a
			// non-numeric value throws NumberFormatException, which is outside the try and so
			// propagates to the caller.
			settings.setMaxDays1Min(Integer.parseInt(System.getProperty("ta.retention.default.maxDays1Min", "1").trim()));
			settings.setMaxDays10Min(Integer.parseInt(System.getProperty("ta.retention.default.maxDays10Min", "2").trim()));
			settings.setMaxDaysHourly(Integer.parseInt(System.getProperty("ta.retention.default.maxDaysHourly", "3").trim()));
			settings.setMaxDaysDaily(Integer.parseInt(System.getProperty("ta.retention.default.maxDaysDaily", "30").trim()));
			settings.setMaxDaysWeekly(Integer.parseInt(System.getProperty("ta.retention.default.maxDaysWeekly", "100").trim()));
			settings.setMaxDaysEndpoints(Integer.parseInt(System.getProperty("ta.retention.default.maxDaysEndpoints", "100").trim()));
			settings.setMaxRowsPerRollupTable(Integer.parseInt(System.getProperty("ta.retention.default.maxRowsPerRollupTable", "500000").trim()));
			// UseCache and TopNToKeep defaults are fixed here and cannot be changed through system
			// properties.
			settings.setUseCache(true);
			settings.setTopNToKeep(0);
		}			
			
    	pSettings.put(IRetentionDefs.MaxDays1Min, new Integer(settings.getMaxDays1Min()) );
    	pSettings.put(IRetentionDefs.MaxDays10Min, new Integer(settings.getMaxDays10Min()) );
    	pSettings.put(IRetentionDefs.MaxDaysHourly, new Integer(settings.getMaxDaysHourly()));
    	pSettings.put(IRetentionDefs.MaxDaysDaily, new Integer(settings.getMaxDaysDaily()));
    	pSettings.put(IRetentionDefs.MaxDaysWeekly, new Integer(settings.getMaxDaysWeekly()));   	
    	pSettings.put(IRetentionDefs.MaxDaysEndpoints, new Integer(settings.getMaxDaysEndpoints()));
    	pSettings.put(IRetentionDefs.MaxRowsPerRollupTable, new Integer(settings.getMaxRowsPerRollupTable()));
    	// Stored as 1 or 0; saveRetentionSettings turns it back into a boolean.
    	pSettings.put(IRetentionDefs.UseCache, settings.getUseCache() ? 1 : 0);  	    	      	    	    	 
    	pSettings.put(IRetentionDefs.TopNToKeep, new Integer(settings.getTopNToKeep()));

    	// The caller's own map becomes the cache, so changes to that map also change what the
    	// no-argument getRetentionSettings returns.
    	retentionSettings = pSettings;
	}

	// we clear the static so the next time it is needed we fetch it from the DB
	private static void refreshSettings() {
		
		// clear existing if they exist
		if (retentionSettings != null) {
			// This clears the cached map in place, so a caller map that was cached earlier, such
			// as the one GetRetentionSettings passes in, also loses its entries.
			retentionSettings.clear();
			retentionSettings = null;
		}
	}	
	
	/**
	 * Reads the existing object through the caller's client rather than a new fat client, and
	 * saves through that same client.
	 */
	public static void saveRetentionSettings(IOWBOMClient pBOM, Map<String, Integer> pRetentionMap) 
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		
		TARetentionSettings _settings = null;
		try {
			OWBOMQueryAllByClass _qry = new OWBOMQueryAllByClass(TARetentionSettings.class.getName());
			List<TARetentionSettings> _settingsList = pBOM.getObjects(_qry).getReturnObjects();
			if (_settingsList != null && _settingsList.size() > 0) {
				_settings = _settingsList.get(0);
			}
		}
		catch( OWBOMNotFoundException nf){
			// no setting found
		}
		catch (OWBOMAPIException _e)
		{
			throw new OWUserException(_e, "Failed to load TA registrations");
		}
		catch (Exception _e){
			log4j.error("Exception", _e);
		}		
				
		// if no settings exist, create new ones
		if (_settings == null) {
			_settings = new TARetentionSettings();
		}
				
		// Each key is passed as the property name. For UseCache, 0 becomes false and any other
		// value becomes true, for example 2 becomes true. A null UseCache value throws
		// NullPointerException during unboxing.
		for (java.util.Map.Entry<String, Integer> _entry : pRetentionMap.entrySet()) {
			if (_entry.getKey().equals(IRetentionDefs.UseCache)) {
				_settings.storeProperty(_entry.getKey(), _entry.getValue() == 0 ? false : true);
			}
			else {
				_settings.storeProperty(_entry.getKey(), _entry.getValue());
			}
		}
		
		try {
			// The cache is cleared only after a successful commit. A failed commit is logged and
			// reported to the caller.
			pBOM.commitObject(_settings);	
			// retentionSettingsChanged catches its own failures, so the OWUserException below can
			// come only from the commit.
			retentionSettingsChanged();
			
		} catch (Exception _e){
			log4j.error("Exception", _e);
			throw new OWUserException(_e, "Failed to save retention settings");
		} 		
		
	}
		
	/**
	 * Clears the cache first, then notifies TADAOPortal. A failure in either step is only logged,
	 * so a save whose commit succeeded is never reported to the caller as failed.
	 */
	private static void retentionSettingsChanged() {
		try {
			refreshSettings();
			TADAOPortal.retentionSettingsChanged();
		}
		catch (Exception _e) {
			log4j.error("Error occurred while notifying server of retention setting change", _e);
		}					
	}	
		
}
