package com.meltatra.ias.admin.util;

/**
 * Debug output of the admin client, written to System.err only when the system property
 * "com.meltatra.ias.admin.debug" is true.
 */
public class Debug {

    private Debug() {
    }

    private static boolean isOn() {
        return Boolean.getBoolean("com.meltatra.ias.admin.debug");
    }

    public static void println(String msg) {
        if (isOn()) {
            System.err.println(msg);
        }
    }

    public static void printStackTrace(Throwable t) {
        if (isOn()) {
            t.printStackTrace();
        }
    }
}
