/*
 * Throws AssertionError, which slips past catch blocks for Exception, whether or not the JVM runs
 * with assertions enabled.
 */
package com.meltatra.ias.admin.util;

/**
 * Checks a condition the code relies on; a false one is a programming error.
 */
public class Assert {

    private Assert() {
    }

    public static void assertit(boolean condition, String msg) {
        if (!condition) {
            throw new AssertionError(msg);
        }
    }
}
