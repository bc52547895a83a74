/*
 * Maps each primary key to a single EJBObjectImpl and its stub through three tables, which
 * getEJBObjectFor fills together and dropIdentity empties together. getContext picks the instance
 * for an invocation: a pooled one for home calls, otherwise the store's active instance for the
 * key. If the store has none, it activates and loads a pooled instance. releaseContext returns
 * home-call instances to the pool, or stores state after non-transactional calls, while afterBegin
 * and beforeCompletion load and store around transactions. Passivation and removal send instances
 * back to the pool.
 */
package com.sun.ejb.containers;

import com.sun.ejb.ComponentContext;
import com.sun.ejb.EJBStore;
import com.sun.ejb.Invocation;
import com.sun.enterprise.deployment.EjbDescriptor;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import javax.rmi.PortableRemoteObject;

/**
 * The container of an entity bean with bean-managed persistence. Each primary key has one
 * EJBObject; an instance with that identity is kept in the entity store while active (loaded
 * with ejbLoad when it gets the identity and at each transaction start, stored with ejbStore
 * before the transaction completes, or after the call outside a transaction). Instances without
 * an identity wait in a pool and serve the home's create and find methods.
 */
class EntityContainer extends BaseContainer {

    private EJBStore entityStore;
    /**
     * Holds the instances without an identity. They are taken from the end and added back at the
     * end, so reuse is last-in, first-out.
     */
    private final Vector pool = new Vector();
    private final Hashtable stubs = new Hashtable();     // primary key -> EJBObject stub
    private final Hashtable keys = new Hashtable();      // EJBObjectImpl -> primary key
    private final Hashtable impls = new Hashtable();     // primary key -> EJBObjectImpl

    protected EntityContainer(EjbDescriptor desc, ClassLoader loader) throws Exception {
        super(desc, loader);
    }

    void setEntityStore(EJBStore store) {
        entityStore = store;
    }

    protected EJBObject createEJBObject() throws RemoteException, CreateException {
        throw new CreateException("An entity bean gets its EJBObject when ejbCreate gives its key");
    }

    /** The EJBObject of a primary key, made on first use. */
    synchronized EJBObject getEJBObjectFor(Object primaryKey) throws RemoteException {
        // Synchronized, so two first calls for the same key cannot make two EJBObjects; the key is
        // serialized into the reference, and getEJBObject(byte[]) deserializes it back.
        EJBObject stub = (EJBObject) stubs.get(primaryKey);
        if (stub == null) {
            try {
                EJBObjectImpl obj = (EJBObjectImpl) ejbObjectClass.newInstance();
                obj.setContainer(this);
                stub = (EJBObject) PortableRemoteObject.narrow(protocolMgr.createReference(obj, getContainerId(),
                    serializeObject(primaryKey)), remoteClass);
                // All three tables are filled together here, and dropIdentity removes the same
                // entries together.
                obj.setStub(stub);
                stubs.put(primaryKey, stub);
                keys.put(obj, primaryKey);
                impls.put(primaryKey, obj);
            } catch (RemoteException e) {
                throw e;
            } catch (Exception e) {
                throw new RemoteException("Cannot make the EJBObject", e);
            }
        }
        return stub;
    }

    /**
     * Rebuilds the key from the bytes that were put in the reference; a deserialization failure
     * becomes a RemoteException.
     */
    public EJBObject getEJBObject(byte[] primaryKey) throws RemoteException {
        try {
            return getEJBObjectFor(deserializeObject(primaryKey));
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Bad primary key", e);
        }
    }

