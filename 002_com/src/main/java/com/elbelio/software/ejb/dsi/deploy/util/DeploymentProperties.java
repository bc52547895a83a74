/*
 * Reads and checks one system property: isLoadAnnotation works out its answer at each call, and
 * verifyStartingServerConfiguration normalises the value at start-up so later reads see only
 * "true" or "false".
 */
package com.elbelio.software.ejb.dsi.deploy.util;

import com.elbelio.software.ejb.server.MessageLogger;

/**
 * The server's deployment settings: ejbserver.deploy.applications.metadata_complete says the
 * applications' deployment descriptors are complete (the default), so their annotations are not
 * read; "false" has the annotations read when applications are imported.
 */
public final class DeploymentProperties {

    public static final String PROPS_METADATA_COMPLETE = "ejbserver.deploy.applications.metadata_complete";

    private DeploymentProperties() {
    }

    public static boolean isLoadAnnotation() {
        // An unset property counts as "true", giving false. Boolean.valueOf ignores case, so
        // "TRUE" also gives false, and any other text such as "yes" parses as false and turns
        // annotation loading on.
        return !Boolean.valueOf(System.getProperty(PROPS_METADATA_COMPLETE, "true")).booleanValue();
    }

    /**
     * Checks the settings at start-up: a value other than true or false is replaced by the
     * default, with a warning.
     */
    public static void verifyStartingServerConfiguration() {
        String value = System.getProperty(PROPS_METADATA_COMPLETE);
        // The check is case-sensitive, so "TRUE" is warned about and rewritten to "true"; an unset
        // property is left unset.
        if (value != null && !value.equals("true") && !value.equals("false")) {
            MessageLogger.logrb(1L, "KDJE39008-W", new Object[] {PROPS_METADATA_COMPLETE, value, "true"});
            System.setProperty(PROPS_METADATA_COMPLETE, "true");
        }
    }
}
