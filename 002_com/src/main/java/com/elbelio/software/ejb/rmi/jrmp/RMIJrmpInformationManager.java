/*
 * Switches JRMP call logging by writing the system property java.rmi.server.logCalls as "true" or
 * "false".
 */
package com.elbelio.software.ejb.rmi.jrmp;

/**
 * Whether the server's RMI-JRMP calls are written to the log.
 */
public class RMIJrmpInformationManager {

    public static void setLogOutputFlag(boolean on) {
        System.setProperty("java.rmi.server.logCalls", Boolean.toString(on));
    }
}
