package com.obviro.netflow.tai.api;

import com.obviro.netflow.NetFlowAPIImpl;

import org.apache.log4j.Logger;

public class NetFlowAPIFactory {

    private static Logger log4j = Logger.getLogger(NetFlowAPIFactory.class);
    
    public NetFlowAPIFactory() {
        super();
    } 
    
    /**
     * @return a new API instance, or null if it could not be created
     */
    public static INetFlowAPI  getAPI() {
        INetFlowAPI  iapi =  null;
        // Construction failures are logged and swallowed, so callers must check the result for
        // null.
        try {
        iapi = new NetFlowAPIImpl();
        } catch (Exception e) {
            log4j.error("Error creating NetFlowAPIImpl", e);
        }
        return iapi;
    }
}
