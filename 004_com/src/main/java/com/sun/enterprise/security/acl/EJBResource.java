/*
 * Identifies a bean method by Method.toString, so overloads differ by their signatures; the action
 * is always null.
 */
package com.sun.enterprise.security.acl;

import java.lang.reflect.Method;

/**
 * A method of an enterprise bean's interfaces, in an application.
 */
public class EJBResource extends Resource {

    public EJBResource(String applicationName, Method method) {
        super(applicationName, method.toString(), null);
    }
}
