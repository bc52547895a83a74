package com.sun.enterprise.deployment.pluggable;

/**
 * Makes the deployment of applications for a server configuration; the server loads the
 * implementation of its configuration by class name (pluggable feature table).
 */
public interface DeploymentFactory {
}
