// Stand-in for the host platform's licence utility (not in this repository): it holds no licences.
package com.obviro.redcell.rci.utilities;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.license.IOWProductLicense;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * No product is licensed here, so every licence limit is 0.
 */
public final class LicenseUtility implements ILicenseUtility54
{
    private static final Logger log = OWLog4JUtil.getLogger(LicenseUtility.class);

    public List<IOWProductLicense> getProductLicenses(String pProduct, boolean pFlag)
    {
        log.info("No licences for product " + pProduct);
        return Collections.emptyList();
    }
}
