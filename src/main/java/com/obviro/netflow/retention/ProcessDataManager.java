/*
 * Shared holder for runtime state kept in one lazily created instance. It holds the application
 * manager, an endpoint map whose entries expire after 60 minutes, the exporter maps with their
 * down and up event times, an ASN list, the last application update time and a low-memory flag.
 * The getters return the live collections, not copies, so callers change the shared state directly
 * through them.
 */
package com.obviro.netflow.retention;

import com.obviro.common.collections.ExpiringMap;
import com.obviro.netflow.application.ApplicationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProcessDataManager {
    private static ProcessDataManager instance;
    
	private ApplicationManager applicationManager;
	private ExpiringMap<String, String> endpointMap;
	private HashMap<String, String> exporterMap;
	private HashMap<String, Long> exporterDownEvents;
	private HashMap<String, Long> exporterUpEvents;
	private List<Long> asnList;
	
	// null is used at start up, when we have no data and don't know
	private Boolean lowOnMemory = null;
    /**
     * Stays 0 until setLastApplicationUpdate is first called.
     */
    private long lastApplicationUpdate = 0;
	
	private ProcessDataManager() {
		this.applicationManager = ApplicationManager.getInstance();
		this.endpointMap = ExpiringMap.builder()
				.expiration(60, TimeUnit.MINUTES)
				.expirationPolicy(ExpiringMap.ExpirationPolicy.CREATED)
				.build();
		this.exporterMap = new HashMap<String, String>();
		this.exporterDownEvents = new HashMap<String, Long>();
		this.exporterUpEvents = new HashMap<String, Long>();
		asnList = new ArrayList<Long>();
	}

	public static ProcessDataManager getInstance(){
        // The instance is created on the first call and the same one is returned afterwards.
        if (instance == null) {
            instance = new ProcessDataManager();
        }

        return instance;
    }
	
	public ApplicationManager getApplicationManager() {
		return this.applicationManager;
	}
	
	public ExpiringMap<String, String> getEndpoints(){
		return this.endpointMap;
	}
	
	public Map<String, String> getExporters(){
		return this.exporterMap;
	}
	
	public Map<String, Long> getExporterDownEvents(){
		return this.exporterDownEvents;
	}
	
	public Map<String, Long> getExporterUpEvents(){
		return this.exporterUpEvents;
	}
	
    public long getLastApplicationUpdate() {
        return this.lastApplicationUpdate;
    }

    public void setLastApplicationUpdate(long pLastUpdated) {
        this.lastApplicationUpdate = pLastUpdated;
    }
    
    public List<Long> getASNList(){
    	return asnList;
    }

	public Boolean isLowOnMemory() {
		return this.lowOnMemory;
	}

	public void setLowOnMemory(Boolean lowOnMemory) {
		this.lowOnMemory = lowOnMemory;
	}
}
