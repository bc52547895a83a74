/*
 * Entry point for the JSR-88 deployment tools. handlesURI picks out this server's URIs by their
 * prefix, and both getters turn the rest of the URI into the directory a SunDeploymentManager
 * works in, connected for the full getter and disconnected for the other. An unknown URI fails in
 * directory with a DeploymentManagerCreationException.
 */
package com.sun.enterprise.deployapi;

import java.io.File;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.exceptions.DeploymentManagerCreationException;
import javax.enterprise.deploy.spi.factories.DeploymentFactory;

/**
 * Makes deployment managers for URIs "deployer:local:DIRECTORY", DIRECTORY being the server's
 * deployment directory.
 */
public class SunDeploymentFactory implements DeploymentFactory {

    public static final String URI_PREFIX = "deployer:local:";

    public boolean handlesURI(String uri) {
	// A null URI is answered false rather than failing.
	return uri != null && uri.startsWith(URI_PREFIX);
    }

    public DeploymentManager getDeploymentManager(String uri, String user, String password)
	throws DeploymentManagerCreationException {
	return new SunDeploymentManager(directory(uri), true);
    }

    public DeploymentManager getDisconnectedDeploymentManager(String uri) throws DeploymentManagerCreationException {
	return new SunDeploymentManager(directory(uri), false);
    }

    private File directory(String uri) throws DeploymentManagerCreationException {
	if (!handlesURI(uri)) {
	    throw new DeploymentManagerCreationException("Not a deployment URI of this server: " + uri);
	}
	// Everything after the prefix is used as the path unchanged, so deployer:local:/srv/deploy
	// gives /srv/deploy and a relative rest stays relative.
	return new File(uri.substring(URI_PREFIX.length()));
    }

    public String getDisplayName() {
	return "J2EE Server";
    }

    public String getProductVersion() {
	return com.sun.enterprise.Version.version;
    }
}
