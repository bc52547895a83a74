/*
 * Remote callback contract: the server calls notification for each deployment event, and a failure
 * to reach the listener surfaces as RemoteException.
 */
package com.sun.enterprise.tools.deployment.backend;

import com.sun.enterprise.util.NotificationEvent;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A remote party (a deployment tool or a deployment session) that the server tells about
 * deployment events.
 */
public interface RemoteNotificationListener extends Remote
{
    void notification(NotificationEvent ne) throws RemoteException;
}
