/*
 * Declares the remote operations of the archive store. It imports each kind of archive, deploys
 * and undeploys resource adapters, lists stored archives and resources by kind, reads adapter and
 * pool states, and applies changed properties of an application's modules. JarDescriptor and
 * EarDescriptor are serializable and sent by value, so the server works on its own copy. What it
 * sets reaches the caller only through the descriptor it returns.
 */
package com.elbelio.software.ejb.server.deployment;

import com.elbelio.software.ejb.tools.CommandInfo;

import java.net.URL;
import java.rmi.RemoteException;

/**
 * The server's archive store, remote: imports archives (EJB-JARs, client JARs, WARs, RARs) and
 * lists what it holds, by kind. The methods taking a CommandInfo are those an admin command calls
 * under its lock.
 */
public interface JarService extends java.rmi.Remote {

    URL getCodeBase() throws EJBServerException, RemoteException;

    /**
     * The imports without a CommandInfo return the stored descriptor to the caller.
     */
    JarDescriptor importEJBJar(JarDescriptor descriptor) throws EJBServerException, RemoteException;

    JarDescriptor importEJBClientJar(JarDescriptor descriptor) throws EJBServerException, RemoteException;

    JarDescriptor importWarJar(JarDescriptor descriptor) throws EJBServerException, RemoteException;

    /** Imports an EAR (its bytes in the descriptor, named by its display name) as a new application. */
    EarDescriptor importEarJar(EarDescriptor ear, boolean create, int generate, int compile, String destinationURL, boolean realizingUpdateApplication, CommandInfo info) throws EJBServerException, RemoteException;

    /** Imports a RAR (its bytes and its ra.xml in the descriptor) as a resource, not yet deployed. */
    JarDescriptor importRarJar(JarDescriptor descriptor, CommandInfo info) throws EJBServerException, RemoteException;

    /**
     * Takes and returns a descriptor, while undeployRarJar needs only the ID string.
     */
    JarDescriptor deployRarJar(JarDescriptor descriptor) throws EJBServerException, RemoteException;

    void undeployRarJar(String id) throws EJBServerException, RemoteException;

    /**
     * Single lookups take an ID and return one descriptor, while the list forms return all of a
     * kind as an array.
     */
    JarDescriptor getEJBJar(String id) throws EJBServerException, RemoteException;

    JarDescriptor[] getEJBJars() throws EJBServerException, RemoteException;

    JarDescriptor[] getEJBJars(CommandInfo info) throws EJBServerException, RemoteException;

    JarDescriptor getEJBClientJar(String id) throws EJBServerException, RemoteException;

    /**
     * Client JARs and URL resources are listed only without a CommandInfo. Resource adapters, data
     * sources, mail and JavaBeans resources are listed only with one.
     */
    JarDescriptor[] getEJBClientJars() throws EJBServerException, RemoteException;

    JarDescriptor getWarJar(String id) throws EJBServerException, RemoteException;

    JarDescriptor[] getWarJars() throws EJBServerException, RemoteException;

    JarDescriptor[] getWarJars(CommandInfo info) throws EJBServerException, RemoteException;

    JarDescriptor getRarJar(String id) throws EJBServerException, RemoteException;

    JarDescriptor[] getRarJars(CommandInfo info) throws EJBServerException, RemoteException;

    JarDescriptor getDeployedRarJar(String id) throws EJBServerException, RemoteException;

    JarDescriptor[] getDeployedRarJars() throws EJBServerException, RemoteException;

    JarDescriptor[] getDeployedRarJars(CommandInfo info) throws EJBServerException, RemoteException;

    /**
     * Keyed by adapter name, whereas getRarJar and getDeployedRarJar take an ID. The state comes
     * back as an int code.
     */
    int getRarState(String rarName) throws EJBServerException, RemoteException;

    int getRarState(String rarName, CommandInfo info) throws EJBServerException, RemoteException;

    int getConnectionPoolState(String rarName, CommandInfo info) throws EJBServerException, RemoteException;

    JarDescriptor[] getLibJars() throws EJBServerException, RemoteException;

    JarDescriptor[] getLibJars(CommandInfo info) throws EJBServerException, RemoteException;

    JarDescriptor[] getDataSourceJars(CommandInfo info) throws EJBServerException, RemoteException;

    JarDescriptor[] getMails(CommandInfo info) throws EJBServerException, RemoteException;

    /**
     * URL resources also travel as JarDescriptor objects.
     */
    JarDescriptor[] getUrls() throws EJBServerException, RemoteException;

    JarDescriptor[] getJavaBeansResources(CommandInfo info) throws EJBServerException, RemoteException;

    /** Applies changed properties of an application's modules, as the descriptor gives them; the descriptor changed. */
    /** The application of that id (kind 1: with its modules' descriptors). */
    EarDescriptor getEarJar(String id, int kind) throws EJBServerException, RemoteException;

    /**
     * Only this change returns an updated EarDescriptor. The three module-level changes below
     * return nothing, so the caller's copy stays as it was sent.
     */
    EarDescriptor changeJ2eeApplicationProperties(EarDescriptor descriptor, CommandInfo info) throws EJBServerException, RemoteException;

    void changeEjbJarProperties(EarDescriptor descriptor, CommandInfo info) throws EJBServerException, RemoteException;

    void changeWarProperties(EarDescriptor descriptor, CommandInfo info) throws EJBServerException, RemoteException;

    void changeRarProperties(EarDescriptor descriptor, CommandInfo info) throws EJBServerException, RemoteException;
}
