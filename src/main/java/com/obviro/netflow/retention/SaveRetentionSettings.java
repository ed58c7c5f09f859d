/*
 * Rule that persists the retention settings map carried by its parameter set, passing it with the
 * object returned by getBOM() to RetentionRuleHelper.
 */
package com.obviro.netflow.retention;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class SaveRetentionSettings extends AbstractRule<TARetentionSettingsParamSet> {

    static final Logger log4j = OWLog4JUtil.getLogger(SaveRetentionSettings.class);

    public SaveRetentionSettings() {
        lockingType = 8;
    }

    public void runRule(TARetentionSettingsParamSet pParamSet) throws Exception {

        // The map is passed on as received, with no defaults or zero checks; RetentionUtil applies
        // those only when it reads values back.
        RetentionRuleHelper.saveRetentionSettings(getBOM(), pParamSet.getRetentionSettings());
    }

    public boolean isWebServiceDeployable() {
        return false;
    }

    public boolean isSecure() {
        return false;
    }

    public static String getParamSetNameStatic() {
        return "com.obviro.netflow.retention.TARetentionSettingsParamSet";
    }

}
