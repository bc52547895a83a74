/*
 * The client implements and exports this so the server can call back: update gives progress as
 * step out of steps, error hands over all errors at once, and done closes the report.
 */
package com.elbelio.software.ejb.server.deployment;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The admin client's view of a deployment it started: told of each step (with the step reached
 * and the steps in all), of the errors the deployment ended with, and of its end.
 */
public interface EJBDeployMonitor extends Remote {

    void update(KeyedMessage message, int step, int steps) throws RemoteException;

    void error(DeployingError[] errors) throws RemoteException;

    void done(KeyedMessage message) throws RemoteException;
}
