/*
 * Inventory data rule that answers collect requests for exporter attributes by handing the OCI
 * parameter set and this rule's BOM client to ExporterDataSupplier.collectData, which fills in the
 * response.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class ExporterCollectRule extends AbstractRule<OCIMethodParams> {
    static final Logger log4j = OWLog4JUtil.getLogger(ExporterCollectRule.class);

    public ExporterCollectRule() {
        super();
        lockingType = 8;
    }

    @Override
    public void runRule(OCIMethodParams pParamSet) throws Exception {
        // Exceptions during collection are caught and logged inside collectData, so they do not
        // propagate from here.
        ExporterDataSupplier.collectData(getBOM(), pParamSet);
    }

    // Returns the parameter set instance class name
    public static String getParamSetNameStatic() {
        return "com.obviro.component.oci.transport.OCIMethodParams";
    }

    public boolean isSecure() {
        return false;
    }

    public boolean isWebServiceDeployable() {
        return false;
    }
}
