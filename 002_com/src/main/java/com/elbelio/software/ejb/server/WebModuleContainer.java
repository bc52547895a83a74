package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.http.DeployInfo;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.sun.web.server.AbstractInstanceListener;

import java.util.Collections;

/**
 * The container of a web module of an application: starting it creates the web application's
 * environment naming context (its java:comp/env entries, by the module's archive URI and display
 * name) in the application's name space, stopping it removes that context again. Undeploying
 * it unloads its web components from the web container.
 */
public class WebModuleContainer extends J2EEModuleContainer {

    private final ApplicationNamespace namespace;

    private String displayName;

    private int mode;

    private String contextRoot;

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
        contextRoot = application.getDeploymentDescriptor().getWebBundleDescriptorByUri(getModuleName()).getContextRoot();
        contextRoot = contextRoot.startsWith("/") ? contextRoot : "/" + contextRoot;
        AbstractInstanceListener.rootNames.put(contextRoot, namespace.getEnvironmentPath(getModuleName(), displayName));
        started();
    }

    public void stopModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        if (isStarted()) {
            AbstractInstanceListener.rootNames.remove(contextRoot);
            namespace.removeWebEnvironment(getModuleName(), displayName, mode);
        }
        stopped();
    }

    /**
     * The servlet deployer unloads the module's web components, which the application deployer
     * had it deploy; a reload keeps them, as it deploys them only once.
     */
    public void undeployModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        J2EEApplicationContainer application = (J2EEApplicationContainer) context.getFromEnvironment("deployment.container");
        if (!application.isReloading()) {
            DeployInfo info = new DeployInfo();
            info.put("key_deployment_descriptor", application.getDeploymentDescriptor());
            info.put("key_war_files_map", Collections.singletonMap(getModuleName(), null));
            try {
                application.getHTTPService().getServletDeployer().unloadWebComponents(info);
            } catch (java.rmi.RemoteException e) {
                throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[] {e.toString()});
            }
        }
        undeployed();
    }

    public void recoverModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
        stopModule(context);
        undeployed();
    }
}
