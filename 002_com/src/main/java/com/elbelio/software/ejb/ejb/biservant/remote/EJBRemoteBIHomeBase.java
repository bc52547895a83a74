/*
 * Gives remote home servants three helpers on top of the servant base: call logging, detection of
 * an RMI client call, and translation of a bean's failure into what a remote caller may receive.
 * Both translators first unwrap the failure through the container's exception manager. A checked
 * application exception falls through both translators and returns to the caller.
 */
package com.elbelio.software.ejb.ejb.biservant.remote;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.EJBServantBase;

import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;

/**
 * The base of the servants of a remote business interface home. A call that comes in over plain
 * RMI (no-ORB mode) has its request and reply written to the RMI call log.
 */
public abstract class EJBRemoteBIHomeBase extends EJBServantBase implements java.rmi.Remote {

    /**
     * The logger that RMI uses for call tracing, so these entries appear alongside its own.
     */
    private static final Logger CALLS = Logger.getLogger("sun.rmi.server.call");

    protected EJBRemoteBIHomeBase(EJBContainer ejbContainer) {
        super(ejbContainer);
    }

    protected final void __requestPoint(String method) {
        CALLS.log(Level.FINE, "request " + getClass().getName() + "." + method);
    }

    /**
     * A failed reply is logged at WARNING with the failure appended; a normal reply is logged at
     * FINE, like the request.
     */
    protected final void __replyPoint(String method, boolean abnormal, Throwable th) {
        CALLS.log(abnormal ? Level.WARNING : Level.FINE,
                  "reply " + getClass().getName() + "." + method + (abnormal ? " failed: " + th : ""));
    }

    /** True when the current call came from a client over RMI. */
    protected final boolean __isRemoteInv() {
        try {
            // getClientHost throws ServerNotActiveException when the current thread is not serving
            // a remote call, which is the only false case.
            RemoteServer.getClientHost();
            return true;
        } catch (ServerNotActiveException e) {
            return false;
        }
    }

    /**
     * A call from within the server is not bound to this server's object by any ORB policy: the
     * ORB used here keeps no bind policy, so there is nothing to undo.
     */
    protected final void __unsetBindPolicy() {
    }

    /** For a remote interface that extends Remote: a RemoteException or the bean's application exception. */
    protected final void __throwRemoteExceptionForRemoteBI(Throwable th) throws RemoteException {
        th = ejbContainer.exceptionManager.toCause(th);
        // A RemoteException is passed on first so that the system-exception test does not wrap it
        // a second time.
        if (th instanceof RemoteException) throw (RemoteException) th;
        if (th instanceof Error) throw (Error) th;
        if (ejbContainer.exceptionManager.isSystemException(th)) throw new RemoteException(th.toString(), th);
        if (th instanceof RuntimeException) throw (RuntimeException) th;
    }

    /** For a remote interface that does not extend Remote: an EJBException or the bean's application exception. */
    protected final void __throwExceptionForRemoteBI(Throwable th) {
        th = ejbContainer.exceptionManager.toCause(th);
        if (th instanceof EJBException) throw (EJBException) th;
        if (th instanceof Error) throw (Error) th;
        if (ejbContainer.exceptionManager.isSystemException(th)) {
            throw (EJBException) new EJBException(th.toString()).initCause(th);
        }
        if (th instanceof RuntimeException) throw (RuntimeException) th;
    }
}
