/*
 * One static interval is shared by every log view, and setLogInterval parses first, then clamps.
 * For example, " 2000 " gives 2000, while "0" and "-3" give 5000. A failed parse resets the
 * interval to 5000 instead of keeping the previous value.
 */
package com.meltatra.ias.tools.common.util;

/**
 * How often, in milliseconds, a server log view is refreshed. A missing, non-numeric or
 * non-positive setting gives the default of 5000 ms.
 */
public class ViewLogInterval {

    public static final int DEFAULT_INTERVAL = 5000;

    private static int logInterval = DEFAULT_INTERVAL;

    private ViewLogInterval() {
    }

    public static void setLogInterval(String ms) {
        int value = DEFAULT_INTERVAL;
        try {
            value = Integer.parseInt(ms.trim());
        } catch (RuntimeException e) {
            // null or not a number: the default stays
        }
        logInterval = value > 0 ? value : DEFAULT_INTERVAL;
    }

    public static int getLogInterval() {
        return logInterval;
    }
}
