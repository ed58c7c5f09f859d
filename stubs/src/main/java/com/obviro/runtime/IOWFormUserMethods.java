// Stand-in for the host platform's form screen/model methods (not in this repository).
package com.obviro.runtime;

import java.util.Vector;

public interface IOWFormUserMethods
{
    public void getScreenData();

    public void setScreenData();

    public Vector readModel(String pModelName);

    public void storeModel(String pKey, IOWRuntime pRuntimeObject);
}
