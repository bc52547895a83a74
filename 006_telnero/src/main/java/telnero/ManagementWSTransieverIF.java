/*
 * Declares a remote management interface whose methods mirror the JMX MBeanServer operations for
 * querying names, reading and writing attributes, invoking operations and reading MBean metadata.
 * Every method also declares RemoteException, so callers must handle transport failures alongside
 * the JMX exceptions. getListenerRegistry gives the remote way to attach notification listeners.
 */
package telnero;

import java.util.Set;

public interface ManagementWSTransieverIF {
	public Set queryNames(javax.management.ObjectName name,
			javax.management.QueryExp query) throws java.rmi.RemoteException;

	public boolean isRegistered(javax.management.ObjectName name)
			throws java.rmi.RemoteException;

	public java.lang.Integer getMBeanCount() throws java.rmi.RemoteException;

	public javax.management.MBeanInfo getMBeanInfo(
			javax.management.ObjectName name)
			throws javax.management.IntrospectionException,
			javax.management.InstanceNotFoundException,
			javax.management.ReflectionException, java.rmi.RemoteException;

	public java.lang.Object getAttribute(javax.management.ObjectName name,
			java.lang.String attribute)
			throws javax.management.MBeanException,
			javax.management.AttributeNotFoundException,
			javax.management.InstanceNotFoundException,
			javax.management.ReflectionException, java.rmi.RemoteException;

	public javax.management.AttributeList getAttributes(
			javax.management.ObjectName name, java.lang.String[] attributes)
			throws javax.management.InstanceNotFoundException,
			javax.management.ReflectionException, java.rmi.RemoteException;

	public void setAttribute(javax.management.ObjectName name,
			javax.management.Attribute attribute)
			throws javax.management.InstanceNotFoundException,
			javax.management.AttributeNotFoundException,
			javax.management.InvalidAttributeValueException,
			javax.management.MBeanException,
			javax.management.ReflectionException, java.rmi.RemoteException;

	/**
	 * Mirrors MBeanServer.setAttributes, whose returned list holds only the attributes that were
	 * actually set, so callers should compare it with the request rather than expect an exception
	 * per failure.
	 */
	public javax.management.AttributeList setAttributes(
			javax.management.ObjectName name,
			javax.management.AttributeList attributes)
			throws javax.management.InstanceNotFoundException,
			javax.management.ReflectionException, java.rmi.RemoteException;

	/**
	 * params and signature are parallel arrays: signature[i] must hold the class name of params[i]
	 * so the target operation can be resolved among overloads.
	 */
	public java.lang.Object invoke(javax.management.ObjectName name,
			java.lang.String operationName, java.lang.Object[] params,
			java.lang.String[] signature)
			throws javax.management.InstanceNotFoundException,
			javax.management.MBeanException,
			javax.management.ReflectionException, java.rmi.RemoteException;

	public java.lang.String getDefaultDomain() throws java.rmi.RemoteException;

	/**
	 * Returns a registration handle through which listeners are added or removed, since a remote
	 * interface cannot accept listener callbacks directly.
	 */
	public javax.management.j2ee.ListenerRegistration getListenerRegistry()
			throws java.rmi.RemoteException;
}
