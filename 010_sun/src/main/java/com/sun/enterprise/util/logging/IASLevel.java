/*
 * Adds two levels by value, 1100 and 1200, both above SEVERE's 1000, so a logger set to SEVERE
 * still lets them through.
 */
package com.sun.enterprise.util.logging;

import java.util.logging.Level;

/**
 * The server's log levels above SEVERE: ALERT for a failure that needs attention, FATAL for one
 * the server cannot go on from.
 */
public class IASLevel extends Level {

    public static final Level ALERT = new IASLevel("ALERT", 1100);
    public static final Level FATAL = new IASLevel("FATAL", 1200);

    protected IASLevel(String name, int value) {
        super(name, value);
    }
}
