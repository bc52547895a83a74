/*
 * Declares what an admin client does with one application: read its identity and state, store its
 * descriptor and configuration, deploy it, reach its runtime controller and archive store, and
 * delete it. The three name arrays turn integer codes into display names by index. Most queries
 * come in pairs, one of which also takes the CommandInfo of a command holding its lock.
 */
package com.elbelio.software.ejb.server.deployment;

import com.elbelio.software.ejb.tools.CommandInfo;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.BitSet;
import java.util.Date;

/**
 * The remote view of a J2EE application in the server: its names, state and the archive store
 * it uses. The methods taking a CommandInfo are those an admin command calls under its lock.
 */
public interface EJBApplication extends java.rmi.Remote {

    /** Names of the application modes, indexed by mode: 0 normal, 1 test. */
    String[] APPLICATIONMODES = {"normal", "test"};

    /** Names of the deploy types, indexed by type: 0 archive, 1 extracted application directory. */
    String[] DEPLOYTYPES = {"archive", "exploded"};

    /** Names of the application control types, indexed by type: 0 any, 1 user, 2 system. */
    String[] APPLICATIONCONTROLTYPES = {"all", "user", "system"};

    String getName() throws EJBServerException, RemoteException;

    String getName(CommandInfo info) throws EJBServerException, RemoteException;

    /**
     * Unlike getName, this declares no EJBServerException.
     */
    String getApplicationId() throws RemoteException;

    int getApplicationControlType() throws RemoteException;

    int getApplicationType(CommandInfo info) throws EJBServerException, RemoteException;

    String getApplicationDirectoryPath(CommandInfo info) throws EJBServerException, RemoteException;

    void checkApplicationDirectory(CommandInfo info) throws EJBServerException, RemoteException;

    Date getDeployDate() throws EJBServerException, RemoteException;

    /**
     * A BitSet can hold several state flags at once. It arrives by value over RMI, so changing it
     * does not change the server's state.
     */
    BitSet getState() throws EJBServerException, RemoteException;

    BitSet getRestartState() throws EJBServerException, RemoteException;

    String getStateForListApp() throws EJBServerException, RemoteException;

    String getStateForListApp(CommandInfo info) throws EJBServerException, RemoteException;

    /**
     * The only method here declared to throw plain Exception, so callers must catch broadly.
     */
    String getStartOrder(String applicationName) throws Exception;

    boolean isDeployable() throws EJBServerException, RemoteException;

    boolean isDeployed() throws EJBServerException, RemoteException;

    boolean isPersisted() throws EJBServerException, RemoteException;

    boolean isRunning() throws EJBServerException, RemoteException;

    /**
     * The byte array is copied into the remote call, so changes to it after the call don't reach
     * the server.
     */
    URL persistAppDesc(byte[] appDesc) throws EJBServerException, RemoteException;

    URL persistConfig() throws EJBServerException, RemoteException;

    URL persistConfig(byte[] config) throws EJBServerException, RemoteException;

    /** Deploys the persisted application; startMode 2 starts it once deployed. */
    EJBAppRuntime deploy(EJBDeployMonitor monitor, int startMode) throws EJBServerException, RemoteException;

    /** The controller that starts and stops the deployed application. */
    EJBAppRuntime getEJBAppRuntime() throws EJBServerException, RemoteException;

    URL getPersistedAppDesc(CommandInfo info) throws EJBServerException, RemoteException;

    URL getPersistedConfig(CommandInfo info) throws EJBServerException, RemoteException;

    /**
     * JarService is remote as well, so the caller gets a reference whose calls run in the server.
     */
    JarService getJarService() throws EJBServerException, RemoteException;

    JarService getJarService(CommandInfo info) throws EJBServerException, RemoteException;

    void delete() throws EJBServerException, RemoteException;
}
