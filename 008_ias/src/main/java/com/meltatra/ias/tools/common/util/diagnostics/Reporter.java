/*
 * One static level gates both methods, and a lower level shows more: at 1 both kinds print, at 2
 * only info, and at 3 or above nothing prints. setSeverityLevel trims before parsing, so
 * surrounding spaces are accepted. Unlike ViewLogInterval, a text that is not a number keeps the
 * previous level.
 */
package com.meltatra.ias.tools.common.util.diagnostics;

/**
 * Diagnostic output of the IDE plug-in, written to System.err. A message is shown when the
 * severity level is at most the message's own level: VERBOSE messages at level 1 or lower, INFO
 * messages at level 2 or lower. The default level, 1000, shows neither.
 */
public class Reporter {

    public static final int VERBOSE = 1;
    public static final int INFO = 2;

    private static int severityLevel = 1000;

    private Reporter() {
    }

    /** Sets the level from its text; a text that is not a number leaves the level as it is. */
    public static void setSeverityLevel(String level) {
        try {
            severityLevel = Integer.parseInt(level.trim());
        } catch (NumberFormatException e) {
            // keep the current level
        }
    }

    public static int getSeverityLevel() {
        return severityLevel;
    }

    public static void verbose(Object msg) {
        report(VERBOSE, msg);
    }

    public static void info(Object msg) {
        report(INFO, msg);
    }

    private static void report(int level, Object msg) {
        // Compares the current level with the message's fixed level; at level 0, for example, both
        // kinds pass.
        if (severityLevel <= level) {
            System.err.println(msg);
        }
    }
}
