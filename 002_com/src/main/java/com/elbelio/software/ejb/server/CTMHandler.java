/*
 * Both methods have fixed results. initCTM returns false for any server name and never throws, and
 * finalizeCTM does nothing, so the two can be called in any order.
 */
package com.elbelio.software.ejb.server;

/**
 * The link of the server to the component transaction monitor (CTM), the scheduling daemon that
 * queues requests in front of the server. No CTM daemon is part of this build, so the server
 * never enters CTM mode: initCTM answers false (it runs without CTM) and finalizeCTM has nothing
 * to close.
 */
final class CTMHandler {

    private CTMHandler() {
    }

    /** Connects the server to the CTM; whether the server now runs in CTM mode. */
    static boolean initCTM(String serverName) throws InitCTMException {
        return false;
    }

    static void finalizeCTM() {
    }
}
