package com.elbelio.software.ejb.server.deployment;

import java.rmi.RemoteException;

/**
 * The remote controller of a deployed application: it starts the application and stops it,
 * normally or when the server stops.
 */
public interface EJBAppRuntime extends java.rmi.Remote {

    /** Starts the application, reporting its progress to the monitor when one is given. */
    void start(EJBDeployMonitor monitor) throws EJBServerException, RemoteException;

    /** Stops the application normally and undeploys it. */
    void stop() throws EJBServerException, RemoteException;

    /**
     * Stops the application: with the server stopping, recovering the transactions left by a
     * forced stop (recoverTransactions 1), waiting at most timeout seconds for running requests,
     * undeploying it once stopped when undeploy is set.
     */
    void stop(boolean serverStopping, int recoverTransactions, int timeout, boolean undeploy)
        throws EJBServerException, RemoteException;
}
