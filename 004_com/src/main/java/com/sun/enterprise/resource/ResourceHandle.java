/*
 * Holds one pooled physical connection together with the spec, allocator and principal it was
 * created for, all fixed at construction. The user-facing connection and its XAResource arrive
 * later through fillInResourceObjects, so their getters return null until that call. The component
 * instance, subject, pool object and pool helper are attached afterwards through setters.
 */
package com.sun.enterprise.resource;

import java.security.Principal;

import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * A physical resource (a connection) as the pool keeps it: the resource, what it was made
 * for, the allocator that made it and the principal it belongs to; and, once filled in, the
 * connection handed to the user and the XAResource through which it joins transactions.
 */
public class ResourceHandle
{
    private long id;
    private Object resource;
    private ResourceSpec spec;
    private ResourceAllocator alloc;
    private Principal user;
    /**
     * True for handles made by the five-argument constructor. The other constructor replaces it
     * after delegating, so a handle from that constructor has id 0 and the flag it was given.
     */
    private boolean transactional;
    private Object userConnection;
    private XAResource xaRes;
    private Subject subject;
    private IASPoolObject poolObject;
    private IASPoolHelper poolHelper;
    private Object componentInstance;

    public ResourceHandle(long id, Object resource, ResourceSpec spec,
			  ResourceAllocator alloc, Principal user)
    {
	this.id = id;
	this.resource = resource;
	this.spec = spec;
	this.alloc = alloc;
	this.user = user;
	this.transactional = true;
    }

    public ResourceHandle(Object resource, ResourceSpec spec, ResourceAllocator alloc,
			  Principal user, boolean transactional)
    {
	// Delegates with id 0, then overwrites the true value that the main constructor set.
	this(0, resource, spec, alloc, user);
	this.transactional = transactional;
    }

    public long getId() { return id; }
    public Object getResource() { return resource; }
    public ResourceSpec getResourceSpec() { return spec; }
    public ResourceAllocator getResourceAllocator() { return alloc; }
    public Principal getUser() { return user; }
    public Object getUserConnection() { return userConnection; }
    public XAResource getXAResource() { return xaRes; }
    public boolean isTransactional() { return transactional; }

    /** The component instance that holds this handle open. */
    public Object getComponentInstance() { return componentInstance; }
    public void setComponentInstance(Object instance) { this.componentInstance = instance; }

    /** The subject the connection was made for (connector resources). */
    public void setSubject(Subject subject) { this.subject = subject; }

    /** The pool object of the connector connection this handle enlists. */
    public IASPoolObject getPoolObject() { return poolObject; }
    public void setPoolObject(IASPoolObject poolObject) { this.poolObject = poolObject; }
    public void setPoolHelper(IASPoolHelper poolHelper) { this.poolHelper = poolHelper; }

    /**
     * Call this before the handle's connection is handed out or enlisted. Each call overwrites
     * both values and stores null as given.
     */
    public void fillInResourceObjects(Object userConnection, XAResource xaRes)
    {
	this.userConnection = userConnection;
	this.xaRes = xaRes;
    }
}
