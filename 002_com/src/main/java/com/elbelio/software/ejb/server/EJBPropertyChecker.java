/*
 * Validates the naming port system property and fails fast with an IllegalStateException when it
 * is set to anything but a whole number in range.
 */
package com.elbelio.software.ejb.server;

/**
 * Checks, before the naming service is used, the settings that say where the server binds its
 * objects: ejbserver.naming.port, when set, must be a port number (1 to 65535).
 */
final class EJBPropertyChecker {

    private EJBPropertyChecker() {
    }

    static void checkBindProperty() throws IllegalStateException {
        String port = System.getProperty("ejbserver.naming.port");
        if (port == null) {
            return;
        }
        try {
            // Surrounding blanks are trimmed, so " 900 " passes, while "0", "65536" or "abc" all
            // reach the throw below.
            int value = Integer.parseInt(port.trim());
            if (value >= 1 && value <= 65535) {
                return;
            }
        } catch (NumberFormatException e) {
        }
        throw new IllegalStateException("ejbserver.naming.port=" + port + " is not a port number");
    }
}
