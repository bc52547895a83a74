/*
 * Stand-in for the managed object agent library's helper that dynamic beans hand their
 * attribute and operation calls to: it calls the bean's getter ("get" or "is" followed by the
 * attribute name), setter or method by reflection.
 */
package com.sun.management.j2se.MOAgents;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

public class EmmaBeanUtil {

    public static Object getAttribute(String name, Object bean, String modelName)
        throws AttributeNotFoundException, MBeanException, ReflectionException {
        Method getter = findMethod(bean, "get" + name, 0);
        if (getter == null) {
            getter = findMethod(bean, "is" + name, 0);
        }
        if (getter == null) {
            throw new AttributeNotFoundException(modelName + "." + name);
        }
        return call(getter, bean, new Object[0]);
    }

    public static AttributeList getAttributes(String[] names, Object bean, String modelName) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < names.length; i++) {
            try {
                list.add(new Attribute(names[i], getAttribute(names[i], bean, modelName)));
            } catch (Exception e) {
                // an attribute that can't be read is left out of the list
            }
        }
        return list;
    }

    public static void setAttribute(Attribute attribute, Object bean, String modelName,
                                    Hashtable notificationInfo)
        throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException,
               ReflectionException {
        Method setter = findMethod(bean, "set" + attribute.getName(), 1);
        if (setter == null) {
            throw new AttributeNotFoundException(modelName + "." + attribute.getName());
        }
        try {
            call(setter, bean, new Object[] {attribute.getValue()});
        } catch (ReflectionException e) {
            if (e.getTargetException() instanceof IllegalArgumentException) {
                throw new InvalidAttributeValueException(attribute.getName());
            }
            throw e;
        }
    }

    public static AttributeList setAttributes(AttributeList attributes, Object bean,
                                              String modelName, Hashtable notificationInfo) {
        AttributeList set = new AttributeList();
        for (Iterator it = attributes.iterator(); it.hasNext();) {
            Attribute attribute = (Attribute) it.next();
            try {
                setAttribute(attribute, bean, modelName, notificationInfo);
                set.add(attribute);
            } catch (Exception e) {
                // an attribute that can't be set is left out of the list
            }
        }
        return set;
    }

    public static Object invoke(String opName, Object[] params, String[] signature, Object bean,
                                String modelName, Hashtable notificationInfo)
        throws MBeanException, ReflectionException {
        int count = signature == null ? 0 : signature.length;
        try {
            Class[] types = new Class[count];
            for (int i = 0; i < count; i++) {
                types[i] = typeOf(signature[i], bean.getClass().getClassLoader());
            }
            return call(bean.getClass().getMethod(opName, types), bean,
                        params == null ? new Object[0] : params);
        } catch (ClassNotFoundException e) {
            throw new ReflectionException(e, modelName + "." + opName);
        } catch (NoSuchMethodException e) {
            throw new ReflectionException(e, modelName + "." + opName);
        }
    }

    private static Class typeOf(String name, ClassLoader loader) throws ClassNotFoundException {
        String[] primitives = {"boolean", "byte", "char", "short", "int", "long", "float", "double"};
        Class[] types = {boolean.class, byte.class, char.class, short.class, int.class, long.class,
                         float.class, double.class};
        for (int i = 0; i < primitives.length; i++) {
            if (primitives[i].equals(name)) {
                return types[i];
            }
        }
        return Class.forName(name, false, loader);
    }

    private static Method findMethod(Object bean, String name, int arguments) {
        Method[] methods = bean.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(name)
                && methods[i].getParameterTypes().length == arguments) {
                return methods[i];
            }
        }
        return null;
    }

    private static Object call(Method method, Object bean, Object[] args)
        throws MBeanException, ReflectionException {
        try {
            return method.invoke(bean, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof Exception) {
                throw new MBeanException((Exception) cause);
            }
            throw (Error) cause;
        } catch (Exception e) {
            throw new ReflectionException(e, method.getName());
        }
    }
}
