// Stand-in for the host platform's message asking components to re-check their licences (not in this repository).
package com.obviro.core.license;

import java.io.Serializable;

public class CheckLicenseEvent implements Serializable
{
    private static final long serialVersionUID = 1L;
}
