/*
 * Reports an error on standard error: the source object's class name and the throwable, then its
 * stack trace.
 */
package com.sun.enterprise.tools.deployment.main;

/** Prints the deploy tool's errors with the object that met them. */
public class Log {
    public static void print(Object source, Throwable t) {
        System.err.println(source.getClass().getName() + ": " + t);
        t.printStackTrace();
    }
}