    /**
     * The pool lock is held only for the check and the removal, and the new instance is created
     * outside it. setEntityContext is called once, when the instance is made, not on each reuse.
     */
    private EntityContextImpl getPooledContext() throws RemoteException {
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return (EntityContextImpl) pool.remove(pool.size() - 1);
            }
        }
        try {
            EntityBean ejb = (EntityBean) ejbClass.newInstance();
            EntityContextImpl ctx = new EntityContextImpl(ejb, this);
            ejb.setEntityContext(ctx);
            return ctx;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Cannot create a bean instance", e);
        }
    }

    /**
     * A null ejbObject marks a home call (create or find), which an anonymous pooled instance
     * serves; preCreate runs only for methods whose names start with create.
     */
    protected ComponentContext getContext(Invocation inv) throws RemoteException {
        if (inv.ejbObject == null) {
            EntityContextImpl ctx = getPooledContext();
            if (inv.method != null && inv.method.getName().startsWith("create")) {
                preCreate(inv, ctx);
            }
            return ctx;
        }
        // The key comes from the invocation's EJBObject; no entry means dropIdentity has already
        // removed that identity.
        Object pk = keys.get(inv.ejbObject);
        if (pk == null) {
            throw new NoSuchObjectException("The entity was removed");
        }
        // Synchronized on the container, so two calls for the same key cannot both miss the store
        // and activate two instances.
        synchronized (this) {
            ComponentContext ctx = (ComponentContext) entityStore.lookupEJB(pk, this);
            if (ctx == null) {
                EntityContextImpl ectx = getPooledContext();
                // The identity is set first, so that ejbActivate and ejbLoad can see getEJBObject;
                // only then does the instance enter the store under its key.
                ectx.setEJBObject(getEJBObjectFor(pk));
                EntityBean ejb = (EntityBean) ectx.getEJB();
                ejb.ejbActivate();
                callEJBLoad(ejb, ectx);
                entityStore.storeEJB(ectx, pk, this);
                ctx = ectx;
            }
            return ctx;
        }
    }

    /**
     * An instance without an identity (a home call, or one removed during the call) goes back to
     * the pool. A successful call outside a transaction stores its state at once, while
     * transactional calls store in beforeCompletion.
     */
    protected void releaseContext(Invocation inv) throws RemoteException {
        EntityContextImpl ctx = (EntityContextImpl) inv.context;
        if (ctx.ejbObject == null) {
            pool.addElement(ctx);
        } else if (ctx.getTransaction() == null && inv.exception == null) {
            callEJBStore((EntityBean) ctx.getEJB(), ctx);
        }
    }

    protected void preCreate(Invocation inv, EntityContextImpl context) throws RemoteException {
    }

    /** ejbCreate gave the key: the instance takes that identity. */
    public void postCreate(Invocation inv, Object primaryKey)
            throws RemoteException, CreateException {
        // Called after ejbCreate. The instance enters the store under its new key, and the
        // invocation now carries the stub, so releaseContext no longer pools it.
        EntityContextImpl ctx = (EntityContextImpl) inv.context;
        EJBObject stub = getEJBObjectFor(primaryKey);
        ctx.setEJBObject(stub);
        entityStore.storeEJB(ctx, primaryKey, this);
        inv.ejbObject = stub;
    }

    /** The EJBObjects of the keys a finder gave: one, or an Enumeration or Collection of them. */
    public Object postFind(Invocation inv, Object primaryKeys, Object[] findParams)
            throws RemoteException, FinderException {
        // An Enumeration of keys is returned as an Enumeration and a Collection as a Vector, with
        // each key mapped to its EJBObject; any other value is treated as a single key.
        if (primaryKeys instanceof Enumeration) {
            Vector result = new Vector();
            for (Enumeration e = (Enumeration) primaryKeys; e.hasMoreElements();) {
                result.addElement(getEJBObjectFor(e.nextElement()));
            }
            return result.elements();
        }
        if (primaryKeys instanceof Collection) {
            Vector result = new Vector();
            for (Iterator it = ((Collection) primaryKeys).iterator(); it.hasNext();) {
                result.addElement(getEJBObjectFor(it.next()));
            }
            return result;
        }
        return getEJBObjectFor(primaryKeys);
    }

    /**
     * These hooks wrap ejbLoad, ejbStore and ejbRemove, and subclasses may override them.
     */
    protected void callEJBLoad(EntityBean ejb, EJBContextImpl context) throws RemoteException {
        ejb.ejbLoad();
    }

    protected void callEJBStore(EntityBean ejb, EJBContextImpl context) throws RemoteException {
        ejb.ejbStore();
    }

    protected void callEJBRemove(EntityBean ejb, EJBContextImpl context)
            throws RemoteException, RemoveException {
        ejb.ejbRemove();
    }

    /**
     * ejbRemove runs first, and the identity goes only if it returns; clearing ejbObject makes
     * releaseContext return the instance to the pool.
     */
    void removeBean(Invocation inv) throws RemoteException, RemoveException {
        EntityContextImpl ctx = (EntityContextImpl) inv.context;
        callEJBRemove((EntityBean) ctx.getEJB(), ctx);
        dropIdentity(inv.ejbObject);
        ctx.setEJBObject(null);
    }

    /**
     * Removing from keys first makes a repeat call for the same object find no key and do nothing.
     */
    private synchronized void dropIdentity(Object impl) throws RemoteException {
        Object pk = keys.remove(impl);
        if (pk != null) {
            stubs.remove(pk);
            impls.remove(pk);
            entityStore.deleteEJB(pk, this);
            protocolMgr.destroyReference((Remote) impl, getContainerId());
        }
    }

    /**
     * Delegates to the EJBObject for the key, making one first if needed.
     */
    void removeByPrimaryKey(Object primaryKey) throws RemoteException, RemoveException {
        getEJBObjectFor(primaryKey).remove();
    }

    /**
     * Exceptions from the delete or from unsetEntityContext are dropped, so the instance always
     * leaves the pool.
     */
    void forceDestroyBean(EJBContextImpl context) {
        try {
            if (context.ejbObject != null) {
                Object pk = context.getEJBObject().getPrimaryKey();
                entityStore.deleteEJB(pk, this);
            }
            ((EntityBean) context.getEJB()).unsetEntityContext();
        } catch (Exception e) {
        }
        pool.removeElement(context);
    }

    /** An instance in a transaction is not passivated; others are stored and pooled. */
    public boolean passivateEJB(ComponentContext ctx) {
        // Returns false, leaving the instance active, when it is in a transaction or any step
        // fails. On success its state is stored before ejbPassivate, and the instance rejoins the
        // pool without an identity.
        if (ctx.getTransaction() != null) {
            return false;
        }
        try {
            EntityContextImpl ectx = (EntityContextImpl) ctx;
            EntityBean ejb = (EntityBean) ectx.getEJB();
            callEJBStore(ejb, ectx);
            ejb.ejbPassivate();
            ectx.setEJBObject(null);
            pool.addElement(ectx);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void activateEJB(Object instance, Object primaryKey) throws RemoteException {
        ((EntityBean) ((ComponentContext) instance).getEJB()).ejbActivate();
    }

    /**
     * Only instances with an identity load and store at transaction boundaries; pooled ones hold
     * no entity state.
     */
    void afterBegin(EJBContextImpl context) throws RemoteException {
        if (context.ejbObject != null) {
            callEJBLoad((EntityBean) context.getEJB(), context);
        }
    }

    void beforeCompletion(EJBContextImpl context) throws RemoteException {
        if (context.ejbObject != null) {
            callEJBStore((EntityBean) context.getEJB(), context);
        }
    }

    void afterCompletion(EJBContextImpl context, int status) {
        context.setTransaction(null);
    }
}
