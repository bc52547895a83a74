/*
 * Extends MethodInvokation with a design-time flag and a way to build one from class and method
 * names, as read from a saved form. The name-based constructor resolves the method by searching
 * the class's public methods for one with the given name and a single parameter that accepts the
 * value.
 */
package org.bramevo.radical;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * A method call that a bean descriptor makes on each new instance. Design-time initializers are
 * made only while designing and do not go into generated source.
 */
public class InitializerInvokation extends MethodInvokation
{
    private boolean m_designTime = false;

    public InitializerInvokation(MethodInvokation mi)
    {
        // Takes the method and value of mi and targets the method's declaring class; the
        // design-time flag stays false.
        super(mi.getMethod().getDeclaringClass(), mi.getMethod(), mi.getParameter());
    }

    /**
     * Finds the public one-parameter method of the named class that has the given name and takes
     * param.
     */
    public InitializerInvokation(
        String targetClassName, String methodName, Object param, boolean designTime)
        throws ClassNotFoundException, NoSuchMethodException
    {
        super(Class.forName(targetClassName),
            findMethod(Class.forName(targetClassName), methodName, param), param);
        m_designTime = designTime;
    }

    public boolean isDesignTime()
    {
        return m_designTime;
    }

    public void setDesignTime(boolean designTime)
    {
        m_designTime = designTime;
    }

    private static Method findMethod(Class clazz, String methodName, Object param)
        throws NoSuchMethodException
    {
        Method[] methods = clazz.getMethods();
        for (int i = 0; i < methods.length; i++)
        {
            Class[] types = methods[i].getParameterTypes();
            if (methods[i].getName().equals(methodName) && (types.length == 1))
            {
                // A primitive parameter takes the value's wrapper class, which is the class of
                // an element read from an array of the primitive type.
                Class type = types[0].isPrimitive()
                    ? Array.get(Array.newInstance(types[0], 1), 0).getClass()
                    : types[0];
                // A null value only matches a non-primitive parameter, since null cannot be passed
                // as a primitive. The first match in getMethods order wins, and that order is not
                // fixed, so two overloads that both accept the value may resolve either way.
                if ((param == null) ? !types[0].isPrimitive() : type.isInstance(param))
                {
                    return methods[i];
                }
            }
        }
        // Reached when no public one-parameter method of that name accepts the value.
        throw new NoSuchMethodException(clazz.getName() + "." + methodName);
    }
}
