/*
 * Base class for a module's container. Subclasses do the deploy, start, stop, undeploy and recover
 * work and report it through the protected deployed, undeployed, started and stopped calls. Those
 * calls set two flags, which the public is-methods read. The flags are guarded by the object's
 * lock, so another thread sees the state last reported.
 */
package com.elbelio.software.ejb.server;

/**
 * The container of one module of an application (its connector, EJB, web or client archive),
 * named by the module, loading through the application's class loader: deployed, started,
 * stopped and undeployed by the application's deployer with a deployment context.
 */
public abstract class J2EEModuleContainer {

    private final ClassLoader loader;

    private final String moduleName;

    /**
     * Set by deployed and cleared by undeployed; it is independent of started, which undeploying
     * does not clear.
     */
    private boolean deployed;

    private boolean started;

    protected J2EEModuleContainer(ClassLoader loader, String moduleName) {
        this.loader = loader;
        this.moduleName = moduleName;
    }

    public abstract void deployModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException;

    public abstract void startModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException;

    public abstract void stopModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException;

    public abstract void undeployModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException;

    public abstract void recoverModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException;

    public final ClassLoader getClassLoader() {
        return loader;
    }

    public final String getModuleName() {
        return moduleName;
    }

    public final synchronized boolean isDeployed() {
        return deployed;
    }

    public final synchronized boolean isStarted() {
        return started;
    }

    public final synchronized boolean isStopped() {
        // Simply the negation of started, so a container that was never started also counts as
        // stopped.
        return !started;
    }

    protected final synchronized void deployed() {
        deployed = true;
    }

    protected final synchronized void undeployed() {
        deployed = false;
    }

    protected final synchronized void started() {
        started = true;
    }

    protected final synchronized void stopped() {
        started = false;
    }
}
