/*
 * A volatile flag that starts false and is never reset once setCTMOK has run. Volatile makes the
 * change visible to other threads.
 */
package com.elbelio.software.ejb.server;

/**
 * Whether the server's link to the component transaction monitor (CTM) is up: set once the
 * server has entered CTM mode.
 */
final class CTMChecker {

    private static volatile boolean ctmOK = false;

    private CTMChecker() {
    }

    static void setCTMOK() {
        ctmOK = true;
    }
}
