/*
 * A session-bean context that refreshes its last-access time on every getEJB call, so any use of
 * the instance by the container, not only client calls, postpones its timeout.
 */
package com.sun.ejb.containers;

import com.sun.enterprise.deployment.EjbSessionDescriptor;

import java.rmi.RemoteException;

import javax.ejb.EnterpriseBean;
import javax.ejb.SessionContext;
import javax.xml.rpc.handler.MessageContext;

/**
 * Session beans have access to SessionContext objects. The context notes when it was last used,
 * so an idle stateful session can time out, and whether its transaction is completing.
 */
final class SessionContextImpl extends EJBContextImpl implements SessionContext {

    private boolean txCompleting;
    /**
     * Starts at construction time, so a session that is never used can still time out.
     */
    private long lastAccess = System.currentTimeMillis();

    SessionContextImpl(EnterpriseBean eb, BaseContainer c) throws RemoteException {
        super(eb, c);
    }

    public EnterpriseBean getEJB() {
        lastAccess = System.currentTimeMillis();
        return super.getEJB();
    }

    /**
     * The stateful container's afterCompletion clears this.
     */
    void setTxCompleting(boolean completing) {
        txCompleting = completing;
    }

    boolean isTxCompleting() {
        return txCompleting;
    }

    /** Idle beyond the session timeout (seconds) of its bean; no timeout when it is 0. */
    boolean isTimedOut() {
        int timeout = ((EjbSessionDescriptor) container.getEjbDescriptor()).getTimeout();
        // With a timeout of 60 seconds the limit is 60000 ms; the long multiplier keeps large
        // timeouts from overflowing an int.
        return timeout > 0 && System.currentTimeMillis() - lastAccess > timeout * 1000L;
    }

    /**
     * These SessionContext calls are not supported here and always throw IllegalStateException.
     */
    public MessageContext getMessageContext() throws IllegalStateException {
        throw new IllegalStateException("Not a web service invocation");
    }

    public Object getBusinessObject(Class businessInterface) {
        throw new IllegalStateException("No business interfaces");
    }

    public Class getInvokedBusinessInterface() {
        throw new IllegalStateException("No business interfaces");
    }
}
