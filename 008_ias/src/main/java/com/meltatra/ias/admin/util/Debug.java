/*
 * Keeps two static switches shared by the whole JVM, and both must allow output, so
 * setEnabled(true) alone prints nothing after setDebugLevel(0). ExceptionUtil and
 * SOMRequestDispatcher write their output through here.
 */
package com.meltatra.ias.admin.util;

/**
 * Debug output of the admin client, written to System.err while debugging is enabled (from the
 * start when the system property "com.meltatra.ias.admin.debug" is true; the IDE plug-in turns
 * it on and off) and the debug level is above 0.
 */
public class Debug {

    private Debug() {
    }

    /**
     * Boolean.getBoolean is true only when the property text equals true, ignoring case.
     */
    private static boolean enabled = Boolean.getBoolean("com.meltatra.ias.admin.debug");
    private static int debugLevel = 1;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void setDebugLevel(int level) {
        debugLevel = level;
    }

    private static boolean isOn() {
        return enabled && debugLevel > 0;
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
