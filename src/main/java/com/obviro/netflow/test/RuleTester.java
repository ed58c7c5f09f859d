/*
 * Command-line driver that logs in through the security API and asks the rule engine to run
 * TestRule with the program arguments as its parameter list, once or, when the first argument is
 * "repeat", again every 100 milliseconds until the process is stopped.
 */
package com.obviro.netflow.test;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWSecurityAPI;

import java.util.ArrayList;
import java.util.List;

public class RuleTester
{
    
    public static void main(String[] args)
    {
        try
        {
           IOWSecurityAPI secapi = new OWSecurityAPI();
           secapi.login("admin", "", "DEV022Partition");
           System.out.println("Calling rule");
           TestParamSet paramSet = new TestParamSet();
           List<String> paramList = new ArrayList<String>();
           paramSet.setEntityOIDs(paramList);
           boolean repeat = false;
           // Only a first argument of "repeat" counts as the flag; e.g. args repeat inject N ab12
           // give repeat true and the list [inject, N, ab12].
           for( int i = 0; i < args.length; i++) {
             if( i==0 && args[i].equals("repeat")) {
               repeat = true;
             } else {
              paramList.add(args[i]);
             }
           }
           while(true) {
             OWRuleEngineClient ruleClient = new OWRuleEngineClient();
             ruleClient.callRule(TestRule.class.getName(), paramSet);
             if( ! repeat ) break;
             Thread.sleep(100);
           }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
