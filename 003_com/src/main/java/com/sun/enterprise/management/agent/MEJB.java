/*
 * Implements the remote management interface by forwarding every MBean query, attribute access and
 * invocation unchanged to the MEJBUtility singleton. It keeps the home that created it so
 * getEJBHome can return it. The EJBObject methods treat the bean as one shared instance: it has no
 * key and no handle, remove does nothing, and identity is reference equality.
 */
package com.sun.enterprise.management.agent;

import java.rmi.RemoteException;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.j2ee.ListenerRegistration;
import javax.management.j2ee.Management;

/**
 * The management EJB (JSR-77 MEJB) of the server, the stateless bean that its home (MEJBHome)
 * hands out: answers from the managed objects of the management domain (MEJBUtility). It sends
 * no notifications.
 */
public class MEJB implements Management {

    /**
     * Set by MEJBHome, which creates exactly one MEJB and passes itself as home.
     */
    private final MEJBHome home;

    /**
     * Fetched at field initialization, so building an MEJB creates the utility if none exists yet.
     */
    private final MEJBUtility utility = MEJBUtility.getMEJBUtility();

    MEJB(MEJBHome home) {
        this.home = home;
    }

    public Set queryNames(ObjectName name, QueryExp query) {
        // Results and exceptions come straight from the MBean server; nothing is filtered or
        // wrapped, here or in the forwarding methods below.
        return utility.queryNames(name, query);
    }

    public boolean isRegistered(ObjectName name) {
        return utility.isRegistered(name);
    }

    public Integer getMBeanCount() {
        return utility.getMBeanCount();
    }

    public MBeanInfo getMBeanInfo(ObjectName name)
        throws IntrospectionException, InstanceNotFoundException, ReflectionException {
        return utility.getMBeanInfo(name);
    }

    public Object getAttribute(ObjectName name, String attribute) throws MBeanException,
        AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
        return utility.getAttribute(name, attribute);
    }

    public AttributeList getAttributes(ObjectName name, String[] attributes)
        throws InstanceNotFoundException, ReflectionException {
        return utility.getAttributes(name, attributes);
    }

    public void setAttribute(ObjectName name, Attribute attribute)
        throws InstanceNotFoundException, AttributeNotFoundException,
        InvalidAttributeValueException, MBeanException, ReflectionException {
        utility.setAttribute(name, attribute);
    }

    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
        throws InstanceNotFoundException, ReflectionException {
        return utility.setAttributes(name, attributes);
    }

    public Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
        throws InstanceNotFoundException, MBeanException, ReflectionException {
        return utility.invoke(name, operation, params, signature);
    }

    public String getDefaultDomain() {
        return utility.getDefaultDomain();
    }

    public ListenerRegistration getListenerRegistry() {
        // Always null, so any caller that adds listeners through this bean must test for null
        // first.
        return null;
    }

    // A stateless bean of no identity, that is never removed.

    public EJBHome getEJBHome() {
        return home;
    }

    public Object getPrimaryKey() throws RemoteException {
        // Always throws RemoteException.
        throw new RemoteException("A session bean has no primary key");
    }

    /**
     * Does nothing, so the shared instance stays usable by every client after any client removes
     * it.
     */
    public void remove() {
    }

    public Handle getHandle() throws RemoteException {
        // Always throws; a client gets the bean again by looking up the home under the name in the
        // message and calling create.
        throw new RemoteException("No handle: the bean is reached through ejb/mgmt/MEJB");
    }

    public boolean isIdentical(javax.ejb.EJBObject other) {
        // True only for this same object reference.
        return other == this;
    }
}
