/*
 * Writes the application's module id, then one line per bundle descriptor using that descriptor's
 * toString.
 */
package com.meltatra.ias.deployment;

import com.meltatra.ias.deployment.backend.DeploymentLogger;
import com.sun.enterprise.deployment.Application;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs the descriptors read for an application (at FINE, on the deployment logger). */
public class DOLDiagnostic {

    private DOLDiagnostic() {
    }

    public static void log(Application application) {
        Logger logger = DeploymentLogger.get();
        // Returning early skips building the message strings when FINE is off.
        if (!logger.isLoggable(Level.FINE)) {
            return;
        }
        logger.fine("Application " + application.getModuleID());
        for (Iterator i = application.getBundleDescriptors().iterator(); i.hasNext(); ) {
            logger.fine("  module " + i.next());
        }
    }
}
