/*
 * Builds and disposes of the resource handles for the sessions of one connection wrapper.
 * createResource(SessionWrapper) wraps a session that already exists, and closing or destroying a
 * handle closes that session.
 */
package com.sun.enterprise.jms;

import com.sun.enterprise.resource.ResourceAllocator;
import com.sun.enterprise.resource.ResourceException;
import com.sun.enterprise.resource.ResourceHandle;
import com.sun.enterprise.resource.ResourceSpec;

import java.security.Principal;

import javax.jms.JMSException;

/**
 * Makes the resource handles of one connection wrapper's sessions: a handle holds the session
 * wrapper and the XA resource of its XA session, by which the session is enlisted in transactions.
 * Handles are made for given sessions only, never from a resource spec.
 */
public class SimpleAllocator implements ResourceAllocator {

    private final boolean pointToPoint;

    public SimpleAllocator(boolean pointToPoint) {
        this.pointToPoint = pointToPoint;
    }

    public ResourceHandle createResource(SessionWrapper sWrapper) {
        // fillInResourceObjects receives the session wrapper and the XAResource of
        // getDelegateXA(); destroyResource later casts the handle's user connection back to
        // SessionWrapper.
        ResourceHandle handle = new ResourceHandle(sWrapper, null, this, null, true);
        handle.fillInResourceObjects(sWrapper, sWrapper.getDelegateXA().getXAResource());
        return handle;
    }

    public ResourceHandle createResource(ResourceSpec spec, Principal prin) throws ResourceException {
        // Always throws, with the UnsupportedOperationException kept as the cause.
        throw new ResourceException(new UnsupportedOperationException("handles are made for sessions only"));
    }

    /**
     * Nothing to do here, because createResource fills in the objects when it makes the handle.
     */
    public void fillInResourceObjects(ResourceHandle resource) {
    }

    public void closeUserConnection(ResourceHandle h) throws ResourceException {
        // Closing the user connection closes the session itself, the same as destroying the
        // handle.
        destroyResource(h);
    }

    public void destroyResource(ResourceHandle resource) throws ResourceException {
        try {
            ((SessionWrapper) resource.getUserConnection()).close();
        } catch (JMSException ex) {
            // A failed close reaches the caller as a ResourceException that carries the
            // JMSException.
            throw new ResourceException(ex);
        }
    }

    public String toString() {
        // pointToPoint is read only here, to show queue or topic.
        return "SimpleAllocator[" + (pointToPoint ? "queue" : "topic") + "]";
    }
}
