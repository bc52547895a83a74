/*
 * Abstract connection handle that sits on a ResourceHandle and adds what the pool's transaction
 * handling needs: the component-facing handle, XA support, association with a pooled Resource,
 * notice of enlistment and cleanup. Subclasses supply every behaviour.
 */
package com.elbelio.software.ejb.cm;

import com.sun.enterprise.resource.ResourceHandle;
import com.sun.enterprise.resource.ResourceSpec;

import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnection;
import javax.transaction.Transaction;

/**
 * One connection handle a component holds on a pooled resource, as the transaction manager
 * enlists it: the resource it stands on, and the cleanup the manager calls when the handle's
 * component, thread or transaction ends.
 */
public abstract class LogicalConnection extends ResourceHandle {

    protected LogicalConnection(ManagedConnection managedConnection, ResourceSpec resourceSpec) {
        // The managed connection and spec go to ResourceHandle together with two nulls and true,
        // as shown here.
        super(managedConnection, resourceSpec, null, null, true);
    }

    /**
     * The object the component works with, kept apart from the managed connection passed to the
     * superclass.
     */
    public abstract Object getUserHandle();

    public abstract boolean supportsXA();

    public abstract void associateResource(Resource resource) throws ResourceException;

    public abstract void resetAssociation() throws ResourceException;

    /**
     * Together with associateResource, resetAssociation and getAssociatedResource, this ties the
     * handle to one pooled Resource.
     */
    public abstract boolean isAssociatableWith(Resource resource);

    public abstract Resource getAssociatedResource();

    public abstract void resourceEnlisted(Transaction journal);

    public abstract void forceCleanup();

    public abstract void forceDestroy();

    public abstract void closeAutomatically();

    public abstract Resource getParentResource();
}
