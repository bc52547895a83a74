/*
 * Stand-in for the application server's JSR-88 deployment factory: it hands out SunDeploymentManager
 * stand-ins for "deployer:Sun:AppServer::host:port" URIs, which keep their deployments in a local
 * directory instead of talking to a server.
 */
package com.sun.enterprise.deployapi;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.exceptions.DeploymentManagerCreationException;
import javax.enterprise.deploy.spi.factories.DeploymentFactory;

public class SunDeploymentFactory implements DeploymentFactory {

    public static final String URI_PREFIX = "deployer:Sun:AppServer::";

    public boolean handlesURI(String uri) {
        return uri != null && uri.startsWith(URI_PREFIX);
    }

    public DeploymentManager getDeploymentManager(String uri, String user, String password)
            throws DeploymentManagerCreationException {
        if (!handlesURI(uri)) {
            throw new DeploymentManagerCreationException("Unsupported URI: " + uri);
        }
        if (user == null || user.length() == 0 || password == null || password.length() == 0) {
            throw new DeploymentManagerCreationException("User name and password required: " + uri);
        }
        return new SunDeploymentManager(uri, true);
    }

    public DeploymentManager getDisconnectedDeploymentManager(String uri)
            throws DeploymentManagerCreationException {
        if (!handlesURI(uri)) {
            throw new DeploymentManagerCreationException("Unsupported URI: " + uri);
        }
        return new SunDeploymentManager(uri, false);
    }

    public String getDisplayName() {
        return "Sun AppServer";
    }

    public String getProductVersion() {
        return SunDeploymentManager.PRODUCT_VERSION;
    }
}
