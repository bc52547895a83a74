/*
 * Holds the server-wide managers and descriptor tables in one eagerly created instance that
 * callers reach through getSwitch. Most managers are plain fields set and returned as given, so a
 * getter yields null until its setter has run. The resource installer and the resource pool
 * manager are instead made on first request inside synchronized getters. Descriptors, web
 * application class loaders and modules sit in Hashtables keyed by container object, context name,
 * or type and id.
 */
package com.sun.enterprise;

import java.util.Hashtable;

import com.sun.enterprise.deployment.WebBundleDescriptor;

/**
 * The one registry of the server's managers (invocation, naming, protocol, transaction,
 * threads, synchronizers) and of the descriptor of each container and web application.
 */
public class Switch {

    /** The module id of the JMS resource adapter that comes with the server. */
    public static final String DEFAULT_JMSRA_MODULE_ID = "jmsra";

    /**
     * Created when the class initializes, so getSwitch never returns null and there is one
     * registry per class loader.
     */
    private static Switch theSwitch = new Switch();

    private InvocationManager invocationManager;
    private NamingManager namingManager;
    private ProtocolManager protocolManager;
    private J2EETransactionManager transactionManager;
    private PoolManager poolManager;
    private ThreadManager threadManager;
    private SynchronizerManager synchronizerManager;

    private com.elbelio.software.ejb.server.ModuleClassManager classManager;
    private com.elbelio.software.ejb.batch.gc.GcControlManager gcControlManager;
    private com.sun.ejb.ContainerFactory containerFactory;
    private int containerType;

    /**
     * Hashtable rejects null keys and values with NullPointerException, so nothing can be
     * registered as null; use the remove methods to clear an entry.
     */
    private Hashtable descriptors = new Hashtable();
    private Hashtable webAppDescriptors = new Hashtable();
    private Hashtable webAppClassLoaders = new Hashtable();

    public static Switch getSwitch() {
	return theSwitch;
    }

    public InvocationManager getInvocationManager() {
	return invocationManager;
    }

    public void setInvocationManager(InvocationManager manager) {
	invocationManager = manager;
    }

    public NamingManager getNamingManager() {
	return namingManager;
    }

    public void setNamingManager(NamingManager manager) {
	namingManager = manager;
    }

    public ProtocolManager getProtocolManager() {
	return protocolManager;
    }

    public void setProtocolManager(ProtocolManager manager) {
	protocolManager = manager;
    }

    public J2EETransactionManager getTransactionManager() {
	return transactionManager;
    }

    public void setTransactionManager(J2EETransactionManager manager) {
	transactionManager = manager;
    }

    public PoolManager getPoolManager() {
	return poolManager;
    }

    public void setPoolManager(PoolManager manager) {
	poolManager = manager;
    }

    public ThreadManager getThreadManager() {
	return threadManager;
    }

    public void setThreadManager(ThreadManager manager) {
	threadManager = manager;
    }

    public com.elbelio.software.ejb.batch.gc.GcControlManager getGcControlManager() {
        return gcControlManager;
    }

    public void setGcControlManager(com.elbelio.software.ejb.batch.gc.GcControlManager manager) {
        gcControlManager = manager;
    }

    public SynchronizerManager getSynchronizerManager() {
	return synchronizerManager;
    }

    public void setSynchronizerManager(SynchronizerManager manager) {
	synchronizerManager = manager;
    }

    public void setClassManager(com.elbelio.software.ejb.server.ModuleClassManager manager) {
	classManager = manager;
    }

    public com.sun.ejb.ContainerFactory getContainerFactory() {
	return containerFactory;
    }

    public void setContainerFactory(com.sun.ejb.ContainerFactory factory) {
	containerFactory = factory;
    }

    /** The kind of process this is (1 application client, 2 server). */
    public int getContainerType() {
	return containerType;
    }

    public void setContainerType(int type) {
	containerType = type;
    }

    /** Records the descriptor of a container (or other component holder). */
    public void setDescriptorFor(Object container, Object descriptor) {
	// The key is the container object itself, matched by its equals and hashCode. A second call
	// for the same container replaces the earlier descriptor.
	descriptors.put(container, descriptor);
    }

    /**
     * Null when the container was never registered or has been removed.
     */
    public Object getDescriptorFor(Object container) {
	return descriptors.get(container);
    }

    public void removeDescriptorFor(Object container) {
	descriptors.remove(container);
    }

    public void addWebAppDescriptor(String contextName, WebBundleDescriptor descriptor) {
	webAppDescriptors.put(contextName, descriptor);
    }

