package com.obviro;

public interface ITAVersion {
    //
    // Application Info
    //
    public static final String VERSION       = "TA:7.4";
    public static final String FULL_VERSION  = "TA:7.4.0.1272";
    
    public static final String VERSION_MAJOR = "7";
    public static final String VERSION_MINOR = "4";
    public static final String VERSION_MAINT = "0";
    public static final String VERSION_BUILD = "1272";

    public static final String APP_CODE       = "TA";
    public static final String APP_NAME       = "Traffic Flow Analyzer";
    public static final String APP_BASEDIR    = "trafficanalyzer";
    public static final String COPYRIGHT      = "Copyright 2012 Sample Vendor Co.  All Rights Reserved";


    /**
     * The schema version is kept apart from the application version so the two can change
     * independently.
     */
    public static final String DBSCHEMA_VERSION    = "TA:7.4.0.0";
    
    public static final String PKG_FILENAME = "trafficanalyzer.ocp";

}
