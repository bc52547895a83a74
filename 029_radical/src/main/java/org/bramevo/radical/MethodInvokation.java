/*
 * Holds one recorded call of a single-parameter method together with its argument and target
 * class, and replays it on any object by reflection. Its names and value are what saved forms and
 * generated source are built from.
 */
package org.bramevo.radical;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * One call of a one-parameter method, such as a property setter, with the value it passes.
 */
public class MethodInvokation
{
    private Class m_targetClass = null;
    private Method m_method = null;
    private Object m_param = null;

    public MethodInvokation(Class targetClass, Method method, Object param)
    {
        m_targetClass = targetClass;
        m_method = method;
        m_param = param;
    }

    public Method getMethod()
    {
        return m_method;
    }

    public Object getParameter()
    {
        return m_param;
    }

    public String getTargetClassName()
    {
        return m_targetClass.getName();
    }

    public String getMethodName()
    {
        return m_method.getName();
    }

    /**
     * Makes the call on target.
     */
    public void invoke(Object target)
        throws IllegalAccessException, InvocationTargetException
    {
        // The argument goes in a one-element array; an exception thrown by the method itself
        // arrives wrapped in InvocationTargetException.
        m_method.invoke(target, new Object[] {m_param});
    }

    public String toString()
    {
        return m_method.getName() + "(" + m_param + ")";
    }
}
