/*
 * Extends the backend deployment exception, so handlers of that type catch it too; it keeps only a
 * message.
 */
package com.meltatra.ias.connectors.deployment;

/** A resource adapter or one of its instances cannot be deployed or found. */
public class IASDeploymentException
    extends com.meltatra.ias.deployment.backend.IASDeploymentException {

    public IASDeploymentException(String msg) {
        super(msg);
    }
}
