/*
 * Stand-in for the managed object agent library's helper that dynamic beans hand their
 * attribute and operation calls to: it calls the bean's getter ("get" or "is" followed by the
 * attribute name), setter or method by reflection, and describes the bean from its model's
 * public methods.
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
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.ReflectionException;

/**
 * Serves dynamic beans by reflection. getAttribute looks for a public no-argument get<name>, then
 * is<name>, and setAttribute looks for a one-argument set<name>, matching name and argument count
 * only. call wraps exceptions thrown by the target in MBeanException, rethrows a target's Error,
 * and wraps other reflection failures in ReflectionException, so a wrongly typed set value becomes
 * InvalidAttributeValueException. The list forms leave out attributes that fail. invoke resolves
 * the signature's primitives by name and other types through the bean's loader, then needs an
 * exact public method. getMBeanInfo reads the superclasses but not the bean's own class.
 */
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

    /**
     * The description of a bean whose model is the bean's superclass (and its superclasses): an
     * attribute for each public getter ("get" or "is" followed by the name; writable when the
     * model has the setter), an operation for each other public method of the model.
     */
    public static MBeanInfo getMBeanInfo(Object bean, String modelName) {
        java.util.ArrayList attributes = new java.util.ArrayList();
        java.util.ArrayList operations = new java.util.ArrayList();
        java.util.HashSet seen = new java.util.HashSet();
        for (Class c = bean.getClass().getSuperclass(); c != Object.class; c = c.getSuperclass()) {
            Method[] methods = c.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                Method m = methods[i];
                String name = m.getName();
                if (!java.lang.reflect.Modifier.isPublic(m.getModifiers())
                    || java.lang.reflect.Modifier.isStatic(m.getModifiers())
                    || !seen.add(name + java.util.Arrays.asList(m.getParameterTypes()))) {
                    continue;
                }
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix > 0 && m.getParameterTypes().length == 0 && name.length() > prefix) {
                    String attribute = name.substring(prefix);
                    attributes.add(new MBeanAttributeInfo(attribute, m.getReturnType().getName(),
                        modelName + "." + attribute, true,
                        findMethod(bean, "set" + attribute, 1) != null, prefix == 2));
                } else if (!name.startsWith("set") || m.getParameterTypes().length != 1) {
                    operations.add(new MBeanOperationInfo(modelName + "." + name, m));
                }
            }
        }
        return new MBeanInfo(bean.getClass().getName(), modelName,
            (MBeanAttributeInfo[]) attributes.toArray(new MBeanAttributeInfo[attributes.size()]),
            new MBeanConstructorInfo[0],
            (MBeanOperationInfo[]) operations.toArray(new MBeanOperationInfo[operations.size()]),
            new MBeanNotificationInfo[0]);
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
