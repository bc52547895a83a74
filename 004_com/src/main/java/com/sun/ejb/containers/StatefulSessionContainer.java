/*
 * Each session has a byte key from the store, which is also kept as a Long derived from its bytes.
 * Three tables link the key, the EJBObjectImpl and its stub, so a call can start from either
 * object and a client can start from the key bytes. createEJBObject fills all three tables, and
 * discard empties them and deletes the store entry. The store holds the context itself, so
 * passivation and activation go through passivateEJB and activateEJB, and releaseContext has
 * nothing to do.
 */
package com.sun.ejb.containers;

import com.sun.ejb.ComponentContext;
import com.sun.ejb.EJBStore;
import com.sun.ejb.Invocation;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.util.Utility;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionSynchronization;

import javax.rmi.PortableRemoteObject;
import javax.transaction.Status;

/**
 * The container of a stateful session bean: each create makes an instance with its own
 * EJBObject; the instance's context lives in the stateful session store under the EJBObject's
 * key (the store passivates and activates it), until remove or timeout.
 */
final class StatefulSessionContainer extends BaseContainer {

    private EJBStore store;
    private final Hashtable keys = new Hashtable();      // EJBObjectImpl or its stub -> byte[] key
    private final Hashtable stubs = new Hashtable();     // Long key -> EJBObject stub
    private final Hashtable objects = new Hashtable();   // Long key -> EJBObjectImpl

    StatefulSessionContainer(EjbDescriptor desc, ClassLoader loader) throws Exception {
        super(desc, loader);
    }

    void setStatefulEJBStore(EJBStore store) {
        this.store = store;
    }

    protected EJBObject createEJBObject() throws RemoteException, CreateException {
        try {
            SessionBean ejb = (SessionBean) ejbClass.newInstance();
            SessionContextImpl ctx = new SessionContextImpl(ejb, this);
            ejb.setSessionContext(ctx);
            // The store issues the key, and this must happen before the reference is made, because
            // the reference embeds the key so that getEJBObject can find the session again.
            byte[] key = (byte[]) store.storeEJB(ctx, this);
            EJBObjectImpl obj = (EJBObjectImpl) ejbObjectClass.newInstance();
            obj.setContainer(this);
            EJBObject stub = (EJBObject) PortableRemoteObject.narrow(protocolMgr.createReference(obj, getContainerId(), key), remoteClass);
            obj.setStub(stub);
            ctx.setEJBObject(stub);
            // The Long is read from the key starting at byte 0 and indexes stubs and objects. keys
            // holds both the impl and the stub, so either one, carried as inv.ejbObject, finds the
            // session.
            Long lkey = new Long(Utility.bytesToLong(key, 0));
            keys.put(obj, key);
            keys.put(stub, key);
            stubs.put(lkey, stub);
            objects.put(lkey, obj);
            return stub;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Cannot create a bean instance", e);
        }
    }

    public EJBObject getEJBObject(byte[] primaryKey) throws RemoteException {
        // Unknown keys, including those of sessions already discarded, give NoSuchObjectException.
        EJBObject stub = (EJBObject) stubs.get(new Long(Utility.bytesToLong(primaryKey, 0)));
        if (stub == null) {
            throw new NoSuchObjectException("No such session bean");
        }
        return stub;
    }

    protected ComponentContext getContext(Invocation inv) throws RemoteException {
        byte[] key = (byte[]) keys.get(inv.ejbObject);
        // A missing table entry and a store miss, for example after the recycler's timeout sweep
        // deleted the entry, are both reported as a removed session.
        ComponentContext ctx = (key == null) ? null : (ComponentContext) store.lookupEJB(key, this);
        if (ctx == null) {
            throw new NoSuchObjectException("The session bean was removed");
        }
        return ctx;
    }

    protected void releaseContext(Invocation inv) {
        // The instance stays in the store for the client's next call.
    }

    /**
     * ejbRemove runs before discard, so if it throws, the session stays reachable.
     */
    void removeBean(Invocation inv) throws RemoteException, RemoveException {
        ((SessionBean) inv.context.getEJB()).ejbRemove();
        discard(inv.ejbObject);
    }

    void forceDestroyBean(EJBContextImpl context) {
        try {
            discard(findImpl(context.getEJBObject()));
        } catch (RemoteException e) {
        }
    }

    /**
     * A linear scan over all sessions that compares stubs by identity; it returns null when none
     * matches, and discard ignores that.
     */
    private Object findImpl(EJBObject stub) {
        for (java.util.Enumeration e = objects.keys(); e.hasMoreElements();) {
            Object lkey = e.nextElement();
            if (stubs.get(lkey) == stub) {
                return objects.get(lkey);
            }
        }
        return null;
    }

    private void discard(Object obj) throws RemoteException {
        // Works from either the impl or the stub, since both are keys; a second call finds nothing
        // and returns.
        byte[] key = (obj == null) ? null : (byte[]) keys.remove(obj);
        if (key == null) {
            return;
        }
        Long lkey = new Long(Utility.bytesToLong(key, 0));
        // Removing both the stub mapping and the impl mapping clears whichever of the two was not
        // passed in.
        keys.remove(stubs.remove(lkey));
        keys.remove(objects.remove(lkey));
        store.deleteEJB(key, this);
        protocolMgr.destroyReference((java.rmi.Remote) obj, getContainerId());
    }

    void removeByPrimaryKey(Object primaryKey) throws RemoteException, RemoveException {
        throw new RemoveException("A session bean has no primary key");
    }

    /** A session in a transaction is not passivated. */
    public boolean passivateEJB(ComponentContext ctx) {
        // Only the bean's ejbPassivate runs here, since the store keeps the context itself;
        // returning false keeps the session active.
        if (ctx.getTransaction() != null) {
            return false;
        }
        try {
            ((SessionBean) ctx.getEJB()).ejbPassivate();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * container is transient, so a context read back from passivated storage has none; it is
     * restored before ejbActivate is called.
     */
    public void activateEJB(Object instance, Object primaryKey) throws RemoteException {
        SessionContextImpl ctx = (SessionContextImpl) instance;
        ctx.container = this;
        ((SessionBean) ctx.getEJB()).ejbActivate();
    }

    void afterBegin(EJBContextImpl context) throws RemoteException {
        // Only beans that implement SessionSynchronization are told about transaction boundaries.
        if (context.getEJB() instanceof SessionSynchronization) {
            ((SessionSynchronization) context.getEJB()).afterBegin();
        }
    }

    void beforeCompletion(EJBContextImpl context) throws RemoteException {
        if (context.getEJB() instanceof SessionSynchronization) {
            ((SessionSynchronization) context.getEJB()).beforeCompletion();
        }
    }

    /**
     * The transaction state is cleared before the bean's callback, and a RemoteException from that
     * callback destroys the session.
     */
    void afterCompletion(EJBContextImpl context, int status) {
        context.setTransaction(null);
        ((SessionContextImpl) context).setTxCompleting(false);
        if (context.getEJB() instanceof SessionSynchronization) {
            try {
                ((SessionSynchronization) context.getEJB()).afterCompletion(
                    status == Status.STATUS_COMMITTED);
            } catch (RemoteException e) {
                forceDestroyBean(context);
            }
        }
    }
}
