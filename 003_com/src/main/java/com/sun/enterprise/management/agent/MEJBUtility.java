/*
 * Lazily creates one shared instance bound to the JVM's platform MBean server and forwards every
 * MBean operation to it unchanged, letting the server's own exceptions through. MEJB and other
 * callers all go through getMEJBUtility and so see the same server. The server reference never
 * changes after construction.
 */
package com.sun.enterprise.management.agent;

import java.lang.management.ManagementFactory;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanRegistrationException;
import javax.management.ReflectionException;
import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * The server's access to the managed objects of its management domain: the MBean server that the
 * JSR-77 beans register in, as the management EJB and the management object manager use it.
 */
public class MEJBUtility {

    /**
     * Null until the first getMEJBUtility call, and written only inside that synchronized method.
     */
    private static MEJBUtility mejbUtility;

    private final MBeanServer server;

    private MEJBUtility(MBeanServer server) {
        this.server = server;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; every later call still
     * takes the class lock.
     */
    public static synchronized MEJBUtility getMEJBUtility() {
        if (mejbUtility == null) {
            // getPlatformMBeanServer creates the platform server on its first use in the JVM and
            // returns the same one afterwards.
            mejbUtility = new MEJBUtility(ManagementFactory.getPlatformMBeanServer());
        }
        return mejbUtility;
    }

    public Set queryNames(ObjectName name, QueryExp query) {
        // A null name and a null query together select every registered MBean.
        return server.queryNames(name, query);
    }

    public boolean isRegistered(ObjectName name) {
        return server.isRegistered(name);
    }

    public Integer getMBeanCount() {
        // Counts every MBean in the platform server, including the JVM's own platform beans, not
        // only the JSR-77 ones.
        return server.getMBeanCount();
    }

    public MBeanInfo getMBeanInfo(ObjectName name)
        throws InstanceNotFoundException, IntrospectionException, ReflectionException {
        return server.getMBeanInfo(name);
    }

    public Object getAttribute(ObjectName name, String attribute) throws MBeanException,
        AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
        return server.getAttribute(name, attribute);
    }

    public AttributeList getAttributes(ObjectName name, String[] attributes)
        throws InstanceNotFoundException, ReflectionException {
        return server.getAttributes(name, attributes);
    }

    public void setAttribute(ObjectName name, Attribute attribute)
        throws InstanceNotFoundException, AttributeNotFoundException,
        InvalidAttributeValueException, MBeanException, ReflectionException {
        server.setAttribute(name, attribute);
    }

    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
        throws InstanceNotFoundException, ReflectionException {
        return server.setAttributes(name, attributes);
    }

    public Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
        throws InstanceNotFoundException, MBeanException, ReflectionException {
        // signature holds the parameter class names that pick the operation among overloads;
        // params must line up with it.
        return server.invoke(name, operation, params, signature);
    }

    public String getDefaultDomain() {
        return server.getDefaultDomain();
    }

    /**
     * The only call here that MEJB doesn't forward. It removes the MBean from the shared server,
     * so it disappears for every caller.
     */
    public void unregisterMBean(ObjectName name)
        throws InstanceNotFoundException, MBeanRegistrationException {
        server.unregisterMBean(name);
    }
}
