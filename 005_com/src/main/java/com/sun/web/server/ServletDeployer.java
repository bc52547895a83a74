/*
 * Remote interface of the web container's deployment. Components are loaded and unloaded either by
 * application file name or by a DeployInfo, and updated in place from a DeployInfo.
 */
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

    /**
     * Unloads by application file name, the counterpart of loadWebComponents above.
     */
    void unloadWebComponents(String applicationFilename) throws RemoteException;

    /** Loads the web components the application deployer hands on, by the keys of DeployInfo. */
    void deployWebComponents(com.elbelio.software.ejb.http.DeployInfo info) throws RemoteException;

    /** Puts the updated files of an update list file in place in the loaded web components. */
    void updateWebComponents(com.elbelio.software.ejb.http.DeployInfo info) throws RemoteException;

    /** Unloads the web components of the modules named in DeployInfo, as deployWebComponents loaded them. */
    void unloadWebComponents(com.elbelio.software.ejb.http.DeployInfo info) throws RemoteException;
}
