/*
 * Wraps a server as a Descriptor named by the manager URI's string, or by the bare host; getServer
 * gives back the manager URI, which is null for the host-only form.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;

/**
 * A server the deploy tool shows: the deployment manager URI it is reached by, or, for a J2EE
 * server, only its host.
 */
public class ServerDescriptor extends Descriptor {

    private final DeploymentPlatform.ManagerURI server;

    public ServerDescriptor(DeploymentPlatform.ManagerURI server) {
        // Calling server.getURI() here means a null ManagerURI fails with a NullPointerException.
        super(server.getURI(), "Server");
        this.server = server;
    }

    /** The J2EE server on the host, which is reached by its JarInstaller, not by a manager URI. */
    public ServerDescriptor(String host) {
        super(host, "Server");
        this.server = null;
    }

    public DeploymentPlatform.ManagerURI getServer() {
        return server;
    }
}
