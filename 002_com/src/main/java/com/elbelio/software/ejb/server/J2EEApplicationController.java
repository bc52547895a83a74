/*
 * Start and stop both lock on the application container itself, so they never overlap for one
 * application. start checks that the container is deployed and not running, marks it starting and
 * stores a fresh start monitor, which the starter later reports to. It then runs doStart. stop
 * records the server-stop, undeploy and timeout settings in fields that the application container
 * can read while doBlockade and doStop run, then clears the two flags. Local deployment failures
 * reach the remote client as EJBServerException.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.mbean.CollJ2EEApplicationMBean;
import com.elbelio.software.ejb.server.deployment.EJBAppRuntime;
import com.elbelio.software.ejb.server.deployment.EJBDeployMonitor;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.elbelio.software.ejb.server.deployment.ProductInfo;

import java.io.Serializable;

/**
 * The controller of a deployed application, exported to the admin clients as its EJBAppRuntime:
 * it starts the application (reporting to the client's monitor) and stops it, normally or when
 * the server stops, undeploying it afterwards on request. The bean containers read the start
 * monitor from it, the resource adapters its management bean, and the application container asks
 * whether the stop is the server's.
 */
public final class J2EEApplicationController implements EJBAppRuntime {

    private final J2EEApplicationContainer container;

    /**
     * Replaced on each start and read by the starter to report the outcome; it stays null until
     * the first start.
     */
    private DeployModel startMonitor;

    /**
     * Meaningful only during a stop: it is set before doBlockade and cleared in the finally, so
     * any later stop reads false unless it sets the flag again.
     */
    private boolean stoppingServer;

    private boolean autoUndeploy;

    /**
     * Unlike the two flags, this is not reset after a stop; it keeps the last stop's value until
     * the next stop sets it.
     */
    private int stopTimeout;

    private CollJ2EEApplicationMBean mbean;

    /** Exports the controller as its container exports itself (RMI-IIOP for protocol kind 1). */
    J2EEApplicationController(J2EEApplicationContainer container) throws java.rmi.RemoteException {
        this.container = container;
        // Exporting in the constructor makes the controller reachable as soon as it exists; any
        // protocol kind other than 1 uses the deployment layer's exporter.
        if (ProductInfo.getProtocolKind() == 1) {
            com.elbelio.software.ejb.rmi.EjbPortableRemoteObject.exportObject(this, EJBAppRuntime.class);
        } else {
            com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject.exportObject(this);
        }
    }

    public void start(EJBDeployMonitor monitor) throws EJBServerException {
        synchronized (container) {
            // A start is refused both before deployment and while the application runs, so two
            // starts cannot both reach doStart.
            if (!container.beDeployed() || container.beRunning()) {
                throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[] {"the application " + container.getApplicationName() + " is not deployed or is running"});
            }
            container.starting();
            // A fresh model replaces any earlier start's monitor before doStart runs, so the
            // starter reads this start's model. The client's monitor is handed, with the model, to
            // a LocalDeployMonitor that is not kept here.
            DeployModel model = new DeployModel(1);
            new LocalDeployMonitor(model, monitor);
            setStartMonitor(model);
            try {
                container.doStart();
            } catch (LocalDeploymentException e) {
                throw new EJBServerException(e);
            }
        }
    }

    /** A normal stop undeploys the application, as it was deployed to be started. */
    public void stop() throws EJBServerException {
        stop(false, 0, 0, true);
    }

    /**
     * Stops the running application: blockades it, then stops it, waiting at most timeout
     * seconds for the requests running in its beans (all of them when 0); with undeploy set, it
     * is undeployed once stopped.
     */
    public void stop(boolean serverStopping, int recoverTransactions, int timeout, boolean undeploy)
            throws EJBServerException {
        synchronized (container) {
            if (!container.beRunning()) {
                throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[] {"the application " + container.getApplicationName() + " is not running"});
            }
            stoppingServer = serverStopping;
            autoUndeploy = undeploy;
            stopTimeout = timeout;
            try {
                // Blockading first makes every bean container refuse new requests, so doStop only
                // has to wait for the requests already running.
                container.doBlockade();
                container.doStop();
            } catch (LocalDeploymentException e) {
                throw new EJBServerException(e);
            } finally {
                stoppingServer = false;
                autoUndeploy = false;
            }
        }
    }

    public DeployModel getStartMonitor() {
        return startMonitor;
    }

    /** The application's management bean, made once and kept while the application is deployed. */
    public synchronized CollJ2EEApplicationMBean getMBean() {
        // Synchronized on the controller, so concurrent first callers all get one and the same
        // instance.
        if (mbean == null) {
            mbean = new CollJ2EEApplicationMBean() {
            };
        }
        return mbean;
    }

    void setStartMonitor(DeployModel monitor) {
        startMonitor = monitor;
    }

    /** The start failed and the application is rolled back: the start monitor is told it ended. */
    void notifyError() {
        // Does nothing when no start has set a monitor.
        if (startMonitor != null) {
            startMonitor.done(new KeyedMessage("start.callback.failed", "Starting {0} has failed.",
                new Serializable[] {container.getApplicationName()}));
        }
    }

    boolean isStoppingServer() {
        return stoppingServer;
    }

    boolean isAutoUndeploy() {
        return autoUndeploy;
    }

    /** The seconds a stop waits for the requests running in the beans, 0 for no limit. */
    int getStopTimeout() {
        return stopTimeout;
    }
}
