/*
 * Signals that a deployment request cannot be carried out.
 */
package com.meltatra.ias.deployment.backend;

/**
 * A deployment request could not be carried out.
 */
public class IASDeploymentException extends Exception {

    public IASDeploymentException(String msg) {
        super(msg);
    }
}
