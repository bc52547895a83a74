/*
 * Declares the remote calls that carry deployment progress to a client: free-text status messages,
 * signals for each finished EJB and web component, the end of the transfer, and an error message
 * slot.
 */
package com.sun.enterprise.tools.deployment.backend;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DeploymentCallBack extends Remote {
    public void doCallBack( final String callBackMessage  ) throws RemoteException;
    public void doneEjb() throws RemoteException;
    public void doneWebComponent() throws RemoteException;
    public void doneTransferring() throws RemoteException;
    public String getErrorMessage() throws RemoteException;
    public void setErrorMessage(final String errorMessage) throws RemoteException;
}
