/*
 * Builds generated class names by joining three parts with underscores: the bean class name, the
 * application name with characters not allowed in identifiers replaced, and a suffix for each
 * kind.
 */
package com.elbelio.software.ejb.server;

/**
 * The names of the classes generated for a bean of a classic container (EJBean): the bean
 * class's name, the application's name (made a Java identifier, since one bean class may be
 * deployed in several applications) and a suffix per kind, in the bean class's package.
 */
public final class EJBClassNames {

    String getEJBHomeImplName(String ejbClassName, String applicationName) {
        return name(ejbClassName, applicationName, "EJBHomeImpl");
    }

    String getEJBLocalHomeImplName(String ejbClassName, String applicationName) {
        return name(ejbClassName, applicationName, "EJBLocalHomeImpl");
    }

    String getEJBObjectImplName(String ejbClassName, String applicationName) {
        return name(ejbClassName, applicationName, "EJBObjectImpl");
    }

    String getEJBLocalObjectImplName(String ejbClassName, String applicationName) {
        return name(ejbClassName, applicationName, "EJBLocalObjectImpl");
    }

    /** A generated class's name: the bean class, the application name as an identifier, the suffix. */
    public static String name(String ejbClassName, String applicationName, String suffix) {
        // Bean a.B, application "my-app" and suffix EJBHomeImpl give a.B_my_app_EJBHomeImpl; the
        // bean name's dots are kept, so the package stays the same.
        StringBuilder name = new StringBuilder(ejbClassName).append('_');
        for (int i = 0; i < applicationName.length(); i++) {
            char c = applicationName.charAt(i);
            // Characters not allowed inside a Java identifier, such as '-' or ' ', become '_', so
            // "my-app" and "my app" yield the same name.
            name.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        return name.append('_').append(suffix).toString();
    }
}
