/*
 * Static methods that each emit one fixed sentence naming the server, for its start, stop and
 * abort.
 */
package com.elbelio.software.ejb.logger;

/**
 * Writes the server's start, stop and abort to the system log, handed on to the JVM's system
 * logger (java.lang.System.Logger, which the platform's logging configuration routes).
 */
public class SystemLogger {

    /**
     * Obtained once, when the class is loaded, under the name ejbserver.
     */
    private static final System.Logger log = System.getLogger("ejbserver");

    public static void startLog(String serverName) {
        log.log(System.Logger.Level.INFO, "J2EE server " + serverName + " started.");
    }

    public static void stopLog(String serverName) {
        log.log(System.Logger.Level.INFO, "J2EE server " + serverName + " stopped.");
    }

    public static void abortLog(String serverName) {
        // An abort is logged at ERROR, while start and stop are logged at INFO.
        log.log(System.Logger.Level.ERROR, "J2EE server " + serverName + " aborted.");
    }
}
