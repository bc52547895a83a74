/*
 * Groups one bean method's settings as plain public fields with no checks and no copying, so
 * whoever fills or reads them must keep them consistent. The two enums name the interface a method
 * table belongs to and the kind of each method.
 */
package com.elbelio.software.ejb.core;

import java.lang.reflect.Method;

/**
 * The settings of one bean method that a call runs through (J2EEContext.reset copies them into
 * the invocation): the method, whether it belongs to a local interface, its security permission
 * bits, its transaction attribute and timeout, the method observation timeout and whether a call
 * past it is cancelled, and the kind of method it is.
 */
public class MethodContext {

    /** The interface a method table belongs to. */
    public enum InterfaceType { EJB_REMOTE_BI_HOME, EJB_LOCAL_BI_HOME, EJB_TIMEDOBJECT }

    /** The kind of a method. */
    public enum MethodAttribute { HOME, FIND, CREATE, REMOVE, BI_HOME_CREATE }

    public Method method;

    public boolean isLocal;

    public int securityPermission;

    /**
     * Starts at -1 until an attribute is assigned; the other fields start at Java's defaults (0,
     * false, null).
     */
    public int transactionAttribute = -1;

    public int transactionTimeout;

    public long methodObsTimeout;

    public boolean cancel;

    public MethodAttribute methodAttribute;
}
