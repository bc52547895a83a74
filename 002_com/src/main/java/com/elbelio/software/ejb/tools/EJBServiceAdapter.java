/*
 * Wraps one EJBService for one command. The constructor starts from a CommandInfo made by
 * ExclusiveLock.createCommandInfo. One of the create...Lock methods then replaces it with the
 * CommandInfo that the server's LockService returns. After that, the find, findAll and
 * service-getter calls hand that CommandInfo to the server and to the adapters they build. Each
 * adapter copies the CommandInfo when it is made, so take the lock before asking for adapters; an
 * adapter made earlier keeps carrying the older CommandInfo. The EJBService methods pass straight
 * through, using the caller's CommandInfo where they take one.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.LockService;
import com.elbelio.software.ejb.server.deployment.SecurityService;

import java.rmi.RemoteException;

/**
 * A command's handle on a server's EJBService: takes the command's lock (the server's lock service
 * hands back the CommandInfo that holds it) and passes that CommandInfo on every call, and wraps
 * what the service returns in adapters that do the same. It is an EJBService itself (handing each
 * call on), so code that takes the service can be given the command's handle.
 */
public class EJBServiceAdapter implements EJBService {

    /**
     * The server-side service every call is handed to; it is fixed for the adapter's life.
     */
    private final EJBService service;

    /**
     * The CommandInfo passed on the adapter's own calls; each successful lock call replaces it,
     * and adapters created afterwards read the new value.
     */
    private CommandInfo info;

    public EJBServiceAdapter(EJBService service) {
        this.service = service;
        this.info = ExclusiveLock.createCommandInfo();
    }

    /**
     * Builds a request naming the command and account, marks it with the mode and lets the
     * server's LockService decide; the CommandInfo it returns becomes info. When createLock
     * throws, the exception reaches the caller and info keeps its previous value.
     */
    private void lock(String cmdName, String account, int mode) throws Exception {
        CommandInfo request = new CommandInfo(cmdName, account);
        request.setLockMode(mode);
        info = service.getLockService().createLock(request, mode, false, false);
    }

    /**
     * Mode 0 here, 1 for the reference lock and 2 for the privilege lock; the three public lock
     * methods differ only in this number.
     */
    public void createUpdatingLock(String cmdName, String account) throws Exception {
        lock(cmdName, account, 0);
    }

    public void createReferenceLock(String cmdName, String account) throws Exception {
        lock(cmdName, account, 1);
    }

    public void createPrivilegeLock(String cmdName, String account) throws Exception {
        lock(cmdName, account, 2);
    }

