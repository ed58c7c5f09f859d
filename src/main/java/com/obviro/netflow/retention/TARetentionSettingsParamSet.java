/*
 * Event payload carrying two untyped maps between retention rules: the retention settings that
 * SaveRetentionSettings reads, and a separate maxValues map.
 */
package com.obviro.netflow.retention;

import com.obviro.runtime.AbstractEvent;

import java.util.Map;

public class TARetentionSettingsParamSet extends AbstractEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Raw Map type, so keys and values are not type-checked here.
     */
    private Map maxValues;

    public Map getMaxValues() {
        return maxValues;
    }

    public void setMaxValues(Map maxValues) {
        this.maxValues = maxValues;
    }

    private Map retentionSettings;

    public Map getRetentionSettings() {
        return retentionSettings;
    }

    public void setRetentionSettings(Map retentionSettings) {
        this.retentionSettings = retentionSettings;
    }

}
