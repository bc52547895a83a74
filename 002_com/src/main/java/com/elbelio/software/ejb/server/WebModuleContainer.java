package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;

/**
 * The container of a web module of an application: starting it creates the web application's
 * environment naming context (its java:comp/env entries, by the module's archive URI and display
 * name) in the application's name space, stopping it removes that context again.
 */
public class WebModuleContainer extends J2EEModuleContainer {

    private final ApplicationNamespace namespace;

    private String displayName;

    private int mode;

    public WebModuleContainer(ClassLoader loader, String archiveUri, ApplicationNamespace namespace) {
        super(loader, archiveUri);
        this.namespace = namespace;
    }

    public void deployModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        deployed();
    }

    public void startModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        J2EEApplicationContainer application = (J2EEApplicationContainer) context.getFromEnvironment("deployment.container");
        displayName = ((Descriptor) context.getFromEnvironment("deployment.descriptor")).getName();
        mode = application.getMode();
        if (!namespace.createWebEnvironment(getModuleName(), displayName, application.getDeploymentDescriptor(), mode)) {
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                new String[] {"no environment for the web module " + getModuleName()});
        }
        started();
    }

    public void stopModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        if (isStarted()) {
            namespace.removeWebEnvironment(getModuleName(), displayName, mode);
        }
        stopped();
    }

    public void undeployModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        undeployed();
    }

    public void recoverModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        stopModule(context);
        undeployed();
    }
}
