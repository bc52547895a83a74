/*
 * Frees connector connection handles by calling cleanup or destroy on the managed connection each
 * one wraps. It refuses to create handles.
 */
package com.sun.enterprise.resource;

import java.security.Principal;

import javax.resource.spi.ManagedConnection;

/**
 * The allocator of the resource handles of connector connections. The connection manager makes
 * and fills the handles from the pools, so only closing and destroying are left to it.
 */
public class IASConnectorAllocator implements ResourceAllocator {

    public void closeUserConnection(ResourceHandle h) throws ResourceException {
        try {
            ((ManagedConnection) h.getResource()).cleanup();
        } catch (javax.resource.ResourceException e) {
            // The connector's exception is wrapped in this package's ResourceException, so callers
            // see one exception type.
            throw new ResourceException(e);
        }
    }

    public ResourceHandle createResource(ResourceSpec spec, Principal prin)
            throws ResourceException {
        // Always throws, because connector connections come from their pools and not from this
        // allocator.
        throw new ResourceException(
            new UnsupportedOperationException("Connector connections are made by their pools"));
    }

    public void destroyResource(ResourceHandle h) throws ResourceException {
        try {
            ((ManagedConnection) h.getResource()).destroy();
        } catch (javax.resource.ResourceException e) {
            throw new ResourceException(e);
        }
    }

    /**
     * Does nothing, because the connection manager fills the handles.
     */
    public void fillInResourceObjects(ResourceHandle h) {
    }
}
