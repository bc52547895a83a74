/*
 * Declares a remote deployment session that, as a notification listener, also holds the session's
 * status, error message, exception and cancellation flag.
 */
package com.sun.enterprise.tools.deployment.backend;

import java.rmi.RemoteException;

public interface DeploymentSession extends RemoteNotificationListener {
	
	/**
	 * Fixed status strings that name each stage of a deployment, from transfer through code
	 * generation, compilation and JAR building to completion.
	 */
	public static final String STATUS_CHANGED = "Status Changed";
	public static final String STATUS_ERROR = "Error";
	public static final String TRANSFER_COMPLETE = "Application Transferred";
	public static final String EJB_CODE_GENERATION_COMPLETE = "Ejb Code Generation complete";
	public static final String EJB_COMPILATION_COMPLETE = "Ejb Compilation complete";
	public static final String WEB_COMPONENT_DEPLOYED = "Web Component Deployed";
	public static final String SERVER_JAR_MADE = "Server JARs made";
	public static final String CLIENT_JAR_MADE = "Client JARs made";
	public static final String DEPLOYMENT_DONE = "Done Deploying";
	public static final String CLIENT_CODE_RETURNED = "Client Code Saved";
	
	/**
	 * Each of these accessors is a remote call, so any of them may fail with RemoteException.
	 */
	public abstract String getErrorMessage() throws RemoteException;
	public abstract boolean isCancelled() throws RemoteException;
	public abstract void setErrorMessage(String errorMessage) throws RemoteException;
	public abstract void setException(Exception exception) throws RemoteException;
	public abstract void setStatusMessage(String statusMessage) throws RemoteException;
	
}
