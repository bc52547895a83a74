/*
 * Pairs a bean's name with one reflected interface method, so the method can be reported together
 * with the bean it belongs to; both values are fixed at construction.
 */
package com.elbelio.software.ejb.server;

import java.lang.reflect.Method;

/**
 * One business or create/find method of an enterprise bean, as its management beans show it: the
 * bean's name and the interface method.
 */
public class EJBMethod {

    private final String ejbName;

    private final Method method;

    public EJBMethod(String ejbName, Method method) {
        this.ejbName = ejbName;
        this.method = method;
    }

    public String getEjbName() {
        return ejbName;
    }

    public Method getMethod() {
        return method;
    }
}
