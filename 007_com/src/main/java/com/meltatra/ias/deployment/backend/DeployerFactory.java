/*
 * Checks that a deployment request names both its archive kind and its command, then hands the
 * request to a new deployer.
 */
package com.meltatra.ias.deployment.backend;

/**
 * Gives the deployer that carries out a deployment request.
 */
public class DeployerFactory {

    private DeployerFactory() {
    }

    public static Deployer getDeployer(DeploymentRequest request) throws IASDeploymentException {
        // A null kind or command is refused here, before any deployer is built.
        if (request.getType() == null || request.getCommand() == null) {
            throw new IASDeploymentException("The request names no archive kind or command");
        }
        return new Deployer(request);
    }
}