    /** Releases the command's lock; a server that cannot be reached any more keeps nothing to release. */
    public void releaseLock() {
        // A missing CommandInfo or a negative lock mode means no lock is held, so nothing is sent
        // to the server.
        if (info == null || info.getLockMode() < 0) {
            return;
        }
        // Any failure of the release is logged and swallowed, so this can run in a finally block
        // without hiding an exception already on its way out.
        try {
            service.getLockService().releaseLock(info);
        } catch (Exception e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
    }

    public com.elbelio.software.ejb.http.HttpWebService getHttpService() throws RemoteException {
        return service.getHttpService();
    }

    public EJBApplicationAdapter findAdapter(String name, int appType, int appControlType) throws Exception {
        // A null answer from the server (no such application) gives null rather than an adapter.
        EJBApplication app = service.find(name, appType, appControlType, info);
        return (app == null) ? null : new EJBApplicationAdapter(app, info);
    }

    public EJBApplicationAdapter[] findAllAdapter(int appType, int appControlType) throws Exception {
        EJBApplication[] apps = service.findAll(appType, appControlType, info);
        // A null array from the server counts as empty, so the result is never null; each element
        // gets its own adapter sharing the current info.
        EJBApplicationAdapter[] adapters = new EJBApplicationAdapter[(apps == null) ? 0 : apps.length];
        for (int i = 0; i < adapters.length; i++) {
            adapters[i] = new EJBApplicationAdapter(apps[i], info);
        }
        return adapters;
    }

    public JarServiceAdapter getJarServiceAdapter() throws Exception {
        // The archive store is requested with the current info, and the adapter keeps that same
        // CommandInfo for all its calls.
        return new JarServiceAdapter(service.getJarService(info), info);
    }

    public SecurityServiceAdapter getSecurityServiceAdapter() throws Exception {
        SecurityService security = service.getSecurityService(info);
        // Unlike the other adapters, the security adapter is given no CommandInfo; a null service
        // yields null.
        return (security == null) ? null : new SecurityServiceAdapter(security);
    }

    public boolean isLocal() throws Exception {
        return service.isLocal(info);
    }

    /**
     * Passes no CommandInfo at all, unlike the four-argument find.
     */
    public EJBApplication find(String appName, int appType) throws EJBServerException, RemoteException {
        return service.find(appName, appType);
    }

    /**
     * The info parameter hides the field, so the caller's CommandInfo is passed, not the one taken
     * by lock; the same holds for every delegation below that takes one.
     */
    public EJBApplication find(String appName, int appType, int appControlType, CommandInfo info) throws EJBServerException, RemoteException {
        return service.find(appName, appType, appControlType, info);
    }

    public EJBApplication[] findAll(int appType) throws EJBServerException, RemoteException {
        return service.findAll(appType);
    }

    public EJBApplication[] findAll(int appType, int appControlType, CommandInfo info) throws EJBServerException, RemoteException {
        return service.findAll(appType, appControlType, info);
    }

    public String getAppsPath() throws EJBServerException, RemoteException {
        return service.getAppsPath();
    }

    public String getContainerPath() throws EJBServerException, RemoteException {
        return service.getContainerPath();
    }

    /**
     * The only no-argument getter here that supplies the adapter's own CommandInfo.
     */
    public JarService getJarService() throws EJBServerException, RemoteException {
        return service.getJarService(info);
    }

    public JarService getJarService(CommandInfo info) throws RemoteException {
        return service.getJarService(info);
    }

    public SecurityService getSecurityService(CommandInfo info) throws RemoteException {
        return service.getSecurityService(info);
    }

    public LockService getLockService() throws EJBServerException, RemoteException {
        return service.getLockService();
    }

    public boolean isDynamicStubLoading() throws RemoteException {
        return service.isDynamicStubLoading();
    }

    public boolean isLocal(CommandInfo info) throws RemoteException {
        return service.isLocal(info);
    }

    public String[] getEjbDestinationReferences(com.elbelio.software.ejb.deployment.ConnectorDescriptor connDD, String uapDisplayName) throws EJBServerException, RemoteException {
        return service.getEjbDestinationReferences(connDD, uapDisplayName);
    }

    public com.elbelio.software.ejb.server.deployment.ServerEnv getServerEnv() throws RemoteException {
        return service.getServerEnv();
    }

    public void stopThread(String[] threadIDs, CommandInfo info) throws EJBServerException, RemoteException {
        service.stopThread(threadIDs, info);
    }

    public void shutdown() throws RemoteException {
        service.shutdown();
    }

    public boolean awaitServerInitialization(int waitTime, CommandInfo info) throws EJBServerException, RemoteException {
        return service.awaitServerInitialization(waitTime, info);
    }

    public int getContainerVersion(CommandInfo info) throws RemoteException {
        return service.getContainerVersion(info);
    }

    public com.elbelio.software.ejb.server.deployment.DBInfo getDBInfo(CommandInfo info) throws RemoteException {
        return service.getDBInfo(info);
    }

    public String[] getEjbDestinationReferences(com.elbelio.software.ejb.deployment.ConnectorDescriptor connDD, String uapDisplayName, CommandInfo info) throws RemoteException {
        return service.getEjbDestinationReferences(connDD, uapDisplayName, info);
    }

    public String getName(CommandInfo info) throws RemoteException {
        return service.getName(info);
    }

    public com.elbelio.software.ejb.server.deployment.ServerEnv getServerEnv(CommandInfo info) throws RemoteException {
        return service.getServerEnv(info);
    }

    public String listTrn(String[] patterns, CommandInfo info) throws EJBServerException, RemoteException {
        return service.listTrn(patterns, info);
    }

    public EJBApplication createJ2eeApplication(com.elbelio.software.ejb.server.deployment.EarDescriptor earDescriptor, CommandInfo info) throws EJBServerException, RemoteException {
        return service.createJ2eeApplication(earDescriptor, info);
    }

    public int clearPool(String application, String jarfile, int mode, String resourceAdapter, int timeout, CommandInfo info) throws RemoteException {
        return service.clearPool(application, jarfile, mode, resourceAdapter, timeout, info);
    }

    public String listPool(String format, String filter, int fieldSize, CommandInfo info) throws EJBServerException, RemoteException {
        return service.listPool(format, filter, fieldSize, info);
    }

    public void suspendPool(String rarJndiName, String resourceSpec, CommandInfo info) throws EJBServerException, RemoteException {
        service.suspendPool(rarJndiName, resourceSpec, info);
    }

    public void resumePool(String rarJndiName, String resourceSpec, CommandInfo info) throws EJBServerException, RemoteException {
        service.resumePool(rarJndiName, resourceSpec, info);
    }
}
