/*
 * Declares what an admin command reaches on one server: finding applications by name and type, the
 * archive store, security, the lock service, the environment, connection pools, threads,
 * transactions, creating an application from an EAR descriptor, and shutting down. Many operations
 * come in pairs, one taking a CommandInfo, which LockService.createLock hands out. The services
 * returned are remote objects, so their calls run in the server.
 */
package com.elbelio.software.ejb.server.deployment;

import com.elbelio.software.ejb.tools.CommandInfo;

import java.rmi.RemoteException;

/**
 * The remote admin service of a server, bound in the naming service under the server's name:
 * applications, the archive store (JarService), locks and security. The methods taking a
 * CommandInfo are those an admin command calls while it holds its lock.
 */
public interface EJBService extends java.rmi.Remote {

    com.elbelio.software.ejb.http.HttpWebService getHttpService() throws RemoteException;

    /**
     * The longer form also takes a control type and the command's CommandInfo.
     */
    EJBApplication find(String appName, int appType) throws EJBServerException, RemoteException;

    EJBApplication find(String appName, int appType, int appControlType, CommandInfo info) throws EJBServerException, RemoteException;

    /**
     * All matching applications come back in one array, each element a remote reference.
     */
    EJBApplication[] findAll(int appType) throws EJBServerException, RemoteException;

    EJBApplication[] findAll(int appType, int appControlType, CommandInfo info) throws EJBServerException, RemoteException;

    String getAppsPath() throws EJBServerException, RemoteException;

    String getContainerPath() throws EJBServerException, RemoteException;

    JarService getJarService() throws EJBServerException, RemoteException;

    /**
     * This overload declares only RemoteException. EJBServerException extends RemoteException,
     * though, so it can still arrive here and should be checked for by type.
     */
    JarService getJarService(CommandInfo info) throws RemoteException;

    SecurityService getSecurityService(CommandInfo info) throws RemoteException;

    LockService getLockService() throws EJBServerException, RemoteException;

    boolean isDynamicStubLoading() throws RemoteException;

    /**
     * The answer is made in the server, from the CommandInfo given.
     */
    boolean isLocal(CommandInfo info) throws RemoteException;

    /** The destinations (queues) the connector offers to the bean, or null where it needs no queue configuration file. */
    String[] getEjbDestinationReferences(com.elbelio.software.ejb.deployment.ConnectorDescriptor connDD, String uapDisplayName) throws EJBServerException, RemoteException;

    ServerEnv getServerEnv() throws RemoteException;

    /**
     * Takes several thread IDs in one call.
     */
    void stopThread(String[] threadIDs, CommandInfo info) throws EJBServerException, RemoteException;

    /** Stops the server: its applications, resources and services, then the process. */
    void shutdown() throws RemoteException;

    boolean awaitServerInitialization(int waitTime, CommandInfo info) throws EJBServerException, RemoteException;

    int getContainerVersion(CommandInfo info) throws RemoteException;

    DBInfo getDBInfo(CommandInfo info) throws RemoteException;

    String[] getEjbDestinationReferences(com.elbelio.software.ejb.deployment.ConnectorDescriptor connDD, String uapDisplayName, CommandInfo info) throws RemoteException;

    String getName(CommandInfo info) throws RemoteException;

    ServerEnv getServerEnv(CommandInfo info) throws RemoteException;

    String listTrn(String[] patterns, CommandInfo info) throws EJBServerException, RemoteException;

    /**
     * The EarDescriptor is serializable and sent by value. What the server sets on it reaches the
     * caller only through the returned application.
     */
    EJBApplication createJ2eeApplication(EarDescriptor earDescriptor, CommandInfo info) throws EJBServerException, RemoteException;

    /**
     * Declares only RemoteException, and returns an int rather than throwing for its result.
     */
    int clearPool(String application, String jarfile, int mode, String resourceAdapter, int timeout, CommandInfo info) throws RemoteException;

    String listPool(String format, String filter, int fieldSize, CommandInfo info) throws EJBServerException, RemoteException;

    void suspendPool(String rarJndiName, String resourceSpec, CommandInfo info) throws EJBServerException, RemoteException;

    void resumePool(String rarJndiName, String resourceSpec, CommandInfo info) throws EJBServerException, RemoteException;
}
