/*
 * Converts seconds to milliseconds for the JVM-wide read-timeout property. The long multiplication
 * avoids int overflow; for example, 60 becomes "60000".
 */
package com.elbelio.software.ejb.rmi.jrmp;

/**
 * The sockets of the server's RMI-JRMP transport: a request not read within the timeout (seconds,
 * 0 for none) is dropped.
 */
public class RMIJrmpSocketManager {

    public static void setReadTimeout(int seconds) {
        System.setProperty("sun.rmi.transport.tcp.readTimeout", Long.toString(seconds * 1000L));
    }
}
