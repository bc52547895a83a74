/*
 * Observes a DeployModel and forwards each notification to the client's remote monitor. The type
 * of the notified object and the model's finished flag pick which remote call is made. After the
 * first RemoteException the remote reference is dropped, and later notifications are ignored.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.DeployingError;
import com.elbelio.software.ejb.server.deployment.EJBDeployMonitor;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;

import java.rmi.RemoteException;
import java.util.Observable;
import java.util.Observer;

/**
 * Hands the progress of a deployment on to the admin client's monitor, if the client gave one.
 * A client that can no longer be reached is told nothing more; the deployment goes on.
 */
class LocalDeployMonitor implements Observer {

    private final DeployModel model;

    private EJBDeployMonitor remote;

    LocalDeployMonitor(DeployModel model, EJBDeployMonitor remote) {
        this.model = model;
        this.remote = remote;
        // Registering in the constructor means the monitor sees every notification the model sends
        // after it is built.
        model.addObserver(this);
    }

    public synchronized void update(Observable o, Object what) {
        if (remote == null) {
            return;
        }
        try {
            // An array of DeployingError goes to error. Any other object is taken as a
            // KeyedMessage and goes to done once the model reports finished, or otherwise to
            // update with the current step and step count.
            if (what instanceof DeployingError[]) {
                remote.error((DeployingError[]) what);
            } else if (model.isFinished()) {
                remote.done((KeyedMessage) what);
            } else {
                remote.update((KeyedMessage) what, model.getStep(), model.getSteps());
            }
        } catch (RemoteException e) {
            ExceptionLog.putStackTraceLog(e);
            // The deployment keeps running; only this monitor stops calling the client.
            remote = null;
        }
    }
}
