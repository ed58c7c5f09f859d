package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class TACompProps 
    extends CmPropsBase 
    implements ITAVersion
{ 

    public TACompProps () 
    { 
        super ( ITAVersion.APP_NAME,
                ITAVersion.FULL_VERSION, 
                "",
                0L,
                ITAVersion.COPYRIGHT, 
                "", 
                "",
                "", 
                "", 
                new String [] {}, 
                new String [] {}, 
                "",
                "com.obviro.netflow.TFAStartupRule", 
                false, 
                false);
    }

    
    public String getPackageFileName ()
    {
        return "trafficanalyzer.ocp";

    }
    
    private static final String DBSCHEMA_PACKAGE_NAMES_STR =  "com.obviro.netflow.persistence" ;;
    
    private static final String DBSCHEMA_PRODUCT_NAME_STR  = "trafficanalyzer";

    public String getSchemaProductName ()
    {
        return DBSCHEMA_PRODUCT_NAME_STR;
    }


    public String getSchemaVersion ()
    {
        return ITAVersion.DBSCHEMA_VERSION;
    }

    public Enumeration getSchemaPackageEnum ()
    {
        // The package names are held as one comma-separated string; with the single entry here,
        // the enumeration yields just that one name.
        return (DBSCHEMA_PACKAGE_NAMES_STR!=null?
                new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ","):
                null);
    }

}
