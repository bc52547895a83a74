/*
 * Validates the container's boolean system properties at server start and resets bad ones to their
 * defaults, so that later readers see only true, false or nothing.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.server.MessageLogger;

/**
 * Checks the EJB container's switches in the server's settings before the container reads them:
 * each is "true" or "false"; another value is reported (KDJE39008-W: key, value, default used)
 * and replaced by the default.
 */
public final class PropertiesVerifier {

    /** The container's switches, each with its default. */
    private static final String[][] SWITCHES = {
        { "ejbserver.container.classic.enabled", "false" },
        { "ejbserver.container.debug.enabled", "false" },
        { "ejbserver.container.logEnabled", "false" },
        { "ejbserver.container.rollbackexception.discard.disabled", "false" },
        { "ejbserver.container.security.disabled", "false" },
        { "ejbserver.ejb.inactive.autoclose.disabled", "false" },
        { "ejbserver.ejb.security.api.exception.disabled", "true" },
        { "ejbserver.ejb.security.audit.enabled", "false" },
        { "ejbserver.ejb.transaction.ots.enabled", "false" },
        { "ejbserver.ejbcontext.connectionAutoClose", "false" },
        { "ejbserver.instrumentation.enabled", "false" },
    };

    private PropertiesVerifier() {
    }

    public static void verifyStartingServerConfiguration() {
        for (String[] entry : SWITCHES) {
            // An unset property is left alone, and the comparison is case-sensitive, so TRUE
            // counts as invalid. For example, ejbserver.container.logEnabled set to yes is logged
            // with the key, yes and false, and is then replaced by false.
            String value = System.getProperty(entry[0]);
            if (value != null && !value.equals("true") && !value.equals("false")) {
                MessageLogger.logrb(1L, "KDJE39008-W", new Object[] { entry[0], value, entry[1] });
                System.setProperty(entry[0], entry[1]);
            }
        }
    }
}
