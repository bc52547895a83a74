/*
 * Groups the EE server kinds under ServerDescriptor; the constructor hands the manager URI on and
 * adds no state or behavior of its own.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;

/**
 * A server of a multi-server (EE) installation: the administration server, a cluster or an instance.
 */
public class EEServerDescriptor extends ServerDescriptor {

    public EEServerDescriptor(DeploymentPlatform.ManagerURI server) {
        super(server);
    }
}
