package com.sun.web.server;

import com.sun.enterprise.tools.deployment.backend.DeploymentSession;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The web server's deployment service: loads the web components of a deployed application
 * into the web container, and unloads them.
 */
public interface ServletDeployer extends Remote
{
    void loadWebComponents(String applicationFilename, DeploymentSession session)
	throws RemoteException;

    void unloadWebComponents(String applicationFilename) throws RemoteException;
}
