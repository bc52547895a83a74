package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;

/**
 * A server the deploy tool shows: the deployment manager URI it is reached by.
 */
public class ServerDescriptor extends Descriptor {

    private final DeploymentPlatform.ManagerURI server;

    public ServerDescriptor(DeploymentPlatform.ManagerURI server) {
        super(server.getURI(), "Server");
        this.server = server;
    }

    public DeploymentPlatform.ManagerURI getServer() {
        return server;
    }
}
