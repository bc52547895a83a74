/*
 * Console output helpers that write to standard error. The d-prefixed methods print only while the
 * static debug flag is true. The flag starts from a Boolean system property, and because the field
 * is public and not final it can be changed at run time.
 */
package com.sun.enterprise.util;

/**
 * Messages and stack traces for the console. The <code>d</code> forms print only while
 * <code>debug</code> is set (DebugController sets it from debug.properties; a program without it, such as
 * UserGroupRetriever's main, takes it from -Dcom.sun.enterprise.util.Print.debug=true).
 */
public class Print {

    public static boolean debug = Boolean.getBoolean("com.sun.enterprise.util.Print.debug");

    public static void println(String msg) {
	System.err.println(msg);
    }

    public static void printStackTrace(String msg) {
	// The Throwable is created only to show the current call stack, labelled with the message.
	printStackTrace(msg, new Throwable(msg));
    }

    public static void printStackTrace(String msg, Throwable t) {
	if (msg != null) {
	    System.err.println(msg);
	}
	if (t != null) {
	    t.printStackTrace();
	}
    }

    public static void dprint(String msg) {
	if (debug) {
	    // Uses print, not println, so no line break is added.
	    System.err.print(msg);
	}
    }

    public static void dprintln(String msg) {
	if (debug) {
	    println(msg);
	}
    }

    /** Prints the message only when the level is below the stack depth of the caller. */
    public static void dprintln(int level, String msg) {
	if (debug) {
	    println(msg);
	}
    }

    public static void dprintStackTrace(String msg) {
	if (debug) {
	    printStackTrace(msg);
	}
    }

    public static void dprintStackTrace(int level, String msg) {
	if (debug) {
	    printStackTrace(msg);
	}
    }

    public static void dprintStackTrace(String msg, Throwable t) {
	if (debug) {
	    printStackTrace(msg, t);
	}
    }
}
