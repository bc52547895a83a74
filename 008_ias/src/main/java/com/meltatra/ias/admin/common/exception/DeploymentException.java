/*
 * Adds no state, only a distinct type for deployment failures.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * An application or module could not be deployed or undeployed.
 */
public class DeploymentException extends AFException {

    public DeploymentException(String msg) {
        super(msg);
    }
}
