/*
 * Declares the three RMI calls a remote client can make: a ping, triggering a named action, and
 * reading a configuration value.
 */
package com.sun.enterprise.tools.deployment.ui.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DTRemoteAccess extends Remote {

  public void remotePing() throws RemoteException;
  public void remoteInvokeAction(String key) throws RemoteException;
  public String remoteGetConfigValue(String key) throws RemoteException;
}
