/*
 * Startup rule that, when run, creates an entity state monitor and registers an exporter equipment
 * state-change listener with it. It declares the event class as its parameter set type and reports
 * itself as neither secure nor web-service deployable.
 */
package com.obviro.netflow;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.netflow.exporter.ExporterEquipStateChangeListener;
import com.obviro.redcell.rci.inventory.state.EntityStateMonitorFactory;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

import oware.common.event;

public class TFAStartupRule extends AbstractRule<event>
{
    static final Logger log4j = OWLog4JUtil.getLogger(TFAStartupRule.class);
    
    public TFAStartupRule()
    {
        super();
        this.lockingType = 8;
    }


    @Override
    public void runRule(event pParamSet) throws Exception
    {
        // Register the exporter equipment state listener with the entity state monitor
        EntityStateMonitorFactory.createEntityStateMonitor().registerListener(new ExporterEquipStateChangeListener());
    }

    public static String getParamSetNameStatic()
    {
        // Gives the fully qualified event class name as the parameter set name.
        return event.class.getName();
    }


    public boolean isSecure()
    {
        return false;
    }

    public boolean isWebServiceDeployable()
    {
        return false;
    }

}
