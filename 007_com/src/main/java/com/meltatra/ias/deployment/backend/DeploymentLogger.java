/*
 * Gives the shared logger of the deployment domain.
 */
package com.meltatra.ias.deployment.backend;

import com.sun.logging.LogDomains;

import java.util.logging.Logger;

/** The logger of the deployment domain, shared by the deployment readers and nodes. */
public class DeploymentLogger {

    private DeploymentLogger() {
    }

    public static Logger get() {
        // The logger is looked up by domain name on each call.
        return LogDomains.getLogger("javax.enterprise.system.tools.deployment");
    }
}
