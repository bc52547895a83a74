/*
 * Holds small string checks for the server tools.
 */
package com.meltatra.ias.util;

/**
 * String helpers of the server tools.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** True for a string that holds at least one character. */
    public static boolean ok(String s) {
        // Null and the empty string give false, while a single space gives true.
        return s != null && s.length() > 0;
    }
}
