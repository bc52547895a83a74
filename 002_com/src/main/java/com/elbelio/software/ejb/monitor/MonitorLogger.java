/*
 * Sends maintenance messages through one shared logger, with one static method per message ID.
 * Each method boxes its arguments into an array and passes it, with a fixed level, to log. log
 * writes the entry and then builds the message text. Every public method here discards the
 * returned text.
 */
package com.elbelio.software.ejb.monitor;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.MessageLogger;

/**
 * The maintenance log entries of this part of the server, one method for each message ID (its
 * level is the ID's suffix); the text of each comes from the server's message bundle, and the
 * methods whose callers use the text return it.
 */
public final class MonitorLogger {

    /**
     * Obtained once, when the class is loaded, and used by every method.
     */
    private static final Logger maintenance = EJBLog.getInstance("Error");

    private MonitorLogger() {
    }

    private static String log(long level, String id, Object[] args) {
        // The entry is written before the text is formatted, so it is logged even when the bundle
        // gives no text.
        maintenance.logrb(level, id, args);
        String text = MessageLogger.formatrb(id, args);
        // Falls back to the ID and its arguments when formatting yields nothing; for example
        // KDJE81104(3, 5) gives KDJE81104-W [3, 5].
        return text.length() > 0 ? text : id + " " + java.util.Arrays.toString(args);
    }

    /**
     * In this class the level follows the ID's suffix: -E messages use 1, -W use 2 and -I use 4.
     */
    public static void KDJE81104(int arg0, int arg1) {
        log(2L, "KDJE81104-W", new Object[] {arg0, arg1});
    }

    public static void KDJE81105(int arg0, int arg1) {
        log(1L, "KDJE81105-E", new Object[] {arg0, arg1});
    }

    public static void KDJE81122(int arg0) {
        log(4L, "KDJE81122-I", new Object[] {arg0});
    }

    public static void KDJE81124(Object arg0) {
        log(1L, "KDJE81124-E", new Object[] {arg0});
    }

    public static void KDJE81126(Object arg0, Object arg1) {
        log(1L, "KDJE81126-E", new Object[] {arg0, arg1});
    }

    public static void KDJE81127(Object arg0, Object arg1) {
        log(1L, "KDJE81127-E", new Object[] {arg0, arg1});
    }

    public static void KDJE81128(Object arg0, int arg1, Object arg2) {
        log(1L, "KDJE81128-E", new Object[] {arg0, arg1, arg2});
    }

    /**
     * The boolean is boxed and passed to the message like the other arguments.
     */
    public static void KDJE81129(Object arg0, int arg1, boolean arg2) {
        log(4L, "KDJE81129-I", new Object[] {arg0, arg1, arg2});
    }

    public static void KDJE81130(Object arg0, boolean arg1, Object arg2) {
        log(1L, "KDJE81130-E", new Object[] {arg0, arg1, arg2});
    }

    public static void KDJE81131(Object arg0, boolean arg1) {
        log(4L, "KDJE81131-I", new Object[] {arg0, arg1});
    }

    public static void KDJE81132(Object arg0, int arg1, long arg2) {
        log(1L, "KDJE81132-E", new Object[] {arg0, arg1, arg2});
    }

    public static void KDJE81133(Object arg0, boolean arg1, Object arg2) {
        log(1L, "KDJE81133-E", new Object[] {arg0, arg1, arg2});
    }

    public static void KDJE81134(Object arg0, boolean arg1) {
        log(4L, "KDJE81134-I", new Object[] {arg0, arg1});
    }

    public static void KDJE81135(Object arg0) {
        log(1L, "KDJE81135-E", new Object[] {arg0});
    }

    public static void KDJE81138(Object arg0) {
        log(1L, "KDJE81138-E", new Object[] {arg0});
    }

    public static void KDJE81139(Object arg0) {
        log(1L, "KDJE81139-E", new Object[] {arg0});
    }

    /**
     * Its ID is not a KDJE number, but it is logged the same way, at level 1 like the -E messages.
     */
    public static void putCatchTrace(String arg0, Object arg1, Object arg2) {
        log(1L, "putCatchTrace-E", new Object[] {arg0, arg1, arg2});
    }

    public static void KDJE81106(Object arg0) {
        log(2L, "KDJE81106-W", new Object[] {arg0});
    }

    public static void KDJE81107(Object arg0) {
        log(1L, "KDJE81107-E", new Object[] {arg0});
    }

}
