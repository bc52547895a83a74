package com.sun.enterprise.deployment;

import java.util.Vector;

/**
 * Holds one interceptor binding for an EJB: interceptor class names, an ordering list, an optional
 * method, and two exclude settings whose flags record whether each was set explicitly.
 */
public class InterceptorBinding extends Descriptor implements com.elbelio.software.ejb.deployment.InterceptorBinding {
    private String ejbName = null;
    private Vector interceptorClass = null;
    private Vector interceptorOrderClass = null;
    private MethodDescriptor method = null;
    private boolean excludeDefaultInterceptor = false;
    private boolean excludeClassInterceptor = false;
    /**
     * These flags start false and become true on the first setter call, so a caller can tell an
     * explicit false from a value never set.
     */
    private boolean excludeDefaultInterFlag = false;
    private boolean excludeClassInterFlag = false;

    // Constructor
    public InterceptorBinding() {
    }

    /**
     * Returns the EJB name.
     */
    public final String getEjbName() {
        return ejbName;
    }

    /**
     * Sets the EJB name.
     *
     * @param ejbName EJB name
     */
    public final void setEjbName(String ejbName) {
        this.ejbName = ejbName;
    }

    /**
     * Returns the interceptor class list, creating it on first use.
     */
    public final Vector getInterceptorClass() {
        // Created lazily, so this getter never returns null and callers may add to the returned
        // Vector directly.
        if (interceptorClass == null) {
            interceptorClass = new Vector();
        }
        return interceptorClass;
    }

    /**
     * Adds an interceptor class; null and empty names are ignored.
     *
     * @param interceptorClass interceptor class name
     */
    public final void addInterceptorClass(String interceptorClass) {
        // Unlike the order list, empty names are dropped here as well as null.
        if (interceptorClass != null && !interceptorClass.equals("")) {
            this.getInterceptorClass().add(interceptorClass);
        }
    }

    /**
     * Removes an interceptor class.
     *
     * @param interceptorClass interceptor class name
     */
    public final void removeInterceptorClass(String interceptorClass) {
        if (interceptorClass != null) {
            this.getInterceptorClass().remove(interceptorClass);
        }
    }

    /**
     * Returns the interceptor order class list, creating it on first use.
     */
    public final Vector getInterceptorOrderClass() {
        if (interceptorOrderClass == null) {
            interceptorOrderClass = new Vector();
        }
        return interceptorOrderClass;
    }

    /**
     * Adds an interceptor order class.
     *
     * @param interceptorClass interceptor class name
     */
    public final void addInterceptorOrderClass(String interceptorClass) {
        // Only null is filtered, so an empty name is stored in the order list.
        if (interceptorClass != null) {
            this.getInterceptorOrderClass().add(interceptorClass);
        }
    }

    /**
     * Removes an interceptor order class.
     *
     * @param interceptorClass interceptor class name
     */
    public final void removeInterceptorOrderClass(String interceptorClass) {
        if (interceptorClass != null) {
            this.getInterceptorOrderClass().remove(interceptorClass);
        }
    }

    /**
     * Returns the exclude-default-interceptors setting.
     */
    public final boolean getExcludeDefaultInterceptor() {
        return this.excludeDefaultInterceptor;
    }

    /**
     * Sets the exclude-default-interceptors setting and records that it was set.
     *
     * @param excludeDefaultInterceptor true to exclude default interceptors
     */
    public final void setExcludeDefaultInterceptor(boolean excludeDefaultInterceptor) {
        // The flag is set before the value so that any call, even with false, counts as explicitly
        // set.
        this.excludeDefaultInterFlag = true;
        this.excludeDefaultInterceptor = excludeDefaultInterceptor;
    }

    /**
     * Checks whether setExcludeDefaultInterceptor has been called.
     *
     * @return boolean called:true not called:false
     */
    public final boolean isCallSetExcludeDefaultInterceptor() {
        return this.excludeDefaultInterFlag;
    }

    /**
     * Returns the exclude-class-interceptors setting.
     */
    public final boolean getExcludeClassInterceptor() {
        return this.excludeClassInterceptor;
    }

    /**
     * Sets the exclude-class-interceptors setting and records that it was set.
     *
     * @param excludeClassInterceptor true to exclude class interceptors
     */
    public final void setExcludeClassInterceptor(boolean excludeClassInterceptor) {
        // Same rule as the default setting: any call marks the value as set, whatever its value.
        this.excludeClassInterFlag = true;
        this.excludeClassInterceptor = excludeClassInterceptor;
    }

    /**
     * Checks whether setExcludeClassInterceptor has been called.
     *
     * @return boolean called:true not called:false
     */
    public final boolean isCallExcludeClassInterceptor() {
        return this.excludeClassInterFlag;
    }

    /**
     * Returns the method.
     */
    public final com.elbelio.software.ejb.deployment.MethodDescriptor getMethod() {
        return this.method;
    }

    /**
     * Checks whether the method has parameter class names specified.
     *
     * @return true if parameter class names are present, otherwise false
     */
    public boolean isMethodParams() {
        boolean isType = false;
        // True only when a method is set and it reports parameter class names; an empty, non-null
        // list still counts as true.
        if (method != null) {
            if (method.getParameterClassNames() != null) {
                isType = true;
            }
        }
        return isType;
    }

    /**
     * Sets the method.
     *
     * @param method the MethodDescriptor to set
     */
    public final void setMethod(com.elbelio.software.ejb.deployment.MethodDescriptor method) {
        // The argument must be this package's MethodDescriptor, or the cast throws
        // ClassCastException.
        this.method = (MethodDescriptor) method;
    }

    /**
     * Two bindings are equal when their EJB names match and their interceptor
     * class lists contain the same names in the same order.
     *
     * @param other object to compare with
     *
     * @return boolean equal:true otherwise:false
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        int i = 0;

        if (this == other) {
            equal = true;
        } else if (other instanceof InterceptorBinding) {
            // A null EJB name on the other binding makes the bindings unequal; the method and
            // exclude settings are not compared.
            if (((InterceptorBinding) other).getEjbName() != null
                    && ((InterceptorBinding) other).getEjbName().equals(this.getEjbName())) {
                Vector toCompare = ((InterceptorBinding) other)
                        .getInterceptorClass();
                // Both getters create empty lists on demand, so two bindings with no classes
                // compare equal when names match.
                Vector interceptorClass = this.getInterceptorClass();

                int iSize = toCompare.size();
                int iIntCls = interceptorClass.size();
                String curInter = null;

                // Order matters: the same names in a different order are unequal.
                if (iIntCls == iSize) {
                    equal = true;
                    for (i = 0; i < iSize; i++) {
                        curInter = (String) interceptorClass.elementAt(i);
                        if (!((String) toCompare.elementAt(i)).equals(curInter)) {
                            equal = false;
                            break;
                        }
                    }
                }
            }
        }
        return equal;
    }
}
