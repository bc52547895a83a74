/*
 * Each bean call passes through preInvoke and postInvoke with the same Invocation, which carries
 * state from one to the other. The container also holds an id and a security manager, both
 * settable after creation, and turns objects into bytes and back. getEJBObject takes its primary
 * key as a byte array rather than as the key object.
 */
package com.sun.ejb;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;

import com.sun.enterprise.deployment.EjbDescriptor;

/**
 * The container of one enterprise bean: it wraps each call of the bean in preInvoke and
 * postInvoke, activates and passivates instances and (de)serializes their references.
 */
public interface Container {

    public void preInvoke(Invocation inv) throws RemoteException;

    public void postInvoke(Invocation inv) throws RemoteException;

    public void activateEJB(Object instance, Object primaryKey) throws RemoteException;

    public boolean passivateEJB(ComponentContext ctx);

    public EJBObject getEJBObject(byte[] primaryKey) throws RemoteException;

    public EJBHome getEJBHomeStub();

    public EJBMetaData getEJBMetaData();

    public EjbDescriptor getEjbDescriptor();

    public int getContainerId();

    public void setContainerId(int id);

    public com.sun.enterprise.SecurityManager getSecurityManager();

    public void setSecurityManager(com.sun.enterprise.SecurityManager sm);

    public byte[] serializeObject(Object obj) throws IOException;

    public Object deserializeObject(byte[] data) throws Exception;

    public void undeploy();
}