    /**
     * Returns null for an unknown context name. The cast cannot fail, because addWebAppDescriptor
     * only stores WebBundleDescriptor values.
     */
    public WebBundleDescriptor getWebAppDescriptor(String contextName) {
	return (WebBundleDescriptor) webAppDescriptors.get(contextName);
    }

    public void removeWebAppDescriptor(String contextName) {
	webAppDescriptors.remove(contextName);
    }

    public void addWebAppClassLoader(String contextName, ClassLoader loader) {
	webAppClassLoaders.put(contextName, loader);
    }

    public void removeWebAppClassLoader(String contextName) {
	webAppClassLoaders.remove(contextName);
    }

    // Members the 004/005 servers call.

    private com.sun.enterprise.resource.ResourceInstaller resourceInstaller;
    private com.sun.enterprise.tools.deployment.backend.JarManagerImpl ejbJarManager;
    /**
     * Registered containers in order of addition; a container's id is its position plus one.
     */
    private java.util.Vector containers = new java.util.Vector();

    /** The resource installer; the 005 server's own one unless another was set. */
    public synchronized com.sun.enterprise.resource.ResourceInstaller getResourceInstaller() {
	// Made lazily under the instance lock, so concurrent first callers share one
	// ResourceInstallerImpl. A later setResourceInstaller replaces it, and setting null makes the
	// next call create a fresh one.
	if (resourceInstaller == null) {
	    resourceInstaller = new com.sun.enterprise.resource.ResourceInstallerImpl();
	}
	return resourceInstaller;
    }

    public synchronized void setResourceInstaller(com.sun.enterprise.resource.ResourceInstaller installer) {
	resourceInstaller = installer;
    }

    public com.sun.enterprise.tools.deployment.backend.JarManagerImpl getEJBJarManager() {
	return ejbJarManager;
    }

    public void setEJBJarManager(com.sun.enterprise.tools.deployment.backend.JarManagerImpl manager) {
	ejbJarManager = manager;
    }

    private com.sun.enterprise.tools.deployment.backend.JarInstallerImpl jarInstaller;

    /** The installer of the server's applications (J2EE server 1.3 and later). */
    public com.sun.enterprise.tools.deployment.backend.JarInstallerImpl getJarInstaller() {
	return jarInstaller;
    }

    public void setJarInstaller(com.sun.enterprise.tools.deployment.backend.JarInstallerImpl installer) {
	jarInstaller = installer;
    }

    private Hashtable modules = new Hashtable();

    /** Records the descriptor of a deployed module of a type ("connector", ...) under its id. */
    public void addModule(String moduleID, String type, Object descriptor) {
	// Type and id are joined with a slash: addModule("jmsra", "connector", d) stores d under
	// connector/jmsra, which getModule("jmsra", "connector") reads back.
	modules.put(type + "/" + moduleID, descriptor);
    }

    /** The descriptor of the deployed module of that type and id, or null. */
    public Object getModule(String moduleID, String type) {
	return modules.get(type + "/" + moduleID);
    }

    /** Registers a container; returns its id (1, 2, ...). */
    public synchronized int addContainer(com.sun.ejb.Container container) {
	// The id is the list size right after adding, so the first container gets 1 and the second 2.
	// The list is never shrunk in this class, so ids stay distinct. The method is synchronized so
	// two registrations cannot read the same size.
	containers.addElement(container);
	return containers.size();
    }

    // The connector runtime's managers (007).

    private com.sun.enterprise.resource.ResourcePoolManagerImpl resourcePoolManager;
    private javax.resource.spi.ConnectionManager connectionManager;

    /** The pools of the resource adapters' connections. */
    public synchronized com.sun.enterprise.resource.ResourcePoolManagerImpl getResourcePoolManager() {
	// Same lazy creation as getResourceInstaller, but there is no setter, so the first instance
	// made is always the one returned.
	if (resourcePoolManager == null) {
	    resourcePoolManager = new com.sun.enterprise.resource.ResourcePoolManagerImpl();
	}
	return resourcePoolManager;
    }

    /** The connection manager the resource adapters' connection factories use, or null. */
    public javax.resource.spi.ConnectionManager getConnectionManager() {
	// Unlike the pool manager, this is not created on demand: it stays null until
	// setConnectionManager runs.
	return connectionManager;
    }

    public void setConnectionManager(javax.resource.spi.ConnectionManager manager) {
	connectionManager = manager;
    }
}
