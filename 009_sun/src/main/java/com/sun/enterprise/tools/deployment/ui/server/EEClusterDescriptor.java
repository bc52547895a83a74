/*
 * Marks a cluster as an EE server; it only passes the manager URI up to ServerDescriptor.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;

/**
 * A cluster of a multi-server (EE) installation.
 */
public class EEClusterDescriptor extends EEServerDescriptor {

    public EEClusterDescriptor(DeploymentPlatform.ManagerURI server) {
        super(server);
    }
}
