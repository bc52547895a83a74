/*
 * Declares the remote management calls, which pass object names, MBean infos and attribute lists
 * as plain strings, sets or objects. Every method throws RemoteException, so a transport or server
 * failure reaches the caller as that one checked type. The sets are raw, so their element types go
 * unchecked.
 */
package com.sun.enterprise.management.agent.ws;

import java.rmi.RemoteException;
import java.util.Set;

/**
 * The management port: an MBean server's calls with object names, MBean infos and attribute
 * lists passed as strings.
 */
public interface ManagementWSIF extends java.rmi.Remote {
    String getAttributes(String objName, Set attributesList) throws RemoteException;

    Set queryNames(String objNamePattern, String queryString) throws RemoteException;

    Object getAttribute(String objName, String attribute) throws RemoteException;

    Object invoke(String objName, String operationName, Set params, Set signature) throws RemoteException;

    void addNotificationListener(String objName, String remoteListener, String filter, String handback) throws RemoteException;

    boolean isRegistered(String objName) throws RemoteException;

    String getDefaultDomain() throws RemoteException;

    String getMBeanInfo(String objName) throws RemoteException;

    void setAttribute(String objName, String attributeName, String attributeValue) throws RemoteException;

    Integer getMBeanCount() throws RemoteException;

    String setAttributes(String objName, String attributeList) throws RemoteException;
}
