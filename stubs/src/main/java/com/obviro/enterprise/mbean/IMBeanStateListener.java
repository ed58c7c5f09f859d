// Stand-in for the host platform's service (MBean) life-cycle contract (not in this repository).
package com.obviro.enterprise.mbean;

public interface IMBeanStateListener
{
    void createService() throws Exception;

    void startService() throws Exception;

    void stopService() throws Exception;

    void destroyService() throws Exception;
}
