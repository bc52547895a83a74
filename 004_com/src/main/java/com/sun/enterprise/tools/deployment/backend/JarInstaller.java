package com.sun.enterprise.tools.deployment.backend;

import com.sun.enterprise.deployment.Application;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Remote interface for deploying, listing and undeploying applications.
 */
public interface JarInstaller extends Remote {
	/**
	 * JNDI name that clients use to look up the installer.
	 */
	String JNDI_NAME = "JarInstaller";

	// Configuration operations

	void addRemoteNotificationListener(final RemoteNotificationListener listener) throws RemoteException;

	void changed() throws RemoteException;

	/**
	 * Two ways to deploy: one pulls the archive in chunks through BufferedRemoteByteArray, the
	 * other sends the whole array in one call. Both report to the supplied session.
	 */
	String deployApplication(final BufferedRemoteByteArray buffer, String appName, DeploymentSession deploymentSession) throws RemoteException;
	String deployApplication(final byte[] ejbJar, String appName, DeploymentSession deploymentSession) throws RemoteException;

	/**
	 * List all the deployed applications for this JarInstaller object.
	 * @return list of installed applications
	 */
	Vector getApplicationNames() throws RemoteException;
	/**
	 * Looks up one deployed application by the name used at deployment.
	 */
	Application getApplicationForName(String appName) throws RemoteException;

	/**
	 * Returns the names of the defined groups.
	 */
	Vector getGroupNames() throws RemoteException;

	Vector getUserNames() throws RemoteException;

	void removeRemoteNotificationListener(final RemoteNotificationListener listener) throws RemoteException;

	/**
	 * Undeploy a single application.
	 * @param appName name of the application to undeploy
	 */
	void undeployApplication(String appName) throws RemoteException;

}
