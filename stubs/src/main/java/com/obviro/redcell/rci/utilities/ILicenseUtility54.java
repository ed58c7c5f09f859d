// Stand-in for the host platform's licence utility contract (not in this repository).
package com.obviro.redcell.rci.utilities;

import com.obviro.core.license.IOWProductLicense;

import java.util.List;

public interface ILicenseUtility54
{
    List<IOWProductLicense> getProductLicenses(String pProduct, boolean pFlag);
}
