/*
 * Serves each call from a stack of idle bean contexts: getContext pops the most recently released
 * one or builds a new instance, and releaseContext pushes it back after the call. Every context
 * and every client share one remote EJBObject, which createEJBObject makes once and caches.
 * undeploy calls ejbRemove on the idle instances before the base container is torn down.
 */
package com.sun.ejb.containers;

import com.sun.ejb.ComponentContext;
import com.sun.ejb.Invocation;
import com.sun.enterprise.deployment.EjbDescriptor;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

import javax.rmi.PortableRemoteObject;

/**
 * The container of a stateless session bean: all clients share one EJBObject, and each call is
 * served by an instance taken from a pool of ready instances (made with setSessionContext and
 * ejbCreate when the pool is empty) and put back after the call.
 */
final class StatelessSessionContainer extends BaseContainer {

    /**
     * Holds idle contexts only; a context in use by a call is out of the vector.
     */
    private final Vector pool = new Vector();
    private EJBObject ejbObjectStub;

    StatelessSessionContainer(EjbDescriptor desc, ClassLoader loader) throws Exception {
        super(desc, loader);
    }

    /**
     * Synchronized so that concurrent first calls export only one object. A failure before the
     * stub is assigned leaves the field null, so a later call tries again.
     */
    protected synchronized EJBObject createEJBObject() throws RemoteException, CreateException {
        if (ejbObjectStub == null) {
            try {
                EJBObjectImpl obj = (EJBObjectImpl) ejbObjectClass.newInstance();
                obj.setContainer(this);
                ejbObjectStub = (EJBObject) PortableRemoteObject.narrow(protocolMgr.createReference(obj, getContainerId(),
                    new byte[0]), remoteClass);
                obj.setStub(ejbObjectStub);
            } catch (Exception e) {
                throw new RemoteException("Cannot create the EJBObject", e);
            }
        }
        return ejbObjectStub;
    }

    /**
     * The key is ignored: every client gets the shared stub.
     */
    public EJBObject getEJBObject(byte[] primaryKey) throws RemoteException {
        try {
            return createEJBObject();
        } catch (CreateException e) {
            throw new RemoteException(e.toString(), e);
        }
    }

    /**
     * The lock covers only the check and the pop, so building a new instance does not block other
     * callers. A new context gets the EJBObject before setSessionContext, and ejbCreate runs last;
     * it must be a public method with no arguments, found by reflection.
     */
    protected ComponentContext getContext(Invocation inv) throws RemoteException {
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return (ComponentContext) pool.remove(pool.size() - 1);
            }
        }
        try {
            SessionBean ejb = (SessionBean) ejbClass.newInstance();
            SessionContextImpl ctx = new SessionContextImpl(ejb, this);
            ctx.setEJBObject(createEJBObject());
            ejb.setSessionContext(ctx);
            Method create = ejbClass.getMethod("ejbCreate", new Class[0]);
            create.invoke(ejb, new Object[0]);
            return ctx;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Cannot create a bean instance", e);
        }
    }

    /**
     * Vector's own lock guards the push, and the pushed context is the next one handed out.
     */
    protected void releaseContext(Invocation inv) throws RemoteException {
        pool.addElement(inv.context);
    }

    /**
     * A context that is not idle is not in the vector, and then nothing changes.
     */
    void forceDestroyBean(EJBContextImpl context) {
        pool.removeElement(context);
    }

    void removeBean(Invocation inv) throws RemoteException, RemoveException {
        // The shared EJBObject and the pooled instances outlive one client's remove.
    }

    void removeByPrimaryKey(Object primaryKey) throws RemoteException, RemoveException {
        throw new RemoveException("A session bean has no primary key");
    }

    public void activateEJB(Object instance, Object primaryKey) throws RemoteException {
        throw new RemoteException("Stateless session beans are not activated");
    }

    public boolean passivateEJB(ComponentContext ctx) {
        return false;
    }

    void afterBegin(EJBContextImpl context) {
    }

    void beforeCompletion(EJBContextImpl context) {
    }

    /**
     * Clears the finished transaction so the pooled context does not carry it into its next call.
     */
    void afterCompletion(EJBContextImpl context, int status) {
        context.setTransaction(null);
    }

    public void undeploy() {
        synchronized (pool) {
            // A failing ejbRemove is ignored so the remaining instances still get theirs.
            // Instances in use at this moment are not in the pool and are not called.
            for (int i = 0; i < pool.size(); i++) {
                try {
                    ((SessionBean) ((ComponentContext) pool.elementAt(i)).getEJB()).ejbRemove();
                } catch (Exception e) {
                }
            }
            pool.removeAllElements();
        }
        super.undeploy();
    }
}
