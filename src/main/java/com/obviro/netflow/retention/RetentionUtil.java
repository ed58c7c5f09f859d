/*
 * Static accessors for retention limits, each reading one named integer from the persisted
 * settings map and falling back to a fixed default. Every call fetches the map again through
 * RetentionRuleHelper, so each value reflects the stored settings at the time of the call.
 */
package com.obviro.netflow.retention;

import java.util.Map;

import org.apache.log4j.Logger;

public class RetentionUtil {
    private static Logger log = Logger.getLogger(RetentionUtil.class);

    public static int getMaxDays1Min() {
        return getRetentionValue("MaxDays1Min", 1);
    }

    public static int getMaxDays10Min() {
        return getRetentionValue("MaxDays10Min", 1);
    }

    public static int getMaxDaysHourly() {
        return getRetentionValue("MaxDaysHourly", 2);
    }

    public static int getMaxDaysDaily() {
        return getRetentionValue("MaxDaysDaily", 30);
    }

    public static int getMaxDaysWeekly() {
        return getRetentionValue("MaxDaysWeekly", 100);
    }

    public static int getMaxDaysEndpoints() {
        return getRetentionValue("MaxDaysEndpoints", 100);
    }

    public static int getMaxRowsPerRollupTable() {
        return getRetentionValue("MaxRowsPerRollupTable", 500000);
    }

    public static int getTopNToKeep() {
        return getRetentionValue("TopNToKeep", 0);
    }

    /**
     * Any stored non-zero value means true and a stored 0 means false; a missing value gives the
     * default 1, so true.
     */
    public static boolean isUseCache() {
        return getRetentionValue("UseCache", 1) == 0 ? false : true;
    }

    /**
     * If fetching the map throws, the error is logged and the default is returned; a null map also
     * yields the default.
     */
    private static int getRetentionValue(String pPropertyName, int pDefault) {

        int _returnValue = pDefault;
        Map<String, Integer> _retentionMap = null;

        try {
            _retentionMap = RetentionRuleHelper.getRetentionSettings();
        } catch (Exception _e) {
            log.error("Error occurred while getting retention settings", _e);
        }

        if (_retentionMap != null) {
            Integer _value = _retentionMap.get(pPropertyName);
            // Zero counts as unset only for names containing "Max": a stored 0 for MaxDaysDaily
            // returns 30, while a stored 0 for TopNToKeep or UseCache is returned as 0.
            if (_value == null || (_value == 0 && pPropertyName.contains("Max"))) {
                log.info("No persisted value for retention property " + pPropertyName + " so using default value of "
                    + pDefault);
            } else {
                _returnValue = _value;
            }
        }

        if (log.isTraceEnabled()) {
            log.trace("getRetentionValue propertyName = " + pPropertyName + " value = " + _returnValue);
        }

        return _returnValue;
    }

}
