/*
 * Builds and recognises connector resource JNDI names by fixed separators and suffixes.
 */
package com.elbelio.software.ejb.jndi;

/**
 * Resource names under which the connector resources are bound: a connection factory of resource
 * adapter NAME is NAME__cf, or NAME__TYPE__cf for one of several connection definitions (the
 * display name NAME!TYPE); an administered object is NAME__OBJECT__adm.
 */
public final class JndiUtil {

    private static final String SEPARATOR = "__";
    private static final String CF_SUFFIX = "__cf";
    private static final String ADM_SUFFIX = "__adm";

    private JndiUtil() {
    }

    public static String getCFJndiName(String name, String connectionDefinitionId) {
        // A null definition ID means a single connection definition, e.g. "ra" becomes "ra__cf". A
        // non-null ID, e.g. "T", gives "ra__T__cf".
        if (connectionDefinitionId == null) {
            return name + CF_SUFFIX;
        }
        return name + SEPARATOR + connectionDefinitionId + CF_SUFFIX;
    }

    public static String getADMJndiName(String name, String adminObjectName) {
        // E.g. "ra" and "Queue" give "ra__Queue__adm".
        return name + SEPARATOR + adminObjectName + ADM_SUFFIX;
    }

    public static boolean isAdminObjectJndiName(String jndiName) {
        // Only the suffix is tested; a null name is not an admin object name.
        return jndiName != null && jndiName.endsWith(ADM_SUFFIX);
    }
}
