/*
 * Both checks throw instead of returning a status, so a method calls them first and goes on only
 * if they return. The message joins the argument name and the reason; for example, checking "name"
 * with StringValidator on "  " gives "name is invalid: empty".
 */
package com.meltatra.ias.admin.util;

/**
 * Checks arguments on entry to a method and refuses a bad one with an IllegalArgumentException
 * naming the argument.
 */
public class ArgChecker {

    private ArgChecker() {
    }

    /** Refuses a null argument. */
    public static void checkValid(Object arg, String argName) {
        if (arg == null) {
            throw new IllegalArgumentException(argName + " is null");
        }
    }

    /** Refuses an argument that the validator does not accept. */
    public static void checkValid(Object arg, String argName, Validator validator) {
        // There is no null check here, because the validator decides what null means.
        String reason = validator.validate(arg);
        if (reason != null) {
            throw new IllegalArgumentException(argName + " is invalid: " + reason);
        }
    }
}
