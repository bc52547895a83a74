package com.elbelio.software.ejb.application.prf;

/**
 * Stand-in for the application side of the performance tracer (PRF), a native trace daemon that
 * does not run here (see CprfWrapper): no request carries root or client application keys.
 */
public class CprfTrace {

    public static String getRootApInfo() { return null; }
}
