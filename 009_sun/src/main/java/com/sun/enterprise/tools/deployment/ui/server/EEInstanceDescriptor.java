/*
 * Marks a server instance as an EE server; the manager URI goes unchanged to ServerDescriptor.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;

/**
 * A server instance of a multi-server (EE) installation.
 */
public class EEInstanceDescriptor extends EEServerDescriptor {

    public EEInstanceDescriptor(DeploymentPlatform.ManagerURI server) {
        super(server);
    }
}
