// Stand-in for the host platform's reflection helpers for form components (not in this repository).
package com.obviro.common.utility;

import java.awt.Component;
import java.awt.Container;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

public class OWReflectionUtil
{
    /**
     * Searches the container and everything inside it; null when no component has the name.
     */
    public static Component getComponentByNameInContainer(Container pContainer, String pName)
    {
        for (Component _comp : pContainer.getComponents())
        {
            if (pName.equals(_comp.getName()))
                return _comp;
            if (_comp instanceof Container)
            {
                Component _found = getComponentByNameInContainer((Container) _comp, pName);
                if (_found != null)
                    return _found;
            }
        }
        return null;
    }

    public static Object getObjectPropertyValue(Object pObject, String pPropertyName) throws Exception
    {
        return getProperty(pObject, pPropertyName).getReadMethod().invoke(pObject);
    }

    public static void setObjectPropertyValue(Object pObject, String pPropertyName, Object pValue) throws Exception
    {
        getProperty(pObject, pPropertyName).getWriteMethod().invoke(pObject, pValue);
    }

    /**
     * Calls the public method of that name taking the one parameter, or none when it is null.
     */
    public static Object invokeComponentMethod(Object pObject, String pMethodName, Object pParam) throws Exception
    {
        int _argCount = (pParam == null) ? 0 : 1;
        for (Method _method : pObject.getClass().getMethods())
        {
            if (_method.getName().equals(pMethodName) && _method.getParameterCount() == _argCount)
                return (_argCount == 0) ? _method.invoke(pObject) : _method.invoke(pObject, pParam);
        }
        throw new NoSuchMethodException(pObject.getClass().getName() + "." + pMethodName);
    }

    private static PropertyDescriptor getProperty(Object pObject, String pPropertyName) throws Exception
    {
        for (PropertyDescriptor _pd : Introspector.getBeanInfo(pObject.getClass()).getPropertyDescriptors())
        {
            if (_pd.getName().equals(pPropertyName))
                return _pd;
        }
        throw new NoSuchFieldException(pObject.getClass().getName() + "." + pPropertyName);
    }
}
