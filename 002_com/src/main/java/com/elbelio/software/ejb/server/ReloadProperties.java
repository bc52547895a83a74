/*
 * Reads the reload scope from a system property, defaulting to the first entry of SCOPES. modify
 * validates the value at start-up against the four allowed names and writes it back.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EJBServerException;

/**
 * The server's reload scope, ejbserver.deploy.context.reload_scope: "none" (no reload, the
 * default), "app" (the whole application), "web" (web modules) or "jsp" (JSPs only).
 */
public final class ReloadProperties {

    public static final String PROPS_RELOAD_SCOPE = "ejbserver.deploy.context.reload_scope";

    /**
     * The first entry is also the default.
     */
    private static final String[] SCOPES = {"none", "app", "web", "jsp"};

    private ReloadProperties() {
    }

    public static String getReloadScope() {
        return System.getProperty(PROPS_RELOAD_SCOPE, SCOPES[0]);
    }

    public static boolean isReloadScope(String scope) {
        // Compares exactly, so case matters and "App" does not match "app".
        return getReloadScope().equals(scope);
    }

    /**
     * Checks the scope set at start-up, and stores the default where none is set.
     */
    public static void modify() throws EJBServerException {
        String scope = getReloadScope();
        // A linear search over the four allowed names.
        for (int i = 0; i < SCOPES.length; i++) {
            if (SCOPES[i].equals(scope)) {
                // Writing back the value fixes the default "none" as the property when none was
                // set.
                System.setProperty(PROPS_RELOAD_SCOPE, scope);
                return;
            }
        }
        // Any other value, for example "all", stops start-up with KDJE42115-E naming the property
        // and the value.
        throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[] {"invalid value of " + PROPS_RELOAD_SCOPE + ": " + scope});
    }
}
