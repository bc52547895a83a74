/*
 * Applies a set of EnvironmentProperty name/value pairs to a bean by reflection, and is meant to
 * run as a privileged action. run caches the bean's public methods first. For each property it
 * takes the target type from a matching getter (String if there is none), finds a matching setter,
 * converts the string value to that type and invokes the setter. Method lookup tries exact names
 * first and then case-insensitive ones. The first property that cannot be set stops the loop with
 * a SetMethodException naming it, and properties set before it stay set.
 */
package com.elbelio.software.ejb.resourceadapter.util;

import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.logger.ExceptionLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.Set;

public class SetMethodAction
    implements PrivilegedExceptionAction<Object>
{
    /**
     * Target object whose public setters receive the converted values.
     */
    private final Object bean;
    /**
     * Elements are cast to EnvironmentProperty in run, so an element of any other type fails there
     * with a ClassCastException.
     */
    private final Set props;
    /**
     * Public methods of the bean's class, filled at the start of run; findMethod reads this array,
     * so the lookup helpers only work after run has set it.
     */
    private Method[] methods;

    public SetMethodAction(Object bean, Set props) {
        this.bean = bean;
        this.props = props;
    }

    public Object run() throws SetMethodException {
        Iterator i = this.props.iterator();
        Object dummy = null;
        // Cached before the loop because getTypeOf and getMutatorMethod both search this array.
        this.methods = this.bean.getClass().getMethods();

        while (i.hasNext()) {
            EnvironmentProperty prop = (EnvironmentProperty)i.next();
            String propertyName = prop.getName();
            // Empty names are skipped before they reach getCamelCasedPropertyName, whose charAt(0)
            // would fail on them.
            if ("".equals(propertyName)) {
                continue;
            }

            // With no getter the value is treated as a String, and among several setter overloads
            // only one taking String is picked.
            Class type = getTypeOf(prop);
            if (type == null)
            {
                type = String.class;
            }

            String value = prop.getValue();

            // A blank value leaves the bean's current value untouched instead of being converted.
            if ((value == null) || (value.trim().length() == 0))
            {
                continue;
            }

            Object valueObj = null;
            try {
                // A missing setter and a conversion that returns null both end in
                // IllegalArgumentException, which the catch below turns into a SetMethodException
                // for this property.
                Method setMethods = getMutatorMethod(propertyName, type);
                if (setMethods != null) {
                    valueObj = getValueObject(value, type);
                    if (valueObj != null)
                        setMethods.invoke(this.bean, new Object[] { valueObj });
                    else {
                        throw new IllegalArgumentException();
                    }
                }
                else
                    throw new IllegalArgumentException();
            } catch (InvocationTargetException ite) {
                ExceptionLog.putCatchTrace("InvocationTargetException", ite, 
                	"com.elbelio.software.ejb.resourceadapter.util.SetMethodAction.run", 
            		"com/elbelio/software/ejb/resourceadapter/util/SetMethodAction.java", 111);
                // The setter's own exception, not the reflection wrapper, becomes the cause.
                Throwable cause = ite.getTargetException();
                throw new SetMethodException(propertyName, cause);
            } catch (IllegalArgumentException iae) {
                ExceptionLog.putCatchTrace("IllegalArgumentException", iae, 
                	"com.elbelio.software.ejb.resourceadapter.util.SetMethodAction.run", 
            		"com/elbelio/software/ejb/resourceadapter/util/SetMethodAction.java", 115);
                throw new SetMethodException(propertyName, iae);
            } catch (Throwable t) {
                // Covers the remaining reflection failures, such as IllegalAccessException.
                ExceptionLog.putCatchTrace("Throwable", t, 
                	"com.elbelio.software.ejb.resourceadapter.util.SetMethodAction.run", 
            		"com/elbelio/software/ejb/resourceadapter/util/SetMethodAction.java", 118);
                throw new SetMethodException(propertyName, t);
            }
        }
        // Always null; the only result is the changes made to the bean.
        return null;
    }

    /**
     * Picks the setter for propName. A single candidate is returned whatever its parameter types,
     * so a wrong-typed setter only shows up later as an IllegalArgumentException from invoke. With
     * several candidates, the first with exactly one parameter of the given type wins; with none,
     * the result is null.
     */
    private Method getMutatorMethod(String propName, Class type)
    {
        Method[] methods = null;
        // For "maxSize" this searches for "setMaxSize", and through the case-insensitive pass of
        // findMethod also matches "setmaxsize".
        String methodName = "set" + getCamelCasedPropertyName(propName);
        methods = findMethod(methodName);
        Method validSetMethod = null;
        if (methods.length == 1)
            validSetMethod = methods[0];
        else {
            for (int i = 0; i < methods.length; i++) {
                Class[] paramTypes = methods[i].getParameterTypes();

                // Skips overloads whose first parameter is not the wanted type; only a
                // one-parameter match is accepted.
                if ((paramTypes.length <= 0) || 
                    (!paramTypes[0].equals(type))) continue; if (paramTypes.length == 1)
                {
                    validSetMethod = methods[i];
                    break;
                }
            }
        }
        return validSetMethod;
    }

    /**
     * Returns the getter's return type, e.g. int for an int getPort(), or null when there is no
     * getter.
     */
    private Class getTypeOf(EnvironmentProperty ep)
    {
        Method getMethod = getAccessorMethod(ep.getName());
        if (getMethod != null) {
            return getMethod.getReturnType();
        }

        return null;
    }

    /**
     * Takes the first candidate, which is an exact-case match whenever one exists because
     * findMethod lists those first.
     */
    private Method getAccessorMethod(String propName)
    {
        Method getMethod = null;

        String methodName = "get" + getCamelCasedPropertyName(propName);
        Method[] methods = findMethod(methodName);
        if (methods.length > 0) {
            getMethod = methods[0];
        }
        return getMethod;
    }

    /**
     * Collects the methods named methodName: exact-case matches first, then case-insensitive ones,
     * each group in getMethods order. Both scratch arrays have the full method count as their
     * size, so they cannot overflow. The result is cut to pcnt + ncnt entries and is empty, not
     * null, when nothing matches.
     */
    private Method[] findMethod(String methodName)
    {
        int pcnt = 0;
        int ncnt = 0;
        Method[] methods_p = new Method[this.methods.length];
        Method[] methods_n = new Method[this.methods.length];

        for (int i = 0; i < this.methods.length; i++) {
            String name = this.methods[i].getName();

            if (name.equals(methodName)) {
                methods_p[pcnt] = this.methods[i];
                pcnt++;
            }
            else if (name.equalsIgnoreCase(methodName)) {
                methods_n[ncnt] = this.methods[i];
                ncnt++;
            }
        }

        Method[] result = new Method[pcnt + ncnt];
        System.arraycopy(methods_p, 0, result, 0, pcnt);
        System.arraycopy(methods_n, 0, result, pcnt, ncnt);

        return result;
    }

    private String getCamelCasedPropertyName(String propName) {
        StringBuilder buf = new StringBuilder(propName);
        // Only the first character changes: "port" gives "Port", and "URL" stays "URL". The name
        // must not be empty.
        buf.setCharAt(0, Character.toUpperCase(propName.charAt(0)));
        return buf.toString();
    }

    /**
     * Converts the string to a boxed value of the given type for primitives, their wrappers and
     * String, and returns null for any other type. Every parse failure is caught and replaced by a
     * plain IllegalArgumentException, so the original cause is lost.
     */
    private Object getValueObject(String value, Class type)
        throws IllegalArgumentException
    {
        try {
            // Whitespace is not trimmed here: for an int property the value " 5" makes the Integer
            // constructor throw NumberFormatException, which ends as IllegalArgumentException.
            if (type.equals(Integer.TYPE))
                return new Integer(value);
            if (type.equals(Long.TYPE))
                return new Long(value);
            if (type.equals(Short.TYPE))
                return new Short(value);
            // Only "true" or "false" in any letter case pass, so "yes" is rejected and does not
            // quietly become false as it would with the Boolean constructor.
            if (type.equals(Boolean.TYPE)) {
                if ((value.compareToIgnoreCase("true") == 0) || 
                    (value.compareToIgnoreCase("false") == 0))
                    return new Boolean(value);
                throw new IllegalArgumentException();
            }
            if (type.equals(Float.TYPE))
                return new Float(value);
            if (type.equals(Double.TYPE))
                return new Double(value);
            if (type.equals(Byte.TYPE))
                return new Byte(value);
            // A char property needs exactly one character: "x" passes, "xy" is rejected.
            if (type.equals(Character.TYPE)) {
                if (value.length() != 1) {
                    throw new IllegalArgumentException();
                }
                return new Character(value.charAt(0));
            }

            if (type.equals(String.class))
                return value;
            if (type.equals(Boolean.class)) {
                if ((value.compareToIgnoreCase("true") == 0) || 
                    (value.compareToIgnoreCase("false") == 0))
                    return new Boolean(value);
                throw new IllegalArgumentException();
            }
            if (type.equals(Integer.class))
                return new Integer(value);
            if (type.equals(Double.class))
                return new Double(value);
            if (type.equals(Float.class))
                return new Float(value);
            if (type.equals(Short.class))
                return new Short(value);
            if (type.equals(Byte.class))
                return new Byte(value);
            if (type.equals(Long.class))
                return new Long(value);
            if (type.equals(Character.class)) {
                if (value.length() != 1) {
                    throw new IllegalArgumentException();
                }
                return new Character(value.charAt(0));
            }
            // Any other type, such as an array or another class, gives null, which run reports as
            // an IllegalArgumentException.
            return null;
        }
        catch (Throwable t) {
        }
        throw new IllegalArgumentException();
    }
}
