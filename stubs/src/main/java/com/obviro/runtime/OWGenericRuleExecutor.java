// Stand-in for the host platform's rule executor (not in this repository): rules run in this process.
package com.obviro.runtime;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.extensions.OWActiveClassLoaders;

import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Logger;

/**
 * The cluster is this one server, so a partition and its URLs always name this process.
 */
public class OWGenericRuleExecutor
{
    private static final Logger log = OWLog4JUtil.getLogger(OWGenericRuleExecutor.class);

    public OWGenericRuleExecutor()
    {
    }

    public OWGenericRuleExecutor(String pPartition, String pURLs)
    {
    }

    /**
     * Creates the named rule with its no-arg constructor and runs it on the param set, whose
     * results stay in that same object.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static void runRule(String pRuleName, IOWEvent pEvent) throws OWRuleException
    {
        AbstractRule _rule;
        try
        {
            _rule = (AbstractRule) Class.forName(pRuleName, true, OWActiveClassLoaders.getCurrentClassLoader())
                    .getDeclaredConstructor().newInstance();
        }
        catch (Exception _e)
        {
            throw new OWRuleException("Cannot create rule " + pRuleName, _e);
        }
        try
        {
            _rule.runRule(pEvent);
        }
        catch (Exception _e)
        {
            log.error("Rule " + pRuleName + " failed", _e);
            throw new OWRuleException(_e.getMessage(), _e);
        }
    }

    /**
     * Calls the named public method on the running MBean of the class, found in the registry
     * under its @MBeanBinding interface.
     */
    public void executeOnCluster(String pClassName, String pMethodName, Class[] pTypes, Object[] pArgs)
            throws OWRuleEngineException
    {
        try
        {
            Class<?> _class = Class.forName(pClassName, true, OWActiveClassLoaders.getCurrentClassLoader());
            Object _mbean = Factory.getInstance(_class.getAnnotation(MBeanBinding.class).value());
            if (_mbean == null)
                throw new OWRuleEngineException(pClassName + " is not running", null);
            _mbean.getClass().getMethod(pMethodName, pTypes).invoke(_mbean, pArgs);
        }
        catch (InvocationTargetException _e)
        {
            throw new OWRuleEngineException(pClassName + "." + pMethodName + " failed", _e.getCause());
        }
        catch (OWRuleEngineException _e)
        {
            throw _e;
        }
        catch (Exception _e)
        {
            throw new OWRuleEngineException("Cannot call " + pClassName + "." + pMethodName, _e);
        }
    }
}
