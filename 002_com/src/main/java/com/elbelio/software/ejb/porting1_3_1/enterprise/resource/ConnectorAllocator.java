/*
 * Allocator the pool manager calls through the ResourceAllocator interface. createResource makes a
 * managed connection and a handle, and fillInResourceObjects gives the handle its connection and
 * XA resource. closeUserConnection and destroyResource end the handle's two stages of life. Every
 * adapter javax.resource.ResourceException is rethrown wrapped in the server's ResourceException
 * of the same simple name. getXAResource and isTransactional are the hooks a subclass overrides to
 * change how the handle joins transactions.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.sun.enterprise.PoolManager;
import com.sun.enterprise.resource.ClientSecurityInfo;
import com.sun.enterprise.resource.ResourceAllocator;
import com.sun.enterprise.resource.ResourceException;
import com.sun.enterprise.resource.ResourceHandle;
import com.sun.enterprise.resource.ResourceSpec;

import java.lang.reflect.Method;
import java.security.Principal;

import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * Makes the pooled connections of a resource adapter that supports XA transactions: a managed
 * connection from the factory for the adapter's subject, its connection handle as the user
 * connection and its XA resource for the transaction manager. A connection is cleaned up when the
 * user closes it and destroyed when the pool drops it.
 */
public class ConnectorAllocator implements ResourceAllocator {

    /**
     * All settings are fixed at construction, and the subject and request info are reused for
     * every connection this allocator makes.
     */
    protected final PoolManager poolManager;
    protected final ManagedConnectionFactory mcf;
    protected final ResourceSpec spec;
    protected final Subject subject;
    protected final ConnectionRequestInfo connRequestInfo;
    protected final ClientSecurityInfo clientSecurityInfo;
    protected final ConnectorDescriptor descriptor;
    protected final String displayName;
    protected final String appName;
    protected final int startMode;
    /** The adapter's connection check, run by the pool (null: none). */
    protected final Method validateMethod;

    public ConnectorAllocator(PoolManager poolManager, ManagedConnectionFactory mcf, ResourceSpec spec,
                              Subject subject, ConnectionRequestInfo connRequestInfo,
                              ClientSecurityInfo clientSecurityInfo, ConnectorDescriptor descriptor,
                              boolean register, String displayName, String appName, int startMode,
                              Method validateMethod) {
        this.poolManager = poolManager;
        this.mcf = mcf;
        this.spec = spec;
        this.subject = subject;
        this.connRequestInfo = connRequestInfo;
        this.clientSecurityInfo = clientSecurityInfo;
        this.descriptor = descriptor;
        this.displayName = displayName;
        this.appName = appName;
        this.startMode = startMode;
        this.validateMethod = validateMethod;
    }

    public ResourceHandle createResource(ResourceSpec spec, Principal principal) throws ResourceException {
        try {
            // The managed connection is made for the allocator's subject and request info, and the
            // handle records clientSecurityInfo's principal.
            ManagedConnection mc = mcf.createManagedConnection(subject, connRequestInfo);
            // The handle gets the spec passed in, not the field, because the parameter hides the
            // field.
            ResourceHandle handle = new ResourceHandle(mc, spec, this,
                clientSecurityInfo.getPrincipal(), isTransactional());
            handle.setSubject(subject);
            // Filled in before return, so the pool receives a handle that already has a user
            // connection and an XA resource.
            fillInResourceObjects(handle);
            return handle;
        } catch (javax.resource.ResourceException e) {
            throw new ResourceException(e);
        }
    }

    public void fillInResourceObjects(ResourceHandle handle) throws ResourceException {
        try {
            ManagedConnection mc = (ManagedConnection) handle.getResource();
            // The connection handle is requested with the same subject and request info used to
            // create the managed connection.
            handle.fillInResourceObjects(mc.getConnection(subject, connRequestInfo), getXAResource(mc));
        } catch (javax.resource.ResourceException e) {
            throw new ResourceException(e);
        }
    }

    /**
     * cleanup resets the managed connection after the user closes its handle and keeps the
     * physical connection for pooled reuse; destroyResource is the step that ends it.
     */
    public void closeUserConnection(ResourceHandle handle) throws ResourceException {
        try {
            ((ManagedConnection) handle.getResource()).cleanup();
        } catch (javax.resource.ResourceException e) {
            throw new ResourceException(e);
        }
    }

    public void destroyResource(ResourceHandle handle) throws ResourceException {
        try {
            ((ManagedConnection) handle.getResource()).destroy();
        } catch (javax.resource.ResourceException e) {
            throw new ResourceException(e);
        }
    }

    /** The resource the transaction manager drives for the connection. */
    protected XAResource getXAResource(ManagedConnection mc) throws javax.resource.ResourceException {
        // Overridable, since fillInResourceObjects reaches it through a virtual call.
        return mc.getXAResource();
    }

    protected boolean isTransactional() {
        // Always true here, so every handle this class makes is marked transactional at creation.
        return true;
    }
}
