/*
 * Tracks the life cycle of an EJB module as a whole. Each deployment step only records the
 * matching state through the superclass: deployed, started, stopped or undeployed. The beans
 * themselves are left to their own containers.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.namespace.ApplicationNamespace;

/**
 * The container of an EJB module of an application. Its beans are deployed, started and stopped
 * each by its own bean container (the application's enterprise bean containers), which also bind
 * their names and environments; the module container keeps the state of the module as a whole.
 */
public class EJBModuleContainer extends J2EEModuleContainer {

    public EJBModuleContainer(ClassLoader loader, String archiveUri, ApplicationNamespace namespace) {
        super(loader, archiveUri);
    }

    public void deployModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        deployed();
    }

    public void startModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        started();
    }

    public void stopModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        stopped();
    }

    public void undeployModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        undeployed();
    }

    public void recoverModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        // Recovery marks the module stopped first and then undeployed, the same order that a
        // normal stop followed by an undeploy would take.
        stopped();
        undeployed();
    }
}
