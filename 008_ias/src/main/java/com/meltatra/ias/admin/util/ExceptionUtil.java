/*
 * Writes the throwable's toString, not its stack trace, through Debug, so it prints nothing unless
 * debugging is on.
 */
package com.meltatra.ias.admin.util;

/**
 * Marks an exception that the caller handles by going on; it is only shown in debug output.
 */
public class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static void ignoreException(Throwable t) {
        Debug.println("Ignored: " + t);
    }
}
